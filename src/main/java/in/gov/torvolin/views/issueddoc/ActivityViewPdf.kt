package `in`.gov.torvolin.views.issueddoc

import android.app.ProgressDialog
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.util.Base64
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.liveData
import app.support.ApiEndpoints
import app.support.ApiServiceFactory
import app.support.ApiServices
import app.support.PdfActionListener
import app.support.ResourceObserver2
import app.support.SecurityCheckActivity
import app.support.StringResources
import app.support.ToastUtils
import app.support.TorvolinViewModelFactory
import app.support.TypedHolder
import com.torvolin.android.R
import `in`.gov.torvolin.common.ProgressBar
import `in`.gov.torvolin.databinding.ActivityViewPdfBinding
import `in`.gov.torvolin.network.utils.Constants
import `in`.gov.torvolin.network.utils.Resource
import `in`.gov.torvolin.network.utils.Status
import `in`.gov.torvolin.viewmodels.IssuedDocViewModel
import kotlinx.coroutines.Dispatchers
import java.io.File
import java.io.FileOutputStream

/**
 * Shows one issued document's PDF. Opened with "URI" (the document's URI) and "title" (or
 * "Description"). The PDF is kept under filesDir/issued_pdf; when it is not there yet it is fetched
 * (ResourceObserver2 kind 1 writes the Base64 DocContent through [writeDocument], TypedHolder kind 3
 * reports the write and calls [refresh]). The toolbar's share icon shares it (PdfActionListener 0),
 * the floating button saves it to Downloads (1), the profile image opens the profile dialog (2).
 */
class ActivityViewPdf : SecurityCheckActivity() {

    lateinit var binding: ActivityViewPdfBinding
    lateinit var viewModel: IssuedDocViewModel
    /** The write's progress (0..100); TypedHolder kind 3 moves it and dismisses it. */
    @JvmField var progressDialog: ProgressDialog? = null
    /** Fetches done so far; after [MAX_RETRIES] a file that still does not show closes the screen. */
    @JvmField var retryCount = 0
    /** "download_button" while a save to Downloads waits for the storage permission. */
    @JvmField var actionSource = ""
    var uri = ""
    private val loader = ProgressBar()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_view_pdf)
        viewModel = ViewModelProvider(
            this, TorvolinViewModelFactory(ApiServiceFactory(ApiServices.getApiService()))
        )[IssuedDocViewModel::class.java]
        uri = intent.getStringExtra("URI").orEmpty()
        val title = intent.getStringExtra("title") ?: intent.getStringExtra("Description").orEmpty()

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.title = null
        findViewById<TextView>(R.id.tool_bar_title)?.text = StringResources.getString(title)
        toolbar.navigationIcon = androidx.core.content.ContextCompat.getDrawable(this, R.drawable.ic_baseline_arrow_back_24)
        toolbar.setNavigationOnClickListener(PdfActionListener(this, 3))
        findViewById<View>(R.id.share_image)?.setOnClickListener(PdfActionListener(this, 0))
        findViewById<View>(R.id.user_profile_image)?.setOnClickListener(PdfActionListener(this, 2))
        binding.floatingButton.setOnClickListener(PdfActionListener(this, 1))
        binding.pdfViewPager.visibility = View.GONE
        binding.bottomNav.visibility = View.GONE
        refresh()
    }

    fun getActivityContext(): Context = this

    /** Where this document's PDF is kept: its URI flattened to one file name. */
    fun getFilePath(): String {
        val dir = File(filesDir, "issued_pdf")
        dir.mkdirs()
        return File(dir, uri.replace(Regex("[^A-Za-z0-9._-]"), "_") + ".pdf").path
    }

    /** Shows the kept PDF, or fetches it while fewer than [MAX_RETRIES] fetches were made. */
    fun refresh() {
        val file = File(getFilePath())
        if (file.length() > 0) {
            binding.pdfView.fromFile(file).enableSwipe(true).enableDoubletap(true).onError {
                file.delete()
                ToastUtils.showToast(this, "unable to open file...")
            }.load()
            return
        }
        if (uri.isEmpty() || retryCount >= MAX_RETRIES) {
            ToastUtils.showToast(this, "unable to download file...")
            onBackPressed()
            return
        }
        loader.showDialog(this)
        val result = liveData(Dispatchers.IO) {
            emit(Resource.loading(null))
            emit(
                try {
                    Resource.fromResponse(viewModel.issuedDocRepository.downloadPDF(ApiEndpoints.pdfUrl, headers(), uri))
                } catch (e: Exception) {
                    Resource.error(e.message ?: "unable to download file...", null)
                }
            )
        }
        result.observe(this) { if (it.status != Status.LOADING) loader.dismissDialog() }
        result.observe(this, ResourceObserver2(this, 1))
    }

    /** Decodes the Base64 [docContent] (throws when it is not Base64) and writes it to [file] off the main thread. */
    fun writeDocument(file: File, docContent: String) {
        val bytes = Base64.decode(docContent, Base64.DEFAULT)
        val holder = TypedHolder(this, 3)
        progressDialog = ProgressDialog(this).apply {
            setProgressStyle(ProgressDialog.STYLE_HORIZONTAL)
            max = 100
            setCancelable(false)
            setMessage(StringResources.translate("Downloading..."))
            show()
        }
        Thread {
            try {
                val part = File(file.path + ".part")
                FileOutputStream(part).use { out ->
                    var done = 0
                    while (done < bytes.size) {
                        val n = minOf(CHUNK, bytes.size - done)
                        out.write(bytes, done, n)
                        done += n
                        val percent = done * 100 / bytes.size
                        runOnUiThread { holder.onProgress(percent) }
                    }
                }
                part.renameTo(file)
                runOnUiThread { holder.onResult(file.path) }
            } catch (e: Exception) {
                e.printStackTrace()
                runOnUiThread {
                    progressDialog?.dismiss()
                    ToastUtils.showToast(this, "unable to download file...")
                    onBackPressed()
                }
            }
        }.start()
    }

    /** Shares the PDF with another app. */
    fun handlePrimaryAction() {
        val file = File(getFilePath())
        if (file.length() == 0L) return
        try {
            val contentUri = FileProvider.getUriForFile(this, applicationContext.packageName + ".provider", file)
            val share = Intent(Intent.ACTION_SEND)
                .setType("application/pdf")
                .putExtra(Intent.EXTRA_STREAM, contentUri)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            startActivity(Intent.createChooser(share, StringResources.translate("Share")))
        } catch (e: Exception) {
            e.printStackTrace()
            ToastUtils.showToast(this, "unable to share file...")
        }
    }

    /** Saves a copy of the PDF to the public Downloads folder. */
    fun handleDownload() {
        actionSource = ""
        val file = File(getFilePath())
        if (file.length() == 0L) return
        try {
            if (Build.VERSION.SDK_INT >= 29) {
                val values = ContentValues().apply {
                    put(MediaStore.MediaColumns.DISPLAY_NAME, file.name)
                    put(MediaStore.MediaColumns.MIME_TYPE, "application/pdf")
                    put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS)
                }
                val target = contentResolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values)!!
                contentResolver.openOutputStream(target)!!.use { out -> file.inputStream().use { it.copyTo(out) } }
            } else {
                @Suppress("DEPRECATION")
                val dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                dir.mkdirs()
                file.copyTo(File(dir, file.name), true)
            }
            ToastUtils.showToast(this, StringResources.translate("File saved in Downloads"))
        } catch (e: Exception) {
            e.printStackTrace()
            ToastUtils.showToast(this, "unable to download file...")
        }
    }

    /** Request 222 (PdfActionListener): once granted, the tapped action runs. */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode != 222 || grantResults.isEmpty() || grantResults.any { it != PackageManager.PERMISSION_GRANTED }) return
        if (actionSource == "download_button") handleDownload() else handlePrimaryAction()
    }

    override fun onDestroy() {
        loader.dismissDialog()
        progressDialog?.dismiss()
        super.onDestroy()
    }

    private fun headers() = Constants().formHeaders()

    companion object {
        const val MAX_RETRIES = 3
        private const val CHUNK = 8192
    }
}
