package `in`.gov.torvolin.views.pulldoc

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.support.AppDatabaseHolder
import app.support.CategoryFragment
import app.support.IssuedDocsFragment
import com.torvolin.android.R
import com.torvolin.stub.Store
import `in`.gov.torvolin.services.FetchIssuedDocChildService
import `in`.gov.torvolin.views.SignedIn
import `in`.gov.torvolin.views.Welcome
import `in`.gov.torvolin.views.Welcome.shown
import `in`.gov.torvolin.views.categories.DocTypeContainerActivity
import `in`.gov.torvolin.views.categories.RecordsContainerActivity
import `in`.gov.torvolin.views.govtdocs.GovtDocsActivity
import `in`.gov.torvolin.views.login.Flow
import `in`.gov.torvolin.views.issueddoc.metapacks.MetaViewActivity
import `in`.gov.torvolin.views.shownTexts
import `in`.gov.torvolin.views.welcome.WelcomeActivity
import `in`.gov.torvolin.views.texts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import `in`.gov.torvolin.views.shot
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Pulling a document from its issuer by the issuer's form: the server records it (under the issuer the app's dashboard names), the app's database and the issued list hold it and it opens its details; an empty required field is refused; the issuers that confirm with an OTP to the mobile, a wrong OTP refused. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PullDocumentActivityTest {
    @After
    fun tearDown() {
        AppDatabaseHolder.getDatabase().close()
        SignedIn.stop()
    }

    @Test
    fun theFormRefusesAnEmptyRequiredFieldThenPullsFromTheIssuerTheDashboardNames() {
        val user = Welcome.signedIn(verified = true)
        val screen = Welcome.open() // a category, its issuer, then its first document type: the driving licence
        screen.supportFragmentManager.fragments.filterIsInstance<CategoryFragment>().single().requireView()
            .findViewById<RecyclerView>(R.id.category_list_recycler_view).shown().findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val records = Welcome.next(screen, RecordsContainerActivity::class.java)
        shot(records, "pd-records")
        assertTrue(records.recordsContainerViewBinding.let { it.toolbarLayout.root.bottom <= it.recordsRecyclerView.top }) // the title bar above the list
        assertTrue(records.recordsContainerViewBinding.root.shownTexts().contains("Get Started")) // the button under the search reads its words
        assertCardHolds(records.recordsContainerViewBinding.recordsRecyclerView, "Ministry of Road Transport", R.id.record_container_imageview)
        Welcome.tapRow(records.recordsContainerViewBinding.recordsRecyclerView, "Ministry of Road Transport", R.id.card_view)
        val docTypes = Welcome.next(records, DocTypeContainerActivity::class.java)
        assertTrue(docTypes.docTypeContainerViewBinding.let { it.appToolbar.root.bottom <= it.searchInput.top && it.searchInput.bottom <= it.doctypesRecyclerView.top }) // the bar, the search and Get Started, then the rows
        assertEquals(listOf("Ministry of Road Transport"), docTypes.docTypeContainerViewBinding.appToolbar.root.shownTexts()) // not the app's label
        assertTrue(docTypes.docTypeContainerViewBinding.root.shownTexts().contains("Get Started"))
        SignedIn.until { docTypes.docTypeContainerViewBinding.root.shownTexts().containsAll(listOf("Driving Licence", "Registration of Vehicles")) } // a row for each doc type of the ministry
        shot(docTypes, "pd-doctypes")
        assertCardHolds(docTypes.docTypeContainerViewBinding.doctypesRecyclerView, "Driving Licence", R.id.doctype_container_imageview)
        Welcome.tapRow(docTypes.docTypeContainerViewBinding.doctypesRecyclerView, "Driving Licence", R.id.card_view)
        val form = Welcome.next(docTypes, PullDocumentActivity::class.java)
        SignedIn.until { form.textFieldHolders.size == 1 }
        assertEquals("Get Document", form.binding.submitButton.text.toString())
        shot(form, "pd-form")

        SignedIn.assertTappable(form.textFieldHolders[0].editText, form.binding.submitButton)
        assertEquals(listOf("Ministry of Road Transport", "Driving Licence", "", "Example:DL0420110012345", "Get Document"),
            form.binding.root.shownTexts()) // the licence number's field and the button: no other box or control
        form.binding.submitButton.performClick()
        SignedIn.until { ShadowToast.getTextOfLatestToast()?.startsWith("Please enter Driving Licence Number") == true }
        assertTrue(user.issued.isEmpty())

        form.textFieldHolders[0].editText.setText("DL0420110012345")
        form.binding.submitButton.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        SignedIn.until { user.issued.isNotEmpty() }
        assertEquals("Driving Licence / Ministry of Road Transport", user.issued.single().let { it.description + " / " + it.orgName })
    }

    /** The card that takes the tap of [list]'s row showing [name] holds the name and the row's [logo], so a tap on what is shown opens it. */
    private fun assertCardHolds(list: RecyclerView, name: String, logo: Int) {
        val card = (0 until list.childCount).map { list.getChildAt(it) }.first { it.texts().contains(name) }.findViewById<View>(R.id.card_view)
        assertTrue(card.texts().contains(name) && card.findViewById<View>(logo) != null)
    }

    /** The Service Record's form (the government search), filled with [number] and sent: the progress screen. */
    private fun pullServiceRecord(number: String): DocumentFetchProgressActivity {
        val search = Welcome.govtSearch(Welcome.open())
        Welcome.tapRow(search.binding.docsRecyclerView, "Service Record", R.id.container)
        val form = Welcome.next(search, PullDocumentActivity::class.java)
        SignedIn.until { form.textFieldHolders.size == 1 }
        form.textFieldHolders[0].editText.setText(number)
        SignedIn.assertTappable(form.binding.submitButton)
        form.binding.submitButton.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        val progress = Welcome.next(form, DocumentFetchProgressActivity::class.java)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        return progress
    }

    @Test
    fun aFilledFormPullsTheDocumentIntoTheIssuedList() {
        val user = Welcome.signedIn(verified = true)
        val progress = pullServiceRecord("EMP20931")
        assertEquals("EMP20931", user.issued.single().docNumber)
        SignedIn.until { progress.binding.continueButton.visibility == View.VISIBLE }
        SignedIn.until { progress.binding.documentCompleteImageView.drawable != null } // the status picture, through Glide
        shot(progress, "pd-progress")
        SignedIn.until { progress.binding.root.shownTexts() == listOf("Your document has been fetched into your issued documents.", "Continue") }
        SignedIn.until { AppDatabaseHolder.getDatabase().issuedDao().getAllDocs(user.id).any { it.uri == user.issued[0].uri } }
        SignedIn.assertTappable(progress.binding.continueButton)
        progress.binding.continueButton.performClick()

        val docs = Welcome.next(progress, GovtDocsActivity::class.java)
        val issued = docs.supportFragmentManager.findFragmentByTag("MY_FRAGMENT_TAG") as IssuedDocsFragment
        SignedIn.until { issued.binding!!.recyclerView.shown().texts().contains("Service Record") }
        shot(docs, "pd-govtdocs")

        // A first tap downloads the document's parts (the child service, run as the system would), the next opens its details.
        val row = issued.binding!!.recyclerView.getChildAt(0).findViewById<View>(R.id.issued_doc_main_layout)
        SignedIn.assertTappable(issued.binding!!.recyclerView, row)
        row.performClick()
        var fetch: Intent? = null
        SignedIn.until { fetch = shadowOf(RuntimeEnvironment.getApplication()).nextStartedService
            ?.takeIf { it.component?.className == FetchIssuedDocChildService::class.java.name } ?: fetch; fetch != null }
        Robolectric.buildService(FetchIssuedDocChildService::class.java, fetch).create().startCommand(0, 1)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        SignedIn.until { AppDatabaseHolder.getDatabase().issuedDao().getChild(user.issued[0].uri, "metadata", user.id)?.response?.isNotEmpty() == true }
        // started again once the parts are stored: nothing to fetch, so it stops
        val again = Robolectric.buildService(FetchIssuedDocChildService::class.java, fetch).create().startCommand(0, 2).get()
        assertTrue(shadowOf(again).isStoppedBySelf)
        row.performClick()
        val meta = Welcome.next(docs, MetaViewActivity::class.java)
        shot(meta, "pd-meta")
        assertTrue(meta.contentView.texts().containsAll(listOf("doc_number: EMP20931", "emp_code: EMP20931")))
        assertTrue(meta.contentView.texts().none { it.startsWith("fields") }) // the details in one shape, field by field
    }

    @Test
    fun aDocumentAlreadyHeldShowsTheIssuersRemark() {
        val user = Welcome.signedIn(verified = true)
        user.issued.add(Store.Doc().apply { uri = "in.gov.005-SRVRC-EMP20931"; docTypeId = "SRVRC"; orgId = "005"; docNumber = "EMP20931" })
        val progress = pullServiceRecord("EMP20931")
        SignedIn.until { progress.binding.failedLayout.visibility == View.VISIBLE }
        SignedIn.until { progress.binding.root.shownTexts() == listOf("This document is already in your issued documents.", "Edit Details", "Close") }
        shot(progress, "pd-already")
        assertEquals(1, user.issued.size)
    }

    /** The form of [docType] (the home's Business and Labour, [issuer], [docType]) filled with [values] and its Send OTP tapped: the form, asking for the OTP. */
    private fun otpSent(issuer: String, docType: String, vararg values: String): PullDocumentActivity {
        val screen = Welcome.open()
        Welcome.tapRow(screen.supportFragmentManager.fragments.filterIsInstance<CategoryFragment>().single().requireView()
            .findViewById(R.id.category_list_recycler_view), "Business and Labour")
        val records = Welcome.next(screen, RecordsContainerActivity::class.java)
        SignedIn.until { records.recordsContainerViewBinding.root.shownTexts().containsAll(listOf("Labour Department", "Ministry of Enterprises")) } // a row for each issuer
        Welcome.tapRow(records.recordsContainerViewBinding.recordsRecyclerView, issuer, R.id.card_view)
        val docTypes = Welcome.next(records, DocTypeContainerActivity::class.java)
        Welcome.tapRow(docTypes.docTypeContainerViewBinding.doctypesRecyclerView, docType, R.id.card_view)
        val form = Welcome.next(docTypes, PullDocumentActivity::class.java)
        SignedIn.until { form.textFieldHolders.size == values.size }
        values.forEachIndexed { i, value -> form.textFieldHolders[i].editText.setText(value) }
        SignedIn.assertTappable(form.binding.submitButton)
        form.binding.submitButton.performClick()
        SignedIn.until { form.binding.submitButton.text.toString() == "Get Document" }
        SignedIn.assertTappable(form.binding.codeInput)
        shot(form, "pd-otp-form")
        return form
    }

    /** [otp] typed into [form] and Get Document tapped: the progress screen, once the document is fetched. */
    private fun getDocument(form: PullDocumentActivity, otp: String): DocumentFetchProgressActivity {
        form.binding.codeInput.setText(otp)
        form.binding.submitButton.performClick()
        // (the pull starts 500 ms after it is sent: for the certificate, after its OTP step's answer)
        SignedIn.until { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); shadowOf(form).peekNextStartedActivity() != null }
        val progress = Welcome.next(form, DocumentFetchProgressActivity::class.java)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        SignedIn.until { progress.binding.root.shownTexts() == listOf("Your document has been fetched into your issued documents.", "Continue") }
        return progress
    }

    @Test
    fun theLabourCardComesWithTheOtpSentToTheMobileAndAWrongOtpIsRefused() {
        val user = Welcome.signedIn(verified = true)
        val form = otpSent("Labour Department", "Labour Card", "LC2024001234")
        val otp = Flow.otp(user.mobile)
        form.binding.codeInput.setText(if (otp == "111111") "222222" else "111111")
        form.binding.submitButton.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        SignedIn.until { ShadowToast.getTextOfLatestToast() == "Invalid OTP. 2 attempt(s) left." }
        assertTrue(user.issued.isEmpty())

        val progress = getDocument(form, otp)
        assertEquals("Labour Card / Labour Department / LC2024001234", user.issued.single().let { it.description + " / " + it.orgName + " / " + it.docNumber })
        SignedIn.until { AppDatabaseHolder.getDatabase().issuedDao().getAllDocs(user.id).any { it.uri == user.issued[0].uri } }
        progress.binding.continueButton.performClick()
        val welcome = Welcome.next(progress, WelcomeActivity::class.java)
        welcome.bottomNavigationView.selectedItemId = R.id.postlogin_navigation_issued
        SignedIn.until { (welcome.supportFragmentManager.findFragmentByTag("issued") as? IssuedDocsFragment)?.binding?.recyclerView?.shown()?.texts()?.contains("Labour Card") == true }
    }

    @Test
    fun theEnterpriseCertificateIsIssuedOnceItsOtpIsConfirmed() {
        val user = Welcome.signedIn(verified = true)
        val form = otpSent("Ministry of Enterprises", "Enterprise Registration Certificate", "UDYAM-DL-01-0001234", user.mobile)
        getDocument(form, Flow.otp(user.mobile))
        assertEquals("Enterprise Registration Certificate / UDYAM-DL-01-0001234", user.issued.single().let { it.description + " / " + it.docNumber })
    }
}
