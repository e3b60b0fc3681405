package `in`.gov.lordatro.ui.activity

import android.content.Intent
import android.os.Looper
import android.webkit.WebView
import com.torvolin.android.R
import `in`.gov.torvolin.views.SignedIn
import `in`.gov.torvolin.views.shot
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The vaccination-registration screen: no page to post to closes it; a refused token request shows the error page. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CovidRegistrationActivityTest {
    @Before
    fun start() {
        SignedIn.start()
    }

    @After
    fun stop() = SignedIn.stop()

    @Test
    fun aRefusedTokenShowsTheErrorPage() {
        assertTrue(Robolectric.buildActivity(CovidRegistrationActivity::class.java).setup().get().isFinishing)

        val open = Intent(RuntimeEnvironment.getApplication(), CovidRegistrationActivity::class.java)
            .putExtra("covinUrl", "https://selfregistration.example.in/")
        val screen = Robolectric.buildActivity(CovidRegistrationActivity::class.java, open).setup().get()
        val loader = screen.findViewById<WebView>(R.id.registerForCovidWV).findViewWithTag<WebView>("child")
        SignedIn.until {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            shadowOf(loader).lastLoadedUrl.endsWith("connection_lost_after_login.html")
        }
        assertFalse(screen.isFinishing)
        shot(screen, "covid-registration")
    }
}
