package app.support

import android.content.Context
import `in`.gov.torvolin.views.login.EnterSecurityPinActivity
import `in`.gov.torvolin.views.login.forgotPinOtpSent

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
    override fun invoke(response: String?) = forgotPinOtpSent(activity, response, number, activity.sTxn)
}
