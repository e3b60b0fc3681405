package `in`.gov.torvolin.views.govtdocs

import app.support.AppDatabaseHolder
import app.support.AppState
import `in`.gov.torvolin.views.SignedIn
import `in`.gov.torvolin.views.Welcome
import `in`.gov.torvolin.views.Welcome.shown
import `in`.gov.torvolin.views.pulldoc.PullDocumentActivity
import `in`.gov.torvolin.views.texts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Searching the government documents (the home's "Govt. Employee" service, then its search); a pick opens its issuer's pull form. */
@RunWith(RobolectricTestRunner::class)
class SearchGovtDocsActivityTest {
    @After
    fun tearDown() {
        AppDatabaseHolder.getDatabase().close()
        SignedIn.stop()
    }

    @Test
    fun aSearchNarrowsTheListAndAPickOpensThePullForm() {
        Welcome.signedIn(verified = true)
        val search = Welcome.govtSearch(Welcome.open())
        val list = search.binding.docsRecyclerView
        SignedIn.until { list.shown().texts().containsAll(listOf("Service Record", "Pay Slip")) }

        search.searchView.setQuery("pay", false)
        SignedIn.until { !list.shown().texts().contains("Service Record") }
        assertEquals(listOf("Pay Slip", "Department of Personnel and Training"), list.texts())
        val pick = list.getChildAt(0).findViewById<android.view.View>(com.torvolin.android.R.id.container)
        SignedIn.assertTappable(pick)
        pick.performClick()
        val next = shadowOf(search).nextStartedActivity
        assertEquals(PullDocumentActivity::class.java.name, next.component!!.className)
        assertEquals("government_docs", next.getStringExtra("CALL_FROM"))
        assertEquals("PAYSL", AppState.selectedDocType!!.docTypeId)
    }
}
