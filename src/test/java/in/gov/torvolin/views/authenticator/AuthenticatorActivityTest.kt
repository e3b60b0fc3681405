package `in`.gov.torvolin.views.authenticator

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.support.TorvolinServicesFragment
import app.support.StringResources
import com.torvolin.android.R
import `in`.gov.torvolin.views.SignedIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The authenticator screen (the home's Authenticator tile) fetches the account's TOTP secret from the server and shows its current code; its
 * bottom sheet holds the FAQ, whose sections open one at a time.
 */
@RunWith(RobolectricTestRunner::class)
class AuthenticatorActivityTest {
    @After
    fun tearDown() = SignedIn.stop()

    @Test
    fun theHomeTileShowsTheCodeOfTheAccountsSecretAndItsTimeLeft() {
        val user = SignedIn.start()
        val home = SignedIn.welcome
        var tiles: RecyclerView? = null
        SignedIn.until {
            tiles = home.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
                .filterIsInstance<TorvolinServicesFragment>().firstOrNull()?.view?.findViewById(R.id.dlservice_list_recycler_view)
            (tiles?.adapter?.itemCount ?: 0) > 0
        }
        tiles!!.measure(0, 0); tiles!!.layout(0, 0, 1080, 1920)
        val tile = (0 until tiles!!.adapter!!.itemCount).map { tiles!!.findViewHolderForAdapterPosition(it)!!.itemView }
            .single { it.findViewById<TextView>(R.id.dlservice_textview).text.toString() == "Authenticator" }
        tile.findViewById<View>(R.id.card_view).performClick()
        val opened = generateSequence { shadowOf(home).nextStartedActivity }.first { it.component != null }
        assertEquals(AuthenticatorActivity::class.java.name, opened.component!!.className)
        val screen = Robolectric.buildActivity(AuthenticatorActivity::class.java, opened).setup().get()
        SignedIn.until { screen.binding.footerText.text.isNotEmpty() && screen.binding.statusText.text.isNotEmpty() }
        val code = screen.binding.footerText.text.toString()
        assertTrue(code, code.replace(" ", "").matches(Regex("\\d{6}")))
        assertEquals(StringResources.formatTotp(60L, user.totpSecret), code)
        // the timer bar is a determinate bar that shows the share of the 60 s window left, as the countdown text does
        val bar = screen.binding.progressTimer
        assertFalse(bar.isIndeterminate)
        val left = screen.binding.statusText.text.toString().split(":").let { it[0].toInt() * 60 + it[1].toInt() }
        assertEquals(100 * left / 60, bar.progress)
    }

    @Test
    fun bottomSheetShowsTheFaqOneSectionOpenAtATime() {
        SignedIn.start()
        val screen = Robolectric.buildActivity(AuthenticatorActivity::class.java).setup().get()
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
