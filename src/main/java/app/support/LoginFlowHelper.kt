package app.support

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.LifecycleOwner
import `in`.gov.torvolin.source.Common
import `in`.gov.torvolin.viewmodels.LoginViewModel
import `in`.gov.torvolin.views.login.EnterSecurityPinActivity
import `in`.gov.torvolin.views.login.LoginSignupActivity
import `in`.gov.torvolin.views.login.VerifyOtpLoginSignupActivity
import `in`.gov.torvolin.views.login.model.UserData

/** Steps of the sign-in flow that the login and PIN replies (ResponseHandler) go on with. */
object LoginFlowHelper {
    private const val FACE_RD_PACKAGE = "in.gov.uidai.facerd"

    /** PIN accepted, no face check: the login OTP was sent, so the OTP screen comes next. */
    @JvmStatic
    fun continueLogin(
        activity: Activity, userData: UserData, sTxn: String, number: String, loginType: String,
        from: String, msg: String, pin: String?, biometricEnabled: String,
    ) {
        val intent = Intent(activity, VerifyOtpLoginSignupActivity::class.java)
        intent.putExtra("userData", userData)
        intent.putExtra("sTxn", sTxn)
        intent.putExtra("number", number)
        intent.putExtra("loginType", loginType)
        intent.putExtra("from", from)
        intent.putExtra("msg", msg)
        intent.putExtra("pin", pin)
        intent.putExtra("biometricEnabled", biometricEnabled)
        activity.startActivity(intent)
    }

    /** The face capture app is installed. */
    @JvmStatic
    fun canStartFaceCapture(activity: Activity): Boolean = try {
        activity.packageManager.getPackageInfo(FACE_RD_PACKAGE, 0)
        true
    } catch (e: Exception) {
        false
    }

    /** Opens the face capture app; its "image" answer comes back through the launcher. */
    @JvmStatic
    fun startFaceCapture(activity: Activity, launcher: ActivityResultLauncher<Intent>, number: String) {
        val intent = activity.packageManager.getLaunchIntentForPackage(FACE_RD_PACKAGE) ?: return
        intent.flags = intent.flags and Intent.FLAG_ACTIVITY_NEW_TASK.inv()
        intent.putExtra("number", number)
        launcher.launch(intent)
    }

    /**
     * No account for the number: asks for a new account's OTP (mobile, or Aadhaar/VID), whose
     * answer opens the OTP screen in sign-up mode (LoginResponseCallback).
     */
    @JvmStatic
    fun startSignup(
        activity: LoginSignupActivity, progress: CallbackAdapter, viewModel: LoginViewModel, owner: LifecycleOwner,
        number: String?, loginType: String?, sTxn: String,
    ) {
        val body = Common.buildDeviceInfo(activity)
        val url = if (loginType == "mobile") {
            body.put("mobile_number", number)
            ApiEndpoints.MOBILE_LOGIN
        } else {
            body.put("uid", number)
            ApiEndpoints.UID_LOGIN
        }
        body.put("s_txn", sTxn)
        ByteWriter.send(activity, progress, viewModel, owner, url, body.toString(),
            LoginResponseCallback(progress, activity, number ?: "", loginType ?: "", 1))
    }
}

/**
 * Face login from the PIN screen: the captured face (Base64, '+' sent as "___") goes with the
 * transaction to the flow's login route, and the reply is read as a PIN answer that needs no
 * further face check (ResponseHandler kind 2).
 */
fun EnterSecurityPinActivity.write(
    progress: CallbackAdapter, viewModel: LoginViewModel, activity: EnterSecurityPinActivity, number: String,
    faceImage: String, sTxn: String, biometricEnabled: String, pendingData: String, userData: UserData,
) {
    val body = Common.buildDeviceInfo(activity)
    body.put("s_txn", sTxn)
    body.put("digilockerid", userData.torvolinId)
    body.put("face_image", faceImage)
    body.put("msg", pendingData)
    body.put("biometric_enabled", biometricEnabled)
    val url = if (activity.loginType == "mobile") ApiEndpoints.mobileLoginEndpoint else ApiEndpoints.aadhaarLoginEndpoint
    ByteWriter.send(activity, progress, viewModel, this, url, body.toString(), ResponseHandler(activity, activity, "N", null, 2))
}
