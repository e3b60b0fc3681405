package `in`.gov.torvolin.views.abha.activity

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.torvolin.android.R
import `in`.gov.torvolin.views.SignedIn
import `in`.gov.torvolin.views.texts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import com.torvolin.stub.StubServer
import `in`.gov.torvolin.views.welcome.WelcomeActivity
import android.content.Intent
import android.widget.TextView
import com.google.gson.JsonArray
import com.torvolin.stub.Store
import org.robolectric.RuntimeEnvironment

/** The ABHA jobs from the service list the home tile opens, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class AbhaJobsTest {
    @Before
    fun setUp() {
        SignedIn.start().name = "Asha Rao"
    }

    @After
    fun tearDown() = SignedIn.stop()

    private fun linked(): JsonObject {
        val a = JsonObject()
        for ((k, v) in listOf("_id" to "a1", "abhaNumber" to "91-1234-5678-9012", "abhaAddress" to "asha@abdm",
                "name" to "Asha Rao", "gender" to "F", "dateOfBirth" to "1990-01-01", "mobile" to SignedIn.user.mobile,
                "unique_hash" to "h1")) a.addProperty(k, v)
        SignedIn.user.abhaAccounts.add(a)
        return a
    }

    @Test
    fun theServiceListShowsTheLinkedAccountsAndOpensEachService() {
        linked()
        SignedIn.prefs.putString("IS_AADHAAR_SEEDED", "Y") // a verified user's home shows the services tiles
        SignedIn.prefs.putString("USER_TYPE", "aadhaar")
        val home = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()
        var tiles: RecyclerView? = null
        SignedIn.until {
            tiles = home.supportFragmentManager.fragments.filterIsInstance<app.support.TorvolinServicesFragment>().firstOrNull()
                ?.view?.findViewById(R.id.dlservice_list_recycler_view)
            (tiles?.adapter?.itemCount ?: 0) > 0
        }
        tiles!!.measure(0, 0); tiles!!.layout(0, 0, 1080, 1920)
        tiles!!.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.card_view).performClick()
        val started = generateSequence { shadowOf(home).nextStartedActivity }.map { it.component?.className }.toList()
        assertTrue(started.toString(), started.contains(AbhaServiceActivity::class.java.name))
        val screen = Robolectric.buildActivity(AbhaServiceActivity::class.java).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.abha_service_my_abha_list_recycler_view)
        SignedIn.until { (list.adapter?.itemCount ?: 0) == 1 && list.childCount == 1 }
        assertTrue(list.texts().contains("asha@abdm"))

        val opened = shadowOf(screen)
        list.getChildAt(0).findViewById<View>(R.id.adapter_abha_service_text_container).performClick()
        val profile = opened.nextStartedActivity
        assertEquals(AbhaProfileActivity::class.java.name, profile.component!!.className)
        assertEquals("91-1234-5678-9012", profile.getStringExtra("ABHA_NUMBER"))
        screen.findViewById<View>(R.id.abha_service_register_abha_container).performClick()
        assertEquals(RegisterAbhaActivity::class.java.name, opened.nextStartedActivity.component!!.className)
        screen.findViewById<View>(R.id.refresh_button).performClick()
        assertEquals(FetchAbhaActivity::class.java.name, opened.nextStartedActivity.component!!.className)
    }

    @Test
    fun theFetchScreensRegisterTextOpensTheRegistration() {
        val screen = Robolectric.buildActivity(AbhaServiceActivity::class.java).setup().get()
        screen.findViewById<View>(R.id.refresh_button).performClick()
        val fetch = Robolectric.buildActivity(FetchAbhaActivity::class.java, shadowOf(screen).nextStartedActivity).setup().get()
        fetch.binding.registerText.performClick()
        assertEquals(RegisterAbhaActivity::class.java.name, shadowOf(fetch).nextStartedActivity.component!!.className)
    }

    private fun otp(): String = StubServer.store().inbox[SignedIn.user.mobile]!!.last().get("otp").asString

    @Test
    fun theAbhaNumberLoginRefusesAWrongOtpAndLinksTheAccount() {
        val screen = Robolectric.buildActivity(LoginAbhaViaAbhaNumberActivity::class.java).setup().get()
        val b = screen._binding
        b.nameInput.setText("91-1234-5678-9012")
        b.choiceGroup.check(b.choiceGroup.findViewWithTag<View>("MOBILE_OTP").id)
        b.secondaryButton.performClick()
        SignedIn.until { b.secondaryButton.text.toString() == "VERIFY OTP" }
        b.inputField.setText(if (otp() == "000000") "111111" else "000000")
        b.secondaryButton.performClick()
        SignedIn.until { ShadowToast.getTextOfLatestToast()?.startsWith("Invalid OTP") == true }
        assertTrue(SignedIn.user.abhaAccounts.isEmpty())

        b.inputField.setText(otp())
        b.secondaryButton.performClick()
        SignedIn.until { b.secondaryButton.text.toString() == "CONTINUE" }
        b.optionGroup.check(b.optionGroup.getChildAt(0).id)
        b.secondaryButton.performClick()
        SignedIn.until { shadowOf(screen).peekNextStartedActivity() != null }
        val home = shadowOf(screen).nextStartedActivity
        assertEquals(WelcomeActivity::class.java.name, home.component!!.className)
        assertEquals("ABHA", home.getStringExtra("CALL_FROM"))
        assertEquals("91-1234-5678-9012", SignedIn.user.abhaAccounts.single().get("abhaNumber").asString)
    }

    @Test
    fun theProfileOpensTheCardWithTheAccountDetails() {
        linked()
        val intent = android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(), AbhaProfileActivity::class.java)
            .putExtra("ABHA_NUMBER", "91-1234-5678-9012").putExtra("ABHA_ADDRESS", "asha@abdm")
        val screen = Robolectric.buildActivity(AbhaProfileActivity::class.java, intent).setup().get()
        SignedIn.until { screen.profileResponse.status }
        screen.findViewById<View>(R.id.view_abha_card_button).performClick()
        val card = shadowOf(screen).nextStartedActivity
        assertEquals(AbhaProfileDownloadActivity::class.java.name, card.component!!.className)
        val shown = Robolectric.buildActivity(AbhaProfileDownloadActivity::class.java, card).setup().get()
        val texts = shown.window.decorView.texts()
        assertTrue(texts.contains("Asha Rao"))
        assertTrue(texts.contains("asha@abdm"))
    }

    @Test
    fun registeringByAadhaarOtpCreatesTheAbhaAndOffersANewAddress() {
        val screen = Robolectric.buildActivity(RegisterAbhaActivity::class.java).setup().get()
        val b = screen.binding
        b.aadharNumberInput.setText("234567890123")
        b.createAbhaSubmitButton.performClick()
        SignedIn.until { b.createAbhaSubmitButton.text.toString() == "VERIFY OTP" }
        b.createAbhaOtpEditText.setText(if (otp() == "000000") "111111" else "000000")
        b.createAbhaSubmitButton.performClick()
        SignedIn.until { ShadowToast.getTextOfLatestToast()?.startsWith("Invalid OTP") == true }
        assertTrue(SignedIn.user.abhaAccounts.isEmpty())

        b.createAbhaOtpEditText.setText(otp())
        b.createAbhaSubmitButton.performClick()
        SignedIn.until { SignedIn.user.abhaAccounts.size == 1 && b.createAbhaSubmitButton.text.toString() == "CREATE NEW" }
        b.createAbhaSubmitButton.performClick()
        val next = shadowOf(screen).nextStartedActivity
        assertEquals(CreateNewAbhaAddressActivity::class.java.name, next.component!!.className)
        assertEquals("234567890123", next.getStringExtra("AADHAAR_NUMBER"))

        // The new-address screen shows the Aadhaar read-only and asks the server for a new address on the verified transaction.
        val create = Robolectric.buildActivity(CreateNewAbhaAddressActivity::class.java, next).setup().get().binding
        SignedIn.until { SignedIn.user.abhaAccounts.size == 2 }
        assertEquals("234567890123", create.aadhaarNumberInput.text.toString())
        assertTrue(!create.aadhaarNumberInput.isEnabled)
        assertTrue(SignedIn.user.abhaAccounts[1].get("abhaAddress").asString.endsWith("@abdm"))
    }

    @Test
    fun aNewAddressWithoutAVerifiedTransactionIsRefused() {
        open(CreateNewAbhaAddressActivity::class.java, "AADHAAR_NUMBER" to "234567890123", "TRANSACTION_ID" to "t0")
        SignedIn.until { ShadowToast.getTextOfLatestToast() == "Please verify the OTP first." }
        assertTrue(SignedIn.user.abhaAccounts.isEmpty())
    }

    private fun wrongOtp() = if (otp() == "000000") "111111" else "000000"

    private fun invalidOtpShown() = SignedIn.until { ShadowToast.getTextOfLatestToast()?.startsWith("Invalid OTP") == true }

    private fun <T : android.app.Activity> open(c: Class<T>, vararg extras: Pair<String, String>): T {
        val intent = Intent(RuntimeEnvironment.getApplication(), c)
        extras.forEach { intent.putExtra(it.first, it.second) }
        return Robolectric.buildActivity(c, intent).setup().get()
    }

    private fun withFacility(): JsonObject {
        val a = linked()
        a.add("facilities", JsonArray().apply { add(JsonObject().apply { addProperty("hip_id", "HIP-0001"); addProperty("name", "City General Hospital") }) })
        return a
    }

    @Test
    fun theMobileLoginRefusesAWrongOtpAndLinksTheChosenAddress() {
        val screen = open(LoginAbhaViaMobileActivity::class.java)
        val b = screen._binding
        assertEquals(SignedIn.user.mobile, b.mobileNumberInput.text.toString())
        b.submitButton.performClick()
        SignedIn.until { b.submitButton.text.toString() == "VERIFY OTP" }
        b.otpEditText.setText(wrongOtp())
        b.submitButton.performClick()
        invalidOtpShown()

        b.otpEditText.setText(otp())
        b.submitButton.performClick()
        SignedIn.until { b.submitButton.text.toString() == "CONTINUE" && b.radioGroup.childCount > 0 }
        b.radioGroup.check(b.radioGroup.getChildAt(b.radioGroup.childCount - 1).id)
        b.submitButton.performClick()
        SignedIn.until { shadowOf(screen).peekNextStartedActivity() != null }
        assertEquals(WelcomeActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
        assertEquals("Y", SignedIn.user.abhaAccounts.single().get("linked").asString)
    }

    @Test
    fun theAddressLoginTakesTheMobileOtpMethodAndSendsTheOtp() {
        val screen = open(LoginAbhaViaAbhaAddressActivity::class.java)
        val b = screen._binding
        b.getOtpButton.performClick()
        assertEquals("Invalid ABHA Address.", ShadowToast.getTextOfLatestToast())

        b.abhaAddressInput.setText("asha@abdm")
        b.getOtpButton.performClick()
        SignedIn.until { StubServer.store().inbox[SignedIn.user.mobile]?.isNotEmpty() == true }
        assertEquals(View.VISIBLE, b.otpSection.visibility)
        assertEquals("GET OTP", b.getOtpButton.text.toString())
        assertEquals("MOBILE_OTP", screen.findViewById<View>(b.authMethodGroup.checkedRadioButtonId).tag)
    }

    @Test
    fun theProfileOpensTheLinkedFacilities() {
        withFacility()
        val screen = open(AbhaProfileActivity::class.java, "ABHA_NUMBER" to "91-1234-5678-9012", "ABHA_ADDRESS" to "asha@abdm")
        SignedIn.until { screen.profileResponse.status }
        screen.findViewById<View>(R.id.records_button).performClick()
        val next = shadowOf(screen).nextStartedActivity
        assertEquals(LinkedHealthFacilitiesActivity::class.java.name, next.component!!.className)
        val list = Robolectric.buildActivity(LinkedHealthFacilitiesActivity::class.java, next).setup().get()._binding.linkedFacilityRecyclerView
        SignedIn.until { list.childCount == 1 }
        assertTrue(list.texts().contains("City General Hospital"))
    }

    @Test
    fun aFacilityFoundBySearchIsLinkedWithItsOtp() {
        linked()
        val screen = open(SearchHipFacilityActivity::class.java, "ABHA_ADDRESS" to "asha@abdm", "asha@abdm" to "t1",
            "ABHA_NUMBER" to "91-1234-5678-9012", "ABHA_MOBILE_NUMBER" to SignedIn.user.mobile)
        val b = screen.binding
        b.searchView.setQuery("clinic", true)
        SignedIn.until { b.rvHip.childCount == 1 }
        assertTrue(b.rvHip.texts().contains("Community Clinic"))
        (b.rvHip.findViewHolderForAdapterPosition(0) as `in`.gov.torvolin.views.abha.adapter.HIPProvideAdapter.HipProviderListItemViewHolder)
            .dataContainer.performClick()
        SignedIn.until { b.hipNameText.text.toString() == "Community Clinic" && b.otpContainer.visibility == View.VISIBLE }
        b.otpEditText.setText(wrongOtp())
        b.retryButton.performClick()
        invalidOtpShown()

        b.otpEditText.setText(otp())
        b.retryButton.performClick()
        SignedIn.until { shadowOf(screen).peekNextStartedActivity() != null }
        assertEquals(LinkedHealthFacilitiesActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
        assertEquals("HIP-0003", SignedIn.user.abhaAccounts[0].getAsJsonArray("facilities")[0].asJsonObject.get("hip_id").asString)
    }

    @Test
    fun theCrsStatusWaitsForTheFacilityThenShowsItsRecordsAndOpensAFile() {
        val extras = arrayOf("ABHA_ADDRESS" to "asha@abdm", "HIP_ID" to "HIP-0001", "HIP_NAME" to "City General Hospital")
        linked()
        val waiting = open(AbhaCrsStatusActivity::class.java, *extras)._binding
        SignedIn.until { waiting.messageContainer.visibility == View.VISIBLE }
        assertEquals("At present, we haven't received the requested data from the facility.", waiting.messageText.text.toString())

        SignedIn.user.abhaAccounts.clear()
        withFacility()
        val screen = open(AbhaCrsStatusActivity::class.java, *extras)
        val list = screen._binding.recyclerView
        SignedIn.until { list.childCount == 1 }
        assertEquals("Records (City General Hospital)", screen._binding.recordsTitle.text.toString())
        assertTrue(list.texts().contains("Fever"))
        (list.findViewHolderForAdapterPosition(0) as app.support.AbhaCrsViewHolder).mainDataLayout.performClick()
        var view: TextView? = null
        SignedIn.until { view = list.touchables.filterIsInstance<TextView>().firstOrNull { it.text.toString() == "View" }; view != null }
        view!!.performClick()
        val file = shadowOf(screen).nextStartedActivity
        assertEquals(EitherPdfOrImageActivity::class.java.name, file.component!!.className)
        val viewer = Robolectric.buildActivity(EitherPdfOrImageActivity::class.java, file).setup().get()
        assertEquals(View.VISIBLE, viewer.findViewById<View>(R.id.abha_content_view_image_view).visibility)
    }

    private fun drive(path: String, content: String?) {
        SignedIn.user.drive[path] = Store.DriveItem().apply {
            this.path = path; folder = content == null; modified = "2026-01-01"; if (content != null) this.content = content.toByteArray()
        }
    }

    @Test
    fun theRecordsScreenListsFoldersAndFilesAndAFolderItsDocuments() {
        drive("asha0/Prescription", null)
        drive("asha0/Prescription/rx.pdf", "%PDF-1.4")
        drive("asha0/lab.pdf", "%PDF-1.4")
        val screen = open(AbhaUploadedRecordsActivity::class.java, "ABHA_ADDRESS" to "asha0@abdm")
        val folders = screen.findViewById<RecyclerView>(R.id.rv_document_types)
        val files = screen.findViewById<RecyclerView>(R.id.rv_prescription_list)
        SignedIn.until { folders.childCount == 1 && files.childCount == 1 }
        assertTrue(folders.texts().contains("Prescription"))
        assertTrue(files.texts().contains("lab.pdf"))
        folders.getChildAt(0).performClick()
        val upload = shadowOf(screen).nextStartedActivityForResult.intent
        assertEquals(AbhaUploadFileActivity::class.java.name, upload.component!!.className)
        assertEquals("Prescription", upload.getStringExtra("folderName"))

        val folder = open(AbhaUploadedRecordFilesActivity::class.java, "ABHA_ADDRESS" to "asha0@abdm", "FOLDER_NAME" to "Prescription")
        val docs = folder.findViewById<RecyclerView>(R.id.rv)
        SignedIn.until { docs.childCount == 1 }
        assertTrue(docs.texts().contains("rx.pdf"))
    }

    @Test
    fun theUploadDocumentScreenOpensTheRecordFolderAndListsItsDocuments() {
        drive("asha0/HealthDocumentRecord", null)
        drive("asha0/HealthDocumentRecord/rx.pdf", "%PDF-1.4")
        val screen = open(AbhaUploadDocumentActivity::class.java, "ABHA_ADDRESS" to "asha0@abdm")
        SignedIn.until { screen.findViewById<TextView>(R.id.subtitle_text)?.text.toString() == "HealthDocumentRecord" }
        screen.findViewById<View>(R.id.folder_container_title_layout).performClick()
        SignedIn.until { screen.findViewById<RecyclerView>(R.id.folder_container_document_list_recycler_view)?.childCount == 1 }
        assertTrue(screen.findViewById<RecyclerView>(R.id.folder_container_document_list_recycler_view).texts().contains("rx.pdf"))
    }

    @Test
    fun theUploadScreenTakesAPdfAndAsksForItsFolder() {
        val screen = open(AbhaUploadFileActivity::class.java, "newAbhaAddress" to "asha0", "abhaAddress" to "asha0@abdm")
        screen.binding.cvAddFileBtn.performClick()
        val pick = shadowOf(screen).nextStartedActivityForResult
        assertEquals("application/pdf", pick.intent.type)
        shadowOf(screen).receiveResult(pick.intent, android.app.Activity.RESULT_OK,
            Intent().setData(android.net.Uri.parse("content://files/rx.pdf")))
        assertEquals("rx.pdf", screen.binding.btnChooseFile.text.toString())
        screen.binding.btnChooseFile.performClick()
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        assertEquals("Please select folder", ShadowToast.getTextOfLatestToast())
    }
}
