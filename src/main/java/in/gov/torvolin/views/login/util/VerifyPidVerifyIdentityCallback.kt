/*
 * Handles the reply to PID verification in the identity-check flow, and is called with the raw
 * response text. Empty, plain-text and unparseable replies produce toasts. On a "success" status,
 * the user_data array is built into UserData records, and when there is exactly one record, its
 * PIN flag picks the next screen. A "Y" flag opens EnterSecurityPinActivity marked as coming from
 * identity verification, and any other value opens SetSecurityPinActivity; both receive the
 * record, the Aadhaar number under "number" and the transaction id.
 */
package `in`.gov.torvolin.views.login.util

import app.support.StringResources
import android.content.Context
import android.content.Intent
import common.ProgressIndicator
import common.ToastUtil
import `in`.gov.torvolin.views.login.EnterSecurityPinActivity
import `in`.gov.torvolin.views.login.SetSecurityPinActivity
import `in`.gov.torvolin.views.login.model.UserData
import org.json.JSONException
import org.json.JSONObject
import java.util.ArrayList

// Response callback of SignupAPIUtil.sendVerifyPidVerifyIdentity: opens the PIN entry screen
// when the single returned account has a PIN, otherwise the PIN setup screen.
internal class VerifyPidVerifyIdentityCallback(
    val progressBar: ProgressIndicator,
    val context: Context,
    val aadhaarNumber: String,
    val sTxn: String
) : (String?) -> Unit {
    override fun invoke(response: String?) {
        // Closed before any check, so it goes away on every outcome.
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
                    val userDataList = ArrayList<UserData>()
                    // optJSONArray returns null for a missing or non-array value, which leaves the
                    // list empty.
                    val user_data = jsonObject.optJSONArray("user_data")
                    user_data?.let {
                        for (i in 0 until it.length()) {
                            userDataList.add(
                                UserData(
                                    it.optJSONObject(i).optString("name"),
                                    it.optJSONObject(i).optString("digilockerid"),
                                    it.optJSONObject(i).optString("user_type"),
                                    it.optJSONObject(i).optString("pin_enabled"),
                                    it.optJSONObject(i).optString("dob_exists")
                                )
                            )
                        }
                    }

                    // Only a single account leads anywhere; an empty list, or one with two or more
                    // entries, opens no screen and shows nothing.
                    if (userDataList.size > 0) {
                        if (userDataList.size == 1) {
                            // Compared ignoring case, so "y" also counts; an absent pin_enabled
                            // reads as "" and goes to the PIN setup screen.
                            if (userDataList[0].pinEnabled.equals("Y", ignoreCase = true)) {
                                val intent =
                                    Intent(context, EnterSecurityPinActivity::class.java)
                                intent.putExtra("userData", userDataList[0])
                                intent.putExtra("number", aadhaarNumber)
                                intent.putExtra("sTxn", sTxn)
                                // These two extras tell the PIN entry screen which flow started
                                // it; loginType is always "mobile" on this path.
                                intent.putExtra("from", "verifyIdentity")
                                intent.putExtra("loginType", "mobile")
                                // Started from the plain Context without casting it or finishing
                                // the caller, unlike the signup callbacks.
                                context.startActivity(intent)
                            } else {
                                val intent =
                                    Intent(context, SetSecurityPinActivity::class.java)
                                intent.putExtra("userData", userDataList[0])
                                intent.putExtra("number", aadhaarNumber)
                                intent.putExtra("sTxn", sTxn)
                                context.startActivity(intent)
                            }
                        }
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
