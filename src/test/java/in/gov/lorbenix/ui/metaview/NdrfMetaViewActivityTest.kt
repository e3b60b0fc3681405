package `in`.gov.lorbenix.ui.metaview

import android.content.Intent
import com.torvolin.android.R
import `in`.gov.torvolin.views.SignedIn
import `in`.gov.torvolin.views.shot
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem

/** The NDRF card's meta view: Share offers the app's share message; Up closes the screen. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class NdrfMetaViewActivityTest {
    @Test
    fun shareOffersTheAppAndUpCloses() {
        val screen = Robolectric.buildActivity(NdrfMetaViewActivity::class.java).setup().get()
        shot(screen, "ndrf-meta")
        SignedIn.assertTappable(screen.shareButton) // the card that holds it has its width
        screen.shareButton.performClick()
        val chooser = shadowOf(screen).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(screen.getString(R.string.share_app_msg), send.getStringExtra(Intent.EXTRA_TEXT))
        screen.onOptionsItemSelected(RoboMenuItem(android.R.id.home))
        assertTrue(screen.isFinishing)
    }
}
