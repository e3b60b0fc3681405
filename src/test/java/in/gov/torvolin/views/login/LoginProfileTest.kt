package `in`.gov.torvolin.views.login

import android.os.Looper
import android.webkit.WebView
import app.support.ApiEndpoints
import app.support.AppDatabaseHolder
import com.torvolin.android.R
import `in`.gov.torvolin.database.entity.accounts.Accounts
import `in`.gov.torvolin.preferences.DLPreferenceManager
import `in`.gov.torvolin.views.mainactivity.SplashScreenActivity
import `in`.gov.torvolin.views.resources.ResourcesWebViewActivity
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A returning user: the splash opens the stored profile (name, initials, badge); its links open the terms page and sign-in; change profile leaves it for sign-in. */
@RunWith(RobolectricTestRunner::class)
class LoginProfileTest {
    @Before fun setUp() = Flow.begin()
    @After fun tearDown() = Flow.end()

    @Test
    fun theSplashOpensTheStoredProfile() {
        AppDatabaseHolder.getDatabase().accountsDao().addAccounts(Accounts("", "user-41", "", "Anil Kumar-Rao", "M",
            "1990-01-01", "9876500041", "Y", "N", "aadhaar", 1, "", "N", "", "", "user-41", "", ""))
        DLPreferenceManager.getInstance().putString("LOGGED_IN_USER", "user-41")
        val app = RuntimeEnvironment.getApplication()
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java,
            app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))

        val profile = Flow.next(splash, LoginProfileActivity::class.java)
        assertEquals("Anil Kumar-Rao", profile.binding.fullNameText.text.toString())
        assertEquals("AKR", profile.binding.initialsText.text.toString())
        assertEquals("Verified", profile.binding.verificationText.text.toString())
        profile.binding.termsText.performClick()
        val terms = Flow.next(profile, ResourcesWebViewActivity::class.java)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(ApiEndpoints.FOOTER_T_AND_C_LINK, shadowOf(terms.findViewById<WebView>(R.id.resource_webview)).lastLoadedUrl)
        profile.binding.addAccountButton.performClick()
        Flow.started(profile, LoginSignupActivity::class.java)
        profile.binding.changeProfileButton.performClick()
        Flow.started(profile, LoginSignupActivity::class.java)
        assertTrue(profile.isFinishing)
    }
}
