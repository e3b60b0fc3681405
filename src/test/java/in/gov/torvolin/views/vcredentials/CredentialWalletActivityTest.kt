package `in`.gov.torvolin.views.vcredentials

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import app.support.AppBuildConfig
import app.support.AppDatabaseHolder
import app.support.AppState
import app.support.DocumentCallback
import com.torvolin.android.R
import `in`.gov.torvolin.preferences.CallOncePreferenceManager
import `in`.gov.torvolin.services.FetchVCIssuerListService
import `in`.gov.torvolin.services.LogoutService
import `in`.gov.torvolin.views.SignedIn
import `in`.gov.torvolin.views.Welcome.shown
import `in`.gov.torvolin.services.FetchIssuedDocChildService
import com.torvolin.stub.Store
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import java.time.Duration
import `in`.gov.torvolin.views.pulldoc.DocumentFetchProgressActivity
import `in`.gov.torvolin.views.pulldoc.PullDocumentActivity
import `in`.gov.torvolin.views.Welcome
import `in`.gov.torvolin.views.shownTexts
import `in`.gov.torvolin.views.texts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.robolectric.RuntimeEnvironment
import com.torvolin.stub.StubServer
import `in`.gov.torvolin.views.vcredentials.fragments.FragmentVCInfo
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.widget.ImageView
import `in`.gov.torvolin.views.qrcode.VCScannedResultActivity
import java.io.File

/** A credential made from an issued document (the server's licence, synced and opened in the Issued tab): wallet (from the home tile), issuer, the fields kept, preview, issued by the server; then viewed, shared (its QR scanned in the app's scanner opens the verifier: the issuer, the fields disclosed) and deleted; a document not yet held is fetched first, then made a credential. */
@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp") // a phone's width
class CredentialWalletActivityTest {
    @After
    fun tearDown() {
        AppDatabaseHolder.getDatabase().close()
        SignedIn.stop()
    }

    /** The next screen [from] opens (requests such as a permission's, with no screen named, are passed over). */
    private inline fun <reified T : Activity> next(from: Activity): T {
        val seen = ArrayList<android.content.Intent>()
        SignedIn.until { generateSequence { shadowOf(from).nextStartedActivity }.forEach { seen.add(it) }; seen.any { it.component != null } }
        val intent = seen.first { it.component != null }
        assertEquals(seen.toString(), T::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(T::class.java, intent).setup().get()
    }

    /** Each view's content starts inside the screen's edge (a margin or padding; a button's own edge). */
    private fun assertInset(vararg views: View) = views.forEach { v ->
        assertTrue("$v at the edge", IntArray(2).also { v.getLocationInWindow(it) }[0] + (if (v is android.widget.Button) 0 else v.paddingLeft) > 0)
    }

    /** The issuer rows as the screen's adapter binds them, once the list has come. */
    private fun rows(screen: SelectVCIssuerActivity): List<DocumentCallback> {
        val list = screen.binding.issuerList
        val adapter = list.adapter!!
        SignedIn.until { adapter.itemCount > 0 }
        return (0 until adapter.itemCount).map { i ->
            (adapter.createViewHolder(list, adapter.getItemViewType(i)) as DocumentCallback).also { adapter.bindViewHolder(it, i) }
        }
    }

    /** The home's Verifiable Credentials tile, as a verified user's home shows it; the issuer list service the home starts is run. */
    private fun walletFromHome(): CredentialWalletActivity {
        val home = SignedIn.welcome
        val service = SignedIn.services.first { it.component?.className == FetchVCIssuerListService::class.java.name }
        Robolectric.buildService(FetchVCIssuerListService::class.java, service).create().startCommand(0, 1)
        SignedIn.until { CallOncePreferenceManager.getInstance().getString("VC_ISSUER_LIST_KEY", "") == AppBuildConfig.issuerListVersion }
        Welcome.tapService(home, "Verifiable Credentials")
        return next(home)
    }

    /** The driving licence the server holds, opened once from the Issued tab: the sync stores it, the first tap its metadata (the child service, run as the system would). */
    private fun licenceOpened(user: Store.User) {
        user.issued.add(Store.Doc().apply { uri = "in.gov.transport-DRVLC-DL0420"; docTypeId = "DRVLC"; orgId = "001"
            orgName = "Ministry of Road Transport"; description = "Driving Licence"; docNumber = "DL-0420"; issuedOn = "01-01-2025"
            modifiedOn = issuedOn; fields.addProperty("dl_no", "DL-0420") })
        val rows = Welcome.syncIssued(SignedIn.welcome).binding!!.recyclerView
        SignedIn.until { rows.shown().texts().contains("Driving Licence") }
        rows.getChildAt(0).findViewById<View>(R.id.issued_doc_main_layout).performClick()
        var fetch: Intent? = null
        SignedIn.until { fetch = shadowOf(RuntimeEnvironment.getApplication()).nextStartedService
            ?.takeIf { it.component?.className == FetchIssuedDocChildService::class.java.name } ?: fetch; fetch != null }
        Robolectric.buildService(FetchIssuedDocChildService::class.java, fetch).create().startCommand(0, 1)
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600)) // (its request goes out after 500 ms)
        SignedIn.until { AppDatabaseHolder.getDatabase().issuedDao().getChild(user.issued[0].uri, "metadata", user.id)?.response?.isNotEmpty() == true }
        SignedIn.welcome.bottomNavigationView.selectedItemId = R.id.postlogin_navigation_home
    }

    /** The wallet's "+" (the issuers), then the licence and its fields: the preview of its credential. */
    private fun previewOfLicence(wallet: CredentialWalletActivity): PreviewVCActivity {
        wallet.binding.actionButton.performClick()
        val issuers = next<SelectVCIssuerActivity>(wallet)
        val list = issuers.binding.issuerList // the rows seen, each to tap where its texts are
        SignedIn.until { (0 until list.childCount).any { list.getChildAt(it).findViewById<View>(R.id.container).shownTexts().contains("Driving Licence") } }
        val row = rows(issuers).first { it.binding.docNameText.text == "Driving Licence" }
        row.binding.container.performClick()

        val create = next<CreateVCActivity>(issuers)
        assertEquals(2, create.findViewById<ViewGroup>(R.id.container).childCount)
        create.findViewById<View>(R.id.btn_credential_create).apply { SignedIn.assertTappable(this) }.performClick()
        return next(create)
    }

    /** A picture of [qr] picked in the scanner that the menu's Scan QR opens: the screen the scanner opens for it. */
    private fun scanned(qr: ImageView): VCScannedResultActivity {
        val picture = File(RuntimeEnvironment.getApplication().cacheDir, "presented.png")
        picture.outputStream().use { (qr.drawable as BitmapDrawable).bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return Welcome.scanned(SignedIn.welcome, Uri.fromFile(picture), VCScannedResultActivity::class.java)
    }

    @Test
    fun createsSharesAndDeletesACredentialFromAnIssuedDrivingLicence() {
        val user = SignedIn.start(aadhaar = true)
        licenceOpened(user)
        val wallet = walletFromHome()
        assertTrue(wallet.binding.toolbar.bottom <= wallet.binding.actionButton.top) // the title bar on top
        assertEquals(listOf<String>(), wallet.binding.toolbar.texts().filter { it.isNotBlank() }) // no app label: the heading names the screen
        assertInset(wallet.binding.headerText, wallet.binding.actionButton)
        // the wallet registers the holder key that presentations are signed with
        SignedIn.until { SignedIn.prefs.getString("VC_KID", "") == "key-1" }
        assertEquals(1, user.holderKeys.size)
        val preview = previewOfLicence(wallet)
        // the preview's heading names it, not the app's label on its toolbar; its texts and buttons off the edge
        assertEquals(listOf<String>(), preview.findViewById<View>(R.id.toolbar).texts().filter { it.isNotBlank() })
        assertTrue("Credential Preview" in preview.window.decorView.shownTexts())
        assertInset(*listOf(R.id.tvCredentialTitle, R.id.tvCredentialDesc, R.id.dynamicLay1, R.id.first_button).map { preview.findViewById<View>(it) }.toTypedArray())
        preview.findViewById<View>(R.id.first_button).apply { SignedIn.assertTappable(this) }.performClick()

        val walletAgain = next<CredentialWalletActivity>(preview)
        val saved = AppDatabaseHolder.getDatabase().vCredentialsDao().getAllVCList(user.id)
        assertEquals(listOf("DRVLC"), saved.map { it.docTypeId })
        assertEquals("DL-0420", user.vcs[0].getAsJsonObject("credentialSubject").get("dl_no").asString)
        // a document that already has a credential is no longer offered
        walletAgain.binding.actionButton.performClick()
        val again = next<SelectVCIssuerActivity>(walletAgain)
        val marksheet = rows(again).also { r -> assertTrue(r.map { it.binding.docNameText.text.toString() }.let { "Class X Marksheet" in it && "Driving Licence" !in it }) }
            .first { it.binding.docNameText.text == "Class X Marksheet" }
        assertTrue(saved[0].vcData.contains("."))
        // a document not yet held is fetched first: Continue opens its issuer's form
        marksheet.binding.container.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_continue).performClick()
        next<PullDocumentActivity>(again)
        assertEquals("002" to "SSCER", AppState.selectedDocType!!.let { it.orgId to it.docTypeId })

        // the stored credential viewed with its fields, shared, deleted
        val vcDao = AppDatabaseHolder.getDatabase().vCredentialsDao()
        val cards = walletAgain.binding.credentialsRecyclerView
        SignedIn.until { cards.childCount == 1 }
        cards.getChildAt(0).findViewById<View>(R.id.card_view).apply { SignedIn.assertTappable(this) }.performClick()

        val view = next<ViewVCJwtActivity>(walletAgain)
        SignedIn.until { view.binding.root.texts().contains("DL-0420") }
        assertEquals("Driving Licence", view.binding.title.text.toString())

        SignedIn.assertTappable(view.binding.primaryActionView, view.binding.secondaryActionView)
        view.binding.primaryActionView.performClick()
        val disclose = next<SelectiveDisclosureActivity>(view)
        SignedIn.until { disclose.binding.root.texts().containsAll(listOf("Asha Rao", "DL-0420")) }
        assertTrue(disclose.binding.toolbar.bottom <= disclose.binding.titleText.top) // its back arrow on top
        disclose.binding.apply { assertInset(titleText, textViewName, actionButton, itemContainer.getChildAt(0)) }
        // the name held back: the verifier is shown the licence number alone
        val nameRow = disclose.binding.itemContainer.let { c -> (0 until c.childCount).map { c.getChildAt(it) } }.first { it.texts().contains("Asha Rao") }
        nameRow.findViewById<android.widget.CompoundButton>(R.id.switch_view).isChecked = false
        disclose.binding.actionButton.performClick()
        val present = next<PresentVCActivity>(disclose)
        SignedIn.assertTappable(present.binding.imageRight) // the QR code the verifier scans
        // the QR shown, scanned (a picture of it picked in the menu's Scan QR), opens the verifier: the issuer and the licence number alone
        val verifier = scanned(present.binding.imageRight)
        SignedIn.until { verifier.binding.dynamicLayout1.childCount > 0 }
        val shown = verifier.binding.contentLayout.shownTexts()
        assertTrue(shown.toString(), "TorvoLin" in shown && "DRVLCCredential" in shown && "dl_no: DL-0420" in shown && shown.none { "Asha Rao" in it })

        view.binding.secondaryActionView.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_delete).apply { SignedIn.assertTappable(this) }.performClick()
        SignedIn.until { vcDao.getAllVCList(user.id).isEmpty() }
    }

    @Test
    fun aDocumentFetchedFirstOpensItsCredentialForm() {
        SignedIn.start(aadhaar = true)
        val wallet = walletFromHome()
        wallet.binding.actionButton.performClick()
        SignedIn.until { shadowOf(wallet).peekNextStartedActivity() != null }
        val issuers = Robolectric.buildActivity(SelectVCIssuerActivity::class.java, shadowOf(wallet).nextStartedActivity).setup()
        rows(issuers.get()).first { it.binding.docNameText.text == "Service Record" }.binding.container.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("Document Fetch Required", dialog.findViewById<TextView>(R.id.tv_title).text.toString())
        dialog.findViewById<View>(R.id.btn_continue).performClick()

        val form = next<PullDocumentActivity>(issuers.get())
        SignedIn.until { form.textFieldHolders.size == 1 }
        form.textFieldHolders[0].editText.setText("EMP20931")
        form.binding.submitButton.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        val progress = next<DocumentFetchProgressActivity>(form)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        SignedIn.until { progress.binding.continueButton.visibility == View.VISIBLE }
        progress.binding.continueButton.performClick()
        // back to the issuer list, whose row fetches the document's details (the child service, run as the system would)
        SignedIn.until { shadowOf(progress).peekNextStartedActivity() != null }
        issuers.newIntent(shadowOf(progress).nextStartedActivity)
        var fetch: Intent? = null
        SignedIn.until { fetch = shadowOf(RuntimeEnvironment.getApplication()).nextStartedService
            ?.takeIf { it.component?.className == FetchIssuedDocChildService::class.java.name } ?: fetch; fetch != null }
        Robolectric.buildService(FetchIssuedDocChildService::class.java, fetch).create().startCommand(0, 1)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        val create = next<CreateVCActivity>(issuers.get())
        assertEquals("Service Record", create.intent.getStringExtra("vcName"))
    }

    @Test
    fun theWalletsInfoPanelOpensOneSectionAtATime() {
        SignedIn.start(aadhaar = true)
        val wallet = walletFromHome()
        val info = (wallet.supportFragmentManager.findFragmentById(R.id.fragment_vc_info) as FragmentVCInfo).binding
        SignedIn.until { info.root.texts().containsAll(listOf("Why use Verifiable Credentials?", "How it Works", "Select Document")) }
        fun open() = listOf(info.llInfo1.visibility, info.llInfo2.visibility)
        assertEquals(listOf(View.GONE, View.GONE), open())
        SignedIn.assertTappable(info.firstToggle.getChildAt(0), info.secondToggle.getChildAt(0)) // the section titles drawn across the screen
        info.firstToggle.performClick()
        assertEquals(listOf(View.VISIBLE, View.GONE), open())
        info.secondToggle.performClick()
        assertEquals(listOf(View.GONE, View.VISIBLE), open())
        // the open section's arrow points up, the closed one's down
        assertEquals(listOf(180f, 0f), listOf(info.arrow2.rotation, info.arrow1.rotation))
        info.secondToggle.performClick()
        assertEquals(listOf(View.GONE, View.GONE), open())
    }

    @Test
    fun anExpiredSessionAtCreateSignsOutAndStoresNothing() {
        val user = SignedIn.start(aadhaar = true)
        licenceOpened(user)
        val preview = previewOfLicence(walletFromHome())
        StubServer.store().sessions.values.forEach { it.expiresAt = 0 }

        preview.findViewById<View>(R.id.first_button).apply { SignedIn.assertTappable(this) }.performClick()
        SignedIn.until { ShadowToast.getTextOfLatestToast() == "Unauthorized access Please Sign-in again" }
        assertEquals(LogoutService::class.java.name, shadowOf(preview).nextStartedService.component!!.className)
        assertTrue(user.vcs.isEmpty() && AppDatabaseHolder.getDatabase().vCredentialsDao().getAllVCList(user.id).isEmpty())
    }
}
