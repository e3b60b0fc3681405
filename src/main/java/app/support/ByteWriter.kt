package app.support

import androidx.lifecycle.LifecycleOwner
import `in`.gov.torvolin.preferences.DLPreferenceManager
import `in`.gov.torvolin.source.Common
import `in`.gov.torvolin.viewmodels.LoginViewModel
import `in`.gov.torvolin.views.login.LoginSignupActivity
import java.security.MessageDigest

/**
 * The mobile screen's password and face logins: each posts the device details with the
 * credentials to the mobile login route, signed as the OTP request is (X-VALUE = SHA-256 of the
 * body, a fresh transaction id), and the reply goes to the login handler (ResponseHandler kind 3).
 */
object ByteWriter {
    @JvmStatic
    fun loginWithPassword(
        activity: LoginSignupActivity, progress: CallbackAdapter, viewModel: LoginViewModel, owner: LifecycleOwner,
        username: String, loginType: String, password: String, lastInput: String,
    ) {
        val body = Common.buildDeviceInfo(activity)
        body.put("mobile_number", username)
        body.put("password", password)
        post(activity, progress, viewModel, owner, body.toString(), lastInput, loginType)
    }

    @JvmStatic
    fun submitFaceLogin(
        activity: LoginSignupActivity, progress: CallbackAdapter, viewModel: LoginViewModel, owner: LifecycleOwner,
        password: String, faceImage: String, lastInput: String,
    ) {
        val body = Common.buildDeviceInfo(activity)
        body.put("mobile_number", lastInput)
        body.put("password", password)
        body.put("face_image", faceImage)
        post(activity, progress, viewModel, owner, body.toString(), lastInput, "mobile")
    }

    private fun post(
        activity: LoginSignupActivity, progress: CallbackAdapter, viewModel: LoginViewModel, owner: LifecycleOwner,
        body: String, number: String, loginType: String,
    ) {
        progress.showProgressDialog(activity)
        var txn = CodeUtils.timestampId(System.currentTimeMillis())
        for (i in 0 until 5) {
            txn = CodeUtils.concat(CodeUtils.randomString(10), txn)
        }
        val hash = MessageDigest.getInstance("SHA-256").digest(body.toByteArray(Charsets.UTF_8))
            .joinToString("") { "%02x".format(it) }
        val headers = CodeUtils.headerMap(hash, "hash", txn, "uniqueTxn")
        headers["content-type"] = "text/plain"
        headers["X-VALUE"] = hash
        headers["txn"] = txn
        headers["device-security-id"] = DLPreferenceManager.instance.getString("DEVICE_ID", "")
        headers["source"] = "M"
        viewModel.loginSignUpCommonRequest(ApiEndpoints.MOBILE_LOGIN_URL, body, txn, headers)
            .observe(owner, LambdaObserver(ResponseHandler(activity, activity, number, loginType, 3), 21))
    }
}
