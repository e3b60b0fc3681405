package app.support

import android.view.View
import `in`.gov.torvolin.source.Common
import `in`.gov.torvolin.views.login.ForgotPinActivity

/**
 * The forgot-PIN screen's buttons: kind 1 (toolbar back) closes the screen; kind 0 (submit) checks
 * that a whole date of birth is chosen and asks for the forgot-PIN OTP of the profile, whose
 * answer opens the OTP screen (ResultHandler2 kind 12).
 */
class BackClickListener(private val activity: ForgotPinActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (kind != 0) {
            activity.finish()
            return
        }
        val binding = activity.binding
        if (binding.daySpinner.selectedItemPosition == 0 || binding.monthSpinner.selectedItemPosition == 0 ||
            binding.yearSpinner.selectedItemPosition == 0
        ) {
            ToastUtils.showMessage(activity, StringResources.translate("Please select your date of birth"))
            return
        }
        val dob = "${binding.daySpinner.selectedItem}-${binding.monthSpinner.selectedItem}-${binding.yearSpinner.selectedItem}"
        val body = Common.buildDeviceInfo(activity)
        if (activity.loginType == "mobile") body.put("mobile_number", activity.number) else body.put("uid", activity.number)
        body.put("s_txn", activity.txnId)
        body.put("digilockerid", activity.userData.torvolinId)
        body.put("dob", dob)
        ByteWriter.send(activity, activity.helper, activity.viewModel, activity, ApiEndpoints.forgotPinUidUrl, body.toString(),
            ResultHandler2(12, activity, activity))
    }
}
