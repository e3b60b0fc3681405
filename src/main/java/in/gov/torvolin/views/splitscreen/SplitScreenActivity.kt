package `in`.gov.torvolin.views.splitscreen

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.support.AppState
import app.support.StringResources
import com.github.barteksc.pdfviewer.PDFView
import com.google.android.material.appbar.MaterialToolbar
import com.torvolin.android.R
import `in`.gov.torvolin.database.entity.issueddocs.IssuedDocChildModel
import java.io.File

/**
 * Two documents at once (SplitScreenFragment's pick, SplitScreenActionHandler's extras): above, the
 * screen the split was opened on (the PDF at pdf_file_path when doc_type is "pdf", else the
 * screenshot AppState.mScreenshot); below, the picked document: a drive file (upload_data_model,
 * its drive path) or an issued document's part (issued_doc_child, with its stored data).
 */
class SplitScreenActivity : AppCompatActivity() {
    var docType: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.split_screen_window)
        val toolbar = findViewById<MaterialToolbar>(R.id.split_window_toolbar)
        toolbar.title = StringResources.translate("Split Screen")
        toolbar.setNavigationIcon(R.drawable.ic_baseline_arrow_back_24_grey)
        toolbar.setNavigationOnClickListener { finish() }

        docType = intent.getStringExtra("doc_type") ?: ""
        val pdfPath = intent.getStringExtra("pdf_file_path") ?: ""
        val screenshot = findViewById<ImageView>(R.id.split_window_1st_screen_shot)
        if (docType == "pdf" && pdfPath.isNotEmpty() && File(pdfPath).exists()) {
            val pdfView = findViewById<PDFView>(R.id.split_screen_pdf_view)
            screenshot.visibility = View.GONE
            pdfView.visibility = View.VISIBLE
            pdfView.fromFile(File(pdfPath)).load()
        } else {
            AppState.mScreenshot?.let { screenshot.setImageBitmap(it) }
        }

        val title = findViewById<TextView>(R.id.split_window_2nd_title)
        val body = findViewById<TextView>(R.id.split_window_2nd_text)
        val drivePath = intent.getStringExtra("upload_data_model") ?: ""
        @Suppress("DEPRECATION")
        val child = intent.getSerializableExtra("issued_doc_child") as? IssuedDocChildModel
        if (drivePath.isNotEmpty()) {
            title.text = drivePath.substringAfterLast('/')
            body.text = StringResources.translate("Drive") + drivePath.substringAfter("@Drive")
        } else if (child != null) {
            title.text = StringResources.translate(child.docDescription)
            body.text = if (child.response.isEmpty()) child.orgName else child.orgName + "\n\n" + child.response
        }
    }
}
