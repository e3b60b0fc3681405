/*
 * Turns the results of the Aadhaar send-OTP and verify-OTP requests into screen changes on
 * AadhaarVerificationActivity. An instance is itself a function of one argument, so it can be
 * handed over wherever such a callback is expected, and `type` picks the branch: 0 reads a
 * SendOtpResponse, any other value reads a VerifyOtpResponse. Both branches cast the argument to
 * Resource and switch on its status. On SUCCESS they check the HTTP code: 401 logs the user out,
 * 200 reads the typed body, and any other code parses the error body with Gson. Both branches
 * change the activity's binding, viewModel and progress state, and a verify success also writes
 * DLPreferenceManager entries before it opens WelcomeActivity and finishes this activity.
 */
package app.support

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.torvolin.android.R
import com.google.gson.Gson
import `in`.gov.torvolin.network.utils.Resource
import `in`.gov.torvolin.network.utils.Status
import `in`.gov.torvolin.preferences.DLPreferenceManager
import `in`.gov.torvolin.services.FetchProfilePhotoService
import `in`.gov.torvolin.source.Common
import `in`.gov.torvolin.views.aadhaar.model.SendOtpErrorResponse
import `in`.gov.torvolin.views.aadhaar.model.SendOtpResponse
import `in`.gov.torvolin.views.aadhaar.model.VerifyOtpResponse
import `in`.gov.torvolin.views.issueddoc.AadhaarVerificationActivity
import `in`.gov.torvolin.views.aadhaar.viewmodel.AadhaarViewModel
import `in`.gov.torvolin.views.welcome.WelcomeActivity
import `in`.gov.torvolin.views.welcome.model.DemoAuthErrorResponse
import okhttp3.ResponseBody
import retrofit2.Response
import java.net.HttpURLConnection

/**
 * Holds the activity whose views, view model and navigation are changed, plus the branch selector;
 * for example, type 0 shows the OTP fields, and type 2 stores the profile and leaves the screen.
 */
class AadhaarResultHandler(val activity: AadhaarVerificationActivity, val type: Int) :
    ((Any?) -> Unit) {

    /**
     * The argument must be a non-null Resource; anything else makes the cast in either branch
     * throw before any status is checked.
     */
    override fun invoke(it: Any?) {
        when {
            // Any type other than 0 handles the verify OTP result
            type != 0 -> {
                // Verify-OTP path, taken for every type except 0.
                val result = it as Resource<*>
                when (result.status) {
                    // LOADING changes nothing here.
                    Status.LOADING -> {
                    }

                    // SUCCESS means the request finished, not that it was accepted; the HTTP code
                    // inside the Retrofit Response decides what follows.
                    Status.SUCCESS -> {
                        //Check for Unauthorised access
                        if (result.data is Response<*> && (result.data as Response<*>).code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                            // A 401 hands control to Common.logoutUnauthorised and returns at
                            // once, so no progress, button or toast changes follow.
                            val torvolinUtils = Common
                            torvolinUtils.logoutUnauthorised(activity)
                            return
                        } else {
                            // Only exactly 200 counts as accepted; any other code, 2xx included,
                            // goes to the error-body branch, where Retrofit's errorBody() is null
                            // for a successful response, so only the button is re-enabled there.
                            if (result.data is Response<*> && (result.data as Response<*>).code() == HttpURLConnection.HTTP_OK) {
                                // Progress is hidden before the body is inspected, so every 200
                                // outcome below leaves it hidden.
                                activity.showProgress(false)
                                if ((result.data as Response<*>).body() != null) {
                                    //Case 1: No Error
                                    val response: VerifyOtpResponse = ((result.data as Response<*>).body()) as VerifyOtpResponse
                                    //if response status is success
                                    if ((response.status != null) && (response.status == "success")) {
                                        //if Response Data
                                        if (response.data != null) {
                                            // From here the linked account's state is written to
                                            // preferences and the follow-up requests are
                                            // registered before the app navigates away.
                                            val dlPreferenceManager = DLPreferenceManager.instance
                                            // The stored photo is cleared here;
                                            // FetchProfilePhotoService is started further down
                                            // this same path.
                                            dlPreferenceManager.putString("USER_PHOTO", "")
                                            Toast.makeText(activity, StringResources.translate("Your Aadhaar is linked to your account successfully."), Toast.LENGTH_LONG)
                                                .show()
                                            // The Aadhaar number is read back from USERNAME,
                                            // defaulting to an empty string, and is passed to both
                                            // follow-up calls.
                                            val aadhaarNo: String = dlPreferenceManager.getString("USERNAME", "")
                                            //Get candidate details
                                            val name: String = response.data?.full_name ?: ""
                                            val dob: String = response.data?.date_of_birth ?: ""
                                            val gender: String = response.data?.gender ?: ""
                                            // Observed with the activity as owner, so the observer
                                            // is tied to the activity's lifecycle, and the
                                            // activity finishes a few lines later.
                                            val getPersonalDetailsLD = activity.viewModel.updateUserData(name, dob, gender, aadhaarNo)
                                            getPersonalDetailsLD.observe(activity, ObserverAdapter(DispatchLambda2(2), 2))

                                            //Store the user details in preferences
                                            dlPreferenceManager.putString("IS_AADHAAR_SEEDED", "Y")
                                            // The same name, gender and dob sent to updateUserData
                                            // are also stored locally.
                                            dlPreferenceManager.putString("FULL_NAME", name)
                                            dlPreferenceManager.putString("GENDER", gender)
                                            dlPreferenceManager.putString("DOB", dob)
                                            dlPreferenceManager.putString("USER_TYPE", "aadhaar")
                                            // Called on AadhaarViewModel itself rather than on
                                            // activity.viewModel, with the same aadhaarNo read
                                            // above.
                                            val isPanExistInIssuedDocLD = AadhaarViewModel.isAadhaarExistInIssuedDoc(aadhaarNo)
                                            isPanExistInIssuedDocLD.observe(activity, ObserverAdapter(ResultHandler2(2, activity, aadhaarNo), 2))
                                            // The flag is written after the issued-doc observer is
                                            // registered.
                                            dlPreferenceManager.putBoolean("ISSUED_DOC_CALL_FROM_GET_DOC", true)

                                            // currentFocus can be null, so the !! may throw; the
                                            // empty catch lets the flow continue to the service
                                            // start and navigation.
                                            try {
                                                val mgr: InputMethodManager =
                                                    activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                                                mgr.hideSoftInputFromWindow(
                                                    activity.currentFocus!!.windowToken,
                                                    0
                                                )
                                            } catch (_: Exception) {
                                            }

                                            // startService can throw, for example when the app is
                                            // not allowed to start a service at that moment;
                                            // catching it keeps navigation to the welcome screen
                                            // going.
                                            try {
                                                activity.startService(Intent(activity, FetchProfilePhotoService::class.java))
                                            } catch (e: Exception) {
                                                e.printStackTrace()
                                            }
                                            //Open the welcome screen
                                            val intent = Intent(activity, WelcomeActivity::class.java)
                                            // The extra key is held in a local and is used for
                                            // both putExtra calls below.
                                            @Suppress("LocalVariableName") val CALL_AADHAAR_FROM_DIALOG = "CALL_AADHAAR_FROM_DIALOG"
                                            // With CLEAR_TOP, any activities stacked above an
                                            // existing WelcomeActivity in the task are removed.
                                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                                            intent.putExtra(CALL_AADHAAR_FROM_DIALOG, true)
                                            // WelcomeActivity receives the activity's
                                            // callAadhaarFromDialog value under this key.
                                            intent.putExtra(CALL_AADHAAR_FROM_DIALOG, activity.callAadhaarFromDialog)
                                            activity.startActivity(intent)
                                            // Finishing removes the verification screen, so Back
                                            // from WelcomeActivity does not return to it.
                                            activity.finish()
                                        } else {
                                            // The status is success but data is null: a generic
                                            // toast is shown, progress is already hidden, and the
                                            // submit button is not touched.
                                            ToastUtils.showToast(
                                                activity.context,
                                                StringResources.translate("Oops,something went wrong. Please try again.")
                                            )
                                        }
                                    } else {
                                        // A null or non-success status shows the translated
                                        // error_description, or passes null when there is none.
                                        ToastUtils.showToast(
                                            activity.context,
                                            if ((response.error_description != null)) StringResources.translate(response.error_description) else null
                                        )
                                    }
                                } else {
                                    // A 200 with an empty body gets a generic long toast.
                                    Toast.makeText(activity, StringResources.translate("Oops,something went wrong. Please try again."), Toast.LENGTH_LONG)
                                        .show()
                                }
                            } else {
                                // The error path for the verify request: every code other than 200
                                // and 401.
                                activity.showProgress(false)
                                // If data is null, body is null, no toast is shown, and only the
                                // button is re-enabled.
                                val body: ResponseBody? = (result.data as Response<*>?)?.errorBody()
                                if (body != null) {
                                    // OkHttp's string() reads and closes the body, so it can be
                                    // read only once.
                                    val responseError = body.string()
                                    if (responseError != null && "" != responseError) {
                                        activity.showProgress(false)
                                        try {
                                            // A body such as {"error_description":"Invalid OTP"}
                                            // is shown translated; JSON that is not valid throws
                                            // inside the try and falls back to the generic toast.
                                            val sendOtpErrorResponse = Gson().fromJson(responseError, DemoAuthErrorResponse::class.java)
                                            ToastUtils.showToast(
                                                activity.context,
                                                if ((sendOtpErrorResponse.error_description != null)) StringResources.translate(
                                                    sendOtpErrorResponse.error_description!!
                                                ) else null
                                            )
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                            ToastUtils.showToast(
                                                activity.context,
                                                StringResources.translate("Oops,something went wrong. Please try again.")
                                            )
                                        }
                                    } else {
                                        ToastUtils.showToast(
                                            activity.context,
                                            StringResources.translate("Oops,something went wrong. Please try again.")
                                        )
                                    }
                                }
                                // Re-enabled on every non-200 outcome, including when no toast was
                                // shown, so the user can submit again.
                                activity.binding.submitButton.setEnabled(true)
                                activity.binding.submitButton.setClickable(true)
                            }
                        }
                    }

                    // ERROR and FAILED only hide the progress.
                    Status.ERROR, Status.FAILED -> {
                        activity.showProgress(false)
                    }
                }
            }

            else -> {
                // Send-OTP path, taken only when type is 0.
                val result = it as Resource<*>
                when (result.status) {
                    // Same code routing as the verify branch: 401 logs out, 200 reads a
                    // SendOtpResponse, and anything else parses a SendOtpErrorResponse.
                    Status.SUCCESS -> {
                        //Check for Unauthorised access
                        if (result.data is Response<*> && (result.data as Response<*>).code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                            val torvolinUtils = Common
                            torvolinUtils.logoutUnauthorised(activity)
                            return
                        } else {
                            if (result.data is Response<*> && (result.data as Response<*>).code() == HttpURLConnection.HTTP_OK) {
                                // Progress is hidden only once the body is known to be present;
                                // the empty-body case hides it at its own else branch.
                                if ((result.data as Response<*>).body() != null) {
                                    activity.showProgress(false)
                                    //Case 1: No Error
                                    val response: SendOtpResponse = ((result.data as Response<*>).body()) as SendOtpResponse
                                    //if response status is success
                                    if (response.status == "success") {
                                        // The button is re-enabled before the message check, so a
                                        // success without a message leaves the button usable but
                                        // changes none of the OTP views.
                                        activity.binding.submitButton.setEnabled(true)
                                        activity.binding.submitButton.setClickable(true)
                                        if (response.message != null) {
                                            val message: String = response.message.toString()

                                            // Reveals the OTP entry views and hides the consent
                                            // block, switching the screen from requesting an OTP
                                            // to entering one.
                                            activity.binding.messageText.visibility = View.VISIBLE
                                            activity.binding.otpLabel.visibility = View.VISIBLE
                                            activity.binding.otpInput.visibility = View.VISIBLE
                                            activity.binding.otpLayout.visibility = View.VISIBLE
                                            activity.binding.consentLayout.visibility = View.GONE

                                            // The number field is locked so it cannot change after
                                            // the OTP has been sent for it.
                                            activity.binding.aadhaarNumberInput.isEnabled = false

                                            //Set the response message
                                            activity.viewModel.showMessage(StringResources.translate(message).toString())
                                            //Set button text
                                            activity.viewModel.continueText.value = StringResources.translate("Submit").toString()
                                            // The label is copied from continueText, so the view
                                            // model and the button show the same Submit text.
                                            activity.binding.submitButton.text = activity.viewModel.continueText.value
                                            //Show the message
                                            activity.binding.messageText.text = activity.viewModel.message.value
                                            // demoAuthText is greyed out and made unclickable, so
                                            // it cannot be triggered while this OTP is pending.
                                            activity.binding.demoAuthText.setTextColor(
                                                ContextCompat.getColor(
                                                    activity.context,
                                                    R.color.account_section_list_text_color
                                                )
                                            )
                                            activity.binding.demoAuthText.isClickable = false
                                            activity.binding.demoAuthText.isEnabled = false
                                            // The started timer is kept on the activity so it can
                                            // be reached later.
                                            activity.countDownTimer = OtpCountdownTimer(activity, 2).start()
                                        }
                                    } else {
                                        // The server rejected the request: the button is
                                        // re-enabled and the translated error_description is
                                        // shown, or null is passed when it is absent.
                                        activity.binding.submitButton.setEnabled(true)
                                        activity.binding.submitButton.setClickable(true)
                                        ToastUtils.showToast(
                                            activity.context,
                                            response.error_description?.let { StringResources.translate(it) }
                                        )
                                    }
                                } else {
                                    // A 200 with an empty body hides the progress, re-enables the
                                    // button and shows the generic message.
                                    activity.showProgress(false)
                                    activity.binding.submitButton.setEnabled(true)
                                    activity.binding.submitButton.setClickable(true)
                                    ToastUtils.showToast(
                                        activity.context,
                                        StringResources.translate("Oops,something went wrong. Please try again.")
                                    )
                                }
                            } else {
                                activity.showProgress(false)
                                // If data is null, body is null and only the button is re-enabled
                                // below.
                                val body: ResponseBody? = (result.data as Response<*>?)?.errorBody()
                                if (body != null) {
                                    val responseError = body.string()
                                    if (responseError != null && "" != responseError) {
                                        try {
                                            val sendOtpErrorResponse =
                                                Gson().fromJson(responseError, SendOtpErrorResponse::class.java)
                                            ToastUtils.showToast(
                                                activity.context,
                                                StringResources.translate(sendOtpErrorResponse.error_description!!)
                                            )
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                            // Malformed JSON, or JSON without error_description,
                                            // ends here.
                                            ToastUtils.showToast(
                                                activity.context,
                                                StringResources.translate("Oops,something went wrong. Please try again.")
                                            )
                                        }
                                    } else {
                                        ToastUtils.showToast(
                                            activity.context,
                                            StringResources.translate("Oops,something went wrong. Please try again.")
                                        )
                                    }
                                }
                                // Re-enabled on every non-200 send outcome, so the user can
                                // request an OTP again.
                                activity.binding.submitButton.setEnabled(true)
                                activity.binding.submitButton.setClickable(true)
                            }
                        }
                    }

                    // ERROR and FAILED only hide the progress.
                    Status.ERROR, Status.FAILED -> {
                        activity.showProgress(false)
                    }

                    // LOADING changes nothing here.
                    Status.LOADING -> {
                    }
                }
            }
        }
    }

}
