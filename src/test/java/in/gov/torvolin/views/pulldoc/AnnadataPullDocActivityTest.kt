package `in`.gov.torvolin.views.pulldoc

import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.TextView
import app.support.AppState
import com.torvolin.android.R
import `in`.gov.torvolin.views.SignedIn
import `in`.gov.torvolin.views.home.model.DocTypes
import `in`.gov.torvolin.views.welcome.WelcomeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The farmer registry's pull: the farmer and the registry's credentials are listed (the speech text read aloud on a tap), a picked credential fetches the document. */
@RunWith(RobolectricTestRunner::class)
class AnnadataPullDocActivityTest {
    @After
    fun tearDown() = SignedIn.stop()

    @Test
    fun aPickedCredentialFetchesTheFarmersDocument() {
        val user = SignedIn.start()
        user.uid = "123412345678"
        AppState.selectedDocType = DocTypes(orgId = "009009", docTypeId = "ANCRD", orgName = "Agriculture Department", docDescription = "Farmer Registry ID")
        val screen = Robolectric.buildActivity(AnnadataPullDocActivity::class.java).setup().get()
        SignedIn.until { screen.findViewById<TextView>(R.id.farmer_id_text).text.toString() == "FR345678" }
        assertEquals(user.name, screen.findViewById<TextView>(R.id.farmer_name_text).text.toString())
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.dropdown_credential_input_id).visibility)
        val dropdown = screen.findViewById<AutoCompleteTextView>(R.id.dropdown_search_text)
        assertEquals("Farmer Registry ID", dropdown.adapter.getItem(0))
        screen.findViewById<View>(R.id.tv_speech_text).performClick()
        assertEquals(screen.binding.tvSpeechText.text.toString(), shadowOf(screen.textToSpeech).lastSpokenText)

        dropdown.setText("Farmer Registry ID")
        screen.findViewById<View>(R.id.list_fetch_annadata).performClick()
        SignedIn.until { shadowOf(screen).peekNextStartedActivity() != null }
        assertEquals(WelcomeActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
        assertEquals("FR345678", user.issued.single { it.docTypeId == "FRMID" }.docNumber)
    }
}
