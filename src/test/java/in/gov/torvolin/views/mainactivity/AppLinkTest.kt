package `in`.gov.torvolin.views.mainactivity

import android.content.Intent
import android.net.Uri
import app.support.AppState
import `in`.gov.torvolin.views.SignedIn
import `in`.gov.torvolin.views.login.EnterSecurityPinActivity
import `in`.gov.torvolin.views.login.Flow
import `in`.gov.torvolin.views.login.LoginProfileActivity
import `in`.gov.torvolin.views.pulldoc.PullDocumentActivity
import `in`.gov.torvolin.views.qrcode.VCScannedResultActivity
import `in`.gov.torvolin.views.welcome.WelcomeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A link to the app (its scheme) starts the launcher; once signed in, the welcome screen opens what the link names: a document type's form, a presented credential's verifier. */
@RunWith(RobolectricTestRunner::class)
class AppLinkTest {
    @After
    fun tearDown() = SignedIn.stop()

    /** The activity the system starts for [link], then the signed-in user's steps: the profile's Login, the PIN; the welcome screen it opens. */
    private fun signedInFrom(link: String): WelcomeActivity {
        val app = RuntimeEnvironment.getApplication()
        val view = Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE)
        val entry = app.packageManager.resolveActivity(view, 0)!!.activityInfo.name
        assertEquals(SplashScreenActivity::class.java.name, entry)
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java, view.setClassName(app, entry)).setup().get()
        val profile = Flow.next(splash, LoginProfileActivity::class.java)
        SignedIn.assertTappable(profile.binding.removeAccountButton)
        profile.binding.removeAccountButton.performClick()
        val pinScreen = Flow.next(profile, EnterSecurityPinActivity::class.java)
        pinScreen.binding.pinInput.setText(SignedIn.user.pin)
        SignedIn.assertTappable(pinScreen.binding.submitButton)
        pinScreen.binding.submitButton.performClick()
        return Flow.next(pinScreen, WelcomeActivity::class.java)
    }

    @Test
    fun aLinksDocumentTypeOrCredentialOpensAfterSignIn() {
        SignedIn.start(aadhaar = true)
        AppState.smartDashboard = null // (the app started anew by the link: a new process has no dashboard loaded)
        val welcome = signedInFrom("com.torvolin.android://open?queryParamDoc=DRVLC&queryParamOrg=001")
        Flow.started(welcome, PullDocumentActivity::class.java)
        assertEquals("001" to "DRVLC", AppState.selectedDocType!!.let { it.orgId to it.docTypeId })

        val again = signedInFrom("com.torvolin.android://open?vcParam=urn:vp:7")
        assertEquals("urn:vp:7", Flow.started(again, VCScannedResultActivity::class.java).getStringExtra("url"))
    }
}
