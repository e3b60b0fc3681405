/*
 * Handles the text reply to a send-OTP or verify-OTP request for the pull-document screen. The
 * fixed replies "Unauthorised Access!" and "error" are checked first; any other text is parsed as
 * JSON and its "status" is read. The step the reply belongs to is judged from the get-document
 * button's label. While the label reads the translated "Send OTP", a success shows the OTP input
 * and relabels the button, so the next reply is treated as verification, and a successful
 * verification calls fetchIssuedDocument. Every path dismisses the progress bar except a
 * successful verification, which leaves it showing for the fetch.
 */
package `in`.gov.torvolin.views.pulldoc

import android.content.Context
import android.view.View
import `in`.gov.torvolin.source.Common
import org.json.JSONException
import org.json.JSONObject
import app.support.StringResources as LocalizationHelper
import app.support.ToastUtils.showErrorToast as showError

class SendAndVerifyOtpForUdyamCallback(
    private val activity: PullIssuedDocumentActivity,
    private val context: Context,
    ) : (String?) -> Unit {
    override fun invoke(result: String?) {
        // A null or empty result is treated like a failed call and goes to the generic error at
        // the end.
        if (result != null && result.isNotEmpty()) {
            // Both checks are exact, case-sensitive matches on the whole reply; "Unauthorised
            // Access!" signs the user out.
            if (result == "Unauthorised Access!") {
                activity.progressBar.dismiss()
                Common.logoutUnauthorised(activity)
            } else if (result == "error") {
                activity.progressBar.dismiss()
                showError(context, LocalizationHelper.translate("Oops,something went wrong. Please try again."))
            }
            else {
                // Any other reply should be a JSON object. Anything else gets the generic error.
                val resp = try {
                    JSONObject(result)
                } catch (e: JSONException) {
                    activity.progressBar.dismiss()
                    showError(context, LocalizationHelper.translate("Oops,something went wrong. Please try again."))
                    return
                }
                // optString gives "" when "status" is missing, so such a reply ends in the generic
                // error message in either step.
                val status = resp.optString("status")
                // The button still reads "Send OTP" until an OTP has been sent
                if (activity._binding.btnGetDocument.text == LocalizationHelper.translate("Send OTP")) {
                    activity.progressBar.dismiss()
                    if (status == "success") {
                        val msg = resp.optString("msg")
                        val txn = resp.optString("txn")
                        activity._binding.otpLayout.visibility = View.VISIBLE
                        activity._binding.otpMessageLayout.visibility = View.VISIBLE
                        // The server's "msg" is passed through translate before it is shown; a
                        // missing "msg" shows as "".
                        activity._binding.otpMessageText.text = LocalizationHelper.translate(msg)
                        activity._binding.otpInput.isEnabled = true
                        activity._binding.btnGetDocument.text = LocalizationHelper.translate("Get Document")
                        activity._binding.btnGetDocument.isEnabled = true
                        // Fields with text are disabled and made unfocusable, while blank or
                        // whitespace-only fields (e.g. "  ") stay editable; the trim before
                        // isNotBlank does not change which fields count as blank.
                        for (edittextHolder in activity.editTextHolders) {
                            val editText = edittextHolder.editText
                            if (editText.text.toString().trim { it <= ' ' }.isNotBlank()) {
                                editText.isEnabled = false
                                editText.focusable = View.NOT_FOCUSABLE
                            }
                        }
                    } else if (status == "error") {
                        val error = resp.optString("error_description")
                        // The server's error_description is shown untranslated; when it is
                        // missing, an empty message is shown. The button keeps "Send OTP", so the
                        // user can ask again.
                        showError(context, error)
                    }
                    else {
                        showError(context, LocalizationHelper.translate("Oops,something went wrong. Please try again."))
                    }
                }
                else {
                    // Verification step: on success the progress bar stays open and
                    // fetchIssuedDocument is left to close it.
                    if (status == "success") {
                        activity.fetchIssuedDocument()
                    } else if (status == "error") {
                        activity.progressBar.dismiss()
                        val error = resp.optString("error_description")
                        // As in the send step, error_description is shown untranslated and the OTP
                        // input stays as it is, so the user can retry.
                        showError(context, error)
                    }
                    else {
                        activity.progressBar.dismiss()
                        showError(context, LocalizationHelper.translate("Oops,something went wrong. Please try again."))
                    }
                }
            }
        }
        else {
            activity.progressBar.dismiss()
            showError(context, LocalizationHelper.translate("Oops,something went wrong. Please try again."))
        }
    }
}
