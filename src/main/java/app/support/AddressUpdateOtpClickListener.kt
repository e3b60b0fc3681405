/*
 * Handles the buttons of the address-update OTP screen, and the branch is picked by the action
 * code fixed at construction. Code 0 navigates back, code 1 checks connectivity and submits the
 * typed OTP, and any other code resends the OTP. Submitting and resending both show a progress
 * indicator before handing work to the activity or its view model. On resend, the observed
 * response hides the indicator once it leaves LOADING, and on SUCCESS it stores a fresh countdown
 * timer on the activity. Network state is read anew from the active network's capabilities on each
 * click.
 */
package app.support

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.text.TextUtils
import android.view.View
import com.torvolin.android.R
import `in`.gov.torvolin.preferences.DLPreferenceManager
import `in`.gov.torvolin.views.addressupdate.AddressUpdateVerifyOTPActivity
import java.net.MalformedURLException
import java.util.HashMap

/**
 * Only 0 and 1 are matched explicitly, so any other value falls through to the resend branch.
 */
class AddressUpdateOtpClickListener(
    private val activity: AddressUpdateVerifyOTPActivity,
    private val action: Int
) :
    View.OnClickListener {

    override fun onClick(view: View?) {
        if (action == 0) {
            activity.onBackPressedDispatcher.onBackPressed()
        } else if (action == 1) {
            val connectivityManager =
                activity.getActivityContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val network = connectivityManager.activeNetwork
            // Stays false when there is no active network or its capabilities are unavailable, so
            // the offline branch runs.
            var isNetworkActive = false
            if (network != null) {
                val capabilities = connectivityManager
                    .getNetworkCapabilities(network)
                if (capabilities != null) {
                    // Both INTERNET and VALIDATED are required, so a connected network that the
                    // system has not validated is treated as offline.
                    isNetworkActive = (
                            capabilities.hasCapability(
                                NetworkCapabilities.NET_CAPABILITY_INTERNET
                            )
                                    && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
                            )
                }
            }
            if (isNetworkActive) {
                try {
                    val otp = activity.binding.inputField.text.toString()
                    // Rejects empty input and input shorter than the max_otp_length resource; if
                    // that resource were 6, "12345" would fail and "123456" would pass.
                    if (!TextUtils.isEmpty(otp) && otp.length >= activity.resources.getInteger(
                            R.integer.max_otp_length
                        )
                    ) {
                        // Clears any earlier error before verification starts.
                        activity.showOtpError("", false)
                        ToastUtils.showProgress(activity.getActivityContext() as Activity)
                        activity.verifyOtp(otp)
                    } else {
                        // Shows the error both on the input field and through the activity's own
                        // error display.
                        activity.binding.inputField
                            .setError(StringResources.translate("Invalid OTP, Please enter correct OTP."))
                        activity.showOtpError(
                            "Invalid OTP, Please enter correct OTP.",
                            true)
                    }
                } catch (e: MalformedURLException) {
                    e.printStackTrace()
                }
            } else {
                // When offline, the user is told and the screen is closed instead of staying open.
                ToastUtils.showMessage(
                    activity,
                    StringResources.translate("Please check your network connection and try again!")
                )
                activity.finish()
            }
        } else {
            // Resending only happens while the message view shows the translated "Resend" text
            // (compared case-insensitively); otherwise the click does nothing.
            if (activity.binding.messageView.text.toString().equals(StringResources.translate("Resend"), true)) {
                activity.showOtpError("", false)
                ToastUtils.showProgress(activity.getActivityContext() as Activity)
                try {
                    val dlPref = DLPreferenceManager.getInstance()
                    val jToken = dlPref.getString("JWT_TOKEN", "")
                    val token = dlPref.getString("JWT_TOKEN", "")
                    val devId = dlPref.getString("DEVICE_ID", "")
                    val mUsername = dlPref.getString("ENC_USERNAME", "")
                    val mPwd = dlPref.getString("ENC_PASSWORD", "")

                    val headersLinkTorvolin: HashMap<String, String>
                    headersLinkTorvolin = HashMap()
                    headersLinkTorvolin["content-type"] = "application/json"
                    // The bearer token and the jtoken header both come from the same JWT_TOKEN
                    // preference.
                    headersLinkTorvolin["Authorization"] = "Bearer $token"
                    headersLinkTorvolin["device-security-id"] = devId.toString()
                    headersLinkTorvolin["jtoken"] = token.toString()

                    // The observer is bound to the activity's lifecycle. Progress is hidden on any
                    // non-loading status, but the countdown restarts only on SUCCESS.
                    activity.viewModel.sendOtpApi(ApiEndpoints.resendOtpUrl, headersLinkTorvolin)
                        .observe(activity) { r -> if (r.status != `in`.gov.torvolin.network.utils.Status.LOADING) { ToastUtils.hideProgress(activity); if (r.status == `in`.gov.torvolin.network.utils.Status.SUCCESS) activity.countDownTimer = OtpCountdownTimer(activity, 4).start() } }

                } catch (e: Exception) {
                    // Hides the progress shown earlier in this branch when building or sending the
                    // request throws, so the indicator does not stay on screen.
                    ToastUtils.hideProgress(activity.getActivityContext() as Activity)
                    e.printStackTrace()
                }
            }
        }
    }
}
