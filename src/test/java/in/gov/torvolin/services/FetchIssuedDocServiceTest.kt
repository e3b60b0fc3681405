package `in`.gov.torvolin.services

import android.content.ComponentName
import android.content.Intent
import android.os.Binder
import app.support.AppDatabaseHolder
import com.torvolin.stub.Store
import `in`.gov.torvolin.views.SignedIn
import `in`.gov.torvolin.views.welcome.WelcomeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** After sign-in the welcome screen starts the issued-documents sync, which stores the server's list. */
@RunWith(RobolectricTestRunner::class)
class FetchIssuedDocServiceTest {
    @After
    fun tearDown() = SignedIn.stop()

    @Test
    fun theWelcomeScreensSyncStoresTheServersIssuedDocuments() {
        val user = SignedIn.start()
        user.issued.add(Store.Doc().apply { uri = "in.gov.transport-DRVLC-DL0420"; docTypeId = "DRVLC"; orgId = "001001"
            orgName = "Transport Department"; description = "Driving Licence"; docNumber = "DL0420"
            issuedOn = "01-01-2025"; modifiedOn = "01-01-2025" })
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, FetchIssuedDocService::class.java), Binder())
        Robolectric.buildActivity(WelcomeActivity::class.java).setup()

        var sync: Intent? = null
        SignedIn.until { sync = sync ?: generateSequence { shadowOf(app).nextStartedService }
            .firstOrNull { it.component?.className == FetchIssuedDocService::class.java.name }; sync != null }
        Robolectric.buildService(FetchIssuedDocService::class.java, sync).create().startCommand(0, 1)
        val dao = AppDatabaseHolder.getDatabase().issuedDao()
        SignedIn.until { dao.getAllDocs(user.id).isNotEmpty() }

        assertEquals(listOf("Driving Licence" to "Transport Department"), dao.getAllDocs(user.id).map { it.docDescription to it.orgName })
    }
}
