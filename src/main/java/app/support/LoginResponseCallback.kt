/*
 * Handles a server reply after the progress dialog is dismissed, and turns it into either a toast
 * or the next verification screen. Null or empty text, two fixed plain-text replies and unparsable
 * text each end in a toast. Parsed JSON is routed by methodType. 0 opens VerifyIdentityActivity
 * and any other value opens VerifyOtpLoginSignupActivity, in both cases only when status is
 * "success". "error" shows the server's error_description, and any other status shows the generic
 * message. Screens are launched by casting context to Activity, so that cast throws for a
 * non-Activity context.
 */
package app.support

import android.app.Activity
import android.content.Context
import android.content.Intent
import `in`.gov.torvolin.views.login.VerifyIdentityActivity
import `in`.gov.torvolin.views.login.VerifyOtpLoginSignupActivity
import org.json.JSONException
import org.json.JSONObject

class LoginResponseCallback(
    private val dialogCallback: CallbackAdapter,
    private val context: Context,
    private val number: String,
    private val sTxt: String,
    private val methodType: Int
) : Function1<Any?, Unit> {
    override fun invoke(response: Any?) {

        // response must be a String or null. Any other type makes this cast throw before the
        // dialog is dismissed.
        val data = response as String?
        dialogCallback.dismissDialog()
        if (!data.isNullOrEmpty()) {
            // These plain-text replies are checked before parsing because they are not JSON. Any
            // other non-JSON text shows the generic error message.
            if (data == "Unauthorised Access!") {
                ToastUtils.showMessage(context, StringResources.translate("Unauthorised Access!"))
            } else if (data == "error") {
                ToastUtils.showMessage(
                    context,
                    StringResources.translate("Oops,something went wrong. Please try again.")
                )
            } else {
                // On a JSONException the callback returns right after the generic toast, so no
                // status handling runs.
                val jsonObject = try {
                    JSONObject(data)
                } catch (e: JSONException) {
                    ToastUtils.showMessage(
                        context,
                        StringResources.translate("Oops,something went wrong. Please try again.")
                    )
                    return
                }
                // optString gives an empty string for a missing key, so a reply such as
                // {"msg":"x"} reaches the generic-message branch.
                val status = jsonObject.optString("status")
                if (methodType == 0) {
                    val msg = jsonObject.optString("msg")
                    if (status == "success") {
                        val otpLoginSignupActivity =
                            Intent(context, VerifyIdentityActivity::class.java)
                        otpLoginSignupActivity.putExtra("number", number)
                        // The constructor's sTxt is sent under the key sTxn here. The other branch
                        // sends the reply's s_txn under that key instead, and moves sTxt to
                        // loginType.
                        otpLoginSignupActivity.putExtra("sTxn", sTxt)
                        otpLoginSignupActivity.putExtra("message", msg)
                        (context as Activity).startActivity(otpLoginSignupActivity)
                    } else if (status == "error") {
                        val errorDescription = jsonObject.optString("error_description")
                        // A missing error_description yields an empty string, and that empty
                        // string is shown as the toast text.
                        ToastUtils.showMessage(context, errorDescription)
                    } else {
                        ToastUtils.showMessage(
                            context,
                            StringResources.translate("Oops,something went wrong. Please try again.")
                        )
                    }
                } else {
                    if (status == "success") {
                        // Both s_txn and msg default to empty strings when absent, and are still
                        // passed on.
                        val sTxn = jsonObject.optString("s_txn")
                        val msg = jsonObject.optString("msg")
                        val otpLoginSignupActivity =
                            Intent(context, VerifyOtpLoginSignupActivity::class.java)
                        otpLoginSignupActivity.putExtra("sTxn", sTxn)
                        otpLoginSignupActivity.putExtra("number", number)
                        otpLoginSignupActivity.putExtra("msg", msg)
                        otpLoginSignupActivity.putExtra("loginType", sTxt)
                        otpLoginSignupActivity.putExtra("from", "signup")
                        (context as Activity).startActivity(otpLoginSignupActivity)
                    } else if (status == "error") {
                        val errorDescription = jsonObject.optString("error_description")
                        ToastUtils.showMessage(context, errorDescription)
                    } else {
                        ToastUtils.showMessage(
                            context,
                            StringResources.translate("Oops,something went wrong. Please try again.")
                        )
                    }
                }
            }
        } else {
            ToastUtils.showMessage(
                context,
                StringResources.translate("No data received.")
            )
        }
    }
}
