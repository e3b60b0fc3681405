package `in`.gov.torvolin.views.issueddoc.metapacks

import android.graphics.BitmapFactory
import android.os.Bundle
import android.util.Base64
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.support.AppDatabaseHolder
import app.support.MetaViewNavListener
import app.support.SecurityCheckActivity
import app.support.StringResources
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.torvolin.android.R
import `in`.gov.torvolin.preferences.DLPreferenceManager
import org.json.JSONObject

/**
 * An issued document's details: the fields of its stored metadata (the "metadata" child of the
 * document's uri, extra "uri"), one "label: value" row each, under its title (extra "title"). The
 * bottom bar goes home, shares the details (shareData, the rows as text) or opens the split screen
 * (MetaViewNavListener). A "photo" field is shown as the picture, not as a row.
 */
class MetaViewActivity : SecurityCheckActivity() {
    @set:JvmName("setContentRoot") lateinit var contentView: View
    var shareData: String = ""
    private lateinit var photoView: ImageView

    companion object {
        const val stateFlag = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_meta_view)
        contentView = findViewById(R.id.meta_content)
        photoView = findViewById(R.id.meta_photo)
        findViewById<TextView>(R.id.meta_title).text = intent.getStringExtra("title") ?: ""
        val navigation = findViewById<BottomNavigationView>(R.id.meta_navigation)
        navigation.inflateMenu(R.menu.meta_view_navigation)
        navigation.setOnNavigationItemSelectedListener(MetaViewNavListener(this))
        showMetadata(intent.getStringExtra("uri") ?: "")
    }

    private fun showMetadata(uri: String) {
        val username = DLPreferenceManager.getInstance().getString("USERNAME", "")
        val response = AppDatabaseHolder.getDatabase().issuedDao().getChild(uri, "metadata", username)?.response ?: ""
        val fields = try {
            JSONObject(response)
        } catch (e: Exception) {
            JSONObject()
        }
        val rows = StringBuilder()
        val container = contentView as LinearLayout
        for (key in fields.keys()) {
            val value = fields.optString(key)
            if (key == "photo") {
                onPhotoUpdated(value)
                continue
            }
            val row = TextView(this)
            row.text = StringResources.translate(key) + ": " + value
            row.setPadding(0, 8, 0, 8)
            container.addView(row)
            rows.append(StringResources.translate(key)).append(": ").append(value).append('\n')
        }
        shareData = rows.toString().trim()
    }

    /** Shows the Base64 picture (JPEG/PNG) of the document holder; an empty or unreadable one hides it. */
    fun onPhotoUpdated(photo: String) {
        val bitmap = try {
            val bytes = Base64.decode(photo, Base64.DEFAULT)
            BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        } catch (e: Exception) {
            null
        }
        photoView.setImageBitmap(bitmap)
        photoView.visibility = if (bitmap != null) View.VISIBLE else View.GONE
    }
}
