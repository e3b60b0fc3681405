package app.support

import `in`.gov.torvolin.network.utils.Resource
import `in`.gov.torvolin.network.utils.Status
import `in`.gov.torvolin.source.Common
import `in`.gov.torvolin.views.profile.models.OtpData
import `in`.gov.torvolin.views.profile.nominee.OTPNomineeActivity
import retrofit2.Response

/**
 * The nominee OTP screen's resend answer (OtpActionListener, kind 0): "success" shows the server's
 * message and starts the countdown again; 401 logs out; any other answer shows its error.
 */
class ResendOtpResponseHandler(val activity: OTPNomineeActivity, val kind: Int) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        val resource = result as Resource<*>? ?: return
        if (resource.status == Status.LOADING) return
        ToastUtils.hideProgress(activity)
        if (resource.status != Status.SUCCESS) {
            activity.showMessage(resource.message ?: "Oops,something went wrong. Please try again.", true)
            return
        }
        val response = resource.data as Response<*>?
        if (response?.code() == 401) {
            Common.logoutUnauthorised(activity)
            return
        }
        val body = response?.body() as OtpData?
        if (body?.status == "success") {
            activity.showMessage(body.msg ?: "", false)
            activity.countDownTimer?.cancel()
            activity.countDownTimer = OtpCountdownTimer(activity, 8).start()
        } else {
            activity.showMessage(body?.error_description ?: "Oops,something went wrong. Please try again.", true)
        }
    }
}
