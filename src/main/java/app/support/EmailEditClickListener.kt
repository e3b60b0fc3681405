/*
 * Handles taps on the email-change screen, where clickSwitch picks the action: 0 submits, 1
 * resends the code, and any other value goes back. Submitting works in two phases keyed on the
 * view model's OTP title. While the title does not read the translated "Update Email", a tap
 * validates the new address and asks the activity for a code. Once it does, a tap validates the
 * typed code and asks the activity to verify it. All network work goes through the activity's
 * requestEmailOtp and verifyOtp.
 */
package app.support

import android.app.Activity
import android.content.Context
import `in`.gov.torvolin.utils.StaticFunctions
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.text.TextUtils
import android.view.View
import com.torvolin.android.R
import `in`.gov.torvolin.views.profile.EmailEditActivity
import java.net.MalformedURLException

class EmailEditClickListener
constructor(val activity: EmailEditActivity, val clickSwitch: Int)
    : View.OnClickListener {

    override fun onClick(v: View?) {
        when (clickSwitch) {
            0 -> {
                val connectivityManager = activity.context().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val network = connectivityManager.activeNetwork

                // A null capability lookup counts as offline through the elvis, as does a network
                // without internet or not yet validated. The check runs before any input is read,
                // so an offline tap closes the screen even when the input is valid.
                if (network == null || connectivityManager.getNetworkCapabilities(network)?.run {
                        !hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                                || !hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
                    } ?: true
                ) {
                    ToastUtils.showMessage(activity.context(), StringResources.translate("Please check your network connection and try again!"))
                    activity.finish()
                    return
                }

                try {
                    // The comparison ignores case, and its result alone decides the phase, so
                    // whatever sets emailOtpTitle controls which branch a tap takes.
                    if (!(activity.viewModel.emailOtpTitle.value as String?).equals(StringResources.translate("Update Email"), true)) {
                        // pendingEmail is stored before validation, so it keeps the typed text
                        // even when the address is then rejected.
                        activity.pendingEmail = activity.binding.emailInput.text.toString()
                        if (!TextUtils.isEmpty(activity.enteredEmail()) && with(StaticFunctions) { activity.enteredEmail().isValidEmail() }) {
                            if (activity.enteredEmail() == activity.currentEmail()) {
                                activity.showMessage("Current and new email is same.", true)
                                return
                            }
                            // The input is locked before the request so the address can't change
                            // while a code is pending, and nothing in this listener unlocks it.
                            ToastUtils.showProgress(activity.context())
                            activity.binding.emailInput.isFocusable = false
                            activity.binding.emailInput.isEnabled = false
                            activity.showMessage("", false)
                            ToastUtils.hideKeyboard(activity.context() as Activity)
                            activity.requestEmailOtp()
                        } else {
                            activity.binding.emailInput.error = StringResources.translate("ValEmail")
                            activity.showMessage("ValEmail", true)
                        }
                    } else {
                        activity.otpString = activity.binding.otpInput.text.toString()
                        // Any code shorter than the max_otp_length integer resource is rejected,
                        // so for example with a value of 6, "12345" fails. A longer code passes
                        // this check.
                        if (TextUtils.isEmpty(activity.otpString) || activity.otpString.length < activity.resources.getInteger(R.integer.max_otp_length)) {
                            activity.binding.otpInput.error = StringResources.translate("Invalid OTP, Please enter correct OTP.")
                            activity.showMessage("Invalid OTP, Please enter correct OTP.", true)
                        } else {
                            activity.showMessage("", false)
                            ToastUtils.hideKeyboard(activity.context() as Activity)
                            activity.verifyOtp()
                        }
                    }
                } catch (mue: MalformedURLException) {
                    mue.printStackTrace()
                }

            }
            1 ->{
                // Resend acts only while the label reads the translated "Resend", compared
                // ignoring case. With any other label text, the tap does nothing.
                if (activity.binding.resendView.text.toString().equals(StringResources.translate("Resend"),true)){
                    activity.showMessage("",false)
                    activity.requestEmailOtp()
                }
            }
            else -> {
                activity.onBackPressed()
            }
        }
    }
}
