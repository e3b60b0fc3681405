package `in`.gov.torvolin.views.authenticator

import android.view.View
import android.widget.TextView
import app.support.StringResources
import com.torvolin.android.R
import `in`.gov.torvolin.views.SignedIn
import `in`.gov.torvolin.views.Welcome
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import `in`.gov.torvolin.views.shot

/**
 * The authenticator screen (the home's Authenticator tile) fetches the account's TOTP secret from the server and shows its current code; its
 * bottom sheet holds the FAQ, whose sections open one at a time.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AuthenticatorActivityTest {
    @After
    fun tearDown() = SignedIn.stop()

    /** The authenticator, as the home's Authenticator tile opens it. */
    private fun open(): AuthenticatorActivity {
        Welcome.tapService(SignedIn.welcome, "Authenticator")
        return Welcome.next(SignedIn.welcome, AuthenticatorActivity::class.java)
    }

    @Test
    fun theHomeTileShowsTheCodeOfTheAccountsSecretAndItsTimeLeft() {
        val user = SignedIn.start()
        val screen = open()
        SignedIn.until { screen.binding.footerText.text.isNotEmpty() && screen.binding.statusText.text.isNotEmpty() }
        val code = screen.binding.footerText.text.toString()
        shot(screen, "auth-totp")
        assertTrue(code, code.replace(" ", "").matches(Regex("\\d{6}")))
        assertEquals(StringResources.formatTotp(60L, user.totpSecret), code)
        SignedIn.assertTappable(screen.binding.container)
        // the timer bar is a determinate bar that shows the share of the 60 s window left, as the countdown text does
        val bar = screen.binding.progressTimer
        assertFalse(bar.isIndeterminate)
        val left = screen.binding.statusText.text.toString().split(":").let { it[0].toInt() * 60 + it[1].toInt() }
        assertEquals(100 * left / 60, bar.progress)
    }

    @Test
    fun bottomSheetShowsTheFaqOneSectionOpenAtATime() {
        SignedIn.start()
        val screen = open()
        val sheet = screen.supportFragmentManager.findFragmentById(R.id.bottom_sheet_content)!!.requireView()
        SignedIn.until { sheet.findViewById<TextView>(R.id.title_text).text.isNotEmpty() }
        assertEquals("What is TorvoLin Authenticator", sheet.findViewById<TextView>(R.id.title_text).text.toString())
        assertEquals("MeriPehchaan (NSSO)", sheet.findViewById<TextView>(R.id.sixth_label).text.toString())
        sheet.findViewById<View>(R.id.first_container).performClick()
        assertEquals(View.VISIBLE, sheet.findViewById<View>(R.id.expandable_layout_1).visibility)
        sheet.findViewById<View>(R.id.second_container).performClick()
        assertEquals(View.GONE, sheet.findViewById<View>(R.id.expandable_layout_1).visibility)
        assertEquals(View.VISIBLE, sheet.findViewById<View>(R.id.expandable_layout_2).visibility)
    }
}
