/*
 * Turns asynchronous results into UI effects through one Function1 whose branch is fixed by an
 * integer kind set at construction. Each constructor fills the same four untyped slots, and invoke
 * casts them back to the types its branch expects, so what a slot means depends entirely on kind.
 * The document and login branches read a Resource or a raw response string and parse its JSON.
 * They then update state held on the owning activity or fragment, write preferences, start the
 * next activity or report through callbacks. The remaining branch drives one frame of a Compose
 * recomposer and returns whether more work is pending.
 */
package app.support

import android.annotation.SuppressLint
import android.os.Trace
import androidx.compose.runtime.BroadcastFrameClock
import androidx.compose.runtime.ControlledComposition
import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.snapshots.Snapshot
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.LifecycleOwner
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.torvolin.android.R
import com.google.android.material.card.MaterialCardView
import com.google.gson.Gson
import `in`.gov.torvolin.database.entity.issueddocs.DataType
import `in`.gov.torvolin.database.entity.issueddocs.IssuedDocModel
import `in`.gov.torvolin.network.utils.Resource
import `in`.gov.torvolin.network.utils.Status
import `in`.gov.torvolin.preferences.DLPreferenceManager
import `in`.gov.torvolin.source.Common
import `in`.gov.torvolin.utils.notifications.NotificationCreator
import `in`.gov.torvolin.views.issueddoc.issuedcallbacks.IssuedDocResponseCallbacks
import `in`.gov.torvolin.views.login.AadhaarFaceAuthInfoActivity
import `in`.gov.torvolin.views.login.AddMobileSignUpActivity
import `in`.gov.torvolin.views.login.EnterSecurityPinActivity
import `in`.gov.torvolin.views.login.LoginSignupActivity
import `in`.gov.torvolin.views.login.SelectLoginProfileActivity
import `in`.gov.torvolin.views.login.VerifyOtpLoginSignupActivity
import `in`.gov.torvolin.views.login.model.UserData
import `in`.gov.torvolin.views.welcome.model.DemoAuthErrorResponse
import `in`.gov.torvolin.views.welcome.model.DemoAuthSuccessResponse
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Response

/**
 * Shared callback whose behaviour is selected by [kind]: issued document responses,
 * demographic Aadhaar linking and the login flows.
 */
class ResponseHandler : Function1<Any?, Any?> {
    /**
     * The four slots after kind hold different types per kind, so each branch of invoke casts them
     * differently.
     */
    val kind: Int
    /**
     * Activity, fragment or recomposer that the branch acts on. invoke casts it to the one class
     * its kind expects, so an owner of the wrong class fails with a ClassCastException at that
     * cast.
     */
    val owner: Any?
    val context: Any?
    val first: Any?
    val second: Any?

    constructor(dg: Any?, context: Context?, defaultResponse: String?, resourceKey: String?, kind: Int) {
        this.kind = kind
        this.owner = dg
        this.context = context
        this.first = defaultResponse
        this.second = resourceKey
    }

    /**
     * Runs one frame for kind 4 on the recomposer's public surface: when animations wait on the
     * recomposer's frame clock, the frame time is sent to them and the global snapshot's pending
     * changes applied; then the frame's compositions are recomposed, those that changed applied, and
     * both work lists are left empty afterwards. Returns whether the recomposer still has work.
     */
    private fun recomposeFrame(frameTime: Any?): Any? {
        // These casts fix the kind-4 slot contract: owner must be the Recomposer, first the list
        // to recompose and second the list to apply. value must be the frame time in nanoseconds,
        // boxed as a Long, as BroadcastFrameClock.sendFrame takes it.
        val recomposer = this.owner as Recomposer
        val toBeRecomposedRef = this.first as MutableList<ControlledComposition>
        val toBeAppliedRef = this.second as MutableList<ControlledComposition>
        val dispatchTime = frameTime as Long
        // The recomposer's effect context carries its broadcast frame clock.
        val frameClock = recomposer.effectCoroutineContext[MonotonicFrameClock] as? BroadcastFrameClock
        // The animation step is skipped when nothing awaits a frame, so a frame that only
        // recomposes pays no snapshot apply. It is also skipped when the effect context holds no
        // BroadcastFrameClock, because the safe cast then yields null.
        if (frameClock != null && frameClock.hasAwaiters) {
            Trace.beginSection("Recomposer:animation")
            try {
                // Propagate the frame time to frame clocks for animations, then advance the global
                // snapshot so the frame sees the state they modified.
                frameClock.sendFrame(dispatchTime)
                Snapshot.sendApplyNotifications()
            } finally {
                // Ending the section in finally keeps trace sections balanced even when sendFrame
                // or the apply notification throws.
                Trace.endSection()
            }
        }
        Trace.beginSection("Recomposer:recompose")
        try {
            try {
                // Worked example: with three queued compositions of which two report changes, two
                // land in toBeAppliedRef and all three leave the first list.
                var i = 0
                // The size is re-read on every pass, so a composition appended to the list during
                // the loop is still recomposed in this frame.
                while (i < toBeRecomposedRef.size) {
                    // Only a composition that recomposed is queued for applying.
                    val composition = toBeRecomposedRef[i]
                    if (composition.recompose()) {
                        toBeAppliedRef.add(composition)
                    }
                    i++
                }
            } finally {
                // Clearing in finally empties the list even when a recompose throws, so the next
                // frame does not run these compositions again from this list.
                toBeRecomposedRef.clear()
            }
            // Applying starts only after every recompose of the frame has run, so all collected
            // changes are applied in one pass after recomposition.
            try {
                var i = 0
                while (i < toBeAppliedRef.size) {
                    toBeAppliedRef[i].applyChanges()
                    i++
                }
            } finally {
                // Cleared in finally for the same reason: a failing applyChanges must not leave
                // entries that a later frame would apply a second time.
                toBeAppliedRef.clear()
            }
            // Read after both lists are emptied, so the result reflects work the recomposer still
            // holds, not the work this frame just did.
            return recomposer.hasPendingWork
        } finally {
            // Closes the recompose section on every exit, including the return above and any
            // exception thrown from either loop.
            Trace.endSection()
        }
    }

    override fun invoke(value: Any?): Any? {
        // Kind 0 handles issued documents, 1 demographic Aadhaar linking, 2 PIN entry and 3 login or
        // signup. Any other value is treated as the profile-selection
        // response.
        when (this.kind) {
            // The owner is an IssuedDocFetcher whose context, position and callbacks are read
            // once. Every outcome either reports a status letter to the callbacks, schedules a
            // retry, refreshes the document or hands a model to observeDocument.
            0 -> {
                val baseActivity = this.owner as IssuedDocFetcher
                val activityContext = baseActivity.context
                val position = baseActivity.position
                val iIssuedDocResponseCallbacks: IssuedDocResponseCallbacks = baseActivity.callbacks
                // Document name, org and document type are passed on unchanged to RetryTimer and
                // refreshIssuedDocs; the document type also goes into the model.
                val docName = this.first as String
                val org = this.second as String
                val docType = this.context as String
                val resource = value as Resource<Any?>
                // LOADING does nothing. ERROR and FAILED report "P" with no code and show the
                // resource's message as an error.
                when (resource.status) {
                    Status.LOADING -> {
                    }
                    Status.ERROR, Status.FAILED -> {
                        iIssuedDocResponseCallbacks.onIssuedDocResponse("P", "", null, position)
                        ToastUtils.showError(activityContext as Activity, resource.message)
                    }
                    Status.SUCCESS -> {
                        // The HTTP code is tested in the order 401, 400, 404 before the body is
                        // read, so these responses never reach the JSON parser. A 401 logs the
                        // user out on the activity context and sends no callback.
                        if (resource.data != null && (resource.data as Response<*>?)!!.code() == 401) {

                            val isAuthentication = Common
                            isAuthentication.logoutUnauthorised(activityContext)

                        } else if (resource.data != null && (resource.data as Response<*>?)!!.code() == 400) {

                            // A 400 reports "F" with code "400", then passes a null model to
                            // observeDocument for this document name.
                            iIssuedDocResponseCallbacks.onIssuedDocResponse("F", "400", null, position)

                            baseActivity.observeDocument(null, docName)

                        } else if ((resource.data != null && (resource.data as Response<*>?)!!.code() == 404)) {
                            // A 404 is handed to a RetryTimer with final argument 0 while
                            // notFoundRetries is below 1; after that it reports "P" with code
                            // "404". If the timer fails to start, the exception is only logged and
                            // no callback is sent.
                            if (baseActivity.notFoundRetries < 1) {
                                try {
                                    RetryTimer(baseActivity, docName, org, docType, 0).start()
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            } else {
                                iIssuedDocResponseCallbacks.onIssuedDocResponse("P", "404", null, position)
                            }
                        } else if ((resource.data as Response<*>?)?.body() as String? == null) {
                            iIssuedDocResponseCallbacks.onIssuedDocResponse("P", "", null, position)
                        } else {
                            try {
                                // getString throws JSONException on a missing status key, and the
                                // catch at the end turns that into a "P" callback. The same holds
                                // for every getString or getJSONArray below that meets a missing
                                // key.
                                var jsonResponse = JSONObject((resource.data as Response<*>).body() as String)
                                var status = jsonResponse.getString("status")
                                var orgName = ""
                                var doctype = ""
                                var docDesc = ""
                                var datatypemeta = ""
                                var datatypePdf = ""
                                var datatypeVC = ""

                                var docCategory = ArrayList<String>()
                                // The preference default is an empty string, so the model gets an
                                // empty username when none is stored.
                                var username = DLPreferenceManager.instanceHolder.getInstance().getString("USERNAME", "")
                                var uri = ""
                                var modifiedOn = ""
                                var delete = ""
                                var datatypejson = ""
                                var datatypexml = ""
                                var isAuthentic = false
                                // Holds the json, xml and pdf variants apart from the flat fields.
                                // It is filled only on "S"; for every other status it keeps its
                                // three empty strings.
                                var datatype = DataType("", "", "")
                                var docNumber: String = ""

                                // Status letters are compared case-insensitively, so "s" and "S"
                                // both take the success path.
                                if (status.equals("S", ignoreCase = true)) {
                                    // A success resets the pending-retry counter, so a later "P"
                                    // for this fetcher is measured against the below-3 limit from
                                    // zero again.
                                    baseActivity.pendingRetries = 0

                                    // isAuthentic is derived only from a doc_type that is present
                                    // and not null; otherwise it stays false and doctype stays
                                    // empty.
                                    if (jsonResponse.has("doc_type") && !jsonResponse.isNull("doc_type")) {
                                        doctype = jsonResponse.getString("doc_type")
                                        isAuthentic = doctype.isShowOnDashboard()
                                    }

                                    // Each of these optional fields falls back to an empty string
                                    // when its key is absent.
                                    orgName = if (jsonResponse.has("org_name")) jsonResponse.getString("org_name") else ""
                                    docDesc = if (jsonResponse.has("doc_description")) jsonResponse.getString("doc_description") else ""
                                    datatypemeta = if (jsonResponse.has("data_type_metadata")) jsonResponse.getString("data_type_metadata") else ""
                                    datatypePdf = if (jsonResponse.has("data_type_pdf")) jsonResponse.getString("data_type_pdf") else ""
                                    datatypeVC = if (jsonResponse.has("data_type_vc")) jsonResponse.getString("data_type_vc") else ""
                                    uri = if (jsonResponse.has("uri")) jsonResponse.getString("uri") else ""
                                    datatypejson = if (jsonResponse.has("data_type_json")) jsonResponse.getString("data_type_json") else ""
                                    datatypexml = if (jsonResponse.has("data_type_xml")) jsonResponse.getString("data_type_xml") else ""
                                    modifiedOn = if (jsonResponse.has("modified_on")) jsonResponse.getString("modified_on") else ""
                                    delete = if (jsonResponse.has("delete")) jsonResponse.getString("delete") else ""

                                    // A categories array replaces the list contents; an empty
                                    // array leaves the list empty, and a missing key leaves it as
                                    // created.
                                    if (jsonResponse.has("categories")) {
                                        docCategory.clear()
                                        val jsonArray = jsonResponse.getJSONArray("categories")
                                        for (i in 0 until jsonArray.length()) {
                                            docCategory.add(jsonArray.getString(i))
                                        }
                                    }
                                    // A success body must carry data_type_json, data_type_xml and
                                    // data_type_pdf. Without any one of them, getString throws and
                                    // the catch reports "P" instead of delivering a model.
                                    datatype.json = jsonResponse.getString("data_type_json")
                                    datatype.xml = jsonResponse.getString("data_type_xml")
                                    datatype.pdf = jsonResponse.getString("data_type_pdf")
                                    // doc_number is optional; optString returns the given empty
                                    // default when the key is absent.
                                    docNumber = jsonResponse.optString("doc_number", "")

                                } else if (status.equals("F", ignoreCase = true)) {
                                    // The notification title is built from the org argument, while
                                    // its text is the remarks value, or empty when there are no
                                    // remarks.
                                    val title = "Error in $org"
                                    // On failure the remarks and the original org value are carried into the model
                                    orgName = if (jsonResponse.has("remarks")) jsonResponse.getString("remarks") else ""
                                    docDesc = org
                                    // The notification, the translated message and the "F"
                                    // callback all fire before the model is built. The delayed
                                    // observeDocument call further down runs after all three.
                                    NotificationCreator(activityContext, title, orgName).showNotification()
                                    ToastUtils.showMessage(activityContext, StringResources.translate(orgName))
                                    iIssuedDocResponseCallbacks.onIssuedDocResponse("F", "", null, position)
                                } else if (status.equals("P", ignoreCase = true)) {
                                    // A pending status is polled again through a RetryTimer with
                                    // final argument 1 while pendingRetries is below 3; otherwise
                                    // it reports "P". Unlike the 404 path, a timer that fails to
                                    // start also reports "P".
                                    if (baseActivity.pendingRetries < 3) {

                                        try {
                                            RetryTimer(baseActivity, docName, org, docType, 1).start()
                                        } catch (e: Exception) {
                                            iIssuedDocResponseCallbacks.onIssuedDocResponse("P", "", null, position)
                                            e.printStackTrace()
                                        }
                                    } else {
                                        iIssuedDocResponseCallbacks.onIssuedDocResponse("P", "", null, position)
                                    }
                                } else {
                                    // For an unrecognised status, requestCount is incremented
                                    // and stored as the request's pending count; once stored, the
                                    // document is refreshed (observed on the activity's lifecycle).
                                    baseActivity.requestCount++
                                    try {
                                        baseActivity.viewModel.updatePendingRequestCount(baseActivity.requestCount, docName).observe(
                                            activityContext as LifecycleOwner
                                        ) { baseActivity.refreshIssuedDocs(docName, org, docType) }
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                }

                                // Built for every status that parses. Only "S" passes it on, and
                                // "F" later passes null, so the model's contents matter only on
                                // success. The arguments are positional and must follow
                                // IssuedDocModel's constructor order.
                                val data = IssuedDocModel(
                                    "", doctype, uri, modifiedOn, orgName, docDesc, "", datatypemeta, datatypexml, datatypePdf,
                                    datatypejson, delete, status, ""
                                    , username.toString(), ""
                                    , docCategory, ""
                                    , docType, "", ""
                                    , ""
                                    , datatype, isAuthentic, 0
                                    , datatypeVC, docNumber
                                )

                                // At most one of these runs for a given letter. "P" and
                                // unrecognised letters skip both.
                                if (status.equals("S", ignoreCase = true)) {
                                    baseActivity.observeDocument(data, docName)

                                } else if (status.equals("F", ignoreCase = true)) {
                                    // A failure drops the request's entry on the main looper
                                    // after 3000 ms, after the notification, message and "F"
                                    // callback above.
                                    val handler = Handler(Looper.getMainLooper())
                                    handler.postDelayed({ baseActivity.observeDocument(null, docName) }, 3000)
                                }

                            } catch (e: JSONException) {
                                iIssuedDocResponseCallbacks.onIssuedDocResponse("P", "", null, position)
                                e.printStackTrace()
                            }
                        }
                    }
                }
            }
            // The owner is the DemoAuthFragment. first, second and context carry the JWT token,
            // encrypted PIN and response file, which are forwarded unchanged to linkAadhaar.
            1 -> {
                val demoAuthFragment = this.owner as DemoAuthFragment
                val jwtToken = this.first as String?
                val encryptedPin = this.second as String?
                val responseFile = this.context as String?
                val resource = value as Resource<Any?>
                when (resource.status) {
                    Status.SUCCESS -> {
                        // A 401 logs out through the fragment's context and skips every message.
                        if (resource.data != null && (resource.data as Response<*>?)!!.code() == 401) {
                            val isAuthentication = Common
                            isAuthentication.logoutUnauthorised(demoAuthFragment.requireContext())
                        } else if (resource.data as Response<*>? == null ||
                            (resource.data as Response<*>).code() != 200 ||
                            (resource.data as Response<*>).body() == null || (resource.data as Response<*>).body() as String == ""
                        ) {
                            // Any response that is null, is not 200, or has a null or empty body
                            // shows the generic message and stops before parsing.
                            ToastUtils.showMessage(demoAuthFragment.requireContext(), 1, "Oops,something went wrong. Please try again.")
                        } else {
                            try {
                                // The body is parsed as DemoAuthSuccessResponse. A status other
                                // than "success" shows its translated msg and ends the call. A
                                // null msg makes the !! throw, which the catch below turns into
                                // the generic message.
                                val demoAuthSuccessResponse = Gson().fromJson(
                                    (resource.data as Response<*>).body() as String,
                                    DemoAuthSuccessResponse::class.java
                                )

                                if (demoAuthSuccessResponse.status != "success") {
                                    Toast.makeText(demoAuthFragment.requireContext(), StringResources.translate(demoAuthSuccessResponse.msg!!),
                                        Toast.LENGTH_LONG).show()
                                    return Unit
                                }
                                // The seeded flag and the user type are written as soon as the
                                // body reports success, before the date is formatted and before
                                // linkAadhaar is called.
                                DLPreferenceManager.instanceHolder.getInstance().putString("IS_AADHAAR_SEEDED", "Y")
                                DLPreferenceManager.instanceHolder.getInstance().putString("USER_TYPE", "demographic")
                            } catch (e: Exception) {
                                ToastUtils.showMessage(demoAuthFragment.requireContext(), 1, "Oops,something went wrong. Please try again.")
                                return Unit
                            }

                            // The date of birth stays empty when it cannot be formatted
                            var date = ""
                            try {
                                @SuppressLint("SimpleDateFormat") val simpleDateFormat =
                                    SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssssssZ")
                                date = simpleDateFormat.format(demoAuthFragment.newDob)
                            } catch (e: Exception) {
                            }

                            try {
                                // The link result is observed on the view lifecycle, so the
                                // observer is removed when the fragment's view is destroyed.
                                demoAuthFragment.welcomeViewModel.linkAadhaar(
                                    jwtToken,
                                    date,
                                    encryptedPin,
                                    responseFile,
                                ).observe(
                                    demoAuthFragment.viewLifecycleOwner,
                                    ObserverAdapter(
                                        DispatchLambda2(1),
                                        13
                                    )
                                )
                                // The dismiss and the success message run right after the observe
                                // call, not from inside the observer. An exception from
                                // linkAadhaar, observe, dismiss or the message shows the generic
                                // message instead.
                                demoAuthFragment.dismiss()
                                Toast.makeText(demoAuthFragment.requireContext(), StringResources.translate("Your Aadhaar is linked to your account successfully."),
                                    Toast.LENGTH_LONG).show()

                            } catch (e: Exception) {
                                ToastUtils.showMessage(demoAuthFragment.requireContext(), 1, "Oops,something went wrong. Please try again.")
                            }
                        }
                    }
                    // LOADING shows nothing.
                    Status.LOADING -> {
                    }
                    else -> {
                        // Every other non-SUCCESS status lands here. A missing
                        // response or error body shows the generic toast.
                        val errorBody = (resource.data as Response<*>?)?.errorBody()?.string()
                        if (errorBody != null) {
                            // string() consumes the error body's stream, so parsing works on the
                            // copy read above. A body that is not JSON, or a null
                            // error_description whose !! throws, falls back to the generic
                            // message.
                            try {
                                val demoAuthErrorResponse = Gson().fromJson(
                                    errorBody,
                                    DemoAuthErrorResponse::class.java
                                )
                                Toast.makeText(demoAuthFragment.requireContext(), StringResources.translate(demoAuthErrorResponse.error_description!!),
                                    Toast.LENGTH_LONG).show()
                            } catch (e: java.lang.Exception) {
                                Toast.makeText(demoAuthFragment.requireContext(), StringResources.translate("Oops,something went wrong. Please try again."),
                                    Toast.LENGTH_LONG).show()
                                e.printStackTrace()
                            }
                        } else {
                            try {
                                Toast.makeText(demoAuthFragment.requireContext(), StringResources.translate("Oops,something went wrong. Please try again."),
                                    Toast.LENGTH_LONG).show()
                            } catch (e: java.lang.Exception) {
                                Toast.makeText(demoAuthFragment.requireContext(), StringResources.translate("Oops,something went wrong. Please try again."),
                                    Toast.LENGTH_LONG).show()
                                e.printStackTrace()
                            }
                        }
                    }
                }
            }
            // Handles the PIN-check response as a raw string. The progress dialog is dismissed
            // before any check, so every outcome closes it, including empty data.
            2 -> {
                val enterSecurityPinActivity = this.owner as EnterSecurityPinActivity
                val context = this.context as Context
                val faceAuthRequired = this.first as String?
                val pin = this.second as String?
                val data = value as String?
                enterSecurityPinActivity.progressBar.dismissDialog()
                if (!data.isNullOrEmpty()) {
                    // "Unauthorised Access!" and "error" are sentinel strings tested before
                    // parsing; any other non-empty data is parsed as a JSON object.
                    if (data == "Unauthorised Access!") {
                        ToastUtils.showMessage(context, StringResources.translate("Unauthorised Access!"))
                    } else if (data == "error") {
                        ToastUtils.showMessage(context, StringResources.translate("Oops,something went wrong. Please try again."))
                    } else {
                        val mainobj = JSONObject(data)
                        val status = mainobj.optString("status")
                        if (status == "success") {
                            // Only two groups of origins are acted on: "login", and the group
                            // "verifyIdentity", "switchAccount", "verifyOtp". Any other value of
                            // from leaves the screen as it is after a success.
                            if (enterSecurityPinActivity.from == "login") {
                                // msg is stored on the activity before branching, so both direct
                                // login and the face-auth screen receive it as pendingTxnData.
                                enterSecurityPinActivity.pendingTxnData = mainobj.optString("msg")
                                // A faceAuthRequired of "N" continues login at once and "Y"
                                // requires a face check. Any other value, null included, does
                                // nothing after storing msg.
                                if (faceAuthRequired == "N") {
                                    LoginFlowHelper.continueLogin(enterSecurityPinActivity,
                                        enterSecurityPinActivity.userData,
                                        enterSecurityPinActivity.sTxn,
                                        enterSecurityPinActivity.number,
                                        enterSecurityPinActivity.loginType,
                                        enterSecurityPinActivity.from,
                                        enterSecurityPinActivity.pendingTxnData,
                                        pin,
                                        enterSecurityPinActivity.binding.switchBiometric.isChecked.toString())
                                } else if (faceAuthRequired == "Y") {
                                    // When face capture can start in place, the activity's own
                                    // launcher is used. Otherwise the info screen is opened with
                                    // the same values continueLogin receives, each under its own
                                    // extra key.
                                    if (LoginFlowHelper.canStartFaceCapture(enterSecurityPinActivity)) {

                                        LoginFlowHelper.startFaceCapture(enterSecurityPinActivity,
                                            enterSecurityPinActivity.faceCaptureLauncher,
                                            enterSecurityPinActivity.number)
                                    } else {
                                        val faceAuth = Intent(enterSecurityPinActivity,
                                            AadhaarFaceAuthInfoActivity::class.java)
                                        faceAuth.putExtra("flowFrom", "aadhaarSignin")
                                        faceAuth.putExtra("userData", enterSecurityPinActivity.userData)
                                        faceAuth.putExtra("sTxn", enterSecurityPinActivity.sTxn)
                                        faceAuth.putExtra("number",
                                            enterSecurityPinActivity.number)
                                        faceAuth.putExtra("loginType",
                                            enterSecurityPinActivity.loginType)
                                        faceAuth.putExtra("from", enterSecurityPinActivity.from)
                                        faceAuth.putExtra("msg", enterSecurityPinActivity.pendingTxnData)
                                        faceAuth.putExtra("pin", pin)
                                        // The biometric choice travels as the string "true" or
                                        // "false".
                                        faceAuth.putExtra("biometricEnabled", enterSecurityPinActivity.binding.switchBiometric.isChecked.toString())
                                        enterSecurityPinActivity.startActivity(faceAuth)
                                    }
                                }
                            } else if (enterSecurityPinActivity.from == "verifyIdentity" ||
                                enterSecurityPinActivity.from == "switchAccount" ||
                                enterSecurityPinActivity.from == "verifyOtp"
                            ) {
                                // When user_data is missing, mobile is null and the user is sent
                                // to add a mobile number.
                                var userDataObj = mainobj.optJSONObject("user_data")
                                val mobile = userDataObj?.optString("mobileno")
                                // The literal "null", in any case, counts as missing, just like an
                                // absent or empty mobileno.
                                if (mobile.isNullOrEmpty() || "null".equals(mobile, ignoreCase = true)
                                ) {
                                    val addMobile = Intent(enterSecurityPinActivity,
                                        AddMobileSignUpActivity::class.java)
                                    addMobile.putExtra("userData", enterSecurityPinActivity.userData)
                                    addMobile.putExtra("number", enterSecurityPinActivity.number)
                                    addMobile.putExtra("sTxn", enterSecurityPinActivity.sTxn)
                                    addMobile.putExtra("pin", pin)
                                    addMobile.putExtra("biometricEnabled", enterSecurityPinActivity.binding.switchBiometric.isChecked.toString())
                                    enterSecurityPinActivity.startActivity(addMobile)
                                    // finish removes the PIN screen from the back stack, so
                                    // pressing back on the add-mobile screen does not return here.
                                    enterSecurityPinActivity.finish()
                                } else {
                                    // Both tokens default to an empty string when absent, and both
                                    // are stored before the session is saved.
                                    var token = mainobj.optString("jtoken")
                                    var refreshToken = mainobj.optString("refreshToken", "")
                                    DLPreferenceManager.instanceHolder.getInstance().putString("JWT_TOKEN", token)
                                    DLPreferenceManager.instanceHolder.getInstance().putString("REFRESH_TOKEN", refreshToken)
                                    // The biometric preference is written only when its card is
                                    // visible, so a hidden switch leaves any stored choice
                                    // unchanged.
                                    if (enterSecurityPinActivity.binding.cvEnableBiometric.visibility == View.VISIBLE) {
                                        DLPreferenceManager.instanceHolder.getInstance().putString("BIOMETRIC_LOGIN_ENABLED", enterSecurityPinActivity.binding.switchBiometric.isChecked.toString())

                                    }
                                    // userDataObj is non-null here, because a null object makes
                                    // mobile null and takes the add-mobile branch above. A null
                                    // pin is saved as an empty string.
                                    Common.saveLoginSession(context, userDataObj ?: JSONObject(), token, pin ?: "", null)
                                }
                            }

                        } else if (status == "error") {
                            // error_description is shown as received, without translate, unlike
                            // the fixed messages.
                            ToastUtils.showMessage(context, mainobj.optString("error_description"))
                        } else {
                            ToastUtils.showMessage(context, StringResources.translate("Oops,something went wrong. Please try again."))
                        }
                    }
                } else {
                    ToastUtils.showMessage(context, StringResources.translate("No data received."))
                }
            }
            // Handles the login or signup lookup for number and loginType. The returned user_data
            // array decides between profile choice, PIN entry, signup and the face-or-OTP sheet.
            3 -> {
                val loginSignupActivity = this.owner as LoginSignupActivity
                val context = this.context as Context
                val number = this.first as String?
                val loginType = this.second as String?
                val data = value as String?
                loginSignupActivity.progressBar.dismissDialog()
                if (!data.isNullOrEmpty()) {
                    if (data == "Unauthorised Access!") {
                        ToastUtils.showMessage(context, StringResources.translate(data))
                    } else if (data == "error") {
                        ToastUtils.showMessage(context, StringResources.translate("Oops,something went wrong. Please try again."))
                    } else {
                        val mainobj = JSONObject(data)
                        val status = mainobj.optString("status")
                        if (status == "success") {
                            val sTxn = mainobj.optString("s_txn")
                            val usersArrayList = ArrayList<UserData>()
                            // A missing array and null entries are skipped, so usersArrayList
                            // holds only parsed objects. Absent fields become empty strings
                            // through optString.
                            val userDataArray = mainobj.optJSONArray("user_data")
                            if (userDataArray != null) {
                                for (i in 0 until userDataArray.length()) {
                                    val userDataObj = userDataArray.optJSONObject(i)
                                    if (userDataObj != null) {
                                        val name = userDataObj.optString("name")
                                        val torvolinId = userDataObj.optString("digilockerid")
                                        val userType = userDataObj.optString("user_type")
                                        val pinEnabled = userDataObj.optString("pin_enabled")
                                        val dobExists = userDataObj.optString("dob_exists")
                                        usersArrayList.add(UserData(name,
                                            torvolinId,
                                            userType,
                                            pinEnabled,
                                            dobExists))
                                    }
                                }
                            }
                            // With users found, "mobile" lists them all for selection, while
                            // "aadhaar" goes straight to PIN entry with only the first user. For
                            // example, two entries under "aadhaar" open PIN entry for the first
                            // one. Other login types do nothing here.
                            if (usersArrayList.isNotEmpty()) {
                                if (loginType == "mobile") {
                                    val intent = Intent(loginSignupActivity, SelectLoginProfileActivity::class.java)
                                    intent.putParcelableArrayListExtra("userArr", usersArrayList)
                                    intent.putExtra("sTxn", sTxn)
                                    intent.putExtra("number", number)
                                    intent.putExtra("loginType", loginType)
                                    loginSignupActivity.startActivity(intent)
                                } else if (loginType == "aadhaar") {
                                    val intent = Intent(loginSignupActivity, EnterSecurityPinActivity::class.java)
                                    intent.putExtra("userData", usersArrayList[0])
                                    intent.putExtra("sTxn", sTxn)
                                    intent.putExtra("number", number)
                                    intent.putExtra("loginType", loginType)
                                    intent.putExtra("from", "login")
                                    loginSignupActivity.startActivity(intent)
                                }
                            } else if (loginType == "mobile" || loginType == "uidai-vid") {
                                LoginFlowHelper.startSignup(loginSignupActivity,
                                    loginSignupActivity.progressBar,
                                    loginSignupActivity.viewModel,
                                    loginSignupActivity,
                                    number,
                                    loginType,
                                    sTxn)
                            } else if (loginType == "aadhaar") {
                                // sTxn is kept on the activity before the sheet opens, so it stays
                                // available there after this callback returns.
                                loginSignupActivity.sTxn = sTxn
                                // Let the user pick between face authentication and OTP
                                var bottomSheetDialog =
                                    BottomSheetDialog(loginSignupActivity, R.style.TransparentBottomSheetDialogTheme)
                                bottomSheetDialog.setContentView(R.layout.aadhaar_auth_option_bottom_sheet)
                                // findViewById returns null when the layout lacks an id, so every
                                // view below is used through safe calls.
                                val tvTitle = bottomSheetDialog.findViewById<TextView>(R.id.tv_title)
                                val tvFace = bottomSheetDialog.findViewById<TextView>(R.id.tv_face)
                                val tvOtp = bottomSheetDialog.findViewById<TextView>(R.id.tv_otp)
                                val cvFace = bottomSheetDialog.findViewById<MaterialCardView>(R.id.cv_face)
                                val cvOtp = bottomSheetDialog.findViewById<MaterialCardView>(R.id.cv_otp)
                                val ivClose = bottomSheetDialog.findViewById<ImageView>(R.id.iv_close)

                                tvTitle?.text = StringResources.translate("Continue with")
                                tvFace?.text = StringResources.translate("Aadhaar Face Authentication")
                                tvOtp?.text = StringResources.translate("Aadhaar OTP")

                                // Listeners are attached after show. The face card and the OTP
                                // card use the same listener class with identical arguments except
                                // the final one, and both get the dialog.
                                bottomSheetDialog.show()
                                ivClose?.setOnClickListener(DialogDismissListener(bottomSheetDialog, 2))
                                cvFace?.setOnClickListener(
                                    AadhaarAuthOptionListener(loginSignupActivity, number, loginType, sTxn, bottomSheetDialog, 1))
                                cvOtp?.setOnClickListener(
                                    AadhaarAuthOptionListener(loginSignupActivity, number, loginType, sTxn, bottomSheetDialog, 0))
                            }
                        } else if (status == "error") {
                            ToastUtils.showMessage(context, mainobj.optString("error_description"))
                        } else {
                            ToastUtils.showMessage(context, StringResources.translate("Oops,something went wrong. Please try again."))
                        }
                    }
                } else {
                    ToastUtils.showMessage(context, StringResources.translate("No data received."))
                }
            }
            // Kind 4 is the only branch whose result is not Unit: it returns the recomposer's
            // pending-work flag.
            4 -> return recomposeFrame(value)
            else -> {
                // Any kind other than 0 to 4 lands here, so an unexpected kind casts owner to
                // SelectLoginProfileActivity and fails at that cast if owner is of another class.
                val selectLoginProfileActivity = this.owner as SelectLoginProfileActivity
                val context = this.context as Context
                val number = this.first as String?
                val loginType = this.second as String?
                val data = value as String?
                selectLoginProfileActivity.progressBar.dismissDialog()
                if (!data.isNullOrEmpty()) {
                    if (data == "Unauthorised Access!") {
                        ToastUtils.showMessage(context, StringResources.translate("Unauthorised Access!"))
                    } else if (data == "error") {
                        ToastUtils.showMessage(context, StringResources.translate("Oops,something went wrong. Please try again."))
                    } else {
                        val mainobj = JSONObject(data)
                        val status = mainobj.optString("status")
                        if (status == "success") {
                            // Scans the activity's user list case-insensitively for any
                            // "non_aadhaar" type and stops at the first match. Types "aadhaar" and
                            // "NON_AADHAAR" give true; an empty list gives false.
                            var nonAadhaarUserExist = false
                            for (u in selectLoginProfileActivity.userArr) {
                                if ((u as UserData).userType.equals("non_aadhaar", ignoreCase = true)) {
                                    nonAadhaarUserExist = true
                                    break
                                }
                            }
                            val sTxn = mainobj.optString("s_txn")
                            val msg = mainobj.optString("msg")
                            // On success the OTP screen always opens with from set to "signup",
                            // carrying this response's s_txn and msg.
                            val otp = Intent(context,
                                VerifyOtpLoginSignupActivity::class.java)
                            otp.putExtra("sTxn", sTxn)
                            otp.putExtra("number", number)
                            otp.putExtra("msg", msg)
                            otp.putExtra("loginType", loginType)
                            otp.putExtra("from", "signup")
                            otp.putExtra("nonAadhaarUserExist", nonAadhaarUserExist)
                            selectLoginProfileActivity.startActivity(otp)
                        } else if (status == "error") {
                            ToastUtils.showMessage(context, mainobj.optString("error_description"))
                        } else {
                            ToastUtils.showMessage(context, StringResources.translate("Oops,something went wrong. Please try again."))
                        }
                    }
                } else {
                    ToastUtils.showMessage(context, StringResources.translate("No data received."))
                }
            }
        }
        // Reached by every branch except kind 4; the early returns in kind 1 also yield Unit.
        return Unit
    }

    /**
     * Builds a kind-1 handler for a DemoAuthFragment. It stores jwtToken in first, encryptedPin in
     * second and responseFile in context, which is where the kind-1 branch reads them.
     */
    constructor(
        fragment: DemoAuthFragment,
        defaultResponse: String?,
        defaultResponseDate: String?,
        jwtToken: String?,
        encryptedPin: String?,
        sourceLabel: String?,
        responseFile: String?,
        lastModified: Date?
    ) {
        this.kind = 1
        this.owner = fragment
        this.first = jwtToken
        this.second = encryptedPin
        this.context = responseFile
    }

    /**
     * The parameter order here is owner, first, second, context, kind. This differs from the other
     * general constructor, so callers must match each value to the slot their kind reads.
     */
    constructor(owner: Any?, first: Any?, second: Any?, context: Any?, kind: Int) {
        this.kind = kind
        this.owner = owner
        this.first = first
        this.second = second
        this.context = context
    }

}
