package `in`.gov.torvolin.services

import android.content.Intent
import app.support.AppDatabaseHolder
import app.support.IssuedDocsFragment
import com.torvolin.stub.Store
import `in`.gov.torvolin.views.SignedIn
import `in`.gov.torvolin.views.govtdocs.GovtDocsActivity
import `in`.gov.torvolin.views.texts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The issued list's refresh starts the issued-documents sync, which stores the server's list and the list shows it. */
@RunWith(RobolectricTestRunner::class)
class FetchIssuedDocServiceTest {
    @After
    fun tearDown() = SignedIn.stop()

    @Test
    fun theRefreshSyncStoresTheServersIssuedDocuments() {
        val user = SignedIn.start()
        user.issued.add(Store.Doc().apply { uri = "in.gov.transport-DRVLC-DL0420"; docTypeId = "DRVLC"; orgId = "001001"
            orgName = "Transport Department"; description = "Driving Licence"; docNumber = "DL0420"
            issuedOn = "01-01-2025"; modifiedOn = "01-01-2025" })
        val app = RuntimeEnvironment.getApplication()
        val docs = Robolectric.buildActivity(GovtDocsActivity::class.java).setup().get()
        val issued = docs.supportFragmentManager.findFragmentByTag("MY_FRAGMENT_TAG") as IssuedDocsFragment
        issued.binding!!.avatarImage.performClick()

        var sync: Intent? = null
        SignedIn.until { sync = sync ?: generateSequence { shadowOf(app).nextStartedService }
            .firstOrNull { it.component?.className == FetchIssuedDocService::class.java.name }; sync != null }
        Robolectric.buildService(FetchIssuedDocService::class.java, sync).create().startCommand(0, 1)
        val dao = AppDatabaseHolder.getDatabase().issuedDao()
        SignedIn.until { dao.getAllDocs(user.id).isNotEmpty() }

        assertEquals(listOf("Driving Licence" to "Transport Department"), dao.getAllDocs(user.id).map { it.docDescription to it.orgName })
        SignedIn.until { issued.binding!!.recyclerView.apply { measure(0, 0); layout(0, 0, 1080, 1920) }.texts().contains("Driving Licence") }
    }
}
