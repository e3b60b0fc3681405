/*
 * Supplies the shared-profile screens with translated labels, two network calls exposed as
 * LiveData, and a static handler for choosing a document to add to a shared profile. Both network
 * methods run on Dispatchers.IO once their LiveData is observed, replace null headers with an
 * empty map and wrap the repository result in Resource.success. onShareDocSelected finds the
 * chosen document type in AppState.smartDashboard and records it in AppState.selectedDocType.
 * Depending on saved preferences it then opens the Aadhaar screen, launches PullDocumentActivity
 * for a result through the caller's launcher, or shows a welcome sheet.
 */
package `in`.gov.torvolin.viewmodels

import kotlinx.coroutines.Dispatchers

import app.support.StringResources
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import app.support.AppContext
import app.support.AppState
import androidx.activity.result.ActivityResultLauncher as IntentLauncher
import app.support.ObservableString
import app.support.WelcomeBottomSheetFragment
import app.support.ViewModelBase
import androidx.lifecycle.liveData
import `in`.gov.torvolin.database.repository.ProfileRepository
import `in`.gov.torvolin.network.utils.Resource
import `in`.gov.torvolin.preferences.DLPreferenceManager
import `in`.gov.torvolin.views.aadhaar.verification.AadhaarActivity
import `in`.gov.torvolin.views.profile.sharedprofile.AddDetailsToShareActivity
import `in`.gov.torvolin.views.pulldoc.PullDocumentActivity
import java.util.HashMap
import okhttp3.RequestBody

/**
 * Backs the shared-profile screens. Labels are set once in init from StringResources.
 */
class SharedProfileViewModel(
    val profileRepository: ProfileRepository
) : ViewModelBase() {

    // ==================== OBSERVABLE FIELDS ====================
    val selectDetailsText        = ObservableString()
    val shareButtonLabel         = ObservableString()
    val emailLabel               = ObservableString()
    val mobileLabel              = ObservableString()
    val profileGeneratedForLabel = ObservableString()
    val verifiedDocsTitle        = ObservableString()
    val qrScanHint               = ObservableString()
    val profileGeneratedOnLabel  = ObservableString()
    val shareByEmailText         = ObservableString()
    val newEmailLabel            = ObservableString()
    val addButtonLabel           = ObservableString()

    init {
        selectDetailsText.setValue(StringResources.translate("Select the details that you want to share"))

        shareButtonLabel.setValue(StringResources.translate("Share"))

        // The colon is appended after translation, so only the bare word goes through
        // StringResources and the colon itself is never translated.
        emailLabel.setValue(StringResources.translate("Email") + ":")

        mobileLabel.setValue(StringResources.translate("Mobile") + ":")

        profileGeneratedForLabel.setValue(StringResources.translate("Profile Generated For") + ":")

        verifiedDocsTitle.setValue(StringResources.translate("Verified Documents"))

        qrScanHint.setValue(StringResources.translate("Scan QR code from TorvoLin App for Verification."))

        profileGeneratedOnLabel.setValue(StringResources.translate("Profile Generated on") + ":")

        shareByEmailText.setValue(StringResources.translate("Share your profile through Email"))

        newEmailLabel.setValue(StringResources.translate("New Email"))

        addButtonLabel.setValue(StringResources.translate("Add"))
    }

    // ==================== CHECK FOR OPEN ID ====================
    fun checkForOpenID(
        headers: HashMap<String, String>?,
        url: String
    ) = liveData(Dispatchers.IO) {
        // Null headers become an empty HashMap so the repository always gets a map; the result is
        // always wrapped as success, so this method never builds an error Resource itself.
        emit(Resource.success(profileRepository.checkForOpenUID(url, headers ?: HashMap())))
    }

    // ==================== GENERATE PDF API ====================
    fun generatePDFApi(
        url: String,
        headers: HashMap<String, String>?,
        requestBody: RequestBody,
        context: AppContext
    ) = liveData(Dispatchers.IO) {
        // Uses the same header defaulting and success wrapping as checkForOpenID; requestBody is
        // passed unchanged to the repository's shared-profile PDF call.
        emit(Resource.success(profileRepository.generatePDFSharedProfile(url, headers ?: HashMap(), requestBody)))
    }

    // ==================== DOCUMENT SELECTION ====================
    companion object {

        /**
         * Opens the fetch flow for the given document type of the given issuer.
         * @param context   The activity the flow is started from
         * @param orgId     Organization ID from the selected record
         * @param docTypeId Document type ID e.g. "ADHAR"
         * @param resultLauncher  launcher used to start [PullDocumentActivity] for a result
         */
        fun onShareDocSelected(
            context: AddDetailsToShareActivity,
            orgId: String,
            docTypeId: String,
            resultLauncher: IntentLauncher<Intent>
        ) {
            try {
                // Guard: dashboard or records may be null
                val dashboard = AppState.smartDashboard
                // Returns before either loop when there is no dashboard or its record list is
                // empty, so nothing is selected in those cases.
                if (dashboard == null || dashboard.records.isNullOrEmpty()) return

                val records = dashboard.records ?: return
                // Neither loop breaks on a match, so each matching record and doc type pair
                // repeats the action below.
                for (record in records) {
                    if (record.orgId == orgId) {
                        val docTypes = record.docTypes
                        // A matching record without doc types is skipped, and the search goes on
                        // with later records.
                        if (docTypes.isNullOrEmpty()) continue

                        for (doctype in docTypes) {
                            if (doctype.docTypeId == docTypeId) {

                                // Saved before the preference checks, so the selection stays set
                                // even when the username is empty and no screen opens.
                                AppState.selectedDocType = doctype

                                val isAadhaarSeeded = DLPreferenceManager.instance.getString("IS_AADHAAR_SEEDED", "N")
                                val firstName       = DLPreferenceManager.instance.getString("USERNAME", "")
                                val userType        = DLPreferenceManager.instance.getString("USER_TYPE", "")

                                // An empty stored username ends handling for this match without
                                // showing anything.
                                if ("" != firstName) {
                                    if (isAadhaarSeeded == "Y" && userType == "aadhaar") {
                                        if (doctype.docTypeId == "ADHAR") {
                                            // ADHAR with a seeded Aadhaar user opens
                                            // AadhaarActivity directly, with REFRESH set to
                                            // "non-aadhaar" and CLEAR_TOP, and not through
                                            // resultLauncher, so no result comes back to this
                                            // screen.
                                            val intent = Intent(context, AadhaarActivity::class.java)
                                            intent.putExtra("REFRESH", "non-aadhaar")
                                            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                                            context.startActivity(intent)
                                        } else {
                                            AppState.selectedDocType = doctype
                                            val intent = Intent(context, PullDocumentActivity::class.java)
                                            // CALL_FROM marks the launch as coming from the shared
                                            // profile, and launching through resultLauncher sends
                                            // PullDocumentActivity's result to the callback the
                                            // caller registered.
                                            intent.putExtra("CALL_FROM", "shared_profile")
                                            // resultLauncher = equivalent of startActivityForResult
                                            resultLauncher.launch(intent)
                                        }

                                    } else {
                                        // context is already typed as AddDetailsToShareActivity,
                                        // so its window is used directly to hide the keyboard
                                        // before the sheet is shown.
                                        val view = context.window.currentFocus
                                        if (view != null) {
                                            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                                            imm.hideSoftInputFromWindow(view.windowToken, 0)
                                        }

                                        // Both sheets use param "profile"; only the subtitle
                                        // differs, empty for ADHAR and the translated
                                        // "vy_sub_title" text otherwise.
                                        if (doctype.docTypeId == "ADHAR") {
                                            val dialog = WelcomeBottomSheetFragment()
                                            val args = Bundle()
                                            args.putString("param", "profile")
                                            args.putString("subtitle", "")
                                            dialog.setArguments(args)
                                            dialog.showSheet(context.fragmentManager())
                                        } else {

                                            val subtitle = StringResources.translate("vy_sub_title")
                                            val dialog = WelcomeBottomSheetFragment()
                                            val args = Bundle()
                                            args.putString("param", "profile")
                                            args.putString("subtitle", subtitle)
                                            dialog.setArguments(args)
                                            dialog.showSheet(context.fragmentManager())
                                        }
                                    }
                                }

                            }
                        }

                    }
                }

            }catch (e:Exception){
                // Failures are only printed: the caller gets no signal and the screen stays as it
                // was, though AppState.selectedDocType may already have changed.
                e.printStackTrace()
            }

        }


    }
}
