package app.support

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import common.ProgressIndicator
import `in`.gov.torvolin.source.Common
import `in`.gov.torvolin.viewmodels.LoginViewModel
import `in`.gov.torvolin.views.login.model.UserData
import `in`.gov.torvolin.views.login.util.VerifyPidAadhaarSigninCallback
import `in`.gov.torvolin.views.login.util.VerifyPidAadhaarSignupCallback
import `in`.gov.torvolin.views.login.util.VerifyPidVerifyIdentityCallback

/**
 * Requests of the Aadhaar face screen: the captured face payload ("pid") goes with the
 * transaction where an OTP would (the OTP check of the flow), signed as the other sign-in requests
 * are (ByteWriter.send). The replies go to the flow's callback in views/login/util.
 */
object AadhaarAuthRequests {
    @JvmStatic
    fun startAadhaarSignup(
        activity: Activity, progress: CallbackAdapter, viewModel: LoginViewModel, owner: LifecycleOwner,
        number: String, pid: String, sTxn: String,
    ) {
        val callback = VerifyPidAadhaarSignupCallback(ProgressIndicator { progress.dismissDialog() }, activity, number, sTxn)
        send(activity, progress, viewModel, owner, ApiEndpoints.SIGNUP_AADHAAR, number, pid, sTxn) { callback(it) }
    }

    @JvmStatic
    fun startAadhaarSignin(
        activity: Activity, progress: CallbackAdapter, viewModel: LoginViewModel, owner: LifecycleOwner,
        number: String, pid: String, sTxn: String, biometricEnabled: String, pin: String, userData: UserData,
    ) {
        val callback = VerifyPidAadhaarSigninCallback(ProgressIndicator { progress.dismissDialog() }, activity,
            userData, number, sTxn, pin, biometricEnabled)
        send(activity, progress, viewModel, owner, ApiEndpoints.LOGIN_AADHAAR, number, pid, sTxn) { callback(it) }
    }

    @JvmStatic
    fun startVerifyIdentity(
        activity: Activity, progress: CallbackAdapter, viewModel: LoginViewModel, owner: LifecycleOwner,
        aadhaar: String, pid: String, sTxn: String, number: String,
    ) {
        val callback = VerifyPidVerifyIdentityCallback(ProgressIndicator { progress.dismissDialog() }, activity, aadhaar, sTxn)
        send(activity, progress, viewModel, owner, ApiEndpoints.DCN_VALIDATE_OTP, aadhaar, pid, sTxn, number) { callback(it) }
    }

    private fun send(
        activity: Activity, progress: CallbackAdapter, viewModel: LoginViewModel, owner: LifecycleOwner,
        url: String, uid: String, pid: String, sTxn: String, mobile: String? = null, reply: (String?) -> Unit,
    ) {
        val body = Common.buildDeviceInfo(activity)
        body.put("uid", uid)
        if (mobile != null) body.put("mobile_number", mobile)
        body.put("pid", pid)
        body.put("s_txn", sTxn)
        ByteWriter.send(activity, progress, viewModel, owner, url, body.toString()) { reply(it as String?) }
    }
}
