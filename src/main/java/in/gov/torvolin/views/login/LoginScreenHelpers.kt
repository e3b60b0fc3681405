package `in`.gov.torvolin.views.login

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AlertDialog
import app.support.ApiEndpoints
import app.support.ByteWriter
import app.support.StringResources
import app.support.ToastUtils
import `in`.gov.torvolin.source.Common
import `in`.gov.torvolin.viewmodels.LoginViewModel
import org.json.JSONException
import org.json.JSONObject

/** The six-digit OTP in an SMS text, or "" when it holds none. */
fun Common.getOtp(message: String): String = Regex("\\d{6}").find(message)?.value ?: ""

/** A short message from the app's strings. */
fun Common.showToast(context: Context, resId: Int) {
    ToastUtils.showMessage(context, context.getString(resId))
}

/** The help of the OTP screens: a dialog with the help text, its title and an OK button. */
fun verifyAddMobileDialogFragment(activity: Activity, message: String, title: String, ok: String) {
    AlertDialog.Builder(activity).setTitle(title).setMessage(message).setPositiveButton(ok, null).show()
}

/**
 * Forgot PIN on the PIN screen after an identity check, a switch of account or an OTP: asks for
 * the forgot-PIN OTP of the profile's number; a good answer opens the OTP screen in forgot-PIN mode.
 */
fun Common.sendForgotPinOtp(context: Context, viewModel: LoginViewModel, torvolinId: String?) {
    val activity = context as EnterSecurityPinActivity
    val body = buildDeviceInfo(activity)
    if (activity.loginType == "mobile") body.put("mobile_number", activity.number) else body.put("uid", activity.number)
    body.put("digilockerid", torvolinId)
    body.put("s_txn", activity.sTxn)
    ByteWriter.send(activity, activity.progressBar, viewModel, activity, ApiEndpoints.forgotPinUidUrl, body.toString()) { reply ->
        forgotPinOtpSent(activity, reply as String?, activity.number, null)
    }
}

/**
 * The answer to a forgot-PIN OTP request for [number]: a good one opens the OTP screen in forgot-PIN
 * mode with [sTxn] (the answer's own s_txn when null).
 */
fun forgotPinOtpSent(activity: EnterSecurityPinActivity, text: String?, number: String, sTxn: String?) {
    activity.progressBar.dismissDialog()
    if (text.isNullOrEmpty() || text == "error" || text == "Unauthorised Access!") {
        ToastUtils.showMessage(activity, StringResources.translate(if (text == "Unauthorised Access!") text else "Oops,something went wrong. Please try again."))
        return
    }
    val json = try {
        JSONObject(text)
    } catch (e: JSONException) {
        ToastUtils.showMessage(activity, StringResources.translate("Oops,something went wrong. Please try again."))
        return
    }
    if (json.optString("status") == "success") {
        val intent = Intent(activity, VerifyOtpLoginSignupActivity::class.java)
        intent.putExtra("userData", activity.userData)
        intent.putExtra("sTxn", sTxn ?: json.optString("s_txn"))
        intent.putExtra("number", number)
        intent.putExtra("msg", json.optString("msg"))
        intent.putExtra("loginType", activity.loginType)
        intent.putExtra("from", "forgotPin")
        activity.startActivity(intent)
    } else {
        ToastUtils.showMessage(activity, json.optString("error_description"))
    }
}
