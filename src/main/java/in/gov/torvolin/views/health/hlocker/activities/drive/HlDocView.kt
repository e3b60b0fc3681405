/*
 * Shows one health-locker document, a PDF or an image, taken either from local storage or from a
 * server request. onCreate reads the required intent extras, sets up the toolbar and decides
 * whether to fetch the document, load a cached copy or open a local file directly. The cached copy
 * lives under torvolinPath + comingFrom + backPath with its "root" prefix removed, and getSavePath
 * creates that folder. fetchDocument posts the server-side path with the stored JWT and device id
 * headers and hands the request a ResponseHandler bound to this activity. displayFile renders the
 * file in the layout and falls back to an external viewer started through viewerLauncher when
 * in-app rendering throws. A progress indicator is shown before each load and hidden by loadFile,
 * openLocalFile, downloadFile, the fetch error path and onBackPressed.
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
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.Toolbar
import androidx.core.content.FileProvider
import androidx.lifecycle.lifecycleScope

import aobf.ActivityHlDocViewBinding
import com.torvolin.android.ui.activity.BaseActivity
import aobf.BindingUtil
import aobf.DownloadCallback
import aobf.FileUtils
import aobf.NavigationClickListener
import aobf.PdfConfigurator
import aobf.ResourceCompat
import aobf.ResponseHandler
import aobf.Utils
import aobf.ViewerContract
import aobf.ViewerResultCallback
import aobf.VolleyRequest

import com.android.volley.Request
import com.torvolin.android.R

import `in`.gov.torvolin.network.volleyutils.models.PostDataModel
import `in`.gov.torvolin.preferences.AppPreferences
import `in`.gov.torvolin.utils.FileDownloader

import io.reactivex.internal.disposables.EmptyDisposable

import java.io.File
import java.util.HashMap

import org.json.JSONObject

class HlDocView  : BaseActivity() {

    private lateinit var binding: ActivityHlDocViewBinding
    private lateinit var toolBar: Toolbar
    private lateinit var toolBarTitle: TextView

    /**
     * A folder path that starts with "root", or a full local file path when uploadStatus is false.
     */
    private lateinit var backPath : String
    private lateinit var healthId: String
    private lateinit var filename : String
    /**
     * It is compared to "pdf" with exact case, so "PDF" goes to the image viewer.
     */
    private lateinit var fileExt: String
    private lateinit var context : Context

    /**
     * It ends with "/", so the code that joins paths onto it adds no separator of its own.
     */
    private lateinit var torvolinPath: String
    private lateinit var activity: Activity

    private lateinit var comingFrom : String
    private lateinit var menuType: String

    /**
     * Defaults to true when the extra is absent. False means backPath already points at a local
     * file and no server fetch is made.
     */
    private var uploadStatus = true
    private val disposable = EmptyDisposable.INSTANCE
    private var retryCount = 0
    private var progressCount = 0
    /**
     * Stays null until downloadFile runs. onBackPressed dismisses it only while it is showing.
     */
    private var progressDialog : ProgressDialog? = null

    /**
     * This is a field initializer, so registration happens before the activity starts, which the
     * Activity Result API requires. Only displayFile's fallback launches it.
     */
    private val viewerLauncher = registerForActivityResult(
        ViewerResultCallback(this, 29),
        ViewerContract(2)
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = BindingUtil.setContentView(this, R.layout.activity_hl_doc_view)
        context = this
        activity = this

        torvolinPath = Utils.getStoragePath(getContext()) + "/TorvoLin/"

        // Each of these six extras is required, because a missing one makes !! throw a
        // NullPointerException. Only upload_status has a default.
        backPath = intent.getStringExtra("path")!!
        healthId = intent.getStringExtra("health_id")!!
        filename = intent.getStringExtra("name")!!
        fileExt = intent.getStringExtra("ext")!!
        comingFrom = intent.getStringExtra("from")!!
        menuType = intent.getStringExtra("menutype")!!

        uploadStatus = intent.getBooleanExtra("upload_status",true)

        toolBar = findViewById(R.id.toolbar)
        toolBarTitle = findViewById(R.id.tool_bar_title)
        setSupportActionBar(toolBar)
        // The built-in title is cleared so that only the custom toolBarTitle view shows the file
        // name.
        supportActionBar!!.title = null
        toolBarTitle.text = getFilename()

        toolBar.navigationIcon = ResourceCompat.getDrawable(getContext(), R.drawable.ic_baseline_arrow_back_24)
        toolBar.setNavigationOnClickListener(NavigationClickListener(this, 22))
        // "download" is matched ignoring case. This branch always fetches from the server and
        // never sets which of the PDF or image containers is visible.
        if(menuType.equals("download", ignoreCase = true)){
            Utils.showProgress(getActivity())
            fetchDocument()
        }else {
            Utils.showProgress(getActivity())
            when {
                // Only one renderer is visible at a time: the PDF container for "pdf", the image
                // views for anything else.
                fileExt == "pdf" -> {
                    binding.pdfContainer.visibility = View.VISIBLE
                    binding.imageView.visibility = View.GONE
                    binding.imageContainer.visibility = View.GONE
                }
                else -> {
                    binding.pdfContainer.visibility = View.GONE
                    binding.imageView.visibility = View.VISIBLE
                    binding.imageContainer.visibility = View.VISIBLE
                }
            }

            // Local path is torvolinPath + comingFrom + backPath without its "root/" prefix, or
            // the file name when backPath is exactly "root". For "root" and "a.pdf" this gives
            // ".../TorvoLin/" + comingFrom + "a.pdf". No separator is added after comingFrom.
            // When not uploaded, backPath is already the full local path.
            val fullPath : String = when {
                uploadStatus -> {
                    val fileWithoutRoot = if (getBackPath().equals("root", true)){ getFilename() }else{ getBackPath().replace("root/","") }
                    "$torvolinPath$comingFrom$fileWithoutRoot"
                }
                else -> { getBackPath() }
            }
            when {
                // Three cases: the path exists, so the file is loaded (uploaded) or opened
                // directly (local); it is missing but uploaded, so it is fetched; it is missing
                // and local, so the screen closes with a toast. loadFile works out its own path
                // through getSavePath.
                FileUtils.isPathUsable(fullPath) -> {
                    if (uploadStatus){ loadFile() }else{ openLocalFile() }
                }
                uploadStatus == true -> { fetchDocument() }
                else -> {
                    onBackPressed()
                    Utils.showToast(getContext(), StringResources.translate("There are no files in this folder yet.."))
                }
            }
        }
    }


    /**
     * Builds the server path from healthId. With healthId "H" and file "a.pdf", backPath "root"
     * gives "H/a.pdf" and backPath "root/x" gives "H/x/a.pdf".
     */
    fun fetchDocument(){
        try {
            val path = if(getBackPath().equals("root", true))
                "$healthId/${getFilename()}"
            else
                "$healthId${getBackPath().replace("root", "")}/${getFilename()}"
            val req = JSONObject()
            req.put("dirPath",path)

            // Each value falls back to an empty string when it is not stored. The JWT is sent
            // twice, as a Bearer Authorization header and as "jtoken".
            val jwtToken = AppPreferences.getInstance().getString("JWT_TOKEN","")
            val deviceSecurityId = AppPreferences.getInstance().getString("DEVICE_ID","")
            val encUserName = AppPreferences.getInstance().getString("ENC_USERNAME","")
            val encPassword = AppPreferences.getInstance().getString("ENC_PASSWORD","")

            val postData = PostDataModel()
            postData.requestUrl = "https://records.example/docRead"
            postData.requestMethod = Request.Method.POST
            val header: MutableMap<String, String?> = HashMap()
            header["content-type"] = "application/json"
            header["Authorization"] = "Bearer $jwtToken"
            header["device-security-id"] = deviceSecurityId
            header["jtoken"] = jwtToken
            postData.header = header
            postData.jsonRequest = req

            val handler = ResponseHandler(this, 11)
            val request = VolleyRequest(getContext(), postData,10000)
            // The progress indicator shown by the caller stays up after this returns. Only the
            // catch below hides it.
            request.execute(handler)
        } catch (e: Exception) {
            openLocalFile()
            e.printStackTrace()
            onBackPressed()
            Utils.hideProgress(getActivity())
        }
    }

    fun getFilename(): String {
        return filename
    }



    /**
     * Returns the cached file path inside a folder that is created when missing, or null when the
     * folder cannot be made. With comingFrom "c", backPath "root/x" gives ".../TorvoLin/cx/a.pdf"
     * and backPath "root" gives ".../TorvoLin/c/a.pdf".
     */
    fun getSavePath(): String? {
        val fileWithoutRoot = if (getBackPath().equals("root",true)){ "" }else{getBackPath().replace("root/", "")}
        val file = File("$torvolinPath$comingFrom$fileWithoutRoot")
        if (!file.exists()) {
            try {
                file.mkdirs()
            } catch (e: Exception) {
                e.printStackTrace()
                Utils.showToast(getContext(), "Can't create directory")
                onBackPressed()
            }
        }
        // mkdirs reports failure by returning false rather than throwing, so this second check is
        // what catches a folder that could not be made.
        if (file.exists() || file.mkdirs()) {
            return file.absolutePath + "/" + getFilename()
        } else {
            Toast.makeText(applicationContext, "sorry can not make dir",
                Toast.LENGTH_LONG
            ).show()
        }
        return null
    }

    fun getContext(): Context {
        return context
    }

    fun getActivity(): Activity {
        return activity
    }

    fun getBackPath(): String {
        return backPath
    }
    /**
     * The progress indicator is hidden first and shown again only when the cached file is missing
     * and a fetch starts.
     */
    fun loadFile() {
        val localFile: File = File(getSavePath())
        Utils.hideProgress(getActivity())
        if (localFile.exists()) {
            displayFile(localFile)
        } else {
            Utils.showProgress(getActivity())
            fetchDocument()
        }
    }
    /**
     * Treats backPath as the full path of a local file and shows it as is.
     */
    fun openLocalFile(){
        val file = File(getBackPath())
        if (file.exists() || file.mkdirs()) {
            val path: String = file.absolutePath.toString()
            displayFile(File(path))
            Utils.hideProgress(getActivity())
        } else {
            Toast.makeText(applicationContext, "sorry can not make dir",
                Toast.LENGTH_LONG).show()
        }
    }
    /**
     * The inner try logs image errors and leaves the image view as it was. Errors thrown by
     * showPdf reach the outer catch, which hands the file to an external viewer.
     */
    fun displayFile(localFile: File) {
        try {
            if (fileExt == "pdf") {
                showPdf(localFile)
            } else {
                try {
                    val uri : Uri = Uri.fromFile(localFile)
                    binding.imageView.setImageURI(uri)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            if (fileExt == "pdf") {
                val intent = Intent(Intent.ACTION_VIEW)
                // The authority must match a FileProvider declared under packageName +
                // ".provider". The read grant lets the viewer open the content URI, and NO_HISTORY
                // keeps the viewer out of the back stack.
                intent.setDataAndType(FileProvider.getUriForFile(context, context.packageName + ".provider", localFile), "application/pdf")
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_GRANT_READ_URI_PERMISSION)
                viewerLauncher.launch(intent)
            } else {
                    val uri = FileProvider.getUriForFile(context, context.packageName + ".provider", localFile)
                    val intent = Intent()
                    intent.action = Intent.ACTION_VIEW
                    intent.setDataAndType(uri, "image/*")
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    viewerLauncher.launch(intent)
            }
        }
    }
    /**
     * Loads the PDF with horizontal paging from the first page, with no password, no scroll handle
     * and no gap between pages.
     */
    fun showPdf(localFile: File) {
        val pDialog: PdfConfigurator = binding.pdfView.fromFile(localFile)
        pDialog
            .enableSwipe(true) // allows to block changing pages using swipe
            .swipeHorizontal(true)
            .enableDoubletap(true)
            .defaultPage(0)
            .enableAnnotationRendering(false)
            .password(null)
            .scrollHandle(null)
            .enableAntialiasing(true)
            // spacing between pages in dp
            .spacing(0)
            .load()
    }

    /**
     * Swaps the spinner for a cancelable horizontal progress dialog. The FileDownloader gets the
     * target file, a DownloadCallback tied to that same file, and this activity's lifecycleScope.
     */
    fun downloadFile(localFile: File, url: String) {
        Utils.hideProgress(getActivity())
        progressDialog = ProgressDialog(getContext())
        progressDialog?.setMessage("Downloading file..")
        progressDialog?.progressStyle = ProgressDialog.STYLE_HORIZONTAL
        progressDialog?.setCancelable(true)
        progressDialog?.show()
        val fd = FileDownloader(localFile, url, DownloadCallback(27, this, localFile),lifecycleScope)
        fd.start()
    }

    /**
     * Both kinds of progress indicator are closed before finishing, so no dialog window outlives
     * the activity. onCreate and fetchDocument also call this to close the screen.
     */
    override fun onBackPressed() {
        Utils.hideProgress(getActivity())
        if (progressDialog != null && progressDialog?.isShowing == true) {
            progressDialog?.dismiss()
        }
        finish()
        super.onBackPressed()
    }

    companion object{
        const val REQUEST_CODE = 0
    }

    override fun onDestroy() {
        super.onDestroy()
        disposable.dispose()
    }
}
