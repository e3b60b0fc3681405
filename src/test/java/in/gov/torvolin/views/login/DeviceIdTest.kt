package `in`.gov.torvolin.views.login

import android.provider.Settings
import `in`.gov.torvolin.preferences.DLPreferenceManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The device ID the sign-in screen computes (the device's ANDROID_ID) is stored; it is what later calls send as device-security-id. */
@RunWith(RobolectricTestRunner::class)
class DeviceIdTest {
    @Before fun setUp() = Flow.begin()
    @After fun tearDown() = Flow.end()

    @Test
    fun signInScreenStoresThisDevicesIdAndTakesANewOneOnAnotherDevice() {
        Flow.open(LoginSignupActivity::class.java)
        assertEquals("a1b2c3d4e5f60718", DLPreferenceManager.getInstance().getString("DEVICE_ID", ""))

        val resolver = RuntimeEnvironment.getApplication().contentResolver
        Settings.Secure.putString(resolver, Settings.Secure.ANDROID_ID, "0f1e2d3c4b5a6978")
        Flow.open(LoginSignupActivity::class.java)
        assertEquals("0f1e2d3c4b5a6978", DLPreferenceManager.getInstance().getString("DEVICE_ID", ""))
    }
}
