package `in`.gov.lordatro.ui.uploads

import android.content.Intent
import android.widget.TextView
import com.torvolin.android.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import `in`.gov.torvolin.views.shot
import org.robolectric.annotation.GraphicsMode
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MaintenancePageActivityTest {
    /** The drive opens this page with the server's maintenance notice; an empty extra keeps the default text. */
    @Test
    fun showsTheNoticeUnderTheDriveTitle() {
        val intent = Intent(RuntimeEnvironment.getApplication(), MaintenancePageActivity::class.java)
            .putExtra("heading", "Drive is resting").putExtra("message", "")
        val activity = Robolectric.buildActivity(MaintenancePageActivity::class.java, intent).setup().get()
        shot(activity, "maintenance")
        assertEquals("Drive", activity.supportActionBar!!.title)
        assertEquals("Drive is resting", activity.findViewById<TextView>(R.id.maintenance_page_heading_tv)!!.text.toString())
        assertEquals(activity.getString(R.string.lordatro_maintenance_message),
            activity.findViewById<TextView>(R.id.maintenance_page_message_tv)!!.text.toString())
    }
}
