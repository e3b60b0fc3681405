package `in`.gov.torvolin.services

import android.view.View
import app.support.AppDatabaseHolder
import com.torvolin.android.R
import com.torvolin.stub.Store
import `in`.gov.torvolin.views.SignedIn
import `in`.gov.torvolin.views.Welcome
import `in`.gov.torvolin.views.Welcome.shown
import `in`.gov.torvolin.views.shownTexts
import `in`.gov.torvolin.views.texts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The Issued tab's refresh starts the issued-documents sync, which stores the server's list; the tab shows it in place of its empty state, and its search narrows it. */
@RunWith(RobolectricTestRunner::class)
class FetchIssuedDocServiceTest {
    @After
    fun tearDown() {
        AppDatabaseHolder.getDatabase().close()
        SignedIn.stop()
    }

    @Test
    fun theRefreshSyncStoresTheServersIssuedDocumentsAndTheTabSearchesThem() {
        val user = Welcome.signedIn(verified = false)
        for (n in 1..8) user.issued.add(Store.Doc().apply { uri = "in.gov.transport-DRVLC-DL$n"; docTypeId = "DRVLC"; orgId = "001001"
            orgName = "Transport Department"; description = if (n == 8) "Registration of Vehicles" else "Driving Licence"; docNumber = "DL$n"
            issuedOn = "01-01-2025"; modifiedOn = "01-01-2025" })
        val issued = Welcome.syncIssued(Welcome.open())
        val dao = AppDatabaseHolder.getDatabase().issuedDao()
        SignedIn.until { dao.getAllDocs(user.id).size == 8 }
        val rows = issued.binding!!.recyclerView
        // the rows seen where the tab lays them out
        SignedIn.until { rows.childCount > 0 && rows.getChildAt(0).shownTexts().any { it == "Driving Licence" || it == "Registration of Vehicles" } }
        SignedIn.until { rows.shown().texts().contains("Registration of Vehicles") }
        assertEquals(View.GONE, issued.binding!!.toolbarBinding.container.visibility) // the empty state
        assertEquals(View.VISIBLE, issued.binding!!.motionLayout.findViewById<View>(R.id.search_container).visibility)

        issued.binding!!.inputField.setText("registr")
        SignedIn.until { !rows.shown().texts().contains("Driving Licence") }
        assertEquals(1, rows.adapter!!.itemCount)
    }
}
