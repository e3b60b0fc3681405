package `in`.gov.lordatro.ui.activity

import android.accounts.Account
import android.accounts.AccountManager
import android.view.View
import app.support.AppDatabaseHolder
import app.support.IssuedDocsFragment
import com.torvolin.android.R
import com.torvolin.stub.Store
import `in`.gov.torvolin.database.entity.issueddocs.IssuedDocModel
import `in`.gov.torvolin.views.SignedIn
import `in`.gov.torvolin.views.govtdocs.GovtDocsActivity
import `in`.gov.torvolin.views.texts
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/** A PDF-only issued document, tapped in the issued list, opens the PDF viewer on the kept PDF. */
@RunWith(RobolectricTestRunner::class)
class ActivityViewPdfTest {
    @After
    fun tearDown() = SignedIn.stop()

    @Test
    fun aPdfOnlyDocumentOpensInTheViewerFromTheIssuedList() {
        val user = SignedIn.start()
        val app = RuntimeEnvironment.getApplication()
        val doc = Store.Doc().apply { uri = "in.gov.cbse-SSCER-2011456"; docTypeId = "SSCER"; orgId = "cbse"; orgName = "CBSE"
            description = "Class X Marksheet"; docNumber = "2011456"; issuedOn = "01-01-2024"; modifiedOn = issuedOn; metadata = "0" }
        user.issued.add(doc)
        AppDatabaseHolder.getDatabase().issuedDao().insertAllDocs(listOf(IssuedDocModel(uri = doc.uri, docTypeId = "SSCER",
            orgName = "CBSE", docDescription = "Class X Marksheet", dataTypeMetadata = "0", dataTypePdf = "1", status = "S", userName = user.id)))
        // The account of the app's type names the folder where the user's documents are kept; the PDF is kept there.
        shadowOf(AccountManager.get(app)).addAccount(Account(app.filesDir.path, AppDatabaseHolder.getAccountType()))
        val pdf = Class.forName("com.torvolin.stub.DocumentEndpoints").getDeclaredMethod("pdf", String::class.java, Array<String>::class.java)
            .apply { isAccessible = true }.invoke(null, "Class X Marksheet", arrayOf("Roll 2011456")) as ByteArray
        File(app.filesDir, user.id + "@authdocs").apply { mkdirs() }.resolve(doc.uri).writeBytes(pdf)

        val docs = Robolectric.buildActivity(GovtDocsActivity::class.java).setup().get()
        val issued = docs.supportFragmentManager.findFragmentByTag("MY_FRAGMENT_TAG") as IssuedDocsFragment
        SignedIn.until { issued.binding!!.recyclerView.apply { measure(0, 0); layout(0, 0, 1080, 1920) }.texts().contains("Class X Marksheet") }
        // The first tap records the document's PDF part, the next opens it.
        val row = issued.binding!!.recyclerView.getChildAt(0).findViewById<View>(R.id.issued_doc_main_layout)
        row.performClick()
        SignedIn.until { AppDatabaseHolder.getDatabase().issuedDao().getChild(doc.uri, "pdf", user.id) != null }
        row.performClick()

        // The viewer is started on the kept PDF (its pages are drawn by the platform's native PDF renderer, which Robolectric lacks).
        val opened = shadowOf(docs).nextStartedActivity
        assertEquals(ActivityViewPdf::class.java.name, opened.component!!.className)
        assertEquals("CBSE", opened.getStringExtra("title"))
        assertArrayEquals(pdf, File(File(opened.getStringExtra("filedir")!!), opened.getStringExtra("filename")!!).readBytes())
    }
}
