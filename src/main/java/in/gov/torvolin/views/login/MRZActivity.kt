package `in`.gov.torvolin.views.login

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.support.StringResources
import com.torvolin.android.R

/**
 * Document scan from the mobile sign-in screen ("scan document"): tells the user to hold the
 * document's machine-readable zone to the camera; no document reader is part of this build, so
 * the screen only shows the instruction and closes on its button.
 */
class MRZActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login_info)
        findViewById<TextView>(R.id.info_title).text = StringResources.translate("Scan document")
        findViewById<TextView>(R.id.info_message).text =
            StringResources.translate("Hold the machine-readable zone of your document in front of the camera")
        findViewById<TextView>(R.id.info_close).setOnClickListener { finish() }
    }
}
