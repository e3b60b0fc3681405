/*
 * Handles taps on the mobile-number change screen, with the mode fixed at construction choosing
 * submit, resend or back. Submit first requires an active network that has internet and is
 * validated; without one it shows a toast and closes the activity. The continue button's current
 * label then decides the stage. If it matches the translated "Update Mobile", the typed OTP is
 * checked and validated; otherwise the new number is checked and an OTP is requested. Validation
 * results are reported through setStatus and the error text of the edit fields.
 */
package app.support

import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.text.TextUtils
import android.view.View

import androidx.core.content.ContextCompat

import com.torvolin.android.R

import `in`.gov.torvolin.views.profile.MobileEditActivity

import java.net.MalformedURLException

/**
 * One instance serves each clickable view. The activity supplies the bindings, the view model and
 * the requestOtp, validateOtp and setStatus steps that this listener drives.
 */
internal class MobileEditClickListener(
    private val activity: MobileEditActivity,
    private val mode: Int,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (mode) {
            0 -> {
                val mobileSubmitCtaLabel = "Update Mobile"
                // Only a network reporting both the INTERNET and VALIDATED capabilities lets the
                // form be processed. A missing network or missing capabilities fall through to the
                // toast and finish below.
                val connectivityManager = activity.activityContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val connectivityActiveNetwork = connectivityManager.activeNetwork
                if (connectivityActiveNetwork != null) {
                    val actNw = connectivityManager.getNetworkCapabilities(connectivityActiveNetwork)
                    if (actNw != null &&
                        actNw.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
                        actNw.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
                    ) {
                        try {
                            val currentViewModel = activity.viewModel
                            // The stage is read from the continue button's LiveData value. A null
                            // value or any other label is treated as the mobile-entry stage.
                            if ((currentViewModel.continueButton.value as String?)?.equals(StringResources.translate(mobileSubmitCtaLabel), ignoreCase = true) == true) {
                                val otpValue = activity.binding.otpEditText.text.toString()
                                activity.otpInput = otpValue
                                // An empty OTP and one shorter than max_otp_length get the same
                                // error. For example, with a limit of 6, "123" is rejected while
                                // "123456" goes to validateOtp.
                                if (!TextUtils.isEmpty(otpValue)) {
                                    if (activity.otpInput.length >= activity.resources.getInteger(R.integer.max_otp_length)) {
                                        activity.setStatus("", false)
                                        ToastUtils.hideKeyboard(activity.activityContext() as Activity)
                                        activity.validateOtp()
                                    } else {
                                        activity.binding.otpEditText.error =
                                            StringResources.translate("Invalid OTP, Please enter correct OTP.")
                                        activity.setStatus("Invalid OTP, Please enter correct OTP.", true)
                                    }
                                } else {
                                    activity.binding.otpEditText.error =
                                        StringResources.translate("Invalid OTP, Please enter correct OTP.")
                                    activity.setStatus("Invalid OTP, Please enter correct OTP.", true)
                                }
                            } else {
                                val mobileValue = activity.binding.mobileEditText.text.toString()
                                activity.newMobile = mobileValue
                                // The number must be non-empty, exactly 10 characters long and
                                // different from currentMobile(); "98765" fails the length test.
                                // On success the field is locked, a loader is shown and the
                                // keyboard is hidden before requestOtp is called.
                                if (!TextUtils.isEmpty(activity.mobileNumber())) {
                                    if (activity.mobileNumber().length == 10) {
                                        if (activity.mobileNumber() != activity.currentMobile()) {
                                            ToastUtils.showLoader(activity.activityContext())
                                            activity.binding.mobileEditText.isFocusable = false
                                            activity.binding.mobileEditText.isEnabled = false
                                            activity.setStatus("", false)
                                            ToastUtils.hideKeyboard(activity.activityContext() as Activity)
                                            activity.requestOtp()
                                        } else {
                                            activity.setStatus("Current and new mobile is same.", true)
                                            activity.binding.mobileInputLayout.backgroundTintList =
                                                ColorStateList.valueOf(
                                                    ContextCompat.getColor(
                                                        activity.activityContext(),
                                                        R.color.colour_highlight_grey,
                                                    ),
                                                )
                                        }
                                    } else {
                                        activity.binding.mobileEditText.error =
                                            StringResources.translate("Invalid Mobile number")
                                        activity.setStatus("Invalid Mobile number", true)
                                    }
                                } else {
                                    activity.binding.mobileEditText.error = StringResources.translate("Invalid Mobile number")
                                    activity.setStatus("Invalid Mobile number", true)
                                }
                            }
                        } catch (e: MalformedURLException) {
                            // Only MalformedURLException is caught. It is logged, and the click
                            // still returns without the network message.
                            e.printStackTrace()
                        }
                        // Returning here leaves the toast and finish below for the no-network case
                        // only.
                        return
                    }
                }
                ToastUtils.showToast(
                    activity,
                    StringResources.translate("Please check your network connection and try again!"),
                )
                // Closing the activity after the toast ends the change flow when the device is
                // offline.
                activity.finish()
            }

            1 -> {
                val resendLabel = "Resend"
                // Resend works only while the resend text reads the translated "Resend" label;
                // taps while it shows anything else do nothing.
                if (activity.binding.resendText.text.toString().equals(
                        StringResources.translate(resendLabel),
                        ignoreCase = true,
                    )
                ) {
                    activity.setStatus("", false)
                    activity.requestOtp()
                }
            }

            else -> activity.onBackPressed()
        }
    }
}
