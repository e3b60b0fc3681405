/*
 * Shows one health document, a PDF or an image, and downloads, views or shares it according to the
 * menu type in the intent. onCreate reads the intent extras, sends download straight to a server
 * fetch, and sends view and share to showFile, which opens a file already on disk or falls back to
 * a fetch. Either fetch posts a request and uses the response text as a pull link.
 * downloadDocument and downloadWithProgress then write the file to the temp folder, copy it into
 * the TorvoLin folder for download, and pass it to displayFile. displayFile renders the file in
 * place, shares a copy for share, and falls back to an external viewer when an error is thrown.
 */
package `in`.gov.torvolin.views.health.hlocker.activities.drive

import app.support.StringResources
import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import com.android.volley.Request
import com.torvolin.android.R
import app.support.ActivityDocViewBinding

import app.support.ApiEndpoints
import common.FileUtil
import common.NetworkRequest
import common.Utilities

import `in`.gov.torvolin.database.entity.hlocker.HealthListModel
import `in`.gov.torvolin.network.ApiHelper
import `in`.gov.torvolin.network.PostDataModel
import `in`.gov.torvolin.preferences.DLPreferenceManager
import `in`.gov.torvolin.utils.FileDownloader
import `in`.gov.torvolin.viewmodelfactory.ViewModelFactory
import `in`.gov.torvolin.viewmodels.HlDocRecordViewModel

import java.io.File
import java.util.HashMap

import org.json.JSONObject

/**
 * Keeps the intent values in lateinit fields so the path getters, fetches and callbacks that run
 * later can read them. They are set in onCreate, and reading any of them before that throws.
 */
class HlDocViewActivity : AppCompatActivity() {
    lateinit var binding: ActivityDocViewBinding
    lateinit var toolBarTitle: TextView
    lateinit var toolBar: Toolbar
    lateinit var context: Context
    lateinit var activity: Activity
    lateinit var backPath: String
    lateinit var backUrl: String
    lateinit var filename: String
    lateinit var fileExt: String
    lateinit var comingFrom: String
    lateinit var menuType: String
    lateinit var classNameFrom: String
    lateinit var torvolinPath: String
    private var selectedPosition = 0
    private var totalCount = 0
    /**
     * Parcelable record from the "health_data" extra and may be null. Only fetchAbhaAttachment
     * reads it, for its X-AUTH token.
     */
    private var healthModel: HealthListModel? = null

    /**
     * Defaults to true and is overwritten from the "upload_status" extra in onCreate. showFile
     * uses it to choose between the folder-based paths and backPath taken as is.
     */
    private var uploadStatus = true

    /**
     * Created only in downloadWithProgress and null until then, which is why onBackPressed checks
     * it before dismissing.
     */
    private var progressDialog: ProgressDialog? = null

    // Initialize the fileLauncher
    private val fileLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { }

    /**
     * Each "!!" on a string extra throws if that extra is missing, so callers must send path, url,
     * name, ext, class_name, from and menutype.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_doc_view)
        context = this
        activity = this

        try {
            // Uses dark status bar icons on the app background colour. A failure here is only
            // logged, so the screen still opens.
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            window.statusBarColor = ContextCompat.getColor(this@HlDocViewActivity, R.color.app_background_color)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        binding.bottomNavigation.visibility = View.GONE
        // The trailing slash lets comingFrom be appended directly when the download and display
        // paths are built.
        torvolinPath = Utilities.getStoragePath(context) + "/TorvoLin/"

        healthModel =  intent.getParcelableExtra("health_data")
        backPath = intent.getStringExtra("path")!!
        backUrl = intent.getStringExtra("url")!!
        filename = intent.getStringExtra("name")!!
        fileExt = intent.getStringExtra("ext")!!
        classNameFrom = intent.getStringExtra("class_name")!!
        comingFrom = intent.getStringExtra("from")!!
        menuType = intent.getStringExtra("menutype")!!
        // When upload_status is false, backPath is used as the full local path of the file, not as
        // a folder inside the TorvoLin tree.
        uploadStatus = intent.getBooleanExtra("upload_status", true)

        val jToken = DLPreferenceManager.getInstance().getString(
            "JWT_TOKEN",
            ""
        )
        val deviceId = DLPreferenceManager.getInstance().getString(
            "DEVICE_ID",
            ""
        )
        val encUserName = DLPreferenceManager.getInstance().getString(
            "ENC_USERNAME",
            ""
        )
        val encPassword = DLPreferenceManager.getInstance().getString(
            "ENC_PASSWORD",
            ""
        )

        val factory = ViewModelFactory(ApiHelper())
        val viewModelProvider = ViewModelProvider(
            viewModelStore,
            factory,
            defaultViewModelCreationExtras
        )
        val viewModel = viewModelProvider[HlDocRecordViewModel::class]

        toolBar = findViewById(R.id.toolbar)
        toolBarTitle = findViewById(R.id.tool_bar_title)
        findViewById<ImageView>(R.id.share_image).visibility = View.GONE
        setSupportActionBar(toolBar)
        // The action bar is not null because setSupportActionBar was just called. Its title is
        // cleared so that only toolBarTitle shows the file name.
        val ab = supportActionBar!!
        ab.title = null

        toolBarTitle.text = filename
        toolBar.navigationIcon = ContextCompat.getDrawable(
            context,
            R.drawable.ic_baseline_arrow_back_24_grey
        )
        // The back arrow goes through the overridden onBackPressed, which also hides the loader
        // and finishes the screen.
        toolBar.setNavigationOnClickListener { onBackPressed() }

        // Download always fetches from the server first and shows the loader until the download
        // starts. A class_name other than the two known ones leaves the loader showing and fetches
        // nothing.
        if (menuType.equals("download", ignoreCase = true)) {
            Utilities.showLoader(activity)
            if (classNameFrom
                    .equals(
                        "abha_service"
                    )
            ) {
                fetchAbhaAttachment()
            } else if (classNameFrom
                    .equals(
                        "health_record"
                    )
            ) {
                fetchHealthRecord()
            }
        } else if (menuType.equals("view", ignoreCase = true)) {
            // View and share try a local copy first through showFile.
            showFile()
        } else if (menuType.equals("share", ignoreCase = true)) {
            showFile()
        }
    }

    /**
     * This function is used to get file path of torvolin.
     *
     * @return return the file path in the torvolin folder, or null if the folder can't be made.
     */
    fun getTorvolinFilePath(): String? {
        var subPath = ""
        // At "root" the sub-path is empty. Otherwise only the leading "root/" is removed. For
        // example, "root/lab/2" becomes "lab/2".
        subPath = if (backPath.equals(
                "root",
                ignoreCase = true
            )
        ) {
            ""
        } else {
            backPath.removePrefix("root/")
        }
        // At root the sub-path is empty, so comingFrom "abha" gives the folder
        // ".../TorvoLin/abha".
        val path = torvolinPath + comingFrom + subPath

        var file = File(path)
        if (!file.exists()) {
            try {
                // mkdirs reports failure by returning false rather than throwing, so this catch
                // only sees errors such as a SecurityException. The check below handles the false
                // result.
                file.mkdirs()
            } catch (e: Exception) {
                e.printStackTrace()
                Utilities.showToast(context, "Can't create directory")
                // onBackPressed finishes the activity, but this method still runs on to the check
                // below.
                onBackPressed()
            }
        }

        // If a second mkdirs attempt also fails, the caller gets null. openOrFetch and
        // downloadDocument turn that null into an exception through "!!".
        if (!file.exists()) {
            if (!file.mkdirs()) {
                Toast.makeText(applicationContext, "Sorry can not make directory", Toast.LENGTH_LONG)
                    .show()
                return null
            }
        }
        // The file name is appended to the folder. For example, folder ".../TorvoLin/abha/lab"
        // with "x.pdf" gives ".../TorvoLin/abha/lab/x.pdf".
        return file.absolutePath + "/" + filename
    }

    /**
     * This function is used to get the file path of temp folder.
     *
     * @return return the file path in temp folder.
     */
    fun getCacheFilePath(): String? {
        var subPath = ""
        subPath = if (backPath.equals(
                "root",
                ignoreCase = true
            )
        ) {
            ""
        } else {
            backPath.removePrefix("root/")
        }
        // This mirrors getTorvolinFilePath but uses the temp folder, which view and share use.
        val path = Utilities.tempPath + comingFrom + subPath

        var file = File(path)
        if (!file.exists()) {
            try {
                file.mkdirs()
            } catch (e: Exception) {
                e.printStackTrace()
                Utilities.showToast(context, "Can't create directory")
                onBackPressed()
            }
        }

        if (!file.exists()) {
            if (!file.mkdirs()) {
                // The literal 1 is the value of Toast.LENGTH_LONG.
                Toast.makeText(
                    applicationContext,
                    "sorry can not make dir", 1
                ).show()
                return null
            }
        }
        return file.absolutePath + "/" + filename
    }

    /**
     * This is used for displaying the file.
     * if pdf then setting pdf view
     * id image then setting image view.
     */
    fun showFile() {
        // The loader is shown here and later hidden by openOrFetch, by openFromBackPath or by the
        // download path.
        Utilities.showLoader(activity)
        // Only the exact lowercase "pdf" gets the PDF viewer. Any other extension is shown as an
        // image.
        if (fileExt == "pdf") {
            binding.pdfLayout.visibility = View.VISIBLE
            binding.imageView.visibility = View.GONE
            binding.imageLayout.visibility = View.GONE
        } else {
            binding.pdfLayout.visibility = View.GONE
            binding.imageView.visibility = View.VISIBLE
            binding.imageLayout.visibility = View.VISIBLE
        }

        // Example for view with comingFrom "abha": backPath "root" checks tempPath + "abha" +
        // filename, while backPath "root/lab" checks tempPath + "abha" + "lab", which has no file
        // name appended.
        val path: String = if (uploadStatus) {
            val subPath = if (!backPath.equals("root", ignoreCase = true)) {
                backPath.removePrefix("root/")
            } else {
                filename
            }
            if (menuType.equals("view", ignoreCase = true) || menuType.equals("share", ignoreCase = true)) {
                Utilities.tempPath + comingFrom + subPath
            } else {
                torvolinPath + comingFrom + subPath
            }
        } else {
            // When uploadStatus is false, backPath itself is the file that is checked.
            backPath
        }
        // When this path exists, openOrFetch checks the file path from the getters again and may
        // still fetch.
        if (FileUtil.fileExists(path)) {
            if (uploadStatus) {
                openOrFetch()
            } else {
                openFromBackPath()
            }
        } else {
            if (uploadStatus) {
                if (classNameFrom == "abha_service") {
                    fetchAbhaAttachment()
                } else if (classNameFrom == "health_record") {
                    fetchHealthRecord()
                }
            } else {
                // A local-only file that is missing cannot be fetched, so the screen closes with a
                // message.
                onBackPressed()
                Utilities.showToast(context, "File doesn't exist")
            }
        }
    }

    /**
     * This is used for fetching the attachment from the abha service.
     */
    fun fetchAbhaAttachment() {
        try {
            // The preference reads fall back to "" when a value is unset, so the headers are then
            // sent with empty values.
            val jToken = DLPreferenceManager.getInstance().getString(
                "JWT_TOKEN",
                ""
            )
            val deviceId = DLPreferenceManager.getInstance().getString(
                "DEVICE_ID",
                ""
            )
            val encUserName = DLPreferenceManager.getInstance().getString(
                "ENC_USERNAME",
                ""
            )
            val encPassword = DLPreferenceManager.getInstance().getString(
                "ENC_PASSWORD",
                ""
            )

            val postDataModel = PostDataModel()
            postDataModel.requestUrl = ApiEndpoints.abhaAttachmentUrl
            postDataModel.requestMethod = Request.Method.POST
            // This throws if healthModel or its token is null, and the catch below handles it.
            val xAuthHLToken = healthModel?.getxAuthHLToken()!!
            val headers: HashMap<String, String> = HashMap()
            headers["content-type"] = "application/json"
            headers["device-security-id"] = deviceId
            headers["jtoken"] = jToken
            headers["X-AUTH-TOKEN"] = xAuthHLToken
            postDataModel.header = headers
            val postData = JSONObject()
            postData.put("reqType", "attachment")
            postData.put("file", backUrl)
            postDataModel.jsonRequest = postData

            // The response's text is used as the download link and is passed to downloadDocument
            // together with this activity.
            NetworkRequest(context, postDataModel, 10000).execute { response ->
                downloadDocument(this, response.toString())
            }
        } catch (e: Exception) {
            // If building or sending the request throws, the file at backPath is shown, and then
            // the screen closes and the loader is hidden.
            openFromBackPath()
            e.printStackTrace()
            onBackPressed()
            Utilities.hideLoader(activity)
        }
    }

    /**
     * This is used for fetching the health record file.
     */
    private fun fetchHealthRecord() {
        try {
            val jToken = DLPreferenceManager.getInstance().getString(
                "JWT_TOKEN",
                ""
            )
            val deviceId = DLPreferenceManager.getInstance().getString(
                "DEVICE_ID",
                ""
            )
            val encUserName = DLPreferenceManager.getInstance().getString(
                "ENC_USERNAME",
                ""
            )
            val encPassword = DLPreferenceManager.getInstance().getString(
                "ENC_PASSWORD",
                ""
            )
            val url: String = ApiEndpoints.healthRecordFileUrl
            val postDataModel = PostDataModel()
            postDataModel.requestUrl = url
            postDataModel.requestMethod = Request.Method.POST

            val headers: HashMap<String, String> = HashMap()
            headers["Accept"] = "*/*"
            // The same JWT goes both in the bearer Authorization header and in the jtoken header.
            headers["Authorization"] = "Bearer $jToken"
            headers["content-type"] = "application/json"
            headers["device-security-id"] = deviceId
            headers["jtoken"] = jToken
            // The file's server path is sent as a header, and no JSON body is set for this
            // request.
            headers["path"] = backUrl

            postDataModel.header = headers
            NetworkRequest(context, postDataModel, 10000).execute { response ->
                downloadDocument(this, response.toString())
            }
        } catch (e: Exception) {
            // On failure this takes the same fallback as the ABHA fetch: it opens backPath and
            // then closes the screen.
            openFromBackPath()
            e.printStackTrace()
            onBackPressed()
            Utilities.hideLoader(activity)
        }
    }

    /**
     * Passes the file to another app through the FileProvider authority packageName + ".provider".
     * If the manifest declares no provider with a path that covers the file, getUriForFile throws.
     * A read grant is added to the URI, the PDF view is launched with no history, and the result
     * callback does nothing.
     */
    fun openWithIntent(file: File) {
        if (fileExt == "pdf") {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.setDataAndType(FileProvider.getUriForFile(context, context.packageName + ".provider", file), "application/pdf")
            intent.flags = Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_GRANT_READ_URI_PERMISSION
            fileLauncher.launch(intent)
        } else {
            val uri = FileProvider.getUriForFile(context, context.packageName + ".provider", file)
            val intent = Intent()
            intent.setAction(Intent.ACTION_VIEW)
            intent.setDataAndType(uri, "image/*")
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            fileLauncher.launch(intent)
        }
    }

    /**
     * This is used for checking if the file is already saved.
     * if there then open.
     * else fetch it.
     */
    fun openOrFetch() {
        // View and share read from the temp folder, while download uses the TorvoLin folder. A
        // null path from either getter throws here.
        var file: File? = if (menuType.equals("view", ignoreCase = true) || menuType.equals("share", ignoreCase = true)) {
            File(getCacheFilePath()!!)
        } else {
            File(getTorvolinFilePath()!!)
        }

        // The loader is hidden before the existence check and shown again only if a fetch is
        // needed.
        Utilities.hideLoader(activity)
        if (file!!.exists()) {
            displayFile(file)
        } else {
            Utilities.showLoader(activity)
            if (classNameFrom == "abha_service") {
                fetchAbhaAttachment()
            } else if (classNameFrom == "health_record") {
                fetchHealthRecord()
            }
        }
    }

    /**
     * This is used for opening the backPath location file.
     * if not exist make dirs and open.
     */
    fun openFromBackPath() {
        // backPath is treated as the file itself. If nothing exists there, mkdirs creates a
        // directory at that path, and that path is still passed to displayFile.
        val file = File(backPath)
        if (!file.exists() && !file.mkdirs()) {
            Toast.makeText(
                applicationContext,
                "Sorry can not make dir", 1
            ).show()
            return
        }
        // pdfPath is the same absolute path, so pdfFile names the same location as file.
        val pdfPath = file.absolutePath.toString()
        val pdfFile = File(pdfPath)
        Utilities.hideLoader(activity)
        displayFile(pdfFile)
    }

    /**
     * This is used for displaying the file.
     *
     * @param pdfFile pdfFile
     */
    private fun displayFile(pdfFile: File) {
        // Any exception from the inline viewers or from the share step falls back to opening the
        // file in another app.
        try {
            if (fileExt == "pdf") {
                showPdf(pdfFile)
            } else {
                try {
                    val uri = Uri.fromFile(pdfFile)
                    // An error here is only logged and leaves the image view empty.
                    binding.imageView.setImageURI(uri)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // Handle "share" menu type
            if (menuType.equals("share", ignoreCase = true)) {
                // Sharing always sends a copy placed in the TorvoLin folder, even when the file
                // was read from the temp folder.
                val destinationPath = getTorvolinFilePath()!!
                val destinationFile = File(destinationPath)
                Utilities.copyFile(pdfFile, destinationFile)
                // shareFile receives the TorvoLin copy, not the file that was displayed.
                Utilities.shareFile(context, destinationFile)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            openWithIntent(pdfFile)
        }
    }

    /**
     * This is used for opening the pdf file.
     *
     * @param pdfFile pdfFile
     */
    private fun showPdf(pdfFile: File) {
      try {
          // Loads the PDF from page 0 with horizontal swiping, double-tap and antialiasing, and
          // with no password, scroll handle or annotations. Each page change writes "name [ page /
          // count ] " into the toolbar title, for example "x.pdf [ 2 / 5 ] ".
          binding.pdfView.fromFile(pdfFile).enableSwipe(true).swipeHorizontal(true)
            .enableDoubletap(true)
            .defaultPage(0)
            .enableAnnotationRendering(false)
            .password(null)
            .scrollHandle(null)
            .enableAntialiasing(true)
            .onPageChange { page, pageCount -> toolBarTitle.text = filename + " [ " + page + " / " + pageCount + " ] " }
            .spacing(0)
            .load()
    } catch (e: Exception) {
        e.printStackTrace()
        // Errors thrown while setting up the viewer fall back to an external viewer.
        openWithIntent(pdfFile)
    }
}

    /**
     * This is used for downloading the file form pullLink if needed.
     *
     * @param cacheFile cacheFile
     * @param destFile destFile
     * @param pullURL pullULR
     */
    private fun downloadWithProgress(cacheFile: File, destFile: File, pullURL: String) {
        // Replaces the generic loader with a horizontal progress dialog that the user can dismiss.
        Utilities.hideLoader(activity)
        progressDialog = ProgressDialog(context)
        progressDialog!!.setMessage("Downloading file..")
        progressDialog?.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL)
        progressDialog?.setCancelable(true)
        progressDialog?.show()

        // FileDownloader is given the cache file, the link and lifecycleScope. Its completion
        // lambda dismisses the dialog, copies the cache file to destFile only for download, and
        // then displays the cache file.
        val downloader = FileDownloader(cacheFile, pullURL, {
            progressDialog?.dismiss()
            if (menuType.equals("download", ignoreCase = true)) {
                Utilities.copyFile(cacheFile, destFile)
            }
            displayFile(cacheFile)
        }, lifecycleScope)
        downloader.download()
    }

    /**
     * This is also called from error paths, not only from the back button. It hides the loader and
     * dismisses a progress dialog that is still showing before finishing.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        Utilities.hideLoader(activity)
        if (progressDialog != null && progressDialog!!.isShowing()) {
            progressDialog?.dismiss()
        }
        finish()
    }

    companion object {
        /**
         * This is used to
         * download document.
         */
        private fun downloadDocument(context: HlDocViewActivity, pullLink: String) {
            val filePath: String? = context.getTorvolinFilePath()
            val filePathCache: String? = context.getCacheFilePath()
            try {
                val cacheFile :File = File(filePathCache!!)
                val destFile :File = File(filePath!!)
               context.downloadWithProgress(cacheFile, destFile, pullLink)
            } catch (e: Exception) {
                e.printStackTrace()
                Utilities.showToast(context.context, StringResources.translate("Download failed."))
                context.onBackPressed()
            }
        }
    }
}
