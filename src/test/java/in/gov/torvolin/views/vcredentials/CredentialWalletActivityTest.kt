package `in`.gov.torvolin.views.vcredentials

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import app.support.AppBuildConfig
import app.support.AppDatabaseHolder
import app.support.CredentialHolder
import app.support.DocumentCallback
import com.torvolin.android.R
import `in`.gov.torvolin.database.entity.issueddocs.IssuedDocChildModel
import `in`.gov.torvolin.database.entity.issueddocs.IssuedDocModel
import `in`.gov.torvolin.database.entity.vcredentials.VCredentials
import `in`.gov.torvolin.preferences.CallOncePreferenceManager
import `in`.gov.torvolin.services.FetchVCIssuerListService
import `in`.gov.torvolin.services.LogoutService
import `in`.gov.torvolin.views.SignedIn
import `in`.gov.torvolin.views.Welcome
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
import `in`.gov.torvolin.views.vcredentials.models.IssuerDoc

/** A credential made from an issued document: wallet (from the home tile), issuer, the fields kept, preview, issued by the server; then viewed, shared and deleted. */
@RunWith(RobolectricTestRunner::class)
class CredentialWalletActivityTest {
    @After
    fun tearDown() = SignedIn.stop()

    /** The next screen [from] opens (requests such as a permission's, with no screen named, are passed over). */
    private inline fun <reified T : Activity> next(from: Activity): T {
        val seen = ArrayList<android.content.Intent>()
        SignedIn.until { generateSequence { shadowOf(from).nextStartedActivity }.forEach { seen.add(it) }; seen.any { it.component != null } }
        val intent = seen.first { it.component != null }
        assertEquals(seen.toString(), T::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(T::class.java, intent).setup().get()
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

    @Test
    fun createsSharesAndDeletesACredentialFromAnIssuedDrivingLicence() {
        val user = SignedIn.start(aadhaar = true)
        // what pulling the licence left in the issued table: the document and its metadata
        val dao = AppDatabaseHolder.getDatabase().issuedDao()
        val uri = "in.gov.transport-DRVLC-DL0420"
        dao.addPendingDocs(IssuedDocModel(docTypeId = "DRVLC", uri = uri, orgName = "Transport Department",
            docDescription = "Driving Licence", userName = user.id, orgId = "001001"))
        dao.insertSingleDoc(IssuedDocChildModel(data_type = "metadata", docTypeId = "DRVLC", uri = uri,
            response = """{"name":"Asha Rao","dl_no":"DL-0420"}""", userName = user.id))

        val wallet = walletFromHome()
        // the wallet registers the holder key that presentations are signed with
        SignedIn.until { SignedIn.prefs.getString("VC_KID", "") == "key-1" }
        assertEquals(1, user.holderKeys.size)
        wallet.binding.actionButton.performClick()
        val issuers = next<SelectVCIssuerActivity>(wallet)
        val row = rows(issuers).first { it.binding.docNameText.text == "Driving Licence" }
        row.binding.container.performClick()

        val create = next<CreateVCActivity>(issuers)
        assertEquals(2, create.findViewById<ViewGroup>(R.id.container).childCount)
        create.findViewById<View>(R.id.btn_credential_create).performClick()
        val preview = next<PreviewVCActivity>(create)
        preview.findViewById<View>(R.id.first_button).performClick()

        val walletAgain = next<CredentialWalletActivity>(preview)
        val saved = AppDatabaseHolder.getDatabase().vCredentialsDao().getAllVCList(user.id)
        assertEquals(listOf("DRVLC"), saved.map { it.docTypeId })
        assertEquals("DL-0420", user.vcs[0].getAsJsonObject("credentialSubject").get("dl_no").asString)
        // a document that already has a credential is no longer offered
        val again = Robolectric.buildActivity(SelectVCIssuerActivity::class.java).setup().get()
        assertTrue(rows(again).map { it.binding.docNameText.text.toString() }.let { "Class X Marksheet" in it && "Driving Licence" !in it })
        assertTrue(saved[0].vcData.contains("."))

        // the stored credential viewed with its fields, shared, deleted
        val vcDao = AppDatabaseHolder.getDatabase().vCredentialsDao()
        val adapter = walletAgain.binding.credentialsRecyclerView.adapter!!
        SignedIn.until { adapter.itemCount == 1 }
        val card = adapter.createViewHolder(walletAgain.binding.credentialsRecyclerView, adapter.getItemViewType(0)) as CredentialHolder
        adapter.bindViewHolder(card, 0)
        card.binding.cardView.performClick()

        val view = next<ViewVCJwtActivity>(walletAgain)
        SignedIn.until { view.binding.root.texts().contains("DL-0420") }
        assertEquals("Driving Licence", view.binding.title.text.toString())

        view.binding.primaryActionView.performClick()
        val disclose = next<SelectiveDisclosureActivity>(view)
        SignedIn.until { disclose.binding.root.texts().containsAll(listOf("Asha Rao", "DL-0420")) }
        disclose.binding.actionButton.performClick()
        val present = next<PresentVCActivity>(disclose)
        assertTrue(present.intent.getStringExtra("requestUri")!!.startsWith("urn:vp:"))

        view.binding.secondaryActionView.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_delete).performClick()
        SignedIn.until { vcDao.getAllVCList(user.id).isEmpty() }
    }

    @Test
    fun theWalletsInfoPanelOpensOneSectionAtATime() {
        SignedIn.start()
        val wallet = Robolectric.buildActivity(CredentialWalletActivity::class.java).setup().get()
        val info = (wallet.supportFragmentManager.findFragmentById(R.id.fragment_vc_info) as FragmentVCInfo).binding
        SignedIn.until { info.root.texts().containsAll(listOf("Why use Verifiable Credentials?", "How it Works", "Select Document")) }
        fun open() = listOf(info.llInfo1.visibility, info.llInfo2.visibility)
        assertEquals(listOf(View.GONE, View.GONE), open())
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
        val user = SignedIn.start()
        val uri = "in.gov.transport-DRVLC-DL0420"
        AppDatabaseHolder.getDatabase().issuedDao().insertSingleDoc(IssuedDocChildModel(data_type = "metadata",
            docTypeId = "DRVLC", uri = uri, response = """{"name":"Asha Rao","dl_no":"DL-0420"}""", userName = user.id))
        val issuer = IssuerDoc("Driving Licence", "DRVLC", "", arrayListOf("001001"), "Transport Department",
            "DRVLCCredential", "Transport Department", "", "001001", "", "", arrayListOf("name", "dl_no"), "Identity documents")
        val intent = android.content.Intent(RuntimeEnvironment.getApplication(), PreviewVCActivity::class.java)
            .putExtra("issuerDoc", issuer).putExtra("vcMaster", hashMapOf("name" to "Name", "dl_no" to "DL NO"))
            .putStringArrayListExtra("finalSchema", arrayListOf("name", "dl_no")).putExtra("uri", uri)
            .putExtra("orgId", "001001").putExtra("vcName", "Driving Licence")
        val preview = Robolectric.buildActivity(PreviewVCActivity::class.java, intent).setup().get()
        StubServer.store().sessions.values.forEach { it.expiresAt = 0 }

        preview.findViewById<View>(R.id.first_button).performClick()
        SignedIn.until { ShadowToast.getTextOfLatestToast() == "Unauthorized access Please Sign-in again" }
        assertEquals(LogoutService::class.java.name, shadowOf(preview).nextStartedService.component!!.className)
        assertTrue(user.vcs.isEmpty() && AppDatabaseHolder.getDatabase().vCredentialsDao().getAllVCList(user.id).isEmpty())
    }
}
