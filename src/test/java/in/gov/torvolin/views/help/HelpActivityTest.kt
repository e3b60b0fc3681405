package `in`.gov.torvolin.views.help

import android.content.Intent
import android.os.Looper
import android.webkit.WebView
import app.support.ApiEndpoints
import com.torvolin.android.R
import `in`.gov.torvolin.preferences.CallOncePreferenceManager
import `in`.gov.torvolin.views.resources.ResourcesWebViewActivity
import `in`.gov.torvolin.views.welcome.SignedIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Help centre: a section opens its help page in the resources web view; offline, a toast instead. */
@RunWith(RobolectricTestRunner::class)
class HelpActivityTest {
    @After
    fun tearDown() = SignedIn.stop()

    @Test
    fun aSectionOpensItsHelpPage() {
        SignedIn.start()
        CallOncePreferenceManager.getInstance().putString("CURRENT_LANGUAGE", "en")
        val help = Robolectric.buildActivity(HelpActivity::class.java).setup().get()
        assertEquals("Help Center", help.binding.tvHeader.text.toString())
        help.binding.llProfile.performClick()
        val next = shadowOf(help).nextStartedActivity
        assertEquals(ResourcesWebViewActivity::class.java.name, next.component!!.className)
        val page = Robolectric.buildActivity(ResourcesWebViewActivity::class.java, next).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val url = shadowOf(page.findViewById<WebView>(R.id.resource_webview)).lastLoadedUrl
        assertEquals(ApiEndpoints.baseUrl + "/en/help/profile", url)

        help.binding.llRaiseQuery.performClick()
        val query = shadowOf(help).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, query.action)
        assertEquals(ApiEndpoints.supportUrl, query.dataString)
    }

    @Test
    fun offlineASectionOnlyToasts() {
        SignedIn.start(online = false)
        val help = Robolectric.buildActivity(HelpActivity::class.java).setup().get()
        help.binding.llIssued.performClick()
        assertEquals(null, shadowOf(help).nextStartedActivity)
        assertEquals("Please check your network connection and try again!", ShadowToast.getTextOfLatestToast())
    }
}
