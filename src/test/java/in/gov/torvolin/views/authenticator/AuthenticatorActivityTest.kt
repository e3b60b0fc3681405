package `in`.gov.torvolin.views.authenticator

import android.os.Looper
import app.support.ApiEndpoints
import com.torvolin.stub.StubServer
import `in`.gov.torvolin.TorvolinMain
import `in`.gov.torvolin.preferences.DLPreferenceManager
import `in`.gov.torvolin.preferences.FakeAndroidKeyStore
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The authenticator fetches the account's TOTP secret and shows the current 6-digit code. */
@RunWith(RobolectricTestRunner::class)
class AuthenticatorActivityTest {
    @After
    fun tearDown() {
        DLPreferenceManager.getInstance().prefs = null
        StubServer.stop()
        ApiEndpoints.configure(ApiEndpoints.configuredBaseUrl())
    }

    @Test
    fun showsTheCodeOfTheServersSecret() {
        FakeAndroidKeyStore.install()
        TorvolinMain.attach(RuntimeEnvironment.getApplication())
        ApiEndpoints.configure("http://127.0.0.1:" + StubServer.start(0))
        val user = StubServer.store().newUser("9876543210")
        DLPreferenceManager.getInstance().putString("JWT_TOKEN", StubServer.store().login(user).token)

        val screen = Robolectric.buildActivity(AuthenticatorActivity::class.java).setup().get()
        val end = System.currentTimeMillis() + 10_000
        while (screen.secretKey.isEmpty() && System.currentTimeMillis() < end) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }

        assertTrue(user.totpSecret.isNotEmpty() && screen.secretKey == user.totpSecret)
        assertTrue(screen.binding.footerText.text.matches(Regex("\\d{6}")))
    }
}
