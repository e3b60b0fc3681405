package `in`.gov.torvolin.views.health.hlocker

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.torvolin.android.R
import com.torvolin.stub.Store
import common.Utilities
import `in`.gov.torvolin.views.SignedIn
import `in`.gov.torvolin.views.health.hlocker.activities.drive.HlDocViewActivity
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import java.io.File

/** The health-locker document viewer against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class HlDocViewActivityTest {
    @Before
    fun setUp() {
        SignedIn.start()
    }

    @After
    fun tearDown() = SignedIn.stop()

    private fun open(path: String, url: String, menu: String, uploaded: Boolean = true): HlDocViewActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), HlDocViewActivity::class.java)
            .putExtra("path", path).putExtra("url", url).putExtra("name", "lab.png").putExtra("ext", "png")
            .putExtra("class_name", "health_record").putExtra("from", "health/").putExtra("menutype", menu)
            .putExtra("upload_status", uploaded)
        return Robolectric.buildActivity(HlDocViewActivity::class.java, intent).setup().get()
    }

    @Test
    fun aHealthRecordIsFetchedThroughItsPullLinkAndShown() {
        val png = byteArrayOf(0x89.toByte(), 'P'.code.toByte(), 'N'.code.toByte(), 'G'.code.toByte(), 1, 2, 3)
        SignedIn.user.drive["asha0@abdm/lab.png"] = Store.DriveItem().apply { path = "asha0@abdm/lab.png"; content = png }
        val screen = open("root", "asha0@abdm/lab.png", "download")
        val saved = File(Utilities.tempPath + "health/lab.png")
        SignedIn.until { saved.exists() && saved.length() == png.size.toLong() }
        assertArrayEquals(png, saved.readBytes())
        // a download is kept in the TorvoLin folder as well
        val kept = File(screen.torvolinPath + "health/lab.png")
        SignedIn.until { kept.length() == png.size.toLong() }
        assertEquals("lab.png", screen.findViewById<TextView>(R.id.tool_bar_title).text.toString())
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.image_view).visibility)
    }

    @Test
    fun aLocalFileThatIsGoneClosesTheViewer() {
        val screen = open(RuntimeEnvironment.getApplication().cacheDir.path + "/none/lab.png", "", "view", uploaded = false)
        assertTrue(screen.isFinishing)
        assertEquals("File doesn't exist", ShadowToast.getTextOfLatestToast())
    }
}
