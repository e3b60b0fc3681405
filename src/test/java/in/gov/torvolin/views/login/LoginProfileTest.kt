package `in`.gov.torvolin.views.login

import android.os.Looper
import android.webkit.WebView
import app.support.ApiEndpoints
import com.torvolin.android.R
import com.torvolin.stub.StubServer
import `in`.gov.torvolin.views.SignedIn
import `in`.gov.torvolin.views.mainactivity.SplashScreenActivity
import `in`.gov.torvolin.views.resources.ResourcesWebViewActivity
import `in`.gov.torvolin.views.welcome.WelcomeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import `in`.gov.torvolin.views.shot
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A returning user: signed in through the app, started again from the launcher, the splash opens the account's profile (name, initials, badge); its links open the terms page and sign-in; Login signs in again with the account's PIN (a wrong one refused); change profile leaves it for sign-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LoginProfileTest {
    @Before fun setUp() = Flow.begin()
    @After fun tearDown() = Flow.end()

    @Test
    fun startingAgainAfterSignInOpensTheProfile() {
        val user = StubServer.store().newUser("9876500041").apply { name = "Anil Kumar-Rao"; uid = "234567890123"; userType = "aadhaar" }
        SignedIn.signIn(user)
        val app = RuntimeEnvironment.getApplication()
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java,
            app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()

        val profile = Flow.next(splash, LoginProfileActivity::class.java)
        shot(profile, "login-profile")
        assertEquals("Anil Kumar-Rao", profile.binding.fullNameText.text.toString())
        assertTrue(profile.binding.fullNameText.left > 0 && profile.binding.termsText.left > 0) // off the screen's edge
        assertEquals("AKR", profile.binding.initialsText.text.toString())
        assertEquals("Verified", profile.binding.verificationText.text.toString())
        with(profile.binding) { SignedIn.assertTappable(termsText, addAccountButton, removeAccountButton, changeProfileButton) }
        profile.binding.termsText.performClick()
        val terms = Flow.next(profile, ResourcesWebViewActivity::class.java)
        shot(terms, "login-terms")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(ApiEndpoints.FOOTER_T_AND_C_LINK, shadowOf(terms.findViewById<WebView>(R.id.resource_webview)).lastLoadedUrl)
        profile.binding.addAccountButton.performClick()
        Flow.started(profile, LoginSignupActivity::class.java)
        with(profile.binding) { assertEquals(listOf("Back", "Login", "Add account", "Change profile"),
            listOf(backButton, removeAccountButton, addAccountButton, changeProfileButton).map { it.text.toString() }) }

        profile.binding.removeAccountButton.performClick()
        val pinScreen = Flow.next(profile, EnterSecurityPinActivity::class.java)
        assertEquals("Anil Kumar-Rao", pinScreen.binding.userName.text.toString())
        SignedIn.assertTappable(pinScreen.binding.pinInput, pinScreen.binding.submitButton)
        pinScreen.binding.pinInput.setText("000000")
        pinScreen.binding.submitButton.performClick()
        assertEquals("Incorrect security PIN.", Flow.toastAfter(null))
        pinScreen.binding.pinInput.setText(user.pin)
        pinScreen.binding.submitButton.performClick()
        Flow.started(pinScreen, WelcomeActivity::class.java)
        profile.binding.changeProfileButton.performClick()
        Flow.started(profile, LoginSignupActivity::class.java)
        assertTrue(profile.isFinishing)
    }
}
