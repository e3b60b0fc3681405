package `in`.gov.torvolin.views.login

import android.provider.Settings
import android.view.View
import com.torvolin.android.R
import com.torvolin.android.TestMainApp
import `in`.gov.torvolin.preferences.DLPreferenceManager
import `in`.gov.torvolin.views.mainactivity.SplashScreenActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The device ID the sign-in screen computes (the device's ANDROID_ID) is stored; it is what later calls send as device-security-id. */
@RunWith(RobolectricTestRunner::class)
class DeviceIdTest {
    @Before fun setUp() = Flow.begin()
    @After fun tearDown() = Flow.end()

    @Test
    fun signInScreenStoresThisDevicesIdAndTakesANewOneOnAnotherDevice() {
        val app = RuntimeEnvironment.getApplication()
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java,
            app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        val choose = Flow.next(splash, ChooseLoginActivity::class.java)
        choose.findViewById<View>(R.id.option_two).performClick()
        Flow.next(choose, LoginSignupActivity::class.java)
        assertEquals(TestMainApp.ANDROID_ID, DLPreferenceManager.getInstance().getString("DEVICE_ID", ""))

        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "0f1e2d3c4b5a6978")
        choose.findViewById<View>(R.id.option_two).performClick()
        Flow.next(choose, LoginSignupActivity::class.java)
        assertEquals("0f1e2d3c4b5a6978", DLPreferenceManager.getInstance().getString("DEVICE_ID", ""))
    }
}
