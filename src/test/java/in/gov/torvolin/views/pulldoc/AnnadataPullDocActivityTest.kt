package `in`.gov.torvolin.views.pulldoc

import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.TextView
import app.support.AppDatabaseHolder
import app.support.IssuedDocsFragment
import com.torvolin.android.R
import `in`.gov.torvolin.views.SignedIn
import `in`.gov.torvolin.views.Welcome
import `in`.gov.torvolin.views.Welcome.shown
import `in`.gov.torvolin.views.texts
import `in`.gov.torvolin.views.searchnew.SearchViewAllActivity
import `in`.gov.torvolin.views.welcome.WelcomeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import `in`.gov.torvolin.views.shot

/** The farmer registry's pull (the government search, its issuer's documents, the registry ID): the farmer and the registry's credentials are listed, a picked credential fetches the document, which the Issued tab lists. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AnnadataPullDocActivityTest {
    @After
    fun tearDown() {
        AppDatabaseHolder.getDatabase().close()
        SignedIn.stop()
    }

    @Test
    fun aPickedCredentialFetchesTheFarmersDocument() {
        val user = Welcome.signedIn(verified = true)
        user.uid = "123412345678"
        val search = Welcome.govtSearch(Welcome.open())
        Welcome.tapRow(search.binding.docsRecyclerView, "Department of Agriculture", R.id.subtitle_text)
        val all = Welcome.next(search, SearchViewAllActivity::class.java)
        shot(all, "an-all")
        assertTrue(all.binding.let { it.toolbarBinding.root.bottom <= it.recyclerView.top }) // the title bar above the list
        Welcome.tapRow(all.binding.recyclerView, "Farmer Registry ID", R.id.container)
        val screen = Welcome.next(all, AnnadataPullDocActivity::class.java)
        SignedIn.until { screen.findViewById<TextView>(R.id.farmer_id_text).text.toString() == "FR345678" }
        assertEquals(user.name, screen.findViewById<TextView>(R.id.farmer_name_text).text.toString())
        shot(screen, "an-screen")
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.dropdown_credential_input_id).visibility)
        val dropdown = screen.findViewById<AutoCompleteTextView>(R.id.dropdown_search_text)
        assertEquals("Farmer Registry ID", dropdown.adapter.getItem(0))

        dropdown.setText("Farmer Registry ID")
        SignedIn.assertTappable(screen.findViewById(R.id.list_fetch_annadata))
        screen.findViewById<View>(R.id.list_fetch_annadata).performClick()
        val welcome = Welcome.next(screen, WelcomeActivity::class.java)
        assertEquals("FR345678", user.issued.single { it.docTypeId == "FRMID" }.docNumber)
        // the welcome screen opens on the Issued tab, whose refresh lists the document once it ends
        SignedIn.until { welcome.supportFragmentManager.findFragmentByTag("issued")?.view != null }
        val issued = welcome.supportFragmentManager.findFragmentByTag("issued") as IssuedDocsFragment
        Welcome.runIssuedSync()
        SignedIn.until { issued.binding!!.recyclerView.shown().texts().contains("Farmer Registry ID") }
    }
}
