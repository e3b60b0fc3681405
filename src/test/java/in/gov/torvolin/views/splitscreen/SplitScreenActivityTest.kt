package `in`.gov.torvolin.views.splitscreen

import android.content.Intent
import android.graphics.Bitmap
import android.widget.ImageView
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import app.support.AppState
import com.torvolin.android.R
import `in`.gov.torvolin.database.entity.issueddocs.IssuedDocChildModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import `in`.gov.torvolin.views.shot
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Config

/** The split view shows the screen it was opened on above and the picked drive file below. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SplitScreenActivityTest {

    @Test
    fun showsScreenAboveAndPickedDriveFileBelow() {
        AppState.mScreenshot = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)
        // The extras SplitScreenActionHandler sets for a drive file picked over a metadata view.
        val intent = Intent(RuntimeEnvironment.getApplication(), SplitScreenActivity::class.java)
            .putExtra("doc_type", "meta")
            .putExtra("pdf_file_path", "")
            .putExtra("file_type", "")
            .putExtra("issued_doc_child", IssuedDocChildModel())
            .putExtra("upload_data_model", "/files/user1@Drive/bills/rent.pdf")
        val activity = Robolectric.buildActivity(SplitScreenActivity::class.java, intent).setup().get()

        shot(activity, "t-split")
        assertNotNull(activity.findViewById<ImageView>(R.id.split_window_1st_screen_shot).drawable)
        assertEquals("rent.pdf", activity.findViewById<TextView>(R.id.split_window_2nd_title).text.toString())
        assertEquals("Drive/bills/rent.pdf", activity.findViewById<TextView>(R.id.split_window_2nd_text).text.toString())
    }
}
