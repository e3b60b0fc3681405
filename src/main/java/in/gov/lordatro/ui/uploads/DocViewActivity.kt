/*
 * Shows one stored document, either a PDF or an image, from a local copy or after fetching it from
 * the server. onCreate reads the intent extras and, for the download menu, goes straight to
 * fetchFileFromServer; otherwise it picks the PDF or image views and either shows an existing
 * local file or starts a fetch. fetchFileFromServer posts the file name and folder and gets back a
 * download URL, which downloadFile passes to FileDownloader while a progress dialog runs; when the
 * download completes the screen either finishes or calls showFile. A 401 answer sends a login
 * request, at most twice, with RetryListener handling its result. displayFile renders PDFs through
 * PdfReader into a ViewPager2 with numbered tabs, or sets an image URI, and hands the file to
 * another app if rendering throws.
 */
package `in`.gov.lordatro.ui.uploads

import app.support.LoggerFactory
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Base64
import android.util.DisplayMetrics
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.Toolbar
import androidx.core.content.FileProvider
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.ViewPager2
import com.android.volley.AuthFailureError
import com.android.volley.Request
import com.android.volley.VolleyError
import com.torvolin.android.CryptoUtils.CryptoPrefrenceManager
import com.torvolin.android.MainApp
import com.torvolin.android.R
import com.torvolin.android.ui.activity.BaseActivity
import com.torvolin.android.utils.ZoomLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import org.json.JSONObject
import java.io.File
import java.util.Objects
import unnamed.ApiConfig
import unnamed.ApiRequest
import unnamed.ApiRequestParams
import unnamed.ApiResponseListener
import unnamed.AppConstants
import unnamed.BackNavListener
import unnamed.Disposable
import unnamed.DownloadListener
import unnamed.EmptyDisposable
import unnamed.FileDownloader
import unnamed.ByteUtils
import unnamed.PdfPagerAdapter
import unnamed.PdfReader
import unnamed.PreferenceKey
import unnamed.RetryListener
import unnamed.UiUtils

/**
 * Most fields are lateinit and are set from intent extras in onCreate, so every other method
 * relies on onCreate having run first.
 */
class DocViewActivity : BaseActivity() {

    companion object {
        /**
         * Start and reset value for retryCount and downloadCount.
         */
        const val ZERO = 0
    }

    private lateinit var toolBar: Toolbar
    private lateinit var toolBarTitle: TextView
    /**
     * Folder path from the "path" extra, where "root" is the top level and "root/..." is a
     * subfolder; when uploadStatus is false it is used as the full path of a file already on the
     * device.
     */
    private lateinit var backPath: String
    private lateinit var filename: String
    private lateinit var fileExt: String
    /**
     * True means the file is kept under torvolinPath + comingFrom and can be fetched from the
     * server; false means backPath must already point to a local file.
     */
    private var uploadStatus: Boolean = true
    /**
     * Read once in onCreate and sent as the Bearer token; the 401 retry path reads the stored
     * token again instead of using this copy.
     */
    private lateinit var jToken: String
    private var disposable: Disposable = EmptyDisposable.INSTANCE
    /**
     * Set by displayFile once a PDF opens, so that onDestroy can close its page, descriptor and
     * renderer.
     */
    private var pdfReader: PdfReader? = null

    /**
     * Counts login retries after 401 answers; every successful read-file response resets it to
     * ZERO.
     */
    private var retryCount = ZERO
    /**
     * Lets only the first successful read-file response start a download; any later success
     * response finishes the screen.
     */
    private var downloadCount: Int = ZERO
    private var progressDialog: ProgressDialog? = null
    private lateinit var torvolinPath: String
    /**
     * Used only by displayFile's fallback; when the external viewer returns, this screen is closed
     * as well.
     */
    private val activityLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        onBackPressed()
    }
    private lateinit var context: Context

    private lateinit var comingFrom: String
    private lateinit var menuType: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_doc_view)

        context = this
        // Base folder for local copies, ending in a slash so comingFrom can be appended directly,
        // e.g. ".../files/Torvolin/" + comingFrom.
        torvolinPath=context.getExternalFilesDir(null).toString()+"/Torvolin/"
        // Each of these five extras is required: the !! throws if the caller left one out.
        backPath = intent.getStringExtra("path")!!
        filename = intent.getStringExtra("name")!!
        fileExt = intent.getStringExtra("ext")!!
        comingFrom = intent.getStringExtra("from")!!
        menuType = intent.getStringExtra("menutype")!!
        // When the extra is missing it defaults to true, the server-backed case.
        uploadStatus = intent.getBooleanExtra("upload_status", true)
        jToken = CryptoPrefrenceManager.getInstance().
            getString(PreferenceKey.JWT_TOKEN.name, "")
        toolBar = findViewById(R.id.toolbar)
        toolBarTitle = findViewById(R.id.tool_bar_title)
        setSupportActionBar(toolBar)
        supportActionBar!!.title = null
        toolBarTitle.text = filename

        //this is to show back arrow
        toolBar.navigationIcon = context.getDrawable(R.drawable.back_arrow)
        toolBar.setNavigationOnClickListener(BackNavListener(this))

        // The download menu skips the local check and always fetches; downloadFile's onComplete
        // then shows where the file went and closes the screen.
        if(isDownloadMenu()){
            UiUtils.showLoader(context)
            fetchFileFromServer()
        }else{
            UiUtils.showLoader(context)
            // Only an exact lowercase "pdf" selects the pager layout, and every other extension is
            // shown as an image. The PdfPagerAdapter set here must be in place before displayFile
            // casts the pager's adapter.
            if (fileExt == "pdf") {
                findViewById<ConstraintLayout>(R.id.constraint_layout).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.image_doc).visibility = View.GONE
                findViewById<ZoomLayout>(R.id.zoom_layout).visibility = View.GONE
                findViewById<ViewPager2>(R.id.pdf_view_pager).adapter = PdfPagerAdapter()
            } else {
                findViewById<ConstraintLayout>(R.id.constraint_layout).visibility = View.GONE
                findViewById<ImageView>(R.id.image_doc).visibility = View.VISIBLE
                findViewById<ZoomLayout>(R.id.zoom_layout).visibility = View.VISIBLE
            }

            // When the file is an upload, the local copy lives under torvolinPath + comingFrom.
            // backPath "root" maps to the file name; otherwise every "root/" is removed, e.g.
            // "root/Bills" gives torvolinPath + comingFrom + "Bills".
            val path = if(uploadStatus){
                val filePath = if (!backPath.equals("root", true)) {
                    backPath.replace("root/", "")
                } else {
                    filename
                }
                torvolinPath+comingFrom+filePath
            }else{
                backPath
            }
            //check if downloaded
            if (File(path).exists()) {
                if(uploadStatus){
                    showFile()
                }else{
                    openLocalFile()
                }
            } else {
                //download
                if(uploadStatus){
                    fetchFileFromServer()
                }else{
                    // The toast is still shown after finish, because it uses the application-wide
                    // toast helper with this context.
                    onBackPressed()
                    UiUtils.toast(context,"File doesn't exist")
                }
            }


        }

    }

    /**
     * Resources are closed only when a PDF was shown: first the open page, then the file
     * descriptor, then the renderer.
     */
    override fun onDestroy() {
        super.onDestroy()
        Objects.requireNonNull<Any?>(disposable as EmptyDisposable)
        pdfReader?.let {
            it.page?.close()
            it.fileDescriptor?.close()
            it.renderer.close()
        }
    }
    /**
     * Opens backPath as a full file path. If nothing exists there, mkdirs creates it as a folder,
     * and the toast and early return happen only when that fails. fetchFileFromServer also calls
     * this from its catch block.
     */
    private fun openLocalFile() {
        val file = File(backPath)
        if (!file.exists()) {
            if (!file.mkdirs()) {
                Toast.makeText(this.applicationContext, "sorry can not make dir", Toast.LENGTH_LONG).show()
                return
            }
        }
        val pathDir = file.absolutePath.toString()
        displayFile(File(pathDir))
        UiUtils.hideLoader()
    }
    /**
     * The loader is hidden before the check. When the file is missing, the loader comes back and a
     * fetch starts, and the download's onComplete calls this method again.
     */
    private fun showFile(){
        val path = getFilePath()
        val file = File(path)
        UiUtils.hideLoader()
        if (file.exists()) {
            displayFile(file)
        } else {
            // file does not exist
            UiUtils.showLoader(context)
            fetchFileFromServer()
        }
    }

    /**
     * Any exception in the PDF branch, such as PdfReader failing to open the file, reaches the
     * outer catch, which opens the file in another app instead. Image loading errors are caught
     * inside the branch and only logged.
     */
    private fun displayFile(file: File) {
        try {
            if (fileExt == "pdf") {
                val displayMetrics = DisplayMetrics()
                windowManager.defaultDisplay.getMetrics(displayMetrics)
                // Screen size in pixels, e.g. 1080 by 2340, passed to PdfReader so that pages are
                // sized to the display.
                val displayWidth = displayMetrics.widthPixels
                val displayHeight = displayMetrics.heightPixels
                val reader = PdfReader(file, displayWidth, displayHeight)
                val adapter =
                    findViewById<ViewPager2>(R.id.pdf_view_pager
                    ).adapter as PdfPagerAdapter
                adapter.reader = reader
                // Giving the adapter its reader and then notifying it is what makes the pager show
                // the pages; the tabs are attached afterwards so that one tab is made per page.
                adapter.notifyDataSetChanged()
                pdfReader = reader
                TabLayoutMediator(
                    findViewById<TabLayout>(R.id.pdf_page_tab),
                    findViewById<ViewPager2>(R.id.pdf_view_pager),
                    PageTabFormatter,
                ).attach()
            } else {
                try {
                    val uri = Uri.fromFile(file)
                    findViewById<ImageView>(R.id.image_doc).setImageURI(uri)
                }catch (ex:Exception){
                    ex.printStackTrace()
                }

            }
        } catch (ep: Exception) {
            ep.printStackTrace()
            // The fallback shares the file through FileProvider with the authority packageName +
            // ".provider"; FLAG_GRANT_READ_URI_PERMISSION lets the other app read that content
            // URI.
            if (fileExt == "pdf") {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.setDataAndType(
                    FileProvider.getUriForFile(context, context.packageName + ".provider", file),
                    "application/pdf"
                )
                // NO_HISTORY keeps the PDF viewer off the back stack. Its return still calls
                // activityLauncher's callback, which closes this screen.
                intent.flags = Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_GRANT_READ_URI_PERMISSION
                activityLauncher.launch(intent)
            } else {
                val uri = FileProvider.getUriForFile(context, context.packageName + ".provider", file)
                val intent = Intent()
                intent.action = Intent.ACTION_VIEW
                intent.setDataAndType(uri, "image/*")
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                activityLauncher.launch(intent)
            }

        }
    }

    /**
     * Returns "<dir>/<filename>" for the local copy, creating the directory when needed. Returns
     * null only when the directory still cannot be made. For backPath "root" the directory is
     * torvolinPath + comingFrom.
     */
    private fun getFilePath(): String? {
        // A backPath such as "root/Bills/Gas" becomes "Bills/Gas", so the folder is torvolinPath +
        // comingFrom + "Bills/Gas".
        val filePath = if (!backPath.equals("root", true)) {
            backPath.replace("root/", "")
        } else {
            ""
        }
        val file = File(torvolinPath+comingFrom+filePath)
        if (!file.exists()) {
            try {
                file.mkdirs()
            }catch (ex:java.lang.Exception){
                ex.printStackTrace()
                UiUtils.toast(context,"Can't create directory")
                onBackPressed()
            }

        }
        // Covers the case where mkdirs returned false without throwing; the caller then gets null.
        if (!file.exists()) {
            if (!file.mkdirs()) {
                Toast.makeText(this.applicationContext, "sorry can not make dir", Toast.LENGTH_LONG).show()
                return null
            }
        }
        // E.g. folder ".../Torvolin/<comingFrom>Bills" and filename "a.pdf" give
        // ".../Torvolin/<comingFrom>Bills/a.pdf".
        return file.getAbsolutePath().toString() + "/" + filename
    }

    /**
     * Swaps the spinner loader for a horizontal, cancelable ProgressDialog, which the downloader's
     * onProgress callback updates.
     */
    private fun downloadFile(file: File, url: String) {
        UiUtils.hideLoader()
        progressDialog = ProgressDialog(context)
        progressDialog?.setMessage("Downloading file..")
        progressDialog?.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog!!.setCancelable(true)
        progressDialog!!.show();

        val downloader = FileDownloader(context,file,url,object :DownloadListener{
            override fun onProgress(progress: Int) {
                progressDialog?.setProgress(progress);
            }

            // After a normal fetch, showFile finds the file that has just been written and
            // displays it.
            override fun onComplete(message: String) {
                dismissProgress()
                if(isDownloadMenu()){
                    UiUtils.toast(
                        context,
                        "File downloaded at ${file.toString()}"
                    )
                    onBackPressed()
                }else{
                    showFile()
                }
            }
        })

        downloader.Task().execute()
    }
    /**
     * Does nothing when no dialog was created or it is already hidden, so onBackPressed can call
     * it at any time.
     */
    private fun dismissProgress(){
        if (progressDialog != null && progressDialog!!.isShowing()) {
            progressDialog!!.dismiss();
        }
    }
    /**
     * Case-insensitive, so "Download" also counts.
     */
    private fun isDownloadMenu() = menuType.equals("download",true)
    /**
     * Posts a form with "name" and an optional "path", plus the device id and Bearer token
     * headers. A JSON answer with status "success" carries the download URL in "Body"; any other
     * status shows "error_description" and closes the screen.
     */
    private fun fetchFileFromServer() {
        //call serviceRequest
        try {
            val params1 = HashMap<String, String>()
            params1["name"] = filename
            // For backPath "root" no path parameter is sent, and "root/Bills" is sent as "Bills".
            if (!backPath.equals("root", true)) {
                params1["path"] = backPath.replace("root/", "")
            }
            val deviceSecurity =
                CryptoPrefrenceManager.getInstance().
                getString(PreferenceKey.DEVICE_ID.name, "")
            val mainApp = MainApp.instance as MainApp
            val cliId: String = if (mainApp.clientId != null
                && "" != mainApp.clientId
            ) {
                mainApp.clientId
            } else {
                ""
            }
            val cliSecret: String = if (mainApp.clientSecret != null
                && "" != mainApp.clientSecret
            ) {
                mainApp.clientSecret
            } else {
                ""
            }
            val concat = "$cliId:$cliSecret"
            val cliIdArr = Base64.decode(cliId,Base64.NO_PADDING)
            val cliSecretArr = Base64.decode(cliSecret,Base64.NO_PADDING)
            ByteUtils.wipe(cliIdArr)
            ByteUtils.wipe(cliSecretArr)
            val apiParams = ApiRequestParams()
            apiParams.url = ApiConfig.readFileUrl
            apiParams.method = Request.Method.POST
            apiParams.params = params1
            val headerMap: MutableMap<String, String> = HashMap()
            headerMap["content-type"] = "application/x-www-form-urlencoded; charset=utf-8"

            headerMap["device-security-id"] =deviceSecurity
            headerMap["Authorization"] ="Bearer $jToken"
            apiParams.headers = headerMap
            val apiRequest = ApiRequest(context, apiParams, 10000)
            apiRequest.send(object : ApiResponseListener {
                override fun onSuccessResponse(response: String) {
                    retryCount = ZERO
                    // The first success response sets downloadCount to 1 before doing anything
                    // else.
                    if (downloadCount == ZERO) {
                        downloadCount = 1
                        val obj = JSONObject(response)
                        if (obj.getString("status").equals("success", true)) {
                            val downloadUrl = obj.getString("Body")
                            // If getFilePath returns null, the !! throws inside the try below,
                            // which leads to the "unable to download" toast and closes the screen.
                            val pathDownload = getFilePath()
                            try {
                                downloadFile(File(pathDownload!!),downloadUrl)
                            }catch (ex:Exception){
                                ex.printStackTrace()
                                UiUtils.toast(context,"unable to download file...")
                                onBackPressed()
                            }

                            // This leaves downloadCount at 2, so a repeated success response takes
                            // the else branch and finishes.
                            downloadCount++
                        } else {
                            val error = obj.getString("error_description")
                            UiUtils.toast(context, error)
                            onBackPressed()
                        }
                    } else {
                        onBackPressed()
                    }
                }

                // Only the String overload acts on responses; this one does nothing.
                override fun onSuccessResponse(jsonObject: JSONObject) {}

                override fun onErrorResponse(volleyError: VolleyError) {
                    //check is 401
                    if (volleyError is AuthFailureError) {
                        LoggerFactory.tag("Read File").log("401")
                        // retryCount goes 0, then 1, then 2, so two login attempts are made and a
                        // third 401 closes the screen.
                        if (retryCount < 2) {
                            UiUtils.hideLoader()
                            // Hiding the loader before showing it again avoids stacking two
                            // loaders.
                            UiUtils.showLoader(context)
                            retryCount++
                            try {
                                val mainApp = MainApp.instance as MainApp
                                val cliId: String = if (mainApp.clientId != null
                                    && "" != mainApp.clientId
                                ) {
                                    mainApp.clientId
                                } else {
                                    ""
                                }
                                val cliSecret: String = if (mainApp.clientSecret != null
                                    && "" != mainApp.clientSecret
                                ) {
                                    mainApp.clientSecret
                                } else {
                                    ""
                                }
                                val concat = "$cliId:$cliSecret"
                                val cliIdArr = Base64.decode(cliId,Base64.NO_PADDING)
                                val cliSecretArr = Base64.decode(cliSecret,Base64.NO_PADDING)
                                ByteUtils.wipe(cliIdArr)
                                ByteUtils.wipe(cliSecretArr)
                                val deviceSecurity =
                                    CryptoPrefrenceManager.getInstance().
                                    getString(PreferenceKey.DEVICE_ID.name, "")
                                // The stored token is read again because a login may have replaced
                                // it since onCreate.
                                val jTokenn =
                                    CryptoPrefrenceManager.getInstance().
                                    getString(PreferenceKey.JWT_TOKEN.name, "")
                                val apiPara = ApiRequestParams()
                                apiPara.url = ApiConfig.appLoginUrl
                                apiPara.method = Request.Method.POST
                                val header: MutableMap<String, String> = HashMap()
                                header["content-type"] = "application/x-www-form-urlencoded; charset=utf-8"
                                header["is_encrypted"] = "1"
                                header["user_agent"] = AppConstants.userAgent
                                header["app_version"] = AppConstants.appVersion
                                // The Basic value is "clientId:clientSecret" in Base64; NO_WRAP
                                // leaves out the line break that would otherwise end up in the
                                // header.
                                header["Authorization"] ="Basic ${
                                    String(Base64.encode(
                                        concat.toByteArray(),
                                        Base64.NO_WRAP
                                    ))
                                }"
                                header["device-security-id"] =deviceSecurity
                                header["Jtoken"] = jTokenn
                                apiPara.headers =header
                                val appLogin = ApiRequest(
                                    context, apiPara, 10000
                                )
                                // What happens after the login answer arrives is decided by
                                // RetryListener, which receives this activity.
                                appLogin.send(RetryListener(this@DocViewActivity))
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        } else {
                            //call onBackPressed
                            onBackPressed()
                            UiUtils.hideLoader()
                        }
                    } else {
                        //call onBackPressed
                        UiUtils.hideLoader()
                        onBackPressed()
                    }
                }
            })
        } catch (e: Exception) {
            openLocalFile()
            e.printStackTrace()
            onBackPressed()
            UiUtils.hideLoader()
        }
    }

    /**
     * This is the single exit path used throughout, including inside callbacks. It hides the
     * loader and the progress dialog before finishing so that neither outlives the activity.
     */
    override fun onBackPressed() {
        UiUtils.hideLoader()
        dismissProgress()
        finish()
    }

    /**
     * Tab labels start at one: position 0 shows "1" and position 4 shows "5".
     */
    object PageTabFormatter : TabLayoutMediator.TabConfigurationStrategy {
        override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
            tab.text = "${position + 1}"
        }
    }

}
