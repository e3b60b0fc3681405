package `in`.gov.torvolin.views.govtdocs

import app.support.AppState
import `in`.gov.torvolin.source.Common
import `in`.gov.torvolin.views.SignedIn
import `in`.gov.torvolin.views.pulldoc.PullDocumentActivity
import `in`.gov.torvolin.views.texts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Searching the government documents (the search bar of the browse screen opens it); a pick opens its issuer's pull form. */
@RunWith(RobolectricTestRunner::class)
class SearchGovtDocsActivityTest {
    @After
    fun tearDown() {
        SignedIn.stop()
        // the dashboard and its categories are process-wide: leave none for the next test
        AppState.smartDashboard = null
        AppState.categoryList = ArrayList()
    }

    @Test
    fun aSearchNarrowsTheListAndAPickOpensThePullForm() {
        SignedIn.start(aadhaar = true)
        Common.loadDashboard(RuntimeEnvironment.getApplication()) // as the home screen does
        val search = Robolectric.buildActivity(SearchGovtDocsActivity::class.java).setup().get()
        val list = search.binding.docsRecyclerView
        fun shown() = list.apply { measure(0, 0); layout(0, 0, 1080, 1920) }.texts()
        SignedIn.until { shown().containsAll(listOf("Service Record", "Pay Slip")) }

        search.searchView.setQuery("pay", false)
        SignedIn.until { !shown().contains("Service Record") }
        assertEquals(listOf("Pay Slip", "Department of Personnel and Training"), shown())
        list.getChildAt(0).findViewById<android.view.View>(com.torvolin.android.R.id.container).performClick()
        val next = shadowOf(search).nextStartedActivity
        assertEquals(PullDocumentActivity::class.java.name, next.component!!.className)
        assertEquals("government_docs", next.getStringExtra("CALL_FROM"))
        assertEquals("PAYSL", AppState.selectedDocType!!.docTypeId)
    }
}
