package `in`.gov.torvolin.views.help

import android.content.Intent
import android.os.Looper
import android.view.View
import android.webkit.WebView
import app.support.ApiEndpoints
import com.torvolin.android.R
import app.support.MenuFragment
import `in`.gov.torvolin.views.resources.ResourcesWebViewActivity
import `in`.gov.torvolin.views.SignedIn
import `in`.gov.torvolin.views.Welcome
import `in`.gov.torvolin.views.shownTexts
import `in`.gov.torvolin.views.shot
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.net.HttpURLConnection
import java.net.URL

/** Help centre and About, from the menu: each opens its page of the stand-in server in the resources web view; offline, a toast instead. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HelpActivityTest {
    @After
    fun tearDown() = SignedIn.stop()

    /** What the stand-in server answers for [url] (the web view itself loads nothing here). */
    private fun status(url: String) = (URL(url).openConnection() as HttpURLConnection).responseCode

    @Test
    fun aSectionAndAboutOpenTheirPages() {
        SignedIn.start()
        val welcome = SignedIn.welcome
        welcome.bottomNavigationView.selectedItemId = R.id.postlogin_navigation_menu
        SignedIn.until { welcome.supportFragmentManager.findFragmentByTag("menu")?.view != null }
        val menu = (welcome.supportFragmentManager.findFragmentByTag("menu") as MenuFragment).menuViewBinding

        SignedIn.assertTappable(menu.aboutContainer)
        menu.aboutContainer.performClick()
        val about = Robolectric.buildActivity(ResourcesWebViewActivity::class.java, shadowOf(welcome).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        shot(about, "t-about")
        val aboutPage = about.findViewById<WebView>(R.id.resource_webview)
        assertEquals(200, status(shadowOf(aboutPage).lastLoadedUrl))
        aboutPage.webViewClient.run { // the page loads under the loader, which goes once the page has loaded
            onPageStarted(aboutPage, shadowOf(aboutPage).lastLoadedUrl, null)
            onPageCommitVisible(aboutPage, shadowOf(aboutPage).lastLoadedUrl)
            onPageFinished(aboutPage, shadowOf(aboutPage).lastLoadedUrl)
        }
        assertNull(aboutPage.findViewWithTag<View>("child"))

        SignedIn.assertTappable(menu.helpContainer)
        menu.helpContainer.performClick()
        val help = Robolectric.buildActivity(HelpActivity::class.java, shadowOf(welcome).nextStartedActivity).setup().get()
        shot(help, "t-help")
        assertEquals(listOf("Help Center", "Profile Section", "Issued Documents", "Upload Document", "Miscellaneous Issues",
            "Didn't find what you are looking for?", "Raise Query"), help.binding.root.shownTexts())
        assertTrue(help.binding.tvHeader.left > 0 && help.binding.tvDidNotFind.left > 0) // in from the edge, as the sections
        SignedIn.assertTappable(help.binding.llProfile)
        help.binding.llProfile.performClick()
        val next = shadowOf(help).nextStartedActivity
        assertEquals(ResourcesWebViewActivity::class.java.name, next.component!!.className)
        val page = Robolectric.buildActivity(ResourcesWebViewActivity::class.java, next).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val url = shadowOf(page.findViewById<WebView>(R.id.resource_webview)).lastLoadedUrl
        assertTrue(url, url.endsWith("/help/profile"))
        assertEquals(200, status(url))

        SignedIn.assertTappable(help.binding.llRaiseQuery)
        help.binding.llRaiseQuery.performClick()
        val query = shadowOf(help).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, query.action)
        assertEquals(ApiEndpoints.supportUrl, query.dataString)
    }

    @Test
    fun offlineASectionOnlyToasts() {
        SignedIn.start()
        val menu = Welcome.menu(SignedIn.welcome).menuViewBinding
        SignedIn.assertTappable(menu.helpContainer)
        menu.helpContainer.performClick()
        val help = Welcome.next(SignedIn.welcome, HelpActivity::class.java)
        SignedIn.online(false)
        SignedIn.assertTappable(help.binding.llIssued)
        help.binding.llIssued.performClick()
        assertEquals(null, shadowOf(help).nextStartedActivity)
        assertEquals("Please check your network connection and try again!", ShadowToast.getTextOfLatestToast())
    }
}
