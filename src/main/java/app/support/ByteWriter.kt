package app.support

import androidx.lifecycle.LifecycleOwner
import `in`.gov.torvolin.preferences.DLPreferenceManager
import `in`.gov.torvolin.source.Common
import `in`.gov.torvolin.viewmodels.LoginViewModel
import `in`.gov.torvolin.views.login.EnterIdentityActivity
import `in`.gov.torvolin.views.login.interfaces.FaceCaptureCallback
import `in`.gov.torvolin.views.login.LoginSignupActivity
import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import java.security.MessageDigest

/**
 * Sign-in requests of the mobile and identity screens: password and face login on the mobile
 * route (reply: ResponseHandler kind 3), identity by Aadhaar OTP or face (reply: the identity OTP
 * screen). Each posts the device details signed as the OTP request is (X-VALUE = SHA-256 of the
 * body, a fresh transaction id).
 */
object ByteWriter {
    /** Titles of the shared-profile details, in AddDetailsToShareActivity's order; ClickDispatcher2 adds 3 and 4 under "Others". */
    @JvmField
    val childTitles = arrayOf("Name", "Date of Birth", "Gender", "Mobile", "Email")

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

    /** Identity by Aadhaar OTP: the OTP goes to the Aadhaar number's mobile; the OTP screen of the identity check follows. */
    @JvmStatic
    fun verifyAadhaar(
        activity: EnterIdentityActivity, progress: CallbackAdapter, viewModel: LoginViewModel, owner: LifecycleOwner,
        aadhaar: String, mobile: String, sTxn: String,
    ) {
        val body = Common.buildDeviceInfo(activity)
        body.put("uid", aadhaar)
        body.put("mobile_number", mobile)
        body.put("s_txn", sTxn)
        send(activity, progress, viewModel, owner, ApiEndpoints.AADHAAR_LOGIN_URL, body.toString(),
            LoginResponseCallback(progress, activity, mobile, sTxn, 0))
    }

    /** Identity by face: the captured face with the typed identity number, as the face info screen sends it. */
    @JvmStatic
    fun verifyIdentity(
        activity: EnterIdentityActivity, progress: CallbackAdapter, viewModel: LoginViewModel, owner: LifecycleOwner,
        identity: String, faceImage: String, sTxn: String, mobile: String,
    ) {
        AadhaarAuthRequests.startVerifyIdentity(activity, progress, viewModel, owner, identity, faceImage, sTxn, mobile)
    }

    /** The face capture app is installed. */
    @JvmStatic
    fun canStartFaceAuth(activity: Activity): Boolean = LoginFlowHelper.canStartFaceCapture(activity)

    /** Opens the face capture app for the Aadhaar number; its answer comes back through the launcher. */
    @JvmStatic
    fun startFaceAuth(activity: Activity, launcher: ActivityResultLauncher<Intent>, aadhaar: String) {
        LoginFlowHelper.startFaceCapture(activity, launcher, aadhaar)
    }

    /** The face capture app's answer: its "image" goes to the screen that asked for it. */
    @JvmStatic
    fun handleResult(activity: Activity, data: Intent?, callback: FaceCaptureCallback) {
        val image = data?.getStringExtra("image") ?: return
        callback.onFaceCaptured(image)
    }

    private fun post(
        activity: LoginSignupActivity, progress: CallbackAdapter, viewModel: LoginViewModel, owner: LifecycleOwner,
        body: String, number: String, loginType: String,
    ) {
        send(activity, progress, viewModel, owner, ApiEndpoints.MOBILE_LOGIN_URL, body,
            ResponseHandler(activity, activity, number, loginType, 3)::invoke)
    }

    /** Posts a signed sign-in request (X-VALUE = SHA-256 of the body, a fresh transaction id); the reply text goes to handler. */
    internal fun send(
        activity: Activity, progress: CallbackAdapter, viewModel: LoginViewModel, owner: LifecycleOwner,
        url: String, body: String, handler: (Any?) -> Any?,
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
        viewModel.loginSignUpCommonRequest(url, body, txn, headers)
            .observe(owner, LambdaObserver(handler, 21))
    }
}
