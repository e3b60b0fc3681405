package `in`.gov.lordatro.ui.activity

import android.view.View
import app.support.AppDatabaseHolder
import app.support.IssuedDocsFragment
import com.torvolin.android.R
import com.torvolin.stub.Store
import `in`.gov.torvolin.database.entity.issueddocs.IssuedDocModel
import `in`.gov.torvolin.views.SignedIn
import `in`.gov.torvolin.views.govtdocs.GovtDocsActivity
import `in`.gov.torvolin.views.issueddoc.ActivityViewPdf
import `in`.gov.torvolin.views.texts
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import `in`.gov.torvolin.views.shot
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import java.io.File

/** A PDF-only issued document, tapped in the issued list on a fresh install, opens the PDF viewer, which fetches its PDF. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ActivityViewPdfTest {
    @After
    fun tearDown() = SignedIn.stop()

    @Test
    fun aPdfOnlyDocumentOpensInTheViewerFromTheIssuedList() {
        val user = SignedIn.start()
        val doc = Store.Doc().apply { uri = "in.gov.cbse-SSCER-2011456"; docTypeId = "SSCER"; orgId = "cbse"; orgName = "CBSE"
            description = "Class X Marksheet"; docNumber = "2011456"; issuedOn = "01-01-2024"; modifiedOn = issuedOn; metadata = "0" }
        user.issued.add(doc)
        AppDatabaseHolder.getDatabase().issuedDao().insertAllDocs(listOf(IssuedDocModel(uri = doc.uri, docTypeId = "SSCER",
            orgName = "CBSE", docDescription = "Class X Marksheet", dataTypeMetadata = "0", dataTypePdf = "1", status = "S", userName = user.id)))

        val docs = Robolectric.buildActivity(GovtDocsActivity::class.java).setup().get()
        val issued = docs.supportFragmentManager.findFragmentByTag("MY_FRAGMENT_TAG") as IssuedDocsFragment
        SignedIn.until { issued.binding!!.recyclerView.apply { measure(0, 0); layout(0, 0, 1080, 1920) }.texts().contains("Class X Marksheet") }
        // The first tap records the document's PDF part, the next opens it.
        val row = issued.binding!!.recyclerView.getChildAt(0).findViewById<View>(R.id.issued_doc_main_layout)
        SignedIn.assertTappable(row)
        row.performClick()
        SignedIn.until { AppDatabaseHolder.getDatabase().issuedDao().getChild(doc.uri, "pdf", user.id) != null }
        row.performClick()

        val opened = shadowOf(docs).nextStartedActivity
        assertEquals(ActivityViewPdf::class.java.name, opened.component!!.className)
        assertEquals(doc.uri, opened.getStringExtra("URI"))
        assertEquals("CBSE", opened.getStringExtra("title"))

        // The viewer fetches the document's PDF from the server and keeps it to draw (natively, which Robolectric lacks: here the drawing fails and the file goes).
        val viewer = Robolectric.buildActivity(ActivityViewPdf::class.java, opened).setup().get()
        val file = File(viewer.getFilePath())
        // one main-looper task at a time: the file lands (its writer's thread) before the task that hands it to the drawing
        val main = shadowOf(android.os.Looper.getMainLooper())
        val end = System.currentTimeMillis() + 10_000
        while (file.length() == 0L) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            if (main.isIdle) Thread.sleep(10) else main.runOneTask()
        }
        val pdf = Class.forName("com.torvolin.stub.DocumentEndpoints").getDeclaredMethod("pdfOf", Store.Doc::class.java, Store.User::class.java)
            .apply { isAccessible = true }.invoke(null, doc, user) as ByteArray
        assertArrayEquals(pdf, file.readBytes())
        shot(viewer, "view-pdf")
        SignedIn.assertTappable(viewer.binding.floatingButton) // its download button
    }
}
