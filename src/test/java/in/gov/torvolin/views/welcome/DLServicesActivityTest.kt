package `in`.gov.torvolin.views.welcome

import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import app.support.WelcomeBottomSheetFragment
import `in`.gov.torvolin.views.SignedIn
import `in`.gov.torvolin.views.Welcome
import `in`.gov.torvolin.views.shownTexts
import `in`.gov.torvolin.views.dlservices.DLServicesActivity
import `in`.gov.torvolin.views.shot
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf

/** DL services, as the home's services tile opens it: a tile opens its service for an Aadhaar-verified user; others are asked to verify first. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DLServicesActivityTest {
    @After
    fun tearDown() = SignedIn.stop()

    /** Signed in ([aadhaar]: verified), the home, its services tile, then the services' My Consents. */
    private fun tapConsents(aadhaar: Boolean): DLServicesActivity {
        SignedIn.start(aadhaar)
        val home = Welcome.home(SignedIn.welcome)
        shot(home, "t-oldhome-"+aadhaar)
        home.homeBinding.badgeView.performClick()
        val screen = Welcome.next(home, DLServicesActivity::class.java)
        val grid: RecyclerView = screen.binding.servicesRecyclerview
        shot(screen, "t-dlservices")
        assertEquals(3, grid.adapter!!.itemCount)
        assertEquals(listOf("TorvoLin Services"), screen.toolbarBinding.root.shownTexts().filter { it.isNotBlank() }) // not the app's label too
        SignedIn.assertTappable(grid.findViewHolderForAdapterPosition(1)!!.itemView)
        grid.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return screen
    }

    @Test
    fun aVerifiedUserOpensMyConsents() {
        assertEquals("in.gov.torvolin.views.consent.MyConsentActivity",
            shadowOf(tapConsents(aadhaar = true)).nextStartedActivity.component!!.className)
    }

    @Test
    fun anUnverifiedUserIsAskedToVerifyFirst() {
        val screen = tapConsents(aadhaar = false)
        assertNull(shadowOf(screen).nextStartedActivity)
        val sheet = screen.supportFragmentManager.fragments.filterIsInstance<WelcomeBottomSheetFragment>().single()
        shot(screen, "t-dlservices-sheet")
        assertEquals("Verify yourself with Aadhaar to use this service.", sheet.subTitleTextView.text.toString())
    }
}
