/*
 * Finishes Aadhaar sign-in from the raw reply, after the same empty, plain-text and JSON checks as
 * the other callbacks. A "success" status either completes login or sends the user to add a mobile
 * number, and which one depends only on user_data.mobileno in the reply. With a number, the token
 * and biometric choice go into AppPreferences, and Common.saveLoginSession receives the user data,
 * token and PIN. Without one, AddMobileSignUpActivity gets the caller's UserData, number,
 * transaction id, PIN and biometric flag, and the current Activity is finished.
 */
package `in`.gov.torvolin.views.login.util

import app.support.StringResources
import android.app.Activity
import android.content.Context
import android.content.Intent
import common.ProgressIndicator
import common.ToastUtil
import `in`.gov.torvolin.preferences.AppPreferences
import `in`.gov.torvolin.source.Common
import `in`.gov.torvolin.views.login.AddMobileSignUpActivity
import `in`.gov.torvolin.views.login.model.UserData
import org.json.JSONException
import org.json.JSONObject

// Response callback of SignupAPIUtil.sendVerifyPidAadhaarSignin: logs the user in when
// the account already has a mobile number, otherwise asks for one.
internal class VerifyPidAadhaarSigninCallback(
    val progressBar: ProgressIndicator,
    val context: Context,
    val userData: UserData,
    val number: String,
    val sTxn: String,
    val pinStr: String,
    val biometricEnabled: String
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
            val jsonObject = try {
                JSONObject(response)
            } catch (e: JSONException) {
                ToastUtil.showToast(context, StringResources.translate("Oops,something went wrong. Please try again."))
                return
            }
            val status = jsonObject.optString("status")

            when (status) {
                "success" -> {
                    // optString gives "" when "jtoken" is missing, so an empty token can be
                    // stored.
                    val jtoken = jsonObject.optString("jtoken")
                    val user_data = jsonObject.optJSONObject("user_data")

                    // Stays null when user_data is absent, which routes to the add-mobile screen.
                    var mobileNumber: String? = null

                    if (user_data != null) {
                        mobileNumber = user_data.optString("mobileno")
                    }

                    var existingMobileNo = mobileNumber

                    // An absent key reads as "", and the literal text "null" in any letter case
                    // also counts as no number; for example, "NULL" and "" both lead to
                    // AddMobileSignUpActivity.
                    if (existingMobileNo.isNullOrEmpty() || "null".equals(
                            existingMobileNo,
                            ignoreCase = true
                        )
                    ) {
                        val intent =
                            Intent(context, AddMobileSignUpActivity::class.java)
                        // The UserData forwarded is the one this callback was built with, not data
                        // from the reply.
                        intent.putExtra("userData", userData)
                        intent.putExtra("number", number)
                        intent.putExtra("sTxn", sTxn)
                        intent.putExtra("pin", pinStr)
                        intent.putExtra("biometricEnabled", biometricEnabled)
                        (context as Activity).startActivity(intent)
                        (context as Activity).finish()
                    } else {
                        // The token and biometric flag are written before the session is saved.
                        AppPreferences.getInstance().putString("JWT_TOKEN", jtoken)
                        AppPreferences.getInstance()
                            .putString("BIOMETRIC_LOGIN_ENABLED", biometricEnabled)
                        // user_data is non-null on this path, since a number was found in it; the
                        // empty-object fallback only satisfies the type.
                        Common.saveLoginSession(
                            context, user_data ?: JSONObject(),
                            jtoken,
                            pinStr,
                            null
                        )
                    }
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
