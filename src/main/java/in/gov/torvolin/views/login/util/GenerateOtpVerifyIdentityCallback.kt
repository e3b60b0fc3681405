/*
 * Handles the reply to an OTP request made while verifying identity, and is called with the raw
 * response text. It closes the progress indicator, shows a toast on empty or plain-text failure
 * replies, then parses the JSON and opens VerifyIdentityActivity on "success". An "error" status
 * shows the server's description, and any other status shows a generic message.
 */
package `in`.gov.torvolin.views.login.util

import app.support.StringResources
import android.app.Activity
import android.content.Context
import android.content.Intent
import common.ProgressIndicator
import common.ToastUtil
import `in`.gov.torvolin.views.login.VerifyIdentityActivity
import org.json.JSONException
import org.json.JSONObject

// Response callback of SignupAPIUtil.sendGenerateOtpVerifyIdentity.
internal class GenerateOtpVerifyIdentityCallback(
    val progressBar: ProgressIndicator,
    val context: Context,
    val mobileNumber: String,
    val sTxn: String
) : (String?) -> Unit {
    override fun invoke(response: String?) {
        progressBar.dismiss()
        if (response.isNullOrEmpty()) {
            ToastUtil.showToast(context, StringResources.translate("No data received."))
            return
        }
        if (response == "Unauthorised Access!") {
            ToastUtil.showToast(context, StringResources.translate("Unauthorised Access!"))
        } else if (response == "error") {
            ToastUtil.showToast(context, StringResources.translate("Oops,something went wrong. Please try again."))
        } else {
            // Text that cannot be parsed falls back to the generic message and returns early.
            val jsonObject = try {
                JSONObject(response)
            } catch (e: JSONException) {
                ToastUtil.showToast(context, StringResources.translate("Oops,something went wrong. Please try again."))
                return
            }
            val status = jsonObject.optString("status")
            // Read for every status but only forwarded on success; optString yields "" if the key
            // is absent.
            val msg = jsonObject.optString("msg")
            when (status) {
                "success" -> {
                    // The transaction id forwarded here is the one given to this callback, not one
                    // taken from the reply, and the message travels under the key "message".
                    val in_ = Intent(context, VerifyIdentityActivity::class.java)
                    in_.putExtra("number", mobileNumber)
                    in_.putExtra("sTxn", sTxn)
                    in_.putExtra("message", msg)
                    (context as Activity).startActivity(in_)
                }

                "error" -> {
                    val error_desc = jsonObject.optString("error_description")
                    ToastUtil.showToast(context, error_desc)
                }

                else -> {
                    ToastUtil.showToast(context, StringResources.translate("Oops,something went wrong. Please try again."))
                }
            }
        }
    }
}
