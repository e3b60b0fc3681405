/*
 * Handles the reply to a signup OTP request; the instance itself is the function the request calls
 * with the response text. After closing the progress indicator, it filters out plain-text
 * failures, parses the rest as JSON and branches on the "status" field. Success opens
 * VerifyOtpLoginSignupActivity, and every other outcome shows a toast.
 */
package `in`.gov.torvolin.views.login.util

import app.support.StringResources
import android.app.Activity
import android.content.Context
import android.content.Intent
import common.ProgressIndicator
import common.ToastUtil
import `in`.gov.torvolin.views.login.VerifyOtpLoginSignupActivity
import org.json.JSONException
import org.json.JSONObject

// Response callback of SignupAPIUtil.sendGenerateOtpSignup.
internal class GenerateOtpSignupCallback(
    val progressBar: ProgressIndicator,
    val context: Context,
    val number: String,
    val loginType: String
) : (String?) -> Unit {
    override fun invoke(response: String?) {
        // Closed before any check, so it goes away on every outcome.
        progressBar.dismiss()
        if (response.isNullOrEmpty()) {
            ToastUtil.showToast(context, StringResources.translate("No data received."))
            return
        }
        // These exact texts come back as plain strings, not JSON, so they are matched before
        // parsing.
        if (response == "Unauthorised Access!") {
            ToastUtil.showToast(context, StringResources.translate("Unauthorised Access!"))
        } else if (response == "error") {
            ToastUtil.showToast(context, StringResources.translate("Oops,something went wrong. Please try again."))
        } else {
            val jsonObject = try {
                JSONObject(response)
            } catch (e: JSONException) {
                ToastUtil.showToast(context, StringResources.translate("Oops,something went wrong. Please try again."))
                return
            }
            val status = jsonObject.optString("status")
            // optString gives "" when "status" is absent, which lands in the generic else branch.
            when (status) {
                "success" -> {
                    val sTxn = jsonObject.optString("s_txn")
                    val msg = jsonObject.optString("msg")
                    // The context must be an Activity for the cast below; the number and login
                    // type come from this callback, not from the reply.
                    val intent = Intent(context, VerifyOtpLoginSignupActivity::class.java)
                    intent.putExtra("sTxn", sTxn)
                    intent.putExtra("number", number)
                    intent.putExtra("msg", msg)
                    intent.putExtra("loginType", loginType)
                    intent.putExtra("from", "signup")
                    (context as Activity).startActivity(intent)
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
