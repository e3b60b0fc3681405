package `in`.gov.torvolin.views.splitscreen

import android.os.Build
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.support.AppState
import app.support.StringResources
import com.torvolin.android.R
import `in`.gov.torvolin.database.entity.issueddocs.IssuedDocChildModel

/**
 * The split screen: the snapshot of the screen the split was asked from (AppState.mScreenshot) in
 * the upper half, and the document picked in SplitScreenFragment in the lower half: an issued
 * document ("issued_doc_child") with its issuer, or a drive file ("upload_data_model", its path).
 */
class SplitScreenActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_split_screen)
        findViewById<ImageView>(R.id.split_back).setOnClickListener { finish() }
        AppState.mScreenshot?.let { findViewById<ImageView>(R.id.split_snapshot).setImageBitmap(it) }
        val child = if (Build.VERSION.SDK_INT >= 33) {
            intent.getSerializableExtra("issued_doc_child", IssuedDocChildModel::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getSerializableExtra("issued_doc_child") as? IssuedDocChildModel
        }
        val title = findViewById<TextView>(R.id.split_doc_title)
        val detail = findViewById<TextView>(R.id.split_doc_detail)
        val drivePath = intent.getStringExtra("upload_data_model").orEmpty()
        if (child != null && child.uri.isNotEmpty()) {
            title.text = StringResources.translate(child.docDescription)
            detail.text = StringResources.translate(child.orgName)
        } else {
            title.text = drivePath.substringAfterLast('/')
            detail.text = drivePath
        }
    }
}
