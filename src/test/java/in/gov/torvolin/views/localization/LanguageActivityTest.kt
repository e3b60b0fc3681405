package `in`.gov.torvolin.views.localization

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.support.ApiEndpoints
import app.support.LanguageViewHolder
import app.support.LocaleUtils
import app.support.WelcomeBottomSheetFragment
import com.torvolin.android.R
import `in`.gov.torvolin.preferences.CallOncePreferenceManager
import `in`.gov.torvolin.views.help.HelpActivity
import `in`.gov.torvolin.views.SignedIn
import `in`.gov.torvolin.views.Welcome
import `in`.gov.torvolin.views.settings.accsettings.SecurityPinEditActivity
import `in`.gov.torvolin.views.settings.applock.SettingsActivity
import `in`.gov.torvolin.views.shownTexts
import `in`.gov.torvolin.views.welcome.WelcomeActivity
import java.net.ServerSocket
import java.net.URL
import java.time.Duration
import `in`.gov.torvolin.views.shot
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Language choice, from the menu's Settings: a tap fetches the language's texts from the server and relabels the screen, the button keeps it and reopens home (texts Hindi lacks read in English), back keeps the old one. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LanguageActivityTest {
    @Before
    fun setUp() {
        SignedIn.start()
    }

    @After
    fun tearDown() {
        LocaleUtils.applyLocale(RuntimeEnvironment.getApplication(), "en") // back from Hindi
        SignedIn.stop()
    }

    private fun chooseHindi(): LanguageActivity {
        val menu = Welcome.menu(SignedIn.welcome).menuViewBinding
        SignedIn.assertTappable(menu.menuItem6)
        menu.menuItem6.performClick()
        val settings = Welcome.next(SignedIn.welcome, SettingsActivity::class.java)
        shot(settings, "t-settings")
        assertEquals(listOf("Settings", "General", "Security", "Language: en", "Notifications"), settings.binding.root.shownTexts())
        assertTrue(settings.binding.run { listOf(settingsTitle, settingsHeader, notificationTitle) }.all { it.left > 0 }) // in from the edge
        SignedIn.assertTappable(settings.binding.settingsHeaderHolder) // Security: the security PIN's screen
        settings.binding.settingsHeaderHolder.performClick()
        Welcome.next(settings, SecurityPinEditActivity::class.java)
        SignedIn.assertTappable(settings.binding.languageHolder)
        settings.binding.languageHolder.performClick()
        val screen = Welcome.next(settings, LanguageActivity::class.java)
        val list = screen.findViewById<RecyclerView>(R.id.language_recycler_view)
        shot(screen, "t-language")
        assertTrue(screen.findViewById<View>(R.id.toolbar).bottom <= list.top) // the title bar above the list
        assertTrue(screen.findViewById<View>(R.id.title_text).bottom <= list.top) // the heading too, not under the button
        SignedIn.assertTappable(list, screen.findViewById(R.id.title_text), screen.findViewById(R.id.login_button))
        assertTrue(listOf(R.id.title_text, R.id.login_button, R.id.bottom_text).all { screen.findViewById<View>(it).left > 0 }) // in from the edge
        assertEquals("Choose your language", screen.findViewById<TextView>(R.id.title_text).text.toString())
        // Hindi's texts are not on the device: they come from the server, here over a slow network that hands them on
        // only after 600 ms, and the screen is relabelled once they are in.
        val server = ApiEndpoints.baseUrl
        ServerSocket(0).use { network ->
            network.soTimeout = 10_000
            ApiEndpoints.baseUrl = "http://127.0.0.1:" + network.localPort
            val hindi = (list.findViewHolderForAdapterPosition(1) as LanguageViewHolder).listCardView
            SignedIn.assertTappable(hindi)
            hindi.performClick()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
            network.accept().use { call ->
                ApiEndpoints.baseUrl = server
                call.getInputStream().bufferedReader().lineSequence().takeWhile { it.isNotEmpty() }.count()
                call.getOutputStream().write("HTTP/1.0 200 OK\r\n\r\n".toByteArray() + URL("$server/language/hi.json").readBytes())
            }
        }
        SignedIn.until { screen.findViewById<TextView>(R.id.title_text).text.toString() == "अपनी भाषा चुनें" }
        shot(screen, "t-language-hi")
        return screen
    }

    /** Help, as [welcome]'s menu opens it. */
    private fun help(welcome: WelcomeActivity): HelpActivity {
        val menu = Welcome.menu(welcome).menuViewBinding
        SignedIn.assertTappable(menu.helpContainer)
        menu.helpContainer.performClick()
        return Welcome.next(welcome, HelpActivity::class.java)
    }

    @Test
    fun hindiIsKeptAndTheScreensShowIt() {
        val screen = chooseHindi()
        SignedIn.assertTappable(screen.findViewById(R.id.login_button))
        screen.findViewById<TextView>(R.id.login_button).performClick()
        val welcome = Welcome.next(screen, WelcomeActivity::class.java)
        assertEquals("hi", CallOncePreferenceManager.getInstance().getString("CURRENT_LANGUAGE", "en"))
        // An unverified user's Nominee: the verify sheet, where the texts that Hindi's table lacks read in English
        val nominee = Welcome.menu(welcome).menuViewBinding.nomineeContainer
        SignedIn.assertTappable(nominee)
        nominee.performClick()
        SignedIn.until { welcome.supportFragmentManager.fragments.any { it is WelcomeBottomSheetFragment && it.view != null } }
        val sheet = welcome.supportFragmentManager.fragments.filterIsInstance<WelcomeBottomSheetFragment>().single()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)) // the sheet slides in
        assertEquals(listOf("अपनी पहचान सत्यापित करें", "Verify yourself with Aadhaar to add a nominee.",
            "I agree to verify my identity with my Aadhaar details.", "सत्यापित करें"), sheet.requireView().shownTexts())
        shot(welcome, "t-hi-sheet")
        sheet.dismiss()
        val help = help(welcome)
        shot(help, "t-hi-help")
        assertEquals("सहायता केंद्र", help.binding.tvHeader.text.toString())
    }

    @Test
    fun backKeepsTheLanguageBefore() {
        val screen = chooseHindi()
        screen.onBackPressed()
        assertEquals("en", CallOncePreferenceManager.getInstance().getString("CURRENT_LANGUAGE", "en"))
        val help = help(SignedIn.welcome)
        assertEquals("Help Center", help.binding.tvHeader.text.toString())
    }
}
