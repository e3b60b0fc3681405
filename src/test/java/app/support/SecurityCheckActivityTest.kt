package app.support

import android.content.DialogInterface
import android.os.Looper
import android.provider.Settings
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.torvolin.android.R
import `in`.gov.torvolin.TorvolinMain
import `in`.gov.torvolin.qrscanner.PreScanActivity
import `in`.gov.torvolin.views.SignedIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The device checks a secured screen runs as it starts (the menu's Scan QR opens one): a rooted device, developer mode. */
@RunWith(RobolectricTestRunner::class)
class SecurityCheckActivityTest {
    @After
    fun tearDown() = SignedIn.stop()

    private fun openScanQr(): PreScanActivity {
        val home = SignedIn.welcome
        home.bottomNavigationView.selectedItemId = R.id.postlogin_navigation_menu
        SignedIn.until { home.supportFragmentManager.findFragmentByTag("menu")?.view != null }
        (home.supportFragmentManager.findFragmentByTag("menu") as MenuFragment).menuViewBinding.qrcodeContainer.performClick()
        return Robolectric.buildActivity(PreScanActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
    }

    private fun shown(): AlertDialog = ShadowDialog.getLatestDialog() as AlertDialog

    private fun AlertDialog.message() = findViewById<TextView>(android.R.id.message)!!.text.toString()

    @Test
    fun startRunsTheChecksOnThisDevice() {
        SignedIn.start()
        val screen = openScanQr()
        assertSame(screen, TorvolinMain.instance)
        // The host is an unrooted device with Play services (a device's PATH, no su): every check passes.
        assertTrue(ShadowDialog.getLatestDialog()?.isShowing != true)
    }

    @Test
    fun developerModeIsWarnedFirstAndStopClosesTheScreen() {
        SignedIn.start()
        Settings.Global.putInt(RuntimeEnvironment.getApplication().contentResolver, Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 1)
        val screen = openScanQr()
        assertTrue(shown().isShowing)
        assertEquals("Please switch off the Developer Mode before using TorvoLin.", shown().message())
        assertFalse(screen.isFinishing)
        shown().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(screen.isFinishing)
    }
}
