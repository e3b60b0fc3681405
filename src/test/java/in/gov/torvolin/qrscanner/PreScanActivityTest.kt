package `in`.gov.torvolin.qrscanner

import app.support.MenuFragment
import com.torvolin.android.R
import `in`.gov.torvolin.databinding.ActivityPreScanBindingImpl
import `in`.gov.torvolin.qrscannerml.QrScannerMLActivity
import `in`.gov.torvolin.views.SignedIn
import `in`.gov.torvolin.views.windowTop
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import `in`.gov.torvolin.views.shot
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf

/** The scanner's start screen (the menu's Scan QR row): what it says, one text under another, and its button opens the scanner. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PreScanActivityTest {
    @After
    fun tearDown() = SignedIn.stop()

    @Test
    fun showsWhatTheScannerReadsAndOpensIt() {
        SignedIn.start()
        val home = SignedIn.welcome
        home.bottomNavigationView.selectedItemId = R.id.postlogin_navigation_menu
        SignedIn.until { home.supportFragmentManager.findFragmentByTag("menu")?.view != null }
        (home.supportFragmentManager.findFragmentByTag("menu") as MenuFragment).menuViewBinding.qrcodeContainer.performClick()
        val screen = Robolectric.buildActivity(PreScanActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        SignedIn.until { screen.binding.headerText.text.isNotEmpty() }
        shot(screen, "prescan")
        assertEquals("Scan QR Code", screen.binding.headerText.text.toString())
        assertEquals("Scan Now", screen.binding.actionButton.text.toString())
        val b = screen.binding as ActivityPreScanBindingImpl
        val texts = listOf(screen.binding.headerText, b.firstText, b.secondText, b.thirdText, b.fourthText)
        assertTrue(texts.all { it.text.isNotEmpty() && it.isShown })
        for ((above, below) in texts.zipWithNext()) assertTrue("${below.text} under ${above.text}", below.windowTop() >= above.windowTop() + above.height)

        screen.binding.actionButton.performClick()
        assertEquals(QrScannerMLActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
    }
}
