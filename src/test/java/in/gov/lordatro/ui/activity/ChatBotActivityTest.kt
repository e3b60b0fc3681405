package `in`.gov.lordatro.ui.activity

import android.content.Intent
import android.view.View
import android.webkit.WebView
import com.torvolin.android.R
import com.torvolin.android.ui.activity.dashboard.activity.MainDashboardActivity
import `in`.gov.torvolin.views.shot
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The sign-in page's help link opens the chat bot: its page loads under the loader, which goes once the page has loaded; Back leaves for the dashboard. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ChatBotActivityTest {
    @Test
    fun theHelpPageLoadsAndBackGoesToTheDashboard() {
        val url = "https://accounts.example.in/help"
        val open = Intent(RuntimeEnvironment.getApplication(), ChatBotActivity::class.java).putExtra("url", url)
        val screen = Robolectric.buildActivity(ChatBotActivity::class.java, open).setup().get()
        val web = screen.findViewById<WebView>(R.id.chatbot_webview)
        assertEquals(url, shadowOf(web).lastLoadedUrl)
        assertNotNull(web.findViewWithTag<View>("child"))
        shot(screen, "chatbot")
        web.webViewClient.onPageFinished(web, url)
        assertNull(web.findViewWithTag<View>("child"))

        screen.onBackPressed()
        assertEquals(MainDashboardActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
        assertTrue(screen.isFinishing)
    }
}
