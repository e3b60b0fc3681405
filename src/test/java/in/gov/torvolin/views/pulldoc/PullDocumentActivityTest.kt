package `in`.gov.torvolin.views.pulldoc

import app.support.AppState
import `in`.gov.torvolin.views.SignedIn
import `in`.gov.torvolin.views.home.model.DocTypes
import `in`.gov.torvolin.views.home.model.Iparams
import `in`.gov.torvolin.views.home.model.Parameters
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import android.os.Looper
import android.view.View
import app.support.AppDatabaseHolder
import app.support.IssuedDocsFragment
import `in`.gov.torvolin.views.texts
import `in`.gov.torvolin.views.govtdocs.GovtDocsActivity
import android.content.Intent
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import com.torvolin.stub.Store
import com.torvolin.stub.StubServer
import com.torvolin.android.R
import `in`.gov.torvolin.services.FetchIssuedDocChildService
import `in`.gov.torvolin.views.issueddoc.metapacks.MetaViewActivity
import org.robolectric.RuntimeEnvironment

/** Pulling a document from its issuer by the issuer's form: the server records it, the issued list shows it and opens its details; an empty required field is refused. */
@RunWith(RobolectricTestRunner::class)
class PullDocumentActivityTest {
    @After
    fun tearDown() = SignedIn.stop()

    @Test
    fun theFormRefusesAnEmptyRequiredField() {
        val user = SignedIn.start()
        AppState.selectedDocType = DocTypes(orgId = "cbse", docTypeId = "SSCER", orgName = "CBSE", docDescription = "Class X Marksheet",
            parameters = Parameters(iparams = arrayListOf(Iparams(label = "Roll Number", keyname = "roll_no", required = "1"))))
        val screen = Robolectric.buildActivity(PullDocumentActivity::class.java).setup().get()
        SignedIn.until { screen.textFieldHolders.size == 1 }
        assertEquals("Get Document", screen.binding.submitButton.text.toString())

        screen.binding.submitButton.performClick()
        SignedIn.until { ShadowToast.getTextOfLatestToast()?.startsWith("Please enter Roll Number") == true }
        assertTrue(user.issued.isEmpty())
    }

    @Test
    fun aFilledFormPullsTheDocumentIntoTheIssuedList() {
        val user = SignedIn.start()
        AppState.selectedDocType = DocTypes(orgId = "002002", docTypeId = "SSCER", orgName = "Board of Secondary Education",
            docDescription = "Class X Marksheet",
            parameters = Parameters(iparams = arrayListOf(Iparams(label = "Roll Number", keyname = "roll_no", required = "1"))))
        val form = Robolectric.buildActivity(PullDocumentActivity::class.java,
            Intent().putExtra("CALL_FROM", "government_docs")).setup().get()
        SignedIn.until { form.textFieldHolders.size == 1 }
        form.textFieldHolders[0].editText.setText("2011456")
        form.binding.submitButton.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        SignedIn.until { shadowOf(form).peekNextStartedActivity() != null }
        assertEquals("2011456", user.issued.single().docNumber)

        val progress = Robolectric.buildActivity(DocumentFetchProgressActivity::class.java, shadowOf(form).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        SignedIn.until { progress.binding.continueButton.visibility == View.VISIBLE }
        SignedIn.until { AppDatabaseHolder.getDatabase().issuedDao().getAllDocs(user.id).any { it.uri == user.issued[0].uri } }
        progress.binding.continueButton.performClick()

        val docs = Robolectric.buildActivity(GovtDocsActivity::class.java, shadowOf(progress).nextStartedActivity).setup().get()
        val issued = docs.supportFragmentManager.findFragmentByTag("MY_FRAGMENT_TAG") as IssuedDocsFragment
        SignedIn.until { issued.binding!!.recyclerView.apply { measure(0, 0); layout(0, 0, 1080, 1920) }.texts().contains("Class X Marksheet") }

        // A first tap downloads the document's parts (the child service, run as the system would), the next opens its details.
        val row = issued.binding!!.recyclerView.getChildAt(0).findViewById<View>(R.id.issued_doc_main_layout)
        row.performClick()
        var fetch: Intent? = null
        SignedIn.until { fetch = shadowOf(RuntimeEnvironment.getApplication()).nextStartedService
            ?.takeIf { it.component?.className == FetchIssuedDocChildService::class.java.name } ?: fetch; fetch != null }
        Robolectric.buildService(FetchIssuedDocChildService::class.java, fetch).create().startCommand(0, 1)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        SignedIn.until { AppDatabaseHolder.getDatabase().issuedDao().getChild(user.issued[0].uri, "metadata", user.id)?.response?.isNotEmpty() == true }
        row.performClick()
        val meta = Robolectric.buildActivity(MetaViewActivity::class.java, shadowOf(docs).nextStartedActivity).setup().get()
        assertTrue(meta.contentView.texts().contains("doc_number: 2011456"))
    }

    @Test
    fun aDocumentAlreadyHeldShowsTheIssuersRemark() {
        val user = SignedIn.start()
        val request = Store.PullRequest().apply { id = StubServer.store().newId(); userId = user.id; status = "exists" }
        StubServer.store().pullRequests[request.id] = request
        val progress = Robolectric.buildActivity(DocumentFetchProgressActivity::class.java,
            Intent().putExtra("request_id", request.id)).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        SignedIn.until { progress.binding.failedLayout.visibility == View.VISIBLE }
        assertEquals("This document is already in your issued documents.", progress.binding.failedMessageText.text.toString())
        assertEquals(View.GONE, progress.binding.continueButton.visibility)
    }
}
