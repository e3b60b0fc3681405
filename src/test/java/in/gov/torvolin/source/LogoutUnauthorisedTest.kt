package `in`.gov.torvolin.source

import android.os.Looper
import app.support.AppDatabaseHolder
import com.torvolin.stub.StubServer
import `in`.gov.torvolin.services.LogoutService
import `in`.gov.torvolin.views.SignedIn
import `in`.gov.torvolin.views.Welcome
import `in`.gov.torvolin.views.mainactivity.SplashScreenActivity
import `in`.gov.torvolin.views.profile.EmailEditActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** A 401 answer (the session expired on the server) signs the user out and returns to sign-in. */
@RunWith(RobolectricTestRunner::class)
class LogoutUnauthorisedTest {
    @After
    fun tearDown() = SignedIn.stop()

    @Test
    fun anExpiredSessionReturnsToSignIn() {
        val user = SignedIn.start()
        val profile = Welcome.profile(SignedIn.welcome)
        profile.binding.addEmailHolder.performClick()
        val edit = Robolectric.buildActivity(EmailEditActivity::class.java, shadowOf(profile).nextStartedActivityForResult.intent).setup().get()
        StubServer.store().sessions.values.forEach { it.expiresAt = 0 }

        edit.binding.emailInput.setText("new@mail.in")
        edit.binding.submitButton.performClick()
        SignedIn.until { ShadowToast.getTextOfLatestToast() == "Unauthorized access Please Sign-in again" }
        val app = shadowOf(RuntimeEnvironment.getApplication())
        val started = mutableListOf<String>()
        SignedIn.until { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            generateSequence { app.nextStartedActivity }.forEach { started += it.component!!.className }
            SplashScreenActivity::class.java.name in started }
        assertTrue(generateSequence { app.nextStartedService }.any { it.component!!.className == LogoutService::class.java.name })
        assertEquals("", SignedIn.prefs.getString("JWT_TOKEN", ""))
        assertNull(AppDatabaseHolder.getDatabase().accountsDao().getAccountByUsername(user.id))
    }
}
