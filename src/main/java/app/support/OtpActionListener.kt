/*
 * Handles clicks on the nominee OTP screen, and the constructor's action selects the behaviour.
 * Action 0 needs a validated internet connection, checks the typed OTP's length and then asks the
 * activity to verify it. Action 1 goes back, and any other value requests a fresh OTP. The
 * listener keeps no state of its own: it writes the typed text into the activity's otpString
 * before calling verifyOtp, so that method sees the current input. The resend path builds request
 * headers from stored preferences and passes each result of the view model's sendOTPNominee call
 * to a ResendOtpResponseHandler.
 */
package app.support

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import com.torvolin.android.R
import `in`.gov.torvolin.preferences.DLPreferenceManager
import `in`.gov.torvolin.views.profile.nominee.OTPNomineeActivity
import java.net.MalformedURLException
import java.util.HashMap

class OtpActionListener(
    private val activity: OTPNomineeActivity,
    private val action: Int
) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            // verify the entered OTP
            0 -> {
                val connectivityManager =
                    activity.activityContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val activeNetwork: Network? = connectivityManager.activeNetwork
                val capabilities: NetworkCapabilities? =
                    if (activeNetwork != null) connectivityManager.getNetworkCapabilities(activeNetwork) else null
                // A network counts as usable only if it reports both the internet and validated
                // capabilities, so a connection that is up but unvalidated is rejected too.
                if (capabilities == null
                    || !capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                    || !capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
                ) {
                    ToastUtils.showToast(
                        activity.activityContext(),
                        StringResources.t("Please check your network connection and try again!")
                    )
                    // Offline during verification closes the screen, while the resend branch below
                    // only shows the toast and stays open.
                    activity.finish()
                    return
                }
                try {
                    activity.otpString = activity.binding.otpInput.getText().toString()
                    // The OTP is rejected when it is empty or shorter than the max_otp_length
                    // integer resource; if that resource were 6, "12345" fails here, while longer
                    // input passes this check.
                    if (TextUtils.isEmpty(activity.otpString) || activity.otpString!!.length < activity.getResources()
                            .getInteger(R.integer.max_otp_length)) {
                        activity.showMessage("Invalid OTP, Please enter correct OTP.", true)
                        activity.binding.otpInput.error = StringResources.t("Invalid OTP, Please enter correct OTP.")
                        return
                    } else {
                        // Clears any earlier error message once the input passes the length check.
                        activity.showMessage("", false)
                    }
                    ToastUtils.showProgress(activity.activityContext() as Activity)
                    // The progress indicator is shown first, and this listener never hides it on
                    // the verify path.
                    activity.verifyOtp()
                } catch (e: MalformedURLException) {
                    // Only MalformedURLException is caught here; any other exception from these
                    // steps propagates out of onClick.
                    e.printStackTrace()
                }
            }
            // go back
            1 -> activity.onBackPressed()

            else -> {
                // Resending happens only when the resend view's text matches the translated
                // "Resend", ignoring case; otherwise the click does nothing.
                if ((activity.binding.resendView.getText().toString()).equals(StringResources.t("Resend"), ignoreCase = true)) {
                    // Any visible progress is hidden before the network check, so the offline
                    // toast is not shown over a spinner.
                    ToastUtils.hideProgress(activity.activityContext() as Activity)
                    val connectivityManager =
                        activity.activityContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    val activeNetwork: Network? = connectivityManager.activeNetwork
                    val capabilities: NetworkCapabilities? =
                        if (activeNetwork != null) connectivityManager.getNetworkCapabilities(activeNetwork) else null
                    if (capabilities == null
                        || !capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                        || !capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
                    ) {
                        ToastUtils.showToast(
                            activity.activityContext(),
                            StringResources.t("Please check your network connection and try again!")
                        )
                    }else {
                        ToastUtils.showProgress(activity.activityContext() as Activity)
                        val mMobileNumber: String? =
                            DLPreferenceManager.getInstance().getString("MOBILE_NO", "")
                        val jwtToken: String? =
                            DLPreferenceManager.getInstance().getString("JWT_TOKEN", "")
                        val jwtTokenDate: String? =
                            DLPreferenceManager.getInstance().getString("JWT_TOKEN", "")
                        val device_id: String? =
                            DLPreferenceManager.getInstance().getString("DEVICE_ID", "")
                        val uName: String? =
                            DLPreferenceManager.getInstance().getString("ENC_USERNAME", "")
                        val pwd: String? =
                            DLPreferenceManager.getInstance().getString("ENC_PASSWORD", "")

                        // Values read from preferences default to an empty string when missing, so
                        // these headers may carry empty values.
                        val headers: HashMap<String, String?> = HashMap()

                        headers["content-type"] = "application/x-www-form-urlencoded"
                        headers["jtoken"] = jwtTokenDate
                        headers["device-security-id"] = device_id
                        // The same stored token goes in both the jtoken header and the Bearer
                        // authorization header.
                        headers["Authorization"] = "Bearer $jwtTokenDate"
                        headers["Accept"] = "*/*"
                        val resendHandler = ResendOtpResponseHandler(activity, 0)
                        // Each resend click registers a new observer scoped to the activity's
                        // lifecycle, and that observer forwards every emitted value to the
                        // handler.
                        activity.viewModel.sendOTPNominee(ApiEndpoints.RESEND_OTP_MOBILE, mMobileNumber, headers)
                            .observe(activity, Observer<Any?> {
                                resendHandler.invoke(it)
                            })
                    }
                }
            }
        }
    }
}
