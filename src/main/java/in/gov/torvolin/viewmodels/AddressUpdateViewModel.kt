/*
 * Supplies translated labels and network calls for an address-update flow, and routes a tapped
 * dashboard document to the right screen. Label LiveData fields are filled once in init. Each API
 * method returns a new LiveData that, once observed, runs one repository call on the IO dispatcher
 * and emits a single Resource, either success or error. The companion's openDocumentForUpdate
 * reads the shared DataHolder dashboard and the stored user preferences, and chooses between a
 * consent dialog, a health-ID screen, the pull-document screen and a welcome bottom sheet.
 */
package `in`.gov.torvolin.viewmodels

import app.support.AppDatabaseHolder
import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import `in`.gov.torvolin.TorvolinMain
import `in`.gov.torvolin.common.DataHolder
import `in`.gov.torvolin.common.Utilities
import app.support.ToastUtils
import `in`.gov.torvolin.database.repository.AddressUpdateRepository
import `in`.gov.torvolin.localization.translate
import `in`.gov.torvolin.network.utils.Resource
import `in`.gov.torvolin.preferences.DLPreferenceManager
import app.support.AadhaarConsentDialog
import app.support.WelcomeBottomSheetFragment
import android.os.Bundle
import `in`.gov.torvolin.views.abha.activity.FetchAbhaActivity
import `in`.gov.torvolin.views.pulldoc.PullDocumentActivity
import app.support.AppState
import kotlinx.coroutines.Dispatchers
import java.util.HashMap

/**
 * Every network method reaches the service through addressUpdateRepository.apiHelper.apiService
 * and does not keep the result, so each call sends a fresh request.
 */
class AddressUpdateViewModel constructor(private val addressUpdateRepository: AddressUpdateRepository): ViewModel() {

    /**
     * These label fields are set in init from translate, so their text is fixed at construction.
     * Views observe them rather than writing them.
     */
    val pageTitle:MutableLiveData<String> = MutableLiveData()
    val requestsTitle:MutableLiveData<String> = MutableLiveData()
    val requestButtonLabel:MutableLiveData<String> = MutableLiveData()
    val requestDescription:MutableLiveData<String> = MutableLiveData()
    val termsLabel:MutableLiveData<String> = MutableLiveData()
    val cautionText:MutableLiveData<String> = MutableLiveData()
    val addressLabel:MutableLiveData<String> = MutableLiveData()
    val otpHint:MutableLiveData<String> = MutableLiveData()
    val submitLabel:MutableLiveData<String> = MutableLiveData()
    val verifyOtpTitle:MutableLiveData<String> = MutableLiveData()
    val selectDocHint:MutableLiveData<String> = MutableLiveData()
    /**
     * Not set in init: this stays without a value until showOtpTimer is first called.
     */
    val otpTimerText:MutableLiveData<String> = MutableLiveData()
    val requestSubmittedMessage:MutableLiveData<String> = MutableLiveData()
    val emptyMessage:MutableLiveData<String> = MutableLiveData()
    val otpSentMessage:MutableLiveData<String> = MutableLiveData()


    companion object {
        // Scans DataHolder.dashboard for records whose orgId matches, then for doc types whose
        // docTypeId matches. Neither loop breaks, so duplicate matches each store and route again.
        // Dialog and bottom-sheet branches cast context to AppCompatActivity. A cast failure or
        // any other exception is caught below and only printed.
        fun openDocumentForUpdate(
            context: Context, orgId: String, docTypeId: String, resultLauncher: ActivityResultLauncher<Intent>
        ) {
            try {
                val dashboardRespModel = DataHolder.dashboard

                // A null or empty dashboard makes the call do nothing, with no message to the
                // user.
                if (dashboardRespModel != null && dashboardRespModel.records != null && dashboardRespModel.records!!.isNotEmpty()) {
                    val recordsList = dashboardRespModel.records ?: return
                    for (currentRecord in recordsList) {
                        if (currentRecord != null && currentRecord.orgId == orgId) {
                            val docTypesList = currentRecord.docTypes

                            if (docTypesList != null && docTypesList.isNotEmpty()) {
                                for (currDocType in docTypesList) {
                                    if (currDocType != null && currDocType.docTypeId == docTypeId) {

                                        // Stored before the login checks, so DataHolder.docType is
                                        // updated even when nothing is opened.
                                        DataHolder.docType = currDocType
                                        val userStatus = DLPreferenceManager.getInstance()
                                            .getPreference(
                                                "IS_AADHAAR_SEEDED", "N"
                                            )
                                        val userId = DLPreferenceManager.getInstance()
                                            .getPreference(
                                                "USERNAME", ""
                                            )
                                        // The !! throws if the preference comes back null. The
                                        // outer catch absorbs that, and no screen opens.
                                        val userType = DLPreferenceManager.getInstance()
                                            .getPreference(
                                                "USER_TYPE",""
                                            )!!
                                        // An empty username means no route is taken at all, not
                                        // even the welcome sheet.
                                        if ("" != userId) {

                                            // Both conditions are needed. For example, seeded "Y"
                                            // with user type other than "aadhaar" falls to the
                                            // welcome sheet below.
                                            if ("Y" == userStatus && userType == "aadhaar") {

                                                // Two doc type ids get their own screens. Every
                                                // other id goes to PullDocumentActivity.
                                                if (currDocType.docTypeId == "ADHAR") {
                                                    val dialog =
                                                        AadhaarConsentDialog.newInstance()
                                                    dialog.show(
                                                        (context as AppCompatActivity).supportFragmentManager,
                                                        "myTag"
                                                    )
                                                } else if (currDocType.docTypeId == "NHCRD") {
                                                    sendOpenHealthActivity(context)
                                                } else {
                                                    // Written to shared AppState before startActivity,
                                                    // so the selection is in place when
                                                    // PullDocumentActivity starts.
                                                    AppState.selectedDocType = currDocType
                                                    val pullDoc = Intent(
                                                        context,
                                                        PullDocumentActivity::class.java
                                                    )
                                                    // CLEAR_TOP reuses an existing
                                                    // PullDocumentActivity in the task instead of
                                                    // stacking a second one.
                                                    pullDoc.flags =
                                                        Intent.FLAG_ACTIVITY_CLEAR_TOP
                                                    context.startActivity(pullDoc)
                                                }
                                            } else {
                                                // The keyboard is hidden first so it does not cover
                                                // the bottom sheet, which is opened with arguments
                                                // param "profile" and an empty subtitle.
                                                ToastUtils.hideKeyboard(context)
                                                WelcomeBottomSheetFragment().apply { arguments = Bundle().apply { putString("param", "profile"); putString("subtitle", "") } }
                                                    .show(
                                                        (context as AppCompatActivity).supportFragmentManager,
                                                        "demo_view_tag"
                                                    )
                                            }
                                        }

                                    }
                                }
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                // Failures are only logged; the caller gets no return value or callback either
                // way.
                e.printStackTrace()
            }
        }

        // Starts FetchAbhaActivity with a fixed title extra and no intent flags, unlike the
        // pull-document path.
        private fun sendOpenHealthActivity(context: Context) {
            val intent = Intent(context, FetchAbhaActivity::class.java)
            intent.putExtra("title", "National Health ID Card")
            context.startActivity(intent)
        }
    }


    /**
     * The block runs only when the returned LiveData has an active observer. On failure the error
     * data is the exception's cause as a string. For example, a cause of IOException("timeout")
     * gives "java.io.IOException: timeout". With no cause it is the fixed "Error Occurred!", so
     * the exception's own message is lost.
     */
    fun getAddressRequestLists(url: String, header: HashMap<String, String>) =
        liveData(Dispatchers.IO) {
            try {
                emit(Resource.success(data = addressUpdateRepository.apiHelper.apiService.addressRequestList(header, url)))
            } catch (e: Exception) {

                emit(
                    Resource.error(
                        data = if (e.cause != null) e.cause.toString() else "Error Occurred!"
                    )
                )
            }
        }

    /**
     * Same success/error pattern as getAddressRequestLists, but it also prints the stack trace.
     * Arguments go to the service as header, url, uri.
     */
    fun getDocDetails(url: String, uri: String, header: HashMap<String, String>) =
        liveData(Dispatchers.IO) {
            try {
                emit(Resource.success(data = addressUpdateRepository.apiHelper.apiService.getDocDetails(header, url, uri)))
            } catch (e: Exception) {
                e.printStackTrace()
                emit(
                    Resource.error(
                        data = if (e.cause != null) e.cause.toString() else "Error Occurred!"
                    )
                )
            }
        }

    /**
     * The only network call here sent without a header map.
     */
    fun getDocsList(url: String) =
        liveData(Dispatchers.IO) {
            try {
                emit(Resource.success(data = addressUpdateRepository.apiHelper.apiService.addressUpdateDocsList(url)))
            } catch (e: Exception) {

                emit(
                    Resource.error(
                        data = if (e.cause != null) e.cause.toString() else "Error Occurred!"
                    )
                )

            }
        }

    /**
     * Requests an OTP. The same success/error handling applies, and the response is emitted
     * unchanged for the view to read.
     */
    fun sendOtpApi(url:String,header: HashMap<String, String>) =
        liveData(Dispatchers.IO) {
            try {
                emit(Resource.success(data = addressUpdateRepository.apiHelper.apiService.addressSendOtp(header, url)))
            } catch (e: Exception) {

                emit(
                    Resource.error(
                        data = if (e.cause != null) e.cause.toString() else "Error Occurred!"
                    )
                )

            }
        }

    /**
     * Emits the raw DAO result, not a Resource. On failure nothing is emitted, so an observer
     * receives no value and cannot tell an error from waiting.
     */
    fun getAllDocsDB() =
        liveData(Dispatchers.IO) {
            try {
                val dao = AppDatabaseHolder.getDatabase().issuedDao()
                val data =
                    DLPreferenceManager.getInstance()
                        .getPreference("USERNAME", "")

                // A null username makes !! throw. The catch then swallows it and the LiveData
                // never emits.
                emit(dao.getAllDocs(data!!))

            } catch (e: Exception) {
                e.printStackTrace()

            }

        }


    /**
     * Flag 1 builds the countdown text. For example, time "30" gives translate("otpTimer") + "30"
     * + " " + translate("seconds"). Any other flag value shows the translated "Resend". setValue
     * must be called on the main thread.
     */
    fun showOtpTimer(flag: Int, time: String) {
        when (flag) {
            1 -> {
                otpTimerText.setValue(
                    translate("otpTimer") + time + " " + translate(
                        "seconds"
                    )
                )
            }
            else -> {
                otpTimerText.setValue(translate("Resend"))

            }
        }
    }


    /**
     * jsonPacket is passed through as is, with the header and url, to the verify-OTP call. Errors
     * are reduced to the cause string, as in the other calls.
     */
    fun verifyOtpDetails(url: String, jsonPacket: String, header: HashMap<String, String>) =
        liveData(Dispatchers.IO) {
            try {
                emit(Resource.success(data = addressUpdateRepository.apiHelper.apiService.addressVerifyOtp(header, url, jsonPacket)))
            } catch (e: Exception) {
                emit(
                    Resource.error(
                        data = if (e.cause != null) e.cause.toString() else "Error Occurred!"
                    )
                )
            }
        }

    /**
     * Sends jsonPacket to updateListsData and emits one success or error Resource, like the other
     * network methods.
     */
    fun updateListsData(url: String, jsonPacket: String, header: HashMap<String, String>) =
        liveData(Dispatchers.IO) {
            try {
                emit(Resource.success(data = addressUpdateRepository.apiHelper.apiService.updateListsData(header, url, jsonPacket)))
            } catch (e: Exception) {
                emit(
                    Resource.error(
                        data = if (e.cause != null) e.cause.toString() else "Error Occurred!"
                    )
                )
            }
        }


    /**
     * Runs after the property initializers above, so every LiveData already exists. Because it
     * uses setValue, the ViewModel must be created on the main thread.
     */
    init{
        // A label that is translated but not exposed to the views
        val retryLabel = MutableLiveData<String>()

        pageTitle.setValue(translate("Address Update"))
        requestsTitle.setValue(translate("Address Update Requests"))
        requestButtonLabel.setValue(translate("Request Address Update"))
        requestDescription.setValue(
            translate("This facility allows you to update your selected document address as coming from Aadhaar.")
        )
        termsLabel.setValue(translate("I Agree to all the Terms and Conditions regarding this service."))
        cautionText.setValue(translate("Please use this feature with caution."))
        addressLabel.setValue(translate("Address"))
        otpHint.setValue(translate("Enter OTP"))
        retryLabel.setValue(translate("Retry"))
        submitLabel.setValue(translate("Submit"))
        verifyOtpTitle.setValue(translate("Verify Aadhaar OTP"))
        otpSentMessage.setValue(translate("Please enter One Time Password (OTP) sent on your mobile number."))
        selectDocHint.setValue(
            translate("Please select a document for which you want an Address Update")
        )
        requestSubmittedMessage.setValue(translate("Request Submitted"))
        emptyMessage.setValue("")

    }
}
