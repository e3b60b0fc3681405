package `in`.gov.torvolin.views.profile

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import app.support.ApiEndpoints
import com.torvolin.stub.StubServer
import `in`.gov.torvolin.TorvolinMain
import `in`.gov.torvolin.preferences.DLPreferenceManager
import `in`.gov.torvolin.preferences.FakeAndroidKeyStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/** The profile shows the stored account; its e-mail button opens the update, which needs the OTP sent to the new address. */
@RunWith(RobolectricTestRunner::class)
class ProfileEmailTest {
    @After
    fun tearDown() {
        DLPreferenceManager.getInstance().prefs = null
        StubServer.stop()
        ApiEndpoints.configure(ApiEndpoints.configuredBaseUrl())
    }

    private fun settle(until: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!until() && System.currentTimeMillis() < end) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
    }

    @Test
    fun theEmailIsChangedByTheOtpSentToIt() {
        FakeAndroidKeyStore.install()
        val app = RuntimeEnvironment.getApplication()
        TorvolinMain.attach(app)
        val cm = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        })
        ApiEndpoints.configure("http://127.0.0.1:" + StubServer.start(0))
        val user = StubServer.store().newUser("9876543210").apply { email = "old@mail.in" }
        val prefs = DLPreferenceManager.getInstance()
        prefs.putString("JWT_TOKEN", StubServer.store().login(user).token)
        prefs.putString("FULL_NAME", "Asha Devi"); prefs.putString("EMAIL", "old@mail.in")

        val profile = Robolectric.buildActivity(ProfileActivity::class.java).setup().get()
        assertEquals("Asha Devi", profile.binding.nameText.text.toString())
        assertEquals("Update Email", profile.binding.emailButton.text.toString())
        profile.binding.emailButton.performClick()
        val open = shadowOf(profile).nextStartedActivity
        assertEquals(EmailEditActivity::class.java.name, open.component!!.className)

        val edit = Robolectric.buildActivity(EmailEditActivity::class.java, open).setup().get()
        edit.binding.emailInput.setText("new@mail.in")
        edit.binding.submitButton.performClick()
        settle { StubServer.store().inbox["new@mail.in"] != null && edit.viewModel.emailOtpTitle.value == "Update Email" }
        val otp = StubServer.store().inbox["new@mail.in"]!!.last().get("otp").asString
        edit.binding.otpInput.setText(otp)
        edit.binding.submitButton.performClick()
        settle { edit.isFinishing }

        assertEquals(Activity.RESULT_OK, shadowOf(edit).resultCode)
        assertEquals("new@mail.in", user.email)
        assertEquals("new@mail.in", prefs.getString("EMAIL", ""))
    }
}
