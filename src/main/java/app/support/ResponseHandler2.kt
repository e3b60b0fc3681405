/*
 * Routes many unrelated callbacks through one function object: the integer branch picks a block in
 * invoke, and the three captured fields plus the single input supply that block's activity,
 * fragment or data. Most branches take a server reply, either a raw JSON string or a Resource
 * wrapping a Retrofit Response. They dismiss a progress indicator, then either show a toast or
 * start the next screen with extras copied from the captured fields and the activity. Other
 * branches write rows through a DAO, register a saveable state registry, pass a completed Deferred
 * on to a TaskCompletionSource, or rebuild the upload file list and chain a further observer.
 * Callers must build each instance with the field types its branch casts to, because nothing
 * checks them before invoke runs.
 */
package app.support

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Handler
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.sqlite.SQLiteConnection

import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.gms.tasks.RuntimeExecutionException
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.gson.Gson

import `in`.gov.torvolin.database.entity.issueddocs.IssuedDao_Impl
import `in`.gov.torvolin.database.entity.uploads.UploadData
import `in`.gov.torvolin.network.utils.Resource
import `in`.gov.torvolin.network.utils.Status
import `in`.gov.torvolin.preferences.DLPreferenceManager
import `in`.gov.torvolin.services.FetchProfilePhotoService
import `in`.gov.torvolin.source.Common
import `in`.gov.torvolin.views.aadhaar.model.SendOtpResponse
import `in`.gov.torvolin.views.aadhaar.verification.AadhaarActivity
import `in`.gov.torvolin.views.aadhaar.viewmodel.AadhaarViewModel
import `in`.gov.torvolin.views.abha.activity.SearchHipFacilityActivity
import `in`.gov.torvolin.views.abha.model.discoverhip.OTPResponse
import `in`.gov.torvolin.views.login.AddMobileSignUpActivity
import `in`.gov.torvolin.views.login.EnterIdentityActivity
import `in`.gov.torvolin.views.login.EnterSecurityPinActivity
import `in`.gov.torvolin.views.login.ForgotPinEnterAadhaarActivity
import `in`.gov.torvolin.views.login.SetSecurityPinActivity
import `in`.gov.torvolin.views.login.SwitchAccountActivity
import `in`.gov.torvolin.views.login.VerifyAddMobileSignupActivity
import `in`.gov.torvolin.views.login.VerifyIdentityActivity
import `in`.gov.torvolin.views.login.VerifyOtpLoginSignupActivity
import `in`.gov.torvolin.views.login.model.UserData
import `in`.gov.torvolin.views.profile.nominee.NominatorViewFileActivity
import `in`.gov.torvolin.views.profile.nominee.models.NominatorResponse
import `in`.gov.torvolin.views.upload.UploadFragment
import `in`.gov.torvolin.views.upload.UploadResponseHandler
import `in`.gov.torvolin.views.welcome.WelcomeActivity
import `in`.gov.torvolin.views.welcome.model.DemoAuthErrorResponse

import java.io.Serializable
import java.util.ArrayList
import java.util.HashMap

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.Deferred
import kotlin.coroutines.cancellation.CancellationException

import org.json.JSONObject

import retrofit2.Response

/**
 * Shared callback whose behaviour is chosen by [branch]; [receiver], [extra] and [value]
 * hold the objects captured for that branch.
 */
class ResponseHandler2(
    val receiver: Any?,
    val branch: Int,
    val extra: Any?,
    val value: Any?
) : (Any?) -> Any? {

    /**
     * Secondary constructor with a different parameter order. It forwards to the primary
     * constructor, so value still lands in value, extra in extra and branch in branch. Callers
     * holding a String and a Serializable can build the same handler without reordering their
     * arguments.
     */
    constructor(
        receiver: Any?,
        value: String?,
        extra: Serializable?,
        branch: Int
    ) : this(receiver, branch, extra, value)

    /**
     * Each branch casts input and the captured fields to the types it expects, and a mismatch throws
     * ClassCastException. Branches 6, 8 and 12 return their own result, and all others return
     * Unit. Any branch number outside 0–16 is handled as the OTP verification result.
     */
    override fun invoke(input: Any?): Any? {
        // Only the block matching the captured branch runs. Apart from the explicit returns in
        // branches 6, 8 and 12, every block falls through to the single return at the end of the
        // function.
        when (branch) {
            // Branch 0 first applies the Aadhaar child-data decision. It then hides the keyboard,
            // starts the profile photo service, sets a preference flag, and replaces this screen
            // with WelcomeActivity in that order.
            0 -> {
                val activity = receiver as AadhaarActivity
                // extra is a mutable boolean box shared with whoever built this handler. This
                // block can only set it to true, never back to false, so a true value set earlier
                // survives any input.
                val torvoLinId = extra as Ref.BooleanRef
                val aadhaarNumber = value as String
                // input must be a boxed Int, otherwise the cast throws ClassCastException before
                // any side effect of this branch happens.
                val callAadhaarFromDialog = input as Int
                // A positive input deletes child data for aadhaarNumber. Zero or negative instead
                // sets the boxed flag that is later sent as IS_DATA_EXIST_IN_ISSUED_DOC.
                if (callAadhaarFromDialog > 0) {
                    // The deletion result is observed with the activity as lifecycle owner. The
                    // activity is finished further down in this same call, so the observer is
                    // bound to a screen that is already closing.
                    AadhaarViewModel.deleteAadhaarChildData(aadhaarNumber)
                        .observe(
                            activity,
                            ObserverAdapter(DispatchLambda2(0), 0)
                        )
                } else {
                    torvoLinId.element = true
                }
                try {
                    // currentFocus is null when no view holds focus, and the !! then throws. The
                    // empty catch takes that exception, so a missing focus only skips hiding the
                    // keyboard and the rest of the block still runs.
                    val inputMethodManager = activity.getSystemService(
                        Context.INPUT_METHOD_SERVICE
                    ) as InputMethodManager
                    inputMethodManager.hideSoftInputFromWindow(
                        activity.currentFocus!!.windowToken,
                        0
                    )
                } catch (e: Exception) {
                }
                try {
                    // startService can throw IllegalStateException when the platform refuses to
                    // start a service from the current app state. The exception is printed, and
                    // navigation to the welcome screen goes ahead regardless.
                    activity.startService(
                        Intent(
                            activity,
                            FetchProfilePhotoService::class.java
                        )
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                (DLPreferenceManager.creator.value as DLPreferenceManager).putBoolean(
                    "ISSUED_DOC_CALL_FROM_GET_DOC",
                    true
                )
                // The ISSUED_DOC_CALL_FROM_GET_DOC preference is already written as true by the
                // time this intent is built. It stays set after this activity finishes.
                val intent = Intent(
                    activity,
                    WelcomeActivity::class.java
                )
                // FLAG_ACTIVITY_CLEAR_TOP closes the activities above an existing WelcomeActivity
                // in its task rather than stacking a second copy. Together with finish() below,
                // the Aadhaar screen does not remain on the back stack.
                intent.flags =
                    Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                // This extra comes from the activity field, not from input.
                intent.putExtra(
                    "CALL_AADHAAR_FROM_DIALOG",
                    activity.callAadhaarFromDialog
                )
                // The box is read only after the if/else above has run, so this extra reflects
                // this call's input. It is true when input was zero or less; after a positive
                // input it carries whatever the caller last stored.
                intent.putExtra(
                    "IS_DATA_EXIST_IN_ISSUED_DOC",
                    torvoLinId.element
                )
                activity.startActivity(intent)
                // finish() comes after startActivity, so the welcome screen is launched before
                // this activity is removed. Pressing back from the welcome screen will not return
                // here.
                activity.finish()
            }

            // Branch 1 handles the raw reply to the add-mobile request. The reply is checked in a
            // fixed order: first null or empty, then the two literal markers, and only then is it
            // parsed as JSON. Branches 3, 4, 10, 11, 16 and the default branch follow the same
            // order.
            1 -> {
                val activity = receiver as AddMobileSignUpActivity
                val context = extra as Context
                val number = value as String
                // input may be null. A non-String input throws ClassCastException here, before the
                // progress dialog is dismissed, so the dialog stays on screen.
                val responseData = input as String?
                activity.progressBar.dismissDialog()

                // Both a null and an empty reply reach the "No data received." toast at the
                // bottom. For example, input "" never reaches the JSONObject constructor.
                if (responseData != null && responseData.isNotEmpty()) {
                    // These are exact, case-sensitive matches against the whole reply. Any other
                    // text, such as "Error" or "error " with a trailing space, falls through to
                    // JSON parsing.
                    when (responseData) {
                        "Unauthorised Access!" -> {
                            ToastUtils.showToast(
                                context,
                                StringResources.translate("Unauthorised Access!")
                            )
                        }
                        "error" -> {
                            ToastUtils.showToast(
                                context,
                                StringResources.translate("Oops,something went wrong. Please try again.")
                            )
                        }
                        else -> {
                            // JSONObject throws JSONException for text that is not a JSON object.
                            // Nothing in this branch catches it, so the exception leaves invoke
                            // after the dialog has been dismissed.
                            val responseObj = JSONObject(responseData)
                            // optString returns an empty string for a missing key. A reply without
                            // a status field therefore gets the generic failure toast from the
                            // last else.
                            val status = responseObj.optString("status")
                            val msg = responseObj.optString("msg")
                            if (status == "success") {
                                // s_txn and msg are forwarded to the verification screen together
                                // with the captured number. The number extra comes from value, not
                                // from the reply.
                                val sTxn = responseObj.optString("s_txn")
                                val nextActivityIntent = Intent(
                                    context,
                                    VerifyAddMobileSignupActivity::class.java
                                )
                                // userData, pin and biometricEnabled are read from the activity at
                                // reply time, not when the handler was built. Any change to those
                                // fields before the reply arrives is carried forward.
                                nextActivityIntent.putExtra(
                                    "userData",
                                    activity.userData
                                )
                                nextActivityIntent.putExtra("number", number)
                                nextActivityIntent.putExtra("sTxn", sTxn)
                                nextActivityIntent.putExtra("message", msg)
                                nextActivityIntent.putExtra("pin", activity.pin)
                                nextActivityIntent.putExtra(
                                    "biometricEnabled",
                                    activity.biometricEnabled
                                )
                                // The add-mobile screen is not finished, so back from the
                                // verification screen returns here.
                                activity.startActivity(nextActivityIntent)
                            } else if (status == "error") {
                                // error_description is shown exactly as received, without passing
                                // through StringResources.translate, unlike the fixed messages in
                                // this branch.
                                val errMsg = responseObj.optString("error_description")
                                ToastUtils.showToast(context, errMsg)
                            } else {
                                ToastUtils.showToast(
                                    context,
                                    StringResources.translate("Oops,something went wrong. Please try again.")
                                )
                            }
                        }
                    }
                } else {
                    ToastUtils.showToast(
                        context,
                        StringResources.translate("No data received.")
                    )
                }
            }

            // Branch 2 maps a Resource wrapping the send-OTP Response to exactly one
            // onDetailsSubmitted call. Each call passes ekycId and dob back, plus the status word
            // success or error and a message.
            2 -> {
                val fragment = receiver as WelcomeBottomSheetFragment
                // value carries ekycId and extra carries dob. Both are handed back unchanged in
                // every listener call below.
                val ekycId = value as String
                val dob = extra as String
                val resource = input as Resource<*>

                when (resource.status) {
                    Status.SUCCESS -> {
                        // code is null when data is null. Null matches neither 401 nor 200, so it
                        // goes to the else arm, where the safe call gives a null errorBody and
                        // nothing is reported.
                        val code = (resource.data as Response<*>?)?.code()
                        when {
                            // A 401 only logs the user out through Common. The listener is not
                            // called, and neither the helper dialog nor the sheet is dismissed on
                            // this path.
                            code == 401 -> Common.logoutUnauthorised(
                                fragment.requireContext()
                            )

                            code == 200 -> {
                                // A 200 with a null body still reports error with the generic
                                // message. The body is fetched a second time below only so it can
                                // be cast.
                                val body = (resource.data as Response<*>).body()
                                if (body != null) {
                                    // The cast throws ClassCastException when the body is not a
                                    // SendOtpResponse. The !! on message or error_description
                                    // throws when that field is null. Neither case is caught in
                                    // this branch.
                                    val allFilesResponse =
                                        (resource.data as Response<*>).body() as SendOtpResponse
                                    if (allFilesResponse.status == "success") {
                                        fragment.listener!!.onDetailsSubmitted(
                                            ekycId,
                                            dob,
                                            "success",
                                            allFilesResponse.message!!
                                        )
                                    } else {
                                        fragment.listener!!.onDetailsSubmitted(
                                            ekycId,
                                            dob,
                                            "error",
                                            StringResources.translate(allFilesResponse.error_description!!)
                                        )
                                    }
                                } else {
                                    fragment.listener!!.onDetailsSubmitted(
                                        ekycId,
                                        dob,
                                        "error",
                                        StringResources.translate("Oops,something went wrong. Please try again.")
                                    )
                                }
                                // Both outcomes of a 200 reach these two lines. The helper dialog
                                // is closed first, then the bottom sheet itself.
                                fragment.helper!!.dismissDialog()
                                fragment.dismiss()
                            }

                            else -> {
                                // For any code other than 401 and 200 the error body is read. A
                                // null error body leaves the sheet open with no listener call.
                                val errorBody = (resource.data as Response<*>?)?.errorBody()
                                if (errorBody != null) {
                                    // string() reads the whole stream, and an OkHttp response body
                                    // can be consumed only once, so the text is kept in err and
                                    // parsed from there.
                                    val err = errorBody.string()
                                    if ("" != err) {
                                        try {
                                            // A Gson parse failure and a null error_description
                                            // both throw inside this try. Both are handled by the
                                            // catch, which sends the generic message instead. On
                                            // every path through this block the sheet is then
                                            // dismissed.
                                            val allFilesResponse: DemoAuthErrorResponse =
                                                Gson().fromJson(
                                                    err,
                                                    DemoAuthErrorResponse::class.java
                                                )
                                            fragment.listener!!.onDetailsSubmitted(
                                                ekycId,
                                                dob,
                                                "error",
                                                StringResources.translate(allFilesResponse.error_description!!)
                                            )
                                            fragment.helper!!.dismissDialog()
                                            fragment.dismiss()
                                        } catch (e: Exception) {
                                            fragment.listener!!.onDetailsSubmitted(
                                                ekycId,
                                                dob,
                                                "error",
                                                StringResources.translate("Oops,something went wrong. Please try again.")
                                            )
                                            fragment.helper!!.dismissDialog()
                                            fragment.dismiss()
                                        }
                                    } else {
                                        fragment.listener!!.onDetailsSubmitted(
                                            ekycId,
                                            dob,
                                            "error",
                                            StringResources.translate("Oops,something went wrong. Please try again.")
                                        )
                                        fragment.helper!!.dismissDialog()
                                        fragment.dismiss()
                                    }
                                }
                            }
                        }
                    }
                    // ERROR and FAILED are treated alike: generic message, dialog closed, sheet
                    // dismissed. LOADING does nothing, so the sheet stays as it is until a later
                    // emission arrives.
                    Status.ERROR, Status.FAILED -> {
                        fragment.listener!!.onDetailsSubmitted(
                            ekycId,
                            dob,
                            "error",
                            StringResources.translate("Oops,something went wrong. Please try again.")
                        )
                        fragment.helper!!.dismissDialog()
                        fragment.dismiss()
                    }
                    Status.LOADING -> {
                    }
                }
            }

            // Branch 3 handles the reply for the security PIN screen in the same way as branch 1.
            // On success it opens OTP verification with the activity's current loginType.
            3 -> {
                val activity  = receiver as EnterSecurityPinActivity
                val context = extra as Context
                val number = value as String
                val responseData = input as String?
                activity.progressBar.dismissDialog()

                if (responseData != null && responseData.isNotEmpty()) {
                    when (responseData) {
                        "Unauthorised Access!" -> {
                            ToastUtils.showToast(
                                context,
                                StringResources.translate("Unauthorised Access!")
                            )
                        }
                        "error" -> {
                            ToastUtils.showToast(
                                context,
                                StringResources.translate("Oops,something went wrong. Please try again.")
                            )
                        }
                        else -> {
                            // As in branch 1, a non-JSON reply throws JSONException from here,
                            // uncaught, after the dialog has already been dismissed.
                            val responseObj = JSONObject(responseData)
                            val status = responseObj.optString("status")
                            if (status == "success") {
                                val sTxn = responseObj.optString("s_txn")
                                val msg = responseObj.optString("msg")
                                val intent = Intent(
                                    context,
                                    VerifyOtpLoginSignupActivity::class.java
                                )
                                intent.putExtra("sTxn", sTxn)
                                intent.putExtra("number", number)
                                intent.putExtra("msg", msg)
                                intent.putExtra(
                                    "loginType", activity.loginType
                                )
                                // signup is one of the three from values that the default branch
                                // of this function compares against when it handles the OTP reply.
                                intent.putExtra("from", "signup")
                                // The PIN screen is not finished, so it stays on the back stack
                                // beneath the OTP screen.
                                activity.startActivity(intent)
                            } else if (status == "error") {
                                val errMsg = responseObj.optString("error_description")
                                ToastUtils.showToast(context, errMsg)
                            } else {
                                ToastUtils.showToast(
                                    context,
                                    StringResources.translate("Oops,something went wrong. Please try again.")
                                )
                            }
                        }
                    }
                } else {
                    ToastUtils.showToast(
                        context,
                        StringResources.translate("No data received.")
                    )
                }
            }

            // Branch 4 is the forgot-PIN variant of the same reply handling. It dismisses
            // activity.helper rather than a progress bar and sends a fixed loginType instead of
            // one read from the activity.
            4 -> {
                val activity  = receiver as ForgotPinEnterAadhaarActivity
                val context = extra as Context
                val number = value as String
                val responseData = input as String?
                activity.helper.dismissDialog()

                if (responseData != null && responseData.isNotEmpty()) {
                    when (responseData) {
                        "Unauthorised Access!" -> {
                            ToastUtils.showToast(
                                context,
                                StringResources.translate("Unauthorised Access!")
                            )
                        }
                        "error" -> {
                            ToastUtils.showToast(
                                context,
                                StringResources.translate("Oops,something went wrong. Please try again.")
                            )
                        }
                        else -> {
                            val responseObj = JSONObject(responseData)
                            val status = responseObj.optString("status")
                            if (status == "success") {
                                val sTxn = responseObj.optString("s_txn")
                                val msg = responseObj.optString("msg")
                                val intent = Intent(
                                    context,
                                    VerifyOtpLoginSignupActivity::class.java
                                )
                                intent.putExtra("sTxn", sTxn)
                                intent.putExtra("number", number)
                                intent.putExtra("msg", msg)
                                // loginType and from are fixed literals here, so every OTP screen
                                // opened from this branch carries the same pair whatever the
                                // activity holds.
                                intent.putExtra("loginType", "aadhaar")
                                intent.putExtra("from", "signup")
                                activity.startActivity(intent)
                            } else if (status == "error") {
                                val errMsg = responseObj.optString("error_description")
                                ToastUtils.showToast(context, errMsg)
                            } else {
                                ToastUtils.showToast(
                                    context,
                                    StringResources.translate("Oops,something went wrong. Please try again.")
                                )
                            }
                        }
                    }
                } else {
                    ToastUtils.showToast(
                        context,
                        StringResources.translate("No data received.")
                    )
                }
            }

            // Branch 5 handles the download of a nominator file. It decrypts the payload, writes
            // it to a cache file and opens the viewer. On any failure it shows an error instead.
            5 -> {
                val fragment = receiver as NominatorDriveFragment
                // value is the file extension and extra is the display name. Both go unchanged
                // into the viewer intent.
                val extension = value as String
                val name = extra as String
                // A null resource skips the whole block, including the delayed runnable below.
                val resource = input as Resource<*>?

                if (resource != null) {
                    // A runnable is posted 100 ms later on each non-null emission, including
                    // LOADING. The no-argument Handler() binds to the calling thread's Looper and
                    // throws when that thread has none.
                    Handler().postDelayed(DispatchRunnable2(fragment, 0), 100)
                    when (resource.status) {
                        Status.SUCCESS -> {
                            // A 401 passes the error text to handleResponse with true; any other
                            // unsuccessful code passes it with false. In both cases errorBody!!
                            // throws when the response carries no error body.
                            val data = resource.data as Response<*>?
                            if (data != null && data.code() == 401) {
                                val errorBody = (resource.data as Response<*>).errorBody()
                                fragment.handleResponse(errorBody!!.string(), true)
                            } else if ((resource.data as Response<*>?)?.isSuccessful == false) {
                                val errorBody = (resource.data as Response<*>).errorBody()
                                fragment.handleResponse(errorBody!!.string(), false)
                            } else {
                                // This arm is also reached when data is null. The body is then
                                // null as well, so the generic toast at the end is shown.
                                val allFilesResponse =
                                    (resource.data as Response<*>?)?.body() as NominatorResponse?
                                if (allFilesResponse != null) {
                                    try {
                                        // Decryption takes the payload's data field and the
                                        // fragment's deviceId. Exceptions from decryption, JSON
                                        // parsing and writing the file all go to the catch below,
                                        // which prints them and shows the generic message.
                                        val aesResponse =
                                            (resource.data as Response<*>).body() as NominatorResponse?
                                        val response = HashMixer.decrypt(
                                            aesResponse?.data ?: "",
                                            fragment.deviceId
                                        )
                                        val jsonObject = JSONObject(response)
                                        // The Body field of the decrypted JSON is handed to
                                        // writeBase64ToCacheFile as the file content, together
                                        // with the extension.
                                        val body = jsonObject.optString("Body")
                                        val fileName = name
                                        val location =
                                            Common.writeBase64ToCacheFile(
                                                fragment.requireContext(),
                                                body,
                                                extension
                                            )
                                        // A null location shows the generic toast, and the viewer
                                        // is not opened.
                                        if (location != null) {
                                            val intent = Intent(
                                                fragment.requireContext(),
                                                NominatorViewFileActivity::class.java
                                            )
                                            intent.putExtra("fileName", fileName)
                                            intent.putExtra(
                                                "filePath",
                                                location.absolutePath
                                            )
                                            intent.putExtra("fileExt", extension)
                                            // The viewer receives the path of the cache file, not
                                            // its bytes. The file therefore has to remain in the
                                            // cache until that screen reads it.
                                            fragment.startActivity(intent)
                                        } else {
                                            ToastUtils.showToast(
                                                fragment.requireContext(),
                                                StringResources.translate("Oops,something went wrong. Please try again.")
                                            )
                                        }
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        ToastUtils.showToast(
                                            fragment.requireContext(),
                                            StringResources.translate("Oops,something went wrong. Please try again.")
                                        )
                                    }
                                } else {
                                    ToastUtils.showToast(
                                        fragment.requireContext(),
                                        StringResources.translate("Oops,something went wrong. Please try again.")
                                    )
                                }
                            }
                        }
                        // Both the raw error text and the translated generic message are shown, in
                        // that order, but only when the Resource carries a message. With a null
                        // message nothing is shown at all.
                        Status.ERROR, Status.FAILED -> {
                            val errorMsg = resource.message
                            if (errorMsg != null) {
                                ToastUtils.showError(
                                    fragment
                                        .requireActivity(),
                                    errorMsg
                                )
                                ToastUtils.showToast(
                                    fragment.requireContext(),
                                    StringResources.translate("Oops,something went wrong. Please try again.")
                                )
                            }
                        }
                        Status.LOADING -> {

                        }
                    }
                }
            }

            6 -> {
                // The result is passed straight through. The argument order differs from the field
                // order: receiver, extra, value, then input.
                return IssuedDao_Impl.runInsertAndUpdateWholeTable(
                    receiver as IssuedDao_Impl,
                    extra as List<*>,
                    value as String,
                    input as SQLiteConnection
                )
            }

            // Branch 7 first hands the given reply to handleResponse with true. If that returns
            // false, it refetches the feed for the captured params and key and hands the new reply
            // over with false.
            7 -> {
                val fragment = receiver as SachetFragment
                val params = extra as HashMap<String, String>
                val key = value as String

                if (!SachetFragment.handleResponse(fragment, input as String?, true)) {
                    // isLoading becomes true before the request and is cleared only inside the
                    // observer. If the view is destroyed before a reply arrives, the flag stays
                    // true.
                    fragment.isLoading = true
                    // The observer is tied to the fragment's view lifecycle, so it is removed
                    // once the fragment's view is destroyed.
                    fragment.viewModel.getWeatherFeedBasedOnLink(params, key)
                        .observe(
                            fragment.viewLifecycleOwner,
                            LambdaObserver<Any?>({ fragment.isLoading = false; SachetFragment.handleResponse(fragment, it as String?, false) }, 3)
                        )
                }
            }

            // Branch 8 stores a SaveableStateRegistry in the store under the key held in extra. It
            // returns a RegistryDisposable built from the same store, key and registry.
            8 -> {
                val fragment = receiver as SaveableStateStore
                // value is cast to the registry object. extra is left uncast and serves as the map
                // key in both registries and savedStates.
                val key = value as androidx.compose.runtime.saveable.SaveableStateRegistry

                val valuesSet = fragment.registries

                // A key can hold only one registry at a time. A second registration with the same
                // key throws IllegalArgumentException before either map changes.
                if (valuesSet.contains(extra)) {
                    throw IllegalArgumentException("Key $extra was used multiple times ")
                }
                // The savedStates entry for this key is removed at registration, so it is no
                // longer present in savedStates after this point.
                fragment.savedStates.remove(extra)
                valuesSet.set(extra, key)

                return RegistryDisposable(
                    fragment,
                    2,
                    extra,
                    key
                )
            }

            // Branch 9 handles the OTP request reply for a facility. On success it switches the
            // screen from search to OTP entry and wires both buttons. Otherwise it shows the
            // server message or a generic one.
            9 -> {
                val activity = receiver as SearchHipFacilityActivity
                val mobile = value as String
                val facilityId = extra as String
                val otpResponse = input as String?
                if (otpResponse != null) {
                    // Parsing is not wrapped in a try, so a failure thrown by fromJson leaves
                    // invoke. A null reply never gets this far and shows the generic toast
                    // instead.
                    val action = CodeUtils.fromJson(OTPResponse::class.java, otpResponse) as OTPResponse
                    // Both the status flag and statusCode 200 are required. For example, status
                    // true with statusCode 201 shows action.message, translated, as a long toast.
                    if (action.status && action.statusCode == 200) {
                        val actionText = activity.binding.retryButton
                        val submitButton = activity.binding.verifyButton
                        activity.binding.searchView.visibility = View.GONE
                        activity.binding.abhaRecyclerContainer.visibility = View.GONE
                        activity.binding.tvSearchHint.visibility = View.GONE
                        activity.binding.buttonLayout.visibility = View.VISIBLE
                        activity.binding.otpContainer.visibility = View.VISIBLE
                        // The facility name text shows facilityId, the string captured in extra.
                        activity.binding.hipNameText.text = facilityId
                        submitButton.text = "VERIFY OTP"
                        val messageText = activity.binding.abhaInfoText
                        val subtitleText = activity.binding.resendTimerText
                        messageText.visibility = View.VISIBLE
                        subtitleText.visibility = View.VISIBLE
                        // The verify button starts hidden and disabled. ResendOtpTimer is given
                        // this button together with the two text views just made visible.
                        submitButton.visibility = View.GONE
                        submitButton.isEnabled = false
                        ResendOtpTimer(messageText, subtitleText, submitButton).start()
                        // The submit click handler gets the activity, the code 8, mobile and
                        // facilityId.
                        submitButton.setOnClickListener(ClickDispatcher2(activity, 8, mobile, facilityId))
                        // The retry button gets the translated label. The submit button above
                        // keeps the plain text set earlier.
                        actionText.text = StringResources.translate("VERIFY OTP")
                        actionText.setOnClickListener(ActivityClickListener(activity, 2))
                    } else {
                        Toast.makeText(activity, StringResources.translate(action.message), Toast.LENGTH_LONG).show()
                    }
                } else {
                    Toast.makeText(
                        activity,
                        StringResources.translate("Oops,something went wrong. Please try again."),
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
            // Branch 10 handles the reply to setting a PIN. Success without a usable mobile number
            // leads to adding one, carrying the new PIN. Success with a number stores the token
            // and the login session.
            10 -> {
                val activity  = receiver as SetSecurityPinActivity
                val context = extra as Context
                val number = value as String
                val responseData = input as String?
                activity.pinHelper.dismissDialog()

                if (responseData != null && responseData.isNotEmpty()) {
                    when (responseData) {
                        "Unauthorised Access!" -> {
                            ToastUtils.showToast(
                                context,
                                StringResources.translate("Unauthorised Access!")
                            )
                        }
                        "error" -> {
                            ToastUtils.showToast(
                                context,
                                StringResources.translate("Oops,something went wrong. Please try again.")
                            )
                        }
                        else -> {
                            val responseObj = JSONObject(responseData)
                            val status = responseObj.optString("status")
                            if (status == "success") {
                                val userDataObj = responseObj.optJSONObject("user_data")
                                val mobileNo = userDataObj?.optString("mobileno")
                                // A missing user_data object, a missing or empty mobileno, and the
                                // text null in any letter case all count as no number. For
                                // example, "NULL" leads to AddMobileSignUpActivity.
                                if (mobileNo == null || mobileNo.isEmpty() || "null".equals(
                                        mobileNo,
                                        ignoreCase = true
                                    )) {
                                    val nextActivityIntent = Intent(
                                        activity,
                                        AddMobileSignUpActivity::class.java
                                    )
                                    nextActivityIntent.putExtra(
                                        "userData",
                                        activity.userData
                                    )
                                    nextActivityIntent.putExtra(
                                        "number",
                                        activity.number
                                    )
                                    nextActivityIntent.putExtra(
                                        "sTxn",
                                        activity.sTxn
                                    )
                                    // In this branch the captured value is the PIN and goes under
                                    // the pin extra. The number extra comes from the activity
                                    // instead.
                                    nextActivityIntent.putExtra("pin", number)
                                    // biometricEnabled is sent as the string "true" or "false",
                                    // built from the toggle state, not as a Boolean extra.
                                    nextActivityIntent.putExtra(
                                        "biometricEnabled",
                                        "" + activity.binding.toggle.isChecked
                                    )
                                    activity.startActivity(nextActivityIntent)
                                    activity.finish()
                                } else {
                                    // The token is stored before saveLoginSession runs and the
                                    // biometric flag after it. This activity is not finished on
                                    // this path.
                                    val jToken = responseObj.optString("jtoken")
                                    (DLPreferenceManager.creator.value as DLPreferenceManager).putString(
                                        "JWT_TOKEN",
                                        jToken
                                    )
                                    // A missing user_data object is replaced by an empty
                                    // JSONObject, so the call never receives null. The captured
                                    // PIN goes in the fourth argument.
                                    Common.saveLoginSession(
                                        context,
                                        userDataObj ?: JSONObject(),
                                        jToken,
                                        number,
                                        null
                                    )
                                    (DLPreferenceManager.creator.value as DLPreferenceManager).putString(
                                        "BIOMETRIC_LOGIN_ENABLED",
                                        "" + activity.binding.toggle.isChecked
                                    )
                                }
                            } else if (status == "error") {
                                val errMsg = responseObj.optString("error_description")
                                ToastUtils.showToast(context, errMsg)
                            } else {
                                ToastUtils.showToast(
                                    context,
                                    StringResources.translate("Oops,something went wrong. Please try again.")
                                )
                            }
                        }
                    }
                } else {
                    ToastUtils.showToast(
                        context,
                        StringResources.translate("No data received.")
                    )
                }
            }
            // Branch 11 fills the switch-account list from the reply's user_data array, sorted by
            // name, and wires the add-account button with the data needed to continue.
            11 -> {
                val activity  = receiver as SwitchAccountActivity
                // extra is cast to the activity type and is used only as the context for the
                // toasts.
                val context = extra as SwitchAccountActivity
                val number = value as String
                val responseData = input as String?
                activity.binding.loader.visibility = View.GONE

                if (responseData != null && responseData.isNotEmpty()) {
                    when (responseData) {
                        "Unauthorised Access!" -> {
                            ToastUtils.showToast(
                                context,
                                StringResources.translate("Unauthorised Access!")
                            )
                        }
                        "error" -> {
                            ToastUtils.showToast(
                                context,
                                StringResources.translate("Oops,something went wrong. Please try again.")
                            )
                        }
                        else -> {
                            val responseObj = JSONObject(responseData)
                            val status = responseObj.optString("status")
                            if (status == "success") {
                                // The list container becomes visible before parsing, so a missing
                                // or empty user_data array shows an empty list rather than an
                                // error.
                                activity.binding.accountsLayout.visibility = View.VISIBLE
                                val sTxn = responseObj.optString("s_txn")
                                val users = ArrayList<UserData>()
                                val jsonArray = responseObj.optJSONArray("user_data")
                                if (jsonArray != null) {
                                    for (i in 0..< jsonArray.length()) {
                                        // optJSONObject(i) returns null for an element that is not
                                        // an object, and the optString call on it then throws
                                        // NullPointerException.
                                        val name =
                                            jsonArray.optJSONObject(i).optString("name")
                                        val torvoLinId =
                                            jsonArray.optJSONObject(i).optString("digilockerid")
                                        val userType =
                                            jsonArray.optJSONObject(i)
                                                .optString("user_type")
                                        val pinEnabled =
                                            jsonArray.optJSONObject(i)
                                                .optString("pin_enabled")
                                        val dobExists =
                                            jsonArray.optJSONObject(i)
                                                .optString("dob_exists")
                                        users.add(
                                            UserData(
                                                name,
                                                torvoLinId,
                                                userType,
                                                pinEnabled,
                                                dobExists
                                            )
                                        )
                                    }
                                }
                                // The box is true when at least one account has user_type
                                // non_aadhaar, compared ignoring case. Its value is settled before
                                // it is handed to the click listener.
                                val isNonAadhaarExist = Ref.BooleanRef()
                                for (userData in users) {
                                    if (userData.userType.equals("non_aadhaar", ignoreCase = true)) {
                                        isNonAadhaarExist.element = true
                                    }
                                }
                                // Names are compared with case-sensitive String.compareTo, so
                                // "Zed" sorts before "amy". A null name counts as empty and comes
                                // first.
                                users.sortWith { lhs, rhs -> lhs.name.orEmpty().compareTo(rhs.name.orEmpty()) }
                                // Each handled reply creates a new adapter that replaces the
                                // previous one. It carries number and sTxn along with the fixed
                                // mobile and switchAccount labels.
                                activity.accountAdapter = MultiTypeAdapter2(
                                    activity,
                                    users,
                                    number,
                                    sTxn,
                                    "mobile",
                                    "switchAccount"
                                )
                                activity.binding.accountList.layoutManager =
                                    LinearLayoutManager(
                                        activity
                                    )
                                activity.binding.accountList
                                    .adapter =
                                    activity.accountAdapter
                                // The add-account click receives number, sTxn and the non_aadhaar
                                // box computed above.
                                activity.binding.addAccountButton.setOnClickListener(
                                    DialogClickListener2(activity, number, sTxn, isNonAadhaarExist, 0)
                                )
                            } else if (status == "error") {
                                val errMsg = responseObj.optString("error_description")
                                ToastUtils.showToast(context, errMsg)
                            } else {
                                ToastUtils.showToast(
                                    context,
                                    StringResources.translate("Oops,something went wrong. Please try again.")
                                )
                            }
                        }
                    }
                } else {
                    ToastUtils.showToast(
                        context,
                        StringResources.translate("No data received.")
                    )
                }
            }

            12 -> {
                // The deferred has completed (input is its cause, null when it completed normally): a
                // cancellation cancels the token, otherwise the task gets its result or failure.
                val deferred = extra as Deferred<*>
                // The unchecked cast lets setResult accept whatever value the deferred produced.
                val source = value as TaskCompletionSource<Any?>
                if (input is CancellationException) {
                    (receiver as CancellationTokenSource).cancel()
                    return Unit
                }
                // getCompletionExceptionOrNull and getCompleted throw IllegalStateException on a
                // deferred that has not completed. This branch is therefore only valid from a
                // completion handler.
                val failure = deferred.getCompletionExceptionOrNull()
                if (failure == null) {
                    source.setResult(deferred.getCompleted())
                } else {
                    // A Throwable that is not an Exception, such as an Error, is wrapped in
                    // RuntimeExecutionException because setException accepts only Exception.
                    source.setException(failure as? Exception ?: RuntimeExecutionException(failure))
                }
            }

            // Branch 13 takes a list of uploads and rebuilds the current folder's view, folders
            // before files. If the network is validated, it then requests a fresh listing, and
            // UploadResponseHandler handles that reply.
            13 -> {
                val fragment = receiver as UploadFragment
                val fileList = fragment.fileList
                val parentPath = value as String?
                val folderName = extra as String?
                val uploads = input as List<*>?
                var items = ArrayList<UploadData>()
                if (uploads != null && uploads.isNotEmpty()) {
                    // The used quota is read only from the last element. For example, with three
                    // uploads, uploads[2].usedQuota is applied.
                    fragment.updateUsedQuota((uploads[uploads.size - 1] as UploadData).usedQuota)
                    val progressBinding = fragment.progressBinding
                    if (progressBinding != null) {
                        progressBinding.progressBar.visibility = View.GONE
                    }
                    // fileList is cleared only for a non-empty input. With null or empty input the
                    // earlier list stays on screen and items stays empty.
                    fileList.clear()
                    // input must be an ArrayList of UploadData here; any other List type makes this
                    // cast throw ClassCastException.
                    val uploadList = uploads as ArrayList<UploadData>
                    items = ArrayList()
                    val folders = ArrayList<UploadData>()
                    val files = ArrayList<UploadData>()
                    if (uploadList.size > 0) {
                        val username = (DLPreferenceManager.creator.value as DLPreferenceManager)
                            .getString("USERNAME", "")
                        // Only items of the current folder are listed, folders first
                        for (i in 0 until uploadList.size) {
                            // Every entry is stamped with the stored USERNAME, including entries
                            // that belong to other folders and are filtered out below.
                            uploadList[i].username = username.toString()
                            // An entry is kept when isParentObject equals currentPath. An ext of
                            // collection, ignoring case, marks it as a folder; anything else is a
                            // file.
                            if (uploadList[i].isParentObject == fragment.currentPath) {
                                if (uploadList[i].ext.equals("collection", ignoreCase = true)) {
                                    uploadList[i].isDirectory = true
                                    folders.add(uploadList[i])
                                } else {
                                    uploadList[i].isDirectory = false
                                    files.add(uploadList[i])
                                }
                            }
                        }
                        // The old displayItems list is emptied in place before the field gets a
                        // new list. Any other holder of the old list object sees it empty.
                        fragment.displayItems.clear()
                        val combined = ArrayList<UploadData>()
                        combined.addAll(folders)
                        combined.addAll(files)
                        fragment.displayItems = ArrayList(combined)
                        fragment.storeItems("folder", folders)
                        fragment.storeItems("file", files)
                        fileList.addAll(folders)
                        fileList.addAll(files)
                        // items receives the folder-then-file order and is handed on to
                        // UploadResponseHandler below.
                        items.addAll(fileList)
                        // Selection is reset only when the captured parentPath equals the
                        // fragment's current path.
                        if (parentPath == fragment.currentPath) {
                            fragment.resetSelection()
                        }
                    }
                }
                // Online means the active network has both INTERNET and VALIDATED. A network that
                // is connected but not yet validated takes the offline branch.
                val manager = fragment.requireContext()
                    .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val activeNetwork = manager.activeNetwork
                val capabilities =
                    if (activeNetwork != null) manager.getNetworkCapabilities(activeNetwork) else null
                if (capabilities != null &&
                    capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
                    capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
                ) {
                    try {
                        val viewModel = fragment.viewModel
                        val preferences = DLPreferenceManager.creator
                        (preferences.value as DLPreferenceManager).getString("JWT_TOKEN", "")
                        val jwtToken = (preferences.value as DLPreferenceManager).getString("JWT_TOKEN", "")
                        val deviceId = (preferences.value as DLPreferenceManager).getString("DEVICE_ID", "")
                        (preferences.value as DLPreferenceManager).getString("ENC_USERNAME", "")
                        (preferences.value as DLPreferenceManager).getString("ENC_PASSWORD", "")
                        // The same token goes into both the jtoken header and the Bearer
                        // Authorization header, with DEVICE_ID in device-security-id.
                        val headers = HashMap<String, String>()
                        headers["content-type"] = "application/x-www-form-urlencoded"
                        headers["jtoken"] = jwtToken
                        headers["device-security-id"] = deviceId
                        headers["Authorization"] = "Bearer " + jwtToken
                        headers["Accept"] = "*/*"
                        // The listing is requested for the current path, with the observer bound
                        // to the view lifecycle. UploadResponseHandler receives items, and
                        // folderName and parentPath with null turned into empty strings.
                        viewModel.getAllFiles(ApiEndpoints.FILE_LIST, fragment.currentPath, headers)
                            .observe(
                                fragment.viewLifecycleOwner,
                                LambdaObserver(
                                    UploadResponseHandler(fragment, folderName.orEmpty(), parentPath.orEmpty(), items),
                                    8
                                )
                            )
                    } catch (e: Exception) {
                        e.printStackTrace()
                        ToastUtils.showToast(
                            fragment.context,
                            StringResources.translate("Oops,something went wrong. Please try again.")
                        )
                    }
                } else {
                    // Offline, the fragment is notified first. Loading state is then false when a
                    // list is already shown and true when the list is empty.
                    fragment.onNetworkUnavailable()
                    if (fileList.size > 0) {
                        fragment.setLoadingState(false)
                    } else {
                        fragment.setLoadingState(true)
                    }
                }
            }

            // Branch 14 completes a refresh only while a refresh is running and the user is still
            // on the path captured when it began. Otherwise it does nothing.
            14 -> {
                val fragment = receiver as UploadFragment
                val path = value as String
                val fileItems = extra as ArrayList<UploadData>

                if (fragment.isRefreshing && fragment.currentPath == path) {
                    fragment.resetSelection()
                    fragment.setLoadingState(false)

                    // The captured list is passed as both list arguments, with the current path.
                    fragment.callBackFromFragment
                        .onFilesSelected(
                            fragment.currentPath,
                            fileItems,
                            fileItems
                        )
                }
            }

            // Branch 15 acts on the user's answer. For true it appends the selected files to the
            // captured list, reports them, moves them and sets loading state. For false it only
            // clears the selection.
            15 -> {
                val fileItems = receiver as ArrayList<UploadData>
                val selectedFiles = extra as ArrayList<UploadData>
                val fragment = value as UploadFragment
                // input must be a Boolean; false only resets the selection.
                val isDeleteAllowed = input as Boolean

                if (isDeleteAllowed) {
                    // fileItems is the captured list itself, so appended files stay in it for
                    // later calls. For example, two confirmations with the same three selected
                    // files leave six entries.
                    fileItems.addAll(selectedFiles)
                    fragment.resetSelection()

                    fragment.callBackFromFragment
                        .onFilesSelected(
                            fragment.currentPath,
                            fileItems,
                            fileItems
                        )

                    // moveFiles receives the whole accumulated list, including files appended on
                    // earlier calls of this handler.
                    fragment.moveFiles(
                        "",
                        fileItems
                    )

                    // After addAll, the list is empty only when both it and the selection were
                    // empty, which sets loading state to true.
                    if (fileItems.isNotEmpty()) {
                        fragment.setLoadingState(false)
                    } else {
                        fragment.setLoadingState(true)
                    }

                } else {
                    fragment.resetSelection()
                }
            }

            // Branch 16 handles the reply after identity verification. A single account goes to
            // PIN entry or PIN setup; zero or several accounts leave the user on this screen.
            16 -> {
                val activity  = receiver as VerifyIdentityActivity
                val context = extra as Context
                val number = value as String
                val responseData = input as String?
                activity.progressBar.dismissDialog()

                if (responseData != null && responseData.isNotEmpty()) {
                    when (responseData) {
                        "Unauthorised Access!" -> {
                            ToastUtils.showToast(
                                context,
                                StringResources.translate("Unauthorised Access!")
                            )
                        }
                        "error" -> {
                            ToastUtils.showToast(
                                context,
                                StringResources.translate("Oops,something went wrong. Please try again.")
                            )
                        }
                        else -> {
                            // As in the other reply branches, text that is not a JSON object
                            // throws an uncaught JSONException here.
                            val responseObj = JSONObject(responseData)
                            val status = responseObj.optString("status")
                            if (status == "success") {
                                val users = ArrayList<UserData>()
                                val jsonArray = responseObj.optJSONArray("user_data")
                                if (jsonArray != null) {
                                    for (i in 0..< jsonArray.length()) {
                                        val name =
                                            jsonArray.optJSONObject(i).optString("name")
                                        val torvoLinId =
                                            jsonArray.optJSONObject(i).optString("digilockerid")
                                        val userType =
                                            jsonArray.optJSONObject(i)
                                                .optString("user_type")
                                        val pinEnabled =
                                            jsonArray.optJSONObject(i)
                                                .optString("pin_enabled")
                                        val dobExists =
                                            jsonArray.optJSONObject(i)
                                                .optString("dob_exists")
                                        users.add(
                                            UserData(
                                                name,
                                                torvoLinId,
                                                userType,
                                                pinEnabled,
                                                dobExists
                                            )
                                        )
                                    }
                                }
                                // Two or more accounts produce no toast and no navigation, with
                                // the dialog already dismissed.
                                if (users.size > 0) {
                                    if (users.size == 1) {
                                        // A pinEnabled of Y or y opens PIN entry. Any other value,
                                        // including a missing one, opens PIN setup.
                                        if (users[0].pinEnabled.equals("Y", ignoreCase = true)) {
                                            val intent = Intent(
                                                context,
                                                EnterSecurityPinActivity::class.java
                                            )
                                            intent.putExtra(
                                                "userData",
                                                users[0]
                                            )
                                            intent.putExtra("number", number)
                                            intent.putExtra(
                                                "sTxn",
                                                activity.transactionId
                                            )
                                            intent.putExtra("from", "verifyIdentity")
                                            intent.putExtra(
                                                "loginType",
                                                "mobile"
                                            )
                                            // The screen is started through the captured context,
                                            // and this activity is not finished.
                                            context.startActivity(intent)
                                        } else {
                                            val intent = Intent(
                                                context,
                                                SetSecurityPinActivity::class.java
                                            )
                                            intent.putExtra(
                                                "userData",
                                                users[0]
                                            )
                                            intent.putExtra("number", number)
                                            intent.putExtra(
                                                "sTxn",
                                                activity.transactionId
                                            )
                                            context.startActivity(intent)
                                        }
                                    }
                                }
                            } else if (status == "error") {
                                val errMsg = responseObj.optString("error_description")
                                ToastUtils.showToast(context, errMsg)
                            } else {
                                ToastUtils.showToast(
                                    context,
                                    StringResources.translate("Oops,something went wrong. Please try again.")
                                )
                            }
                        }
                    }
                } else {
                    ToastUtils.showToast(
                        context,
                        StringResources.translate("No data received.")
                    )
                }
            }

            else -> {
                // The default branch handles the OTP verification reply. On success it splits on
                // activity.from into login, signup and forgotPin paths; any other from value does
                // nothing.
                val activity = receiver as VerifyOtpLoginSignupActivity
                val context = extra as Context
                val number = value as String
                val responseData = input as String?
                activity.progressBar.dismissDialog()

                if (responseData != null && responseData.isNotEmpty()) {
                    when (responseData) {
                        "Unauthorised Access!" -> {
                            ToastUtils.showToast(
                                context,
                                StringResources.translate("Unauthorised Access!")
                            )
                        }
                        "error" -> {
                            ToastUtils.showToast(
                                context,
                                StringResources.translate("Oops,something went wrong. Please try again.")
                            )
                        }
                        else -> {
                            // As in branch 1, a non-JSON reply throws JSONException out of invoke.
                            val responseObj = JSONObject(responseData)
                            val status = responseObj.optString("status")
                            if (status == "success") {
                                // The from values are compared exactly, so a different letter case
                                // matches none of the three paths.
                                if (activity.from == "login") {
                                    val userData =
                                        responseObj.optJSONObject("user_data")
                                    val mobileNo =
                                        userData
                                            ?.optString("mobileno")
                                    // This is the same no-number rule as branch 10: a missing,
                                    // empty or literal null mobileno means the user must add a
                                    // number first.
                                    if (mobileNo == null || mobileNo
                                            .isEmpty() || "null".equals(
                                            mobileNo, ignoreCase = true
                                        )
                                    ) {
                                        val intent = Intent(
                                            activity,
                                            AddMobileSignUpActivity::class.java
                                        )
                                        intent.putExtra(
                                            "userData",
                                            activity.userData
                                        )
                                        intent.putExtra("number", number)
                                        intent.putExtra(
                                            "sTxn",
                                            activity.sTxn
                                        )
                                        intent.putExtra("pin", activity.pin)
                                        intent.putExtra(
                                            "biometricEnabled",
                                            activity.biometricEnabled
                                        )
                                        activity.startActivity(intent)
                                        activity.finish()
                                    } else {
                                        // userData cannot be null here, because a null object
                                        // makes mobileNo null and takes the branch above. Both
                                        // preferences are written before the session is saved.
                                        val jToken = responseObj.optString("jtoken")
                                        (DLPreferenceManager.creator.value as DLPreferenceManager).putString(
                                            "JWT_TOKEN",
                                            jToken
                                        )
                                        (DLPreferenceManager.creator.value as DLPreferenceManager).putString(
                                            "BIOMETRIC_LOGIN_ENABLED",
                                            activity.biometricEnabled
                                        )
                                        // The fourth argument is activity.pin; the captured number
                                        // is not used on this path.
                                        Common.saveLoginSession(
                                            context,
                                            userData!!,
                                            jToken,
                                            activity.pin,
                                            null
                                        )
                                    }
                                } else if (activity.from == "signup") {
                                    // On a mobile signup, the nonAadhaarUserExist flag is copied
                                    // from this activity's own intent, defaulting to false, so it
                                    // reaches EnterIdentityActivity unchanged.
                                    if (activity.loginType == "mobile") {
                                        val isNonTorvolinUserExist =
                                            activity.intent.getBooleanExtra(
                                                "nonAadhaarUserExist",
                                                false
                                            )
                                        val intent = Intent(
                                            activity,
                                            EnterIdentityActivity::class.java
                                        )
                                        intent.putExtra("number", number)
                                        intent.putExtra(
                                            "sTxn",
                                            activity.sTxn
                                        )
                                        intent.putExtra(
                                            "nonAadhaarUserExist",
                                            isNonTorvolinUserExist
                                        )
                                        activity.startActivity(intent)
                                        activity.finish()
                                    } else if (activity.loginType == "aadhaar" || activity.loginType == "uidai-vid") {
                                        val users = ArrayList<UserData>()
                                        val jsonArray =
                                            responseObj.optJSONArray("user_data")
                                        if (jsonArray != null) {
                                            for (i in 0..<jsonArray.length()) {
                                                val name =
                                                    jsonArray.optJSONObject(i)
                                                        .optString("name")
                                                val torvoLinId =
                                                    jsonArray
                                                        .optJSONObject(i)
                                                        .optString("digilockerid")
                                                val userType =
                                                    jsonArray
                                                        .optJSONObject(i)
                                                        .optString("user_type")
                                                val pinEnabled =
                                                    jsonArray
                                                        .optJSONObject(i)
                                                        .optString("pin_enabled")
                                                val dobExists =
                                                    jsonArray
                                                        .optJSONObject(i)
                                                        .optString("dob_exists")
                                                users.add(
                                                    UserData(
                                                        name,
                                                        torvoLinId,
                                                        userType,
                                                        pinEnabled,
                                                        dobExists
                                                    )
                                                )
                                            }
                                        }
                                        // Only exactly one account leads anywhere. For example,
                                        // two entries in user_data leave the screen as it is, with
                                        // the dialog already dismissed.
                                        if (users.size == 1) {
                                            if (users[0].pinEnabled.equals("Y", ignoreCase = true)) {
                                                val intent = Intent(
                                                    context,
                                                    EnterSecurityPinActivity::class.java
                                                )
                                                intent.putExtra(
                                                    "userData",
                                                    users[0]
                                                )
                                                intent.putExtra("number", number)
                                                intent.putExtra(
                                                    "loginType",
                                                    activity.loginType
                                                )
                                                intent.putExtra(
                                                    "sTxn",
                                                    activity.sTxn
                                                )
                                                // Unlike branch 16, this path uses the from value
                                                // verifyOtp, adds loginType, and finishes the OTP
                                                // activity.
                                                intent.putExtra("from", "verifyOtp")
                                                activity.startActivity(intent)
                                                activity.finish()
                                            } else {
                                                val intent = Intent(
                                                    context,
                                                    SetSecurityPinActivity::class.java
                                                )
                                                intent.putExtra(
                                                    "userData",
                                                    users[0]
                                                )
                                                intent.putExtra("number", number)
                                                intent.putExtra(
                                                    "sTxn",
                                                    activity.sTxn
                                                )
                                                activity.startActivity(intent)
                                                activity.finish()
                                            }
                                        }
                                    }
                                } else if (activity.from == "forgotPin") {
                                    // Forgot-PIN always goes to PIN setup with the activity's
                                    // stored userData. Nothing else in the reply besides status is
                                    // read.
                                    val intent = Intent(
                                        context,
                                        SetSecurityPinActivity::class.java
                                    )
                                    intent.putExtra(
                                        "userData",
                                        activity.userData
                                    )
                                    intent.putExtra("number", number)
                                    intent.putExtra(
                                        "sTxn",
                                        activity.sTxn
                                    )
                                    activity.startActivity(intent)
                                    activity.finish()
                                }
                            } else if (status == "error") {
                                val errMsg = responseObj.optString("error_description")
                                ToastUtils.showToast(context, errMsg)
                            } else {
                                ToastUtils.showToast(
                                    context,
                                    StringResources.translate("Oops,something went wrong. Please try again.")
                                )
                            }
                        }
                    }
                } else {
                    ToastUtils.showToast(
                        context,
                        StringResources.translate("No data received.")
                    )
                }
            }
        }
        // Every branch that did not return earlier ends here, including branch 12 after it has
        // completed the task.
        return Unit
    }
}
