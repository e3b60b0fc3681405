/*
 * Shows one PDF or image document named by intent extras, downloading it from the server when no
 * local copy exists yet. onCreate reads the extras and routes by menu type: "download" goes
 * straight to downloadDocument, while "view" and "share" go through displayDocument.
 * displayDocument renders an existing file through loadAndOpen or openLocalCopy, or else falls
 * back to downloading it. A download arrives as Base64 text from UploadViewModel and is written by
 * DownloadClass under a progress dialog; its success callback then shares, toasts or renders
 * depending on the menu type. The fields set in onCreate (backPath, filename, comingFrom,
 * menuType, uploadStatus) are read by the path and display methods, so those methods must not run
 * before onCreate.
 */
package `in`.gov.torvolin.views.upload

import androidx.activity.result.contract.ActivityResultContracts

import app.support.CodeUtils

import `in`.gov.torvolin.utils.StaticFunctions
import app.support.ToastUtils
import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Base64
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.Toolbar
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.databinding.DataBindingUtil

import androidx.appcompat.app.ActionBar
import app.support.ActivityDocViewBinding
import androidx.activity.result.ActivityResultLauncher
import app.support.ApiServices
import app.support.ApiEndpoints
import app.support.ApiServiceFactory
import `in`.gov.torvolin.views.upload.interfaces.TorvoLinCallback
import app.support.AppContext
import androidx.core.content.ContextCompat
import app.support.DocViewMenuListener
import app.support.AppConstants
import `in`.gov.torvolin.views.profile.ProfileActivity
import `in`.gov.torvolin.network.utils.Resource
import `in`.gov.torvolin.views.upload.model.ReadFile
import androidx.activity.addCallback
import app.support.WelcomeViewModelFactory

import com.bumptech.glide.Glide
import com.torvolin.android.R

import `in`.gov.torvolin.preferences.DLPreferenceManager
import `in`.gov.torvolin.utils.DownloadClass
import `in`.gov.torvolin.viewmodels.UploadViewModel

import java.io.File
import java.util.HashMap

class DocViewActivity : AppContext(){

    lateinit var binding: ActivityDocViewBinding
    lateinit var activity: Activity
    lateinit var context: Context
    lateinit var viewModel: UploadViewModel

    var progressDialog: ProgressDialog?= null

    /**
     * Root for local copies made by download and share; it ends with a slash so that comingFrom
     * can be appended directly.
     */
    lateinit var torvolinPath: String

    /**
     * Either "root", a "root/"-prefixed relative folder, or, when uploadStatus is false, the
     * absolute path of a local file.
     */
    lateinit var backPath: String

    /**
     * Used for the toolbar title and the local file name, and cut to 100 characters in onCreate;
     * filenameActual keeps the full name for the server request.
     */
    lateinit var filename: String
    lateinit var filenameActual: String
    lateinit var fileExt: String
    lateinit var comingFrom: String
    lateinit var menuType: String
    /**
     * Defaults to true when the extra is absent; false means the document is the local file at
     * backPath rather than a server document.
     */
    var uploadStatus: Boolean = true

    lateinit var toolBar: Toolbar
    lateinit var toolBarTitle: TextView
    lateinit var shareImage: ImageView

    companion object {
        const val DEFAULT_REQUEST_CODE = 0
    }

    /**
     * The bottom navigation and fileLauncher each get their own DocViewMenuListener; the
     * launcher's instance receives the result of the external viewer.
     */
    val navigationListener= DocViewMenuListener(this)

    /**
     * registerForActivityResult must run before the activity is started, which is why it sits in a
     * property initializer rather than in onCreate.
     */
    val fileLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), DocViewMenuListener(this))
    
    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_doc_view)
        context = this
        activity= this

        torvolinPath= StaticFunctions.getDocumentsDirectory(context) + "/TorvoLin/"
        // Every one of these string extras is required; a missing one makes the !! throw a
        // NullPointerException and onCreate fails.
        backPath= intent.getStringExtra("path")!!
        filename= intent.getStringExtra("name")!!
        filenameActual= intent.getStringExtra("name")!!
        fileExt= intent.getStringExtra("ext")!!
        comingFrom= intent.getStringExtra("from")!!
        menuType= intent.getStringExtra("menutype")!!
        uploadStatus= intent.getBooleanExtra("upload_status", true)

        // For example, a 130-character name shows and is stored locally as its first 100
        // characters, while filenameActual still sends all 130 to the server.
        if (filename.length > 100){
            filename= filename.substring(0, 100)
        }

        val dlPreferenceManager = DLPreferenceManager.getInstance()
        val jwtRefresh: String = dlPreferenceManager.getString("JWT_TOKEN", "")
        val jwtToken: String = dlPreferenceManager.getString("JWT_TOKEN", "")
        val deviceId: String = dlPreferenceManager.getString("DEVICE_ID", "")
        val encUsername: String = dlPreferenceManager.getString("ENC_USERNAME", "")
        val encPassword: String = dlPreferenceManager.getString("ENC_PASSWORD", "")

        val viewModelFactory: WelcomeViewModelFactory = WelcomeViewModelFactory(ApiServiceFactory(ApiServices.getApiService()))
        viewModel = ViewModelProvider(this, viewModelFactory)[UploadViewModel::class]

        toolBar= findViewById<View>(R.id.toolbar) as Toolbar
        toolBarTitle= findViewById<View>(R.id.tool_bar_title) as TextView
        shareImage= findViewById(R.id.share_image)
        shareImage.visibility= View.VISIBLE

        setSupportActionBar(toolBar)
        val actionBar: ActionBar = supportActionBar!!
        actionBar.setTitle(null)

        toolBarTitle.text= filename
        toolBar.navigationIcon= ContextCompat.getDrawable(context, R.drawable.ic_baseline_arrow_back_24_grey)

        toolBar.setNavigationOnClickListener {
            activity.onBackPressed()
        }

        // Chooses what to share: the local file at backPath, the copy under AppConstants.basePath
        // for view/share, or the TorvoLin copy itself. It copies the choice into the TorvoLin path
        // unless both paths are already the same, then shares that copy. A null path from either
        // getter throws at its !!.
        shareImage.setOnClickListener {
            val f = File(getTorvolinFilePath()!!)
            val source = if (! uploadStatus) {
                File(backPath)
            } else if (menuType.equals("view", true) || menuType.equals("share", true)) {
                File(getSharedFilePath()!!)
            } else {
                f
            }
            if (source.exists() && source.absolutePath != f.absolutePath) StaticFunctions.copyFile(source, f)
            StaticFunctions.shareFile(context, f)
        }

        val profileImageView = findViewById<ImageView>(R.id.user_profile_image)
        profileImageView.visibility= View.VISIBLE

        // The stored photo is Base64 text; Glide shows the placeholder until the decoded bytes
        // load.
        val defaultImage= Base64.decode(dlPreferenceManager.getString("USER_PHOTO", ""), Base64.DEFAULT)

        Glide.with(this)
            .load(defaultImage)
            .placeholder(R.drawable.ic_avatar_temp).into(profileImageView);

        profileImageView.setOnClickListener {
            activity.startActivity(Intent(activity, ProfileActivity::class.java))
        }

        val bottomNavigationView= binding.bottomNavigation
        bottomNavigationView.inflateMenu(R.menu.doc_view_navigation)
        bottomNavigationView.setOnNavigationItemSelectedListener(navigationListener)


        // Any other menu type leaves the screen empty. For "download" the loader is shown here and
        // later hidden by downloadWithProgress or by the catch in downloadDocument.
        if (menuType.equals("download", true)){
            ToastUtils.showLoader(activity)
            downloadDocument()
        }else if (menuType.equals("view", true)){
            displayDocument()
        }else if (menuType.equals("share", true)){
            displayDocument()
        }

        try {
            // The toolbar arrow and the error paths that call
            // onBackPressedDispatcher.onBackPressed() all reach this callback. For server
            // documents they start UploadActivity; for a local file they finish this activity.
            onBackPressedDispatcher.addCallback(this) {
                if (uploadStatus) {
                    activity.startActivity(Intent(activity, UploadActivity::class.java))
                } else {
                    finish()
                }
            }
        }catch (ex: Exception){

        }

    }

    /**
     * Builds torvolinPath + comingFrom + backPath without its "root/" prefix, plus filename; with
     * backPath "root" the folder part is empty. It returns null when the target resolves outside
     * torvolinPath or the folder cannot be created, and callers' !! then throw.
     */
    fun getTorvolinFilePath(): String ? {

        val realPath= if (backPath.equals("root", true)) {
            ""
        } else {
            backPath.removePrefix("root/")
        }

        val dlDefaultPath= torvolinPath + comingFrom + realPath

        val directory= File(dlDefaultPath)

        // The canonical check runs before any mkdirs, so a ".." in backPath or filename never
        // creates folders outside the base.
        if (! isWithinBase(torvolinPath, File(directory, filename))) {
            return null
        }

        // File.mkdirs reports most failures by returning false rather than throwing, so it is the
        // second existence check below that catches a folder that could not be made.
        if (! directory.exists()) {
            try {
                directory.mkdirs()
            }catch (ex: Exception) {
                ex.printStackTrace()
                ToastUtils.showToast(context, "Can't create directory")
                onBackPressedDispatcher.onBackPressed()
            }
        }

        if (! directory.exists()) {
            if (directory.mkdirs()) {

            } else {
                Toast.makeText(applicationContext, "sorry can not make dir", Toast.LENGTH_LONG).show()
                return null
            }
        }
        return directory.absolutePath + "/" + filename
    }

    /**
     * Same steps as getTorvolinFilePath, but rooted at AppConstants.basePath; view and share read
     * their copy from here.
     */
    fun getSharedFilePath(): String ? {

        val realPath= if (backPath.equals("root", true)) {
            ""
        } else {
            backPath.removePrefix("root/")
        }

        val dlDefaultPath= AppConstants.basePath + comingFrom + realPath

        val directory= File(dlDefaultPath)

        if (! isWithinBase(AppConstants.basePath, File(directory, filename))) {
            return null
        }

        if (! directory.exists()) {
            try {
                directory.mkdirs()
            }catch (ex: Exception) {
                ex.printStackTrace()
                ToastUtils.showToast(context, "Can't create directory")
                onBackPressedDispatcher.onBackPressed()
            }
        }

        if (! directory.exists()) {
            if (directory.mkdirs()) {

            } else {
                Toast.makeText(applicationContext, "sorry can not make dir", Toast.LENGTH_LONG).show()
                return null
            }
        }
        return directory.absolutePath + "/" + filename
    }

    /**
     * Canonical paths resolve "..", and appending the separator stops a sibling such as
     * ".../TorvoLinX/a" from matching ".../TorvoLin". A target equal to the base itself, or any
     * I/O error, yields false.
     */
    private fun isWithinBase(base: String, target: File): Boolean {
        return try {
            val basePath = File(base).canonicalPath
            target.canonicalPath.startsWith(basePath + File.separator)
        } catch (ex: Exception) {
            false
        }
    }

    fun displayDocument() {

        ToastUtils.showLoader(activity)

        // Only the exact lowercase extension "pdf" selects the PDF view; everything else goes to
        // the image views.
        if (fileExt == "pdf") {
            binding.pdfLayout.visibility= View.VISIBLE
            binding.imageView.visibility= View.GONE
            binding.imageLayout.visibility= View.GONE
        } else {
            binding.pdfLayout.visibility= View.GONE
            binding.imageView.visibility= View.VISIBLE
            binding.imageLayout.visibility= View.VISIBLE
        }

        // Path checked for existence: for server documents the base follows menu type as in the
        // two path getters, while for a local file it is backPath itself.
        val realFile = if (uploadStatus) {

            val realPath= if (backPath.equals("root", true)) {
                filename
            } else {
                backPath.removePrefix("root/")
            }

            if (menuType.equals("view", true) || menuType.equals("share", true)) {
                AppConstants.basePath + comingFrom + realPath
            } else {
                torvolinPath + comingFrom + realPath
            }
        } else {
            backPath
        }

        // Existing server copy → loadAndOpen; existing local file → openLocalCopy; missing server
        // copy → download; missing local file → leave with a toast.
        if (CodeUtils.exists(realFile)) {
            if (uploadStatus) {
                loadAndOpen()
            } else {
                openLocalCopy()
            }
        } else {
            if (uploadStatus) {
                downloadDocument()
            } else {
                onBackPressedDispatcher.onBackPressed()
                ToastUtils.showToast(context, "File doesn't exist")
            }
        }
    }

    /**
     * Requests the file through the view model, sending the JWT as both "jtoken" and a Bearer
     * Authorization header together with the device id. The observer is tied to this activity's
     * lifecycle and handles every emission.
     */
    fun downloadDocument(){
        try {

            val realPath= if (backPath.equals("root", true)) ""
            else backPath.removePrefix("root/")

            val dlPreferenceManager = DLPreferenceManager.getInstance()
            val jwtRefresh: String = dlPreferenceManager.getString("JWT_TOKEN", "")
            val jwtToken: String = dlPreferenceManager.getString("JWT_TOKEN", "")
            val deviceId: String = dlPreferenceManager.getString("DEVICE_ID", "")
            val encUsername: String = dlPreferenceManager.getString("ENC_USERNAME", "")
            val encPassword: String = dlPreferenceManager.getString("ENC_PASSWORD", "")

            val params= HashMap<String, String>()
            params["content-type"] = "application/x-www-form-urlencoded"
            params["jtoken"] = jwtToken
            params["device-security-id"] = deviceId
            params["Authorization"] = "Bearer $jwtToken"
            params["Accept"] = "*/*"

            // Sends the untruncated filenameActual, so the server lookup is not affected by the
            // 100-character cut.
            viewModel.viewFile (ApiEndpoints.VIEW_FILE_URL, realPath, filenameActual, params).observe(this) { base64File ->

                try {
                    // Server documents are written into the TorvoLin folder; local documents
                    // overwrite backPath.
                    val targetFile = if (uploadStatus) {
                        File(getTorvolinFilePath()!!)
                    } else {
                        File(backPath)
                    }
                    // The answer carries the file as Base64 text in its body
                    val fileData = (((base64File as Resource<*>?)?.data as retrofit2.Response<*>?)?.body() as ReadFile?)?.body ?: ""
                    // The first file is what DownloadClass writes and renderFile shows; the second
                    // is what gets shared or opened externally.
                    downloadWithProgress(targetFile, targetFile, fileData)
                } catch (ex: Exception) {
                    ex.printStackTrace()
                    onBackPressedDispatcher.onBackPressed()
                }

            }

        }catch (ex: Exception){
            // If setting up the request throws, it tries rendering backPath, then backs out and
            // hides the loader.
            openLocalCopy()

            ex.printStackTrace()
            onBackPressedDispatcher.onBackPressed()
            ToastUtils.hideLoader(activity)
        }
    }

    /**
     * Copies the file into the TorvoLin path first unless it is already there, then hands that
     * copy to a viewer through FileProvider. getUriForFile throws IllegalArgumentException for
     * paths outside the provider's configuration; that, and a missing viewer, end in the catch
     * with only a stack trace.
     */
    fun openWithExternalApp(filePath: File) {

        val f: File= File(getTorvolinFilePath()!!)

        if (filePath.absolutePath != f.absolutePath) StaticFunctions.copyFile(filePath, f)

        try {
            val intent= Intent(Intent.ACTION_VIEW)

            val apkURI: Uri = FileProvider.getUriForFile(context,
                context.packageName + ".provider", f)

            if (fileExt.equals("pdf")) {
                intent.setDataAndType(apkURI, "application/pdf")
            } else {
                intent.setDataAndType(apkURI, "image/*")
            }

            // Assigning flags replaces any earlier ones, and the grant flags are added afterwards
            // so the viewer can read the content URI; NO_HISTORY keeps the viewer out of the back
            // stack.
            intent.flags= Intent.FLAG_ACTIVITY_NO_HISTORY

            intent.addFlags (Intent.FLAG_GRANT_READ_URI_PERMISSION or
                    Intent.FLAG_GRANT_WRITE_URI_PERMISSION)

            fileLauncher.launch(intent)

        }catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Hides the loader shown by displayDocument; if the expected copy is missing it shows the
     * loader again and downloads.
     */
    fun loadAndOpen() {

        var file: File? = null

        if (menuType.equals("view", true) || menuType.equals("share", true)) {
            file= File(getSharedFilePath()!!)
        } else {
            file= File(getTorvolinFilePath()!!)
        }

        ToastUtils.hideLoader(activity)

        if (file!= null && file.exists()) {
            renderFile(file = file)
        } else {
            ToastUtils.showLoader(activity)
            downloadDocument()
        }

    }

    /**
     * Renders the file at backPath directly; used for documents whose uploadStatus is false.
     */
    fun openLocalCopy() {

        val directory= File(backPath)

        if (! directory.exists()) {
            if (directory.mkdirs()) {

            } else {
                CodeUtils.showToast(applicationContext, 1, "Sorry can not make dir")
                return
            }
        }

        val file= File(directory.absolutePath.toString())

        ToastUtils.hideLoader(activity)
        renderFile(file)
    }

    // Falls back to an external viewer whenever the document can't be shown or shared here
    fun renderFile(file: File) {

        // The outer try also covers the share copy below, so a failure there opens the external
        // viewer too.
        try {
            if (fileExt.equals("pdf")) {
                try {
                    // onError handles load errors reported by the PDF view, while the surrounding
                    // catch handles exceptions thrown while setting the load up.
                    binding.pdfView.fromFile(file).enableSwipe(true).enableDoubletap(true).onError {
                        openWithExternalApp(file)
                    }.load()
                } catch (ex: Exception) {
                    ex.printStackTrace()
                    openWithExternalApp(file)
                }
            } else {
                try {
                    val uri = Uri.fromFile(file)
                    binding.imageView.setImageURI(uri)
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }

            // With "share", the document is shown and also copied into the TorvoLin path and
            // passed to the share sheet.
            if (menuType.equals("share", true)) {
                val f: File= File(getTorvolinFilePath()!!)
                StaticFunctions.copyFile(file, f)
                StaticFunctions.shareFile(context, f)
            }
        }catch (ex: Exception) {
            ex.printStackTrace()
            openWithExternalApp(file)
        }
    }

    /**
     * Replaces the spinner loader with a cancelable horizontal progress dialog that the callback
     * dismisses on either outcome. DownloadClass is handed lifecycleScope, which is cancelled when
     * the activity is destroyed.
     */
    fun downloadWithProgress(file: File, filePath: File, fileData: String) {

        ToastUtils.hideLoader(activity)

        progressDialog= ProgressDialog(context)
        progressDialog?.setMessage("Downloading file..")
        progressDialog?.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL)
        progressDialog?.setCancelable(true)
        progressDialog?.show()

        val countDownTimer = DownloadClass(file, fileData, object: TorvoLinCallback {
            override fun failure() {
                progressDialog?.dismiss()
            }
            // "share" opens the share sheet, "download" only confirms with a toast, and "view"
            // renders in place; an exception in any branch opens the external viewer instead.
            override fun success(uploadCheck: Int) {
                progressDialog?.dismiss()
                try {
                    if (menuType.equals("share", true)) {
                        StaticFunctions.shareFile(context, filePath)
                    } else if (menuType.equals("download", true)) {
                        Toast.makeText(
                            context,
                            "File successfully downloaded",
                            Toast.LENGTH_LONG
                        ).show()
                    } else {
                        ToastUtils.hideLoader(activity)
                        renderFile(file)
                    }
                } catch (ex: Exception) {
                    openWithExternalApp(filePath)
                }

            }
        },lifecycleScope)

        countDownTimer.download()
    }

    /**
     * Dismisses a dialog that may still be showing, so it does not outlive the destroyed
     * activity's window.
     */
    override fun onDestroy() {
        progressDialog?.dismiss()
        super.onDestroy()
    }
}
