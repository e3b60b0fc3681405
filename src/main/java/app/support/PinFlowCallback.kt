package app.support

import android.content.Context
import android.content.Intent
import `in`.gov.torvolin.views.login.EnterSecurityPinActivity
import `in`.gov.torvolin.views.login.VerifyOtpLoginSignupActivity
import org.json.JSONObject

/**
 * Answers of the PIN screen's requests. Kind 3, the forgot-PIN OTP sent for an Aadhaar number or VID:
 * success opens the OTP screen of the forgot-PIN flow for that number.
 */
class PinFlowCallback(
    private val activity: EnterSecurityPinActivity,
    private val kind: Int,
    private val context: Context,
    private val number: String,
) : Function1<String?, Unit> {
    override fun invoke(response: String?) {
        activity.progressBar.dismissDialog()
        if (response == null || response.isEmpty() || response == "error") {
            ToastUtils.showMessage(context, StringResources.translate("Oops,something went wrong. Please try again."))
            return
        }
        val json = JSONObject(response)
        if (json.optString("status") == "success") {
            val intent = Intent(context, VerifyOtpLoginSignupActivity::class.java)
            intent.putExtra("userData", activity.userData)
            intent.putExtra("sTxn", activity.sTxn)
            intent.putExtra("number", number)
            intent.putExtra("msg", json.optString("msg"))
            intent.putExtra("loginType", activity.loginType)
            intent.putExtra("from", "forgotPin")
            activity.startActivity(intent)
        } else {
            ToastUtils.showMessage(context, json.optString("error_description"))
        }
    }
}
