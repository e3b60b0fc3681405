/*
 * Handles the reply to Aadhaar PID verification during signup. After closing the progress
 * indicator and filtering out empty, plain-text and unparseable replies, a "success" status has
 * its user_data array turned into UserData records. Only when exactly one record results does it
 * open SetSecurityPinActivity with that record, the number and the transaction id, and then finish
 * the current Activity. An "error" status shows the server's description in a toast, and any other
 * status shows a generic message.
 */
package `in`.gov.torvolin.views.login.util

import app.support.StringResources
import android.app.Activity
import android.content.Context
import android.content.Intent
import common.ProgressIndicator
import common.ToastUtil
import `in`.gov.torvolin.views.login.SetSecurityPinActivity
import `in`.gov.torvolin.views.login.model.UserData
import org.json.JSONException
import org.json.JSONObject
import java.util.ArrayList

// Response callback of SignupAPIUtil.sendVerifyPidAadhaarSignup.
internal class VerifyPidAadhaarSignupCallback(
    val progressBar: ProgressIndicator,
    val context: Context,
    val number: String,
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
                    // Null when the key is missing or not an array, in which case the list stays
                    // empty.
                    val user_data = jsonObject.optJSONArray("user_data")
                    user_data?.let {
                        // Each element is read as an object whose name, digilockerid, user_type,
                        // pin_enabled and dob_exists fields are passed in that order; missing
                        // fields become "".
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

                    // Zero or several accounts end here silently; with two entries, for instance,
                    // no screen opens and no message is shown.
                    if (userDataList.size == 1) {
                        // The context must be an Activity, since it is cast to start the screen
                        // and is then finished.
                        val intent = Intent(context, SetSecurityPinActivity::class.java)
                        intent.putExtra("userData", userDataList[0])
                        intent.putExtra("number", number)
                        intent.putExtra("sTxn", sTxn)
                        (context as Activity).startActivity(intent)
                        (context as Activity).finish()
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
