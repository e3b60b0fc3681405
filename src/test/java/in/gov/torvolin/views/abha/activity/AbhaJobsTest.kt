package `in`.gov.torvolin.views.abha.activity

import android.app.Activity
import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.torvolin.android.R
import com.torvolin.stub.Store
import com.torvolin.stub.StubServer
import `in`.gov.torvolin.views.SignedIn
import `in`.gov.torvolin.views.shot
import `in`.gov.torvolin.views.Welcome
import `in`.gov.torvolin.views.shownTexts
import `in`.gov.torvolin.views.texts
import `in`.gov.torvolin.views.welcome.WelcomeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

/** The ABHA jobs, each from the signed-in home's Health ID tile through the app's own clicks, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
class AbhaJobsTest {
    @Before
    fun setUp() {
        SignedIn.start(aadhaar = true)
    }

    @After
    fun tearDown() = SignedIn.stop()

    private fun otp(): String = StubServer.store().inbox[SignedIn.user.mobile]!!.last().get("otp").asString

    private fun wrongOtp() = if (otp() == "000000") "111111" else "000000"

    private fun invalidOtpShown() = SignedIn.until { ShadowToast.getTextOfLatestToast()?.startsWith("Invalid OTP") == true }

    /** The screen [from] opens next (the first started one of [type]), created. */
    private fun <T : Activity> next(from: Activity, type: Class<T>): T {
        var intent: android.content.Intent? = null
        SignedIn.until { intent != null || generateSequence { shadowOf(from).nextStartedActivity }
            .firstOrNull { it.component?.className == type.name }.also { intent = it } != null }
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** A user's tap: [view] is shown with an area, then clicked. */
    private fun tap(view: View) {
        SignedIn.assertTappable(view)
        view.performClick()
    }

    /** Home -> Health ID: the service list of the home's Health ID tile. */
    private fun healthId(): AbhaServiceActivity {
        val home = SignedIn.welcome
        Welcome.tapService(home, "Health ID")
        return next(home, AbhaServiceActivity::class.java)
    }

    /** Health ID -> fetch: "Get using" [option] with an Aadhaar number, CONTINUE: the login screen it opens. */
    private fun <T : Activity> login(option: String, type: Class<T>): T {
        val service = healthId()
        val fetchCard = service.findViewById<TextView>(R.id.fetch_abha_card_container_button)
        assertEquals("FETCH ABHA CARD", fetchCard.text.toString())
        tap(fetchCard)
        val fetch = next(service, FetchAbhaActivity::class.java)
        val b = fetch.binding
        tap((0 until b.rgCategory.childCount).map { b.rgCategory.getChildAt(it) as RadioButton }.first { it.text == option })
        b.aadhaarNumberInput.setText("234567890123")
        if (option == "ABHA Address") shot(fetch, "abha-fetch")
        assertEquals(listOf<String>(), b.appBar.root.texts().filter { it.isNotBlank() }) // the title the code clears, not the app's label
        tap(b.continueButton)
        return next(fetch, type)
    }

    /** The address login: address, GET AUTH METHOD (the OTP goes out), a wrong OTP refused, the right one links it. */
    private fun linkAddress(address: String): LoginAbhaViaAbhaAddressActivity {
        val screen = login("ABHA Address", LoginAbhaViaAbhaAddressActivity::class.java)
        val b = screen._binding
        b.abhaAddressInput.setText(address)
        tap(b.getOtpButton)
        SignedIn.until { b.getOtpButton.text.toString() == "VERIFY OTP" && b.otpLayout.visibility == View.VISIBLE }
        b.abhaAddressLoginOtpEditText.setText(wrongOtp())
        tap(b.getOtpButton)
        invalidOtpShown()
        assertTrue(SignedIn.user.abhaAccounts.none { it.get("abhaAddress").asString == address })
        b.abhaAddressLoginOtpEditText.setText(otp())
        shot(screen, "abha-address-login")
        tap(b.getOtpButton)
        assertEquals("ABHA", next(screen, WelcomeActivity::class.java).intent.getStringExtra("CALL_FROM"))
        return screen
    }

    /** Health ID -> the linked account's row [index]: its profile, loaded (a first time after the address login's OTP). */
    private fun profile(index: Int = 0): AbhaProfileActivity {
        val service = healthId()
        val list = service.findViewById<RecyclerView>(R.id.abha_service_my_abha_list_recycler_view)
        SignedIn.until { list.childCount == SignedIn.user.abhaAccounts.size }
        assertTrue(list.texts().contains("asha@abdm"))
        shot(service, "abha-service")
        val row = list.getChildAt(index)
        SignedIn.assertTappable(row.findViewById(R.id.adapter_abha_service_data_image_view))
        tap(row.findViewById<View>(R.id.adapter_abha_service_text_container))
        var opened: android.content.Intent? = null
        SignedIn.until { shadowOf(service).nextStartedActivity.also { opened = it } != null }
        var screen = Robolectric.buildActivity(Class.forName(opened!!.component!!.className) as Class<Activity>, opened).setup().get()
        if (screen is LoginAbhaViaAbhaAddressActivity) {
            val b = screen._binding
            SignedIn.until { b.getOtpButton.text.toString() == "VERIFY OTP" }
            b.abhaAddressLoginOtpEditText.setText(otp())
            tap(b.getOtpButton)
            screen = next(screen, AbhaProfileActivity::class.java)
        }
        val profile = screen as AbhaProfileActivity
        SignedIn.until { profile.profileResponse.status }
        return profile
    }

    /** Profile -> VIEW ABHA CARD: the card screen, then its download in the viewer; the card's image (Base64). */
    private fun card(profile: AbhaProfileActivity, address: String): String {
        tap(profile.findViewById<View>(R.id.view_abha_card_button))
        val card = next(profile, AbhaProfileDownloadActivity::class.java)
        val texts = card.window.decorView.texts()
        assertTrue(texts.contains("Asha Rao"))
        assertTrue(texts.contains(address))
        shot(card, "abha-card")
        tap(card._binding.actionButton)
        SignedIn.until { shadowOf(card).peekNextStartedActivity() != null }
        val image = app.support.AppState.documentBody // (the viewer takes it)
        val viewer = next(card, EitherPdfOrImageActivity::class.java)
        SignedIn.assertTappable(viewer.findViewById(R.id.abha_content_view_image_view))
        shot(viewer, "abha-viewer")
        return image
    }

    @Test
    fun theAddressLoginVerifiesItsOtpAndLinksTheAddress() {
        linkAddress("asha@abdm")
        assertEquals("asha@abdm", SignedIn.user.abhaAccounts.single().get("abhaAddress").asString)
    }

    @Test
    fun theAddressLoginSaysSoWhenTheServerCannotBeReached() {
        val screen = login("ABHA Address", LoginAbhaViaAbhaAddressActivity::class.java)
        screen._binding.abhaAddressInput.setText("asha@abdm")
        StubServer.stop() // the OTP request throws (no connection)
        ShadowToast.reset()
        tap(screen._binding.getOtpButton)
        SignedIn.until { ShadowToast.getTextOfLatestToast() == "Oops,something went wrong. Please try again." }
    }

    @Test
    fun theMobileLoginRefusesAWrongOtpAndLinksTheChosenAddress() {
        val screen = login("Mobile Number", LoginAbhaViaMobileActivity::class.java)
        val b = screen._binding
        assertEquals(SignedIn.user.mobile, b.mobileNumberInput.text.toString())
        // the first step: the number, its example and its note (once, with the profile link), the consent, GET OTP; no OTP part or addresses yet
        val consent = b.consentCheckBox.text.toString()
        assertEquals(listOf("ABHA", "Get your Health ID Card", SignedIn.user.mobile, "Example: 1234567890", screen._viewModel.mobileNote, consent, "GET OTP"),
            screen.window.decorView.shownTexts())
        tap(b.submitButton)
        SignedIn.until { b.submitButton.text.toString() == "VERIFY OTP" }
        assertEquals(listOf(consent, "Resend OTP in", ""), screen.window.decorView.shownTexts().drop(2).take(3)) // (the number's part gone, the OTP part shown)
        b.otpEditText.setText(wrongOtp())
        tap(b.submitButton)
        invalidOtpShown()

        b.otpEditText.setText(otp())
        tap(b.submitButton)
        SignedIn.until { b.submitButton.text.toString() == "CONTINUE" && b.radioGroup.childCount > 0 }
        tap(b.radioGroup.getChildAt(b.radioGroup.childCount - 1))
        shot(screen, "abha-mobile-login")
        // the heading over the addresses, then CONTINUE; the OTP part gone
        assertEquals(listOf(consent, "Select ABHA Address") + b.radioGroup.texts() + "CONTINUE", screen.window.decorView.shownTexts().drop(2))
        tap(b.submitButton)
        next(screen, WelcomeActivity::class.java)
        assertEquals("Y", SignedIn.user.abhaAccounts.single().get("linked").asString)
    }

    @Test
    fun theAbhaNumberLoginRefusesAWrongOtpAndLinksTheAccount() {
        val screen = login("ABHA Number", LoginAbhaViaAbhaNumberActivity::class.java)
        val b = screen._binding
        b.nameInput.setText("91-1234-5678-9012")
        // the first step: the title over its subtitle, the number, the method choice and consent; no OTP part or address choices yet
        assertEquals(listOf("ABHA", "Get your Health ID Card", "91-1234-5678-9012", "Example: 12-3456-7890-1234", "Validate Using", "Mobile OTP",
            "Aadhaar OTP", b.consentCheck.text.toString(), "GET OTP"), screen.window.decorView.shownTexts())
        assertEquals("Mobile OTP", b.choiceGroup.findViewWithTag<TextView>("MOBILE_OTP").text.toString())
        assertEquals("ABHA Number", b.inputLayout.hint.toString()) // (the number field's hint)
        tap(b.choiceGroup.findViewWithTag<View>("MOBILE_OTP"))
        tap(b.secondaryButton)
        SignedIn.until { b.secondaryButton.text.toString() == "VERIFY OTP" }
        b.inputField.setText(wrongOtp())
        tap(b.secondaryButton)
        invalidOtpShown()
        assertTrue(SignedIn.user.abhaAccounts.isEmpty())

        b.inputField.setText(otp())
        tap(b.secondaryButton)
        SignedIn.until { b.secondaryButton.text.toString() == "CONTINUE" }
        tap(b.optionGroup.getChildAt(0))
        shot(screen, "abha-number-login")
        tap(b.secondaryButton)
        assertEquals("ABHA", next(screen, WelcomeActivity::class.java).intent.getStringExtra("CALL_FROM"))
        assertEquals("91-1234-5678-9012", SignedIn.user.abhaAccounts.single().get("abhaNumber").asString)
    }

    @Test
    fun registeringByAadhaarOtpCreatesTheAbhaAndTheNewAddressScreenSuggestsAndSubmitsAnAddress() {
        val service = healthId()
        tap(service.findViewById<View>(R.id.abha_service_register_abha_container))
        val screen = next(service, RegisterAbhaActivity::class.java)
        val b = screen.binding
        b.aadharNumberInput.setText("234567890123")
        // the first step: after the consent only the (empty) address part, then GET OTP; no mobile number, OTP or Clear Selection yet
        assertEquals(listOf("", "GET OTP", "CANCEL"),
            screen.window.decorView.shownTexts().dropWhile { !it.startsWith("I am voluntarily") }.drop(1).take(3))
        tap(b.createAbhaSubmitButton)
        SignedIn.until { b.createAbhaSubmitButton.text.toString() == "VERIFY OTP" }
        b.createAbhaOtpEditText.setText(wrongOtp())
        assertTrue(screen.window.decorView.shownTexts().none { it.startsWith("Example") }) // (the Aadhaar field's example went with it)
        // the profile's number in the Mobile Number field, its note under it, then the OTP field over "Resend OTP in"
        val shown = screen.window.decorView.shownTexts().dropWhile { it != SignedIn.user.mobile }
        assertEquals(listOf(SignedIn.user.mobile, screen.viewModel.mobileNote, b.createAbhaServerOtpMessage.text.toString(), b.createAbhaOtpEditText.text.toString(),
            "Resend OTP in"), shown.take(5))
        tap(b.createAbhaSubmitButton)
        invalidOtpShown()
        assertTrue(SignedIn.user.abhaAccounts.isEmpty())

        b.createAbhaOtpEditText.setText(otp())
        tap(b.createAbhaSubmitButton)
        SignedIn.until { SignedIn.user.abhaAccounts.size == 1 && b.createAbhaSubmitButton.text.toString() == "CREATE NEW" }
        // the account's address to choose: CONTINUE opens the address login with it; Clear Selection gives CREATE NEW back
        val address = SignedIn.user.abhaAccounts.single().get("abhaAddress").asString
        assertEquals(listOf(address), b.createAbhaNewAbhaAddressRadioGroup.texts())
        tap(b.createAbhaNewAbhaAddressRadioGroup.getChildAt(0))
        shot(screen, "abha-register")
        tap(b.createAbhaSubmitButton)
        assertEquals(address, next(screen, LoginAbhaViaAbhaAddressActivity::class.java)._binding.abhaAddressInput.text.toString())
        tap(b.createAbhaClearRadioButtonSelection)
        tap(b.createAbhaSubmitButton)
        val create = next(screen, CreateNewAbhaAddressActivity::class.java)
        // opening the screen makes no address but lists the server's suggestions; the Aadhaar shows read-only
        val suggestions = create.binding.suggestionsRadioGroup
        SignedIn.until { suggestions.childCount > 0 }
        assertEquals(1, SignedIn.user.abhaAccounts.size)
        assertEquals("234567890123", create.binding.aadhaarNumberInput.text.toString())
        assertTrue(!create.binding.aadhaarNumberInput.isEnabled)
        val pick = suggestions.getChildAt(0) as RadioButton
        assertEquals("asharao1", pick.text.toString())
        tap(pick)
        assertEquals("asharao1", create.binding.abhaAddressEditText.text.toString())
        shot(create, "abha-new-address")
        // Clear Selection gives the field back for an address of one's own
        tap(create.binding.clearSelectionButton)
        assertTrue(create.binding.abhaAddressEditText.isEnabled)
        create.binding.abhaAddressEditText.setText("ashanew")
        tap(create.binding.actionButton)
        assertEquals("ashanew", next(create, LoginAbhaViaAbhaAddressActivity::class.java)._binding.abhaAddressInput.text.toString()
            .removeSuffix("@abdm"))
        assertEquals("ashanew@abdm", SignedIn.user.abhaAccounts[1].get("abhaAddress").asString)
    }

    @Test
    fun eachAccountsRowOpensItsOwnProfileWhoseDownloadShowsItsCard() {
        linkAddress("asha@abdm")
        linkAddress("ashab@abdm")
        val second = profile(1)
        shot(second, "abha-profile")
        assertEquals("ashab@abdm", second.profileResponse.response.abhaAddress)
        val secondCard = card(second, "ashab@abdm")
        val first = profile(0)
        assertEquals("asha@abdm", first.profileResponse.response.abhaAddress)
        assertTrue(card(first, "asha@abdm") != secondCard)
    }

    @Test
    fun aFacilityLinkedFromTheProfileOpensItsRecordsAndAFile() {
        linkAddress("asha@abdm")
        val profile = profile()
        tap(profile.findViewById<View>(R.id.records_button))
        val facilities = next(profile, LinkedHealthFacilitiesActivity::class.java)
        SignedIn.until { facilities._binding.emptyStateLayout.visibility == View.VISIBLE }
        tap(facilities._binding.refreshButton)
        val searchScreen = next(facilities, SearchHipFacilityActivity::class.java)
        val search = searchScreen.binding
        search.searchView.setQuery("clinic", true)
        SignedIn.until { search.rvHip.childCount == 1 }
        val facility = (search.rvHip.findViewHolderForAdapterPosition(0) as `in`.gov.torvolin.views.abha.adapter.HIPProvideAdapter.HipProviderListItemViewHolder).dataContainer
        tap(facility)
        SignedIn.until { search.hipNameText.text.toString() == "Community Clinic" && search.otpContainer.visibility == View.VISIBLE }
        shot(searchScreen, "abha-search-facility")
        search.otpEditText.setText(wrongOtp())
        tap(search.retryButton)
        invalidOtpShown()
        search.otpEditText.setText(otp())
        tap(search.retryButton)

        val linked = next(searchScreen, LinkedHealthFacilitiesActivity::class.java)
        val list = linked._binding.linkedFacilityRecyclerView
        SignedIn.until { list.childCount == 1 }
        assertTrue(list.texts().contains("Community Clinic"))
        shot(linked, "abha-facilities")
        tap(list.getChildAt(0))
        val crs = next(linked, AbhaCrsStatusActivity::class.java)
        val records = crs._binding.recyclerView
        SignedIn.until { records.childCount == 1 }
        assertEquals("Records (Community Clinic)", crs._binding.recordsTitle.text.toString())
        shot(crs, "abha-crs-status")
        val record = records.findViewHolderForAdapterPosition(0) as app.support.AbhaCrsViewHolder
        // the patient's age from the record's FHIR birth date (the account's 01-01-1990)
        assertEquals(java.time.Period.between(java.time.LocalDate.of(1990, 1, 1), java.time.LocalDate.now()).years.toString(), record.patientAge.text.toString())
        // opened, closed and opened again (the row drawn again each time): its one condition and one file listed once
        repeat(3) { SignedIn.assertTappable(records); tap((records.findViewHolderForAdapterPosition(0) as app.support.AbhaCrsViewHolder).mainDataLayout) }
        var view: TextView? = null
        SignedIn.until { view = records.touchables.filterIsInstance<TextView>().firstOrNull { it.text.toString() == "View" }; view != null }
        val opened = records.findViewHolderForAdapterPosition(0) as app.support.AbhaCrsViewHolder
        assertEquals(listOf(1, 1), listOf(opened.conditionLayout.childCount, opened.filesLayout.childCount))
        tap(view!!)
        val viewer = next(crs, EitherPdfOrImageActivity::class.java)
        SignedIn.assertTappable(viewer.findViewById(R.id.abha_content_view_image_view))
        shot(viewer, "abha-viewer")
    }

    private fun drive(path: String, content: String?) {
        SignedIn.user.drive[path] = Store.DriveItem().apply {
            this.path = path; folder = content == null; modified = "2026-01-01"; if (content != null) this.content = content.toByteArray()
        }
    }

    /** Profile -> uploaded records. */
    private fun records(): AbhaUploadedRecordsActivity {
        val profile = profile()
        tap(profile.findViewById<View>(R.id.link_facility_button))
        return next(profile, AbhaUploadedRecordsActivity::class.java)
    }

    @Test
    fun theRecordsScreenOpensAFileAndAFoldersDocuments() {
        linkAddress("asha@abdm")
        drive("asha/Prescription", null)
        drive("asha/Prescription/rx.png", "\u0089PNG")
        drive("asha/lab.png", "\u0089PNG")
        val screen = records()
        val folders = screen.findViewById<RecyclerView>(R.id.rv_document_types)
        val files = screen.findViewById<RecyclerView>(R.id.rv_prescription_list)
        SignedIn.until { folders.childCount == 1 && files.childCount == 1 }
        assertTrue(files.texts().contains("lab.png"))
        shot(screen, "abha-records")
        tap(files.getChildAt(0))
        val viewer = next(screen, EitherPdfOrImageActivity::class.java)
        // the viewer made again (a turn of the device) shows the same picture
        val turned = Robolectric.buildActivity(EitherPdfOrImageActivity::class.java, viewer.intent).setup().recreate().get()
        assertEquals(View.GONE, turned.findViewById<View>(R.id.abha_content_view_pdf_view).visibility)

        tap(folders.getChildAt(0))
        val folder = next(screen, AbhaUploadedRecordFilesActivity::class.java)
        val docs = folder.findViewById<RecyclerView>(R.id.rv)
        SignedIn.until { docs.childCount == 1 }
        assertTrue(docs.texts().contains("rx.png"))
        shot(folder, "abha-record-files")
        tap(docs.getChildAt(0))
        next(folder, EitherPdfOrImageActivity::class.java)
    }

    @Test
    fun theUploadScreenFromTheRecordsUploadsAPdfIntoItsFolder() {
        linkAddress("asha@abdm")
        val records = records()
        SignedIn.until { records.findViewById<View>(R.id.cardview).visibility == View.VISIBLE }
        tap(records.findViewById<View>(R.id.ll_upload_prescription))
        val upload = shadowOf(records).nextStartedActivityForResult
        assertEquals("asha", upload.intent.getStringExtra("newAbhaAddress"))
        val screen = Robolectric.buildActivity(AbhaUploadFileActivity::class.java, upload.intent).setup().get()
        tap(screen.binding.cvAddFileBtn)
        val pick = shadowOf(screen).nextStartedActivityForResult
        assertEquals("application/pdf", pick.intent.type)
        // The document picker's answer: a shared file of the device's.
        val pdf = screen.cacheDir.resolve("rx.pdf").apply { writeText("%PDF-1.4\n%%EOF\n") }
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK,
            android.content.Intent().setData(androidx.core.content.FileProvider.getUriForFile(screen, "com.torvolin.android.provider", pdf)))
        assertEquals("rx.pdf", screen.binding.btnChooseFile.text.toString())
        shot(screen, "abha-upload")
        tap(screen.binding.btnChooseFile)
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        assertEquals("Please select folder", ShadowToast.getTextOfLatestToast())

        screen.binding.spFolderSelect.setSelection(screen.folderOptions.indexOf("Prescription"))
        tap(screen.binding.btnChooseFile)
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        SignedIn.until { screen.isFinishing }
        assertEquals("%PDF-1.4\n%%EOF\n", String(SignedIn.user.drive["asha/Prescription/rx.pdf"]!!.content))
        shadowOf(records).receiveResult(upload.intent, Activity.RESULT_CANCELED, null)
        val folders = records.findViewById<RecyclerView>(R.id.rv_document_types)
        SignedIn.until { folders.childCount == 1 }
        assertTrue(folders.texts().contains("Prescription"))
    }

    /** The records' upload screen opened by [intent]: the picker answers a PDF named [name], [folder] is chosen, the upload sent. */
    private fun upload(intent: android.content.Intent, name: String, folder: String): AbhaUploadFileActivity {
        val screen = Robolectric.buildActivity(AbhaUploadFileActivity::class.java, intent).setup().get()
        tap(screen.binding.cvAddFileBtn)
        val pick = shadowOf(screen).nextStartedActivityForResult
        val pdf = screen.cacheDir.resolve(name).apply { writeText("%PDF-1.4\n%%EOF\n") }
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK,
            android.content.Intent().setData(androidx.core.content.FileProvider.getUriForFile(screen, "com.torvolin.android.provider", pdf)))
        screen.binding.spFolderSelect.setSelection(screen.folderOptions.indexOf(folder))
        tap(screen.binding.btnChooseFile)
        return screen
    }

    @Test
    fun theUploadScreenUploadsAFileWhoseNameIsNotAscii() {
        linkAddress("asha@abdm")
        val records = records()
        SignedIn.until { records.findViewById<View>(R.id.cardview).visibility == View.VISIBLE }
        tap(records.findViewById<View>(R.id.ll_upload_prescription))
        val screen = upload(shadowOf(records).nextStartedActivityForResult.intent, "re\u00e7u m\u00e9dical.pdf", "Prescription")
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        SignedIn.until { screen.isFinishing }
        // the name goes in the path header as UTF-8; the stand-in (the JDK's server) reads a header's bytes as ISO-8859-1
        assertEquals(listOf("asha/Prescription/re\u00e7u m\u00e9dical.pdf"), SignedIn.user.drive.keys
            .map { String(it.toByteArray(Charsets.ISO_8859_1), Charsets.UTF_8) }.filter { it.endsWith(".pdf") })
    }

    @Test
    fun twoUploadsQueuedInARowEachGoIntoItsOwnFolder() {
        linkAddress("asha@abdm")
        val records = records()
        SignedIn.until { records.findViewById<View>(R.id.cardview).visibility == View.VISIBLE }
        tap(records.findViewById<View>(R.id.ll_upload_prescription))
        val intent = shadowOf(records).nextStartedActivityForResult.intent
        val screens = listOf("rx.pdf" to "Prescription", "lab.pdf" to "Diagnostic Report").map { (name, folder) -> upload(intent, name, folder) }
        // both uploads are queued before either upload runs
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        SignedIn.until { screens.all { it.isFinishing } }
        assertEquals(listOf("asha/Diagnostic Report/lab.pdf", "asha/Prescription/rx.pdf"),
            SignedIn.user.drive.keys.filter { it.endsWith(".pdf") }.sorted())
    }

    @Test
    fun anExpiredSessionShowsTheRecordsErrorState() {
        linkAddress("asha@abdm")
        val profile = profile()
        StubServer.store().sessions.values.forEach { it.expiresAt = 0 }
        tap(profile.findViewById<View>(R.id.link_facility_button))
        val screen = next(profile, AbhaUploadedRecordsActivity::class.java)
        SignedIn.until { screen.findViewById<View>(R.id.ll_no_data).visibility == View.VISIBLE }
        assertEquals("Oops,something went wrong. Please try again.", ShadowToast.getTextOfLatestToast())
    }
}
