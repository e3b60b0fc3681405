package `in`.gov.torvolin.views.localization

import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.support.LanguageViewHolder
import com.torvolin.android.R
import `in`.gov.torvolin.preferences.CallOncePreferenceManager
import `in`.gov.torvolin.views.help.HelpActivity
import `in`.gov.torvolin.views.welcome.SignedIn
import `in`.gov.torvolin.views.welcome.WelcomeActivity
import java.io.File
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Language choice: a tap relabels the screen, the button keeps it and reopens home, back keeps the old one. */
@RunWith(RobolectricTestRunner::class)
class LanguageActivityTest {
    @Before
    fun setUp() {
        SignedIn.start()
        // the Hindi texts as a downloaded language file (files/language/hi.json)
        File(RuntimeEnvironment.getApplication().filesDir, "language").apply { mkdirs() }.resolve("hi.json")
            .writeText("""{"language_heading":"अपनी भाषा चुनें","Help Center":"सहायता केंद्र"}""")
    }

    @After
    fun tearDown() = SignedIn.stop()

    private fun chooseHindi(): LanguageActivity {
        val screen = Robolectric.buildActivity(LanguageActivity::class.java).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.language_recycler_view)
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        (list.findViewHolderForAdapterPosition(1) as LanguageViewHolder).listCardView.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        assertEquals("अपनी भाषा चुनें", screen.findViewById<TextView>(R.id.title_text).text.toString())
        return screen
    }

    @Test
    fun hindiIsKeptAndTheScreensShowIt() {
        val screen = chooseHindi()
        screen.findViewById<TextView>(R.id.login_button).performClick()
        assertEquals(WelcomeActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
        assertEquals("hi", CallOncePreferenceManager.getInstance().getString("CURRENT_LANGUAGE", "en"))
        val help = Robolectric.buildActivity(HelpActivity::class.java).setup().get()
        assertEquals("सहायता केंद्र", help.binding.tvHeader.text.toString())
    }

    @Test
    fun backKeepsTheLanguageBefore() {
        val screen = chooseHindi()
        screen.onBackPressed()
        assertEquals("en", CallOncePreferenceManager.getInstance().getString("CURRENT_LANGUAGE", "en"))
        val help = Robolectric.buildActivity(HelpActivity::class.java).setup().get()
        assertEquals("Help Center", help.binding.tvHeader.text.toString())
    }
}
