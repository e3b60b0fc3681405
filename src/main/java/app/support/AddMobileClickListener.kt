/*
 * Handles clicks on the add-mobile screen, with the constructor's action value choosing the
 * behaviour. Action 0 first needs a validated internet connection. Then the text of the continue
 * button picks the step: if it reads "Update Mobile", the entered OTP is checked and verified;
 * otherwise the mobile number is checked and an OTP is requested. With no usable network it shows
 * a toast and closes the activity. Action 1 requests the OTP again only when the error view reads
 * "Resend", and any other action dismisses the progress helper.
 */
package app.support

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.text.TextUtils
import android.view.View
import com.torvolin.android.R
import `in`.gov.torvolin.views.profile.AddMobileActivity
import java.net.MalformedURLException

class AddMobileClickListener(
    private val action: Int,
    private val activity: AddMobileActivity
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> {
                // Connectivity is checked before any input is read; each failed check falls
                // through to the network toast and finish below.
                val connectivityManager = activity.currentContext()
                    .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

                val activeNetwork = connectivityManager.activeNetwork
                if (activeNetwork != null) {
                    val networkCapabilities =
                        connectivityManager.getNetworkCapabilities(activeNetwork)
                    // Both INTERNET and VALIDATED are required, so a network that the system has
                    // not confirmed as working takes the failure path.
                    if (networkCapabilities != null &&
                        networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
                        networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
                    ) {
                        try {
                            // continue with the request
                            if ((activity.viewModel.continueButton.value as String?).equals(
                                    StringResources.translate("Update Mobile"),
                                    ignoreCase = true
                                )
                            ) {
                                // The entered text is stored on the activity whether or not it
                                // passes the check below.
                                activity.otpString = activity.binding.inputField.text.toString()
                                // An empty field fails first; otherwise the length must reach
                                // max_otp_length. With that integer at 6, "12345" is rejected and
                                // "123456" passes.
                                if (!TextUtils.isEmpty(activity.otpString)
                                    && activity.otpString.length >= activity.resources.getInteger(R.integer.max_otp_length)
                                ) {
                                    activity.showStatus("", false)
                                    ToastUtils.hideKeyboard(activity.currentContext() as Activity)
                                    activity.verifyOtp()
                                } else {
                                    activity.binding.inputField.error =
                                        StringResources.translate("Invalid OTP, Please enter correct OTP.")
                                    // The field error gets the translated text, while showStatus
                                    // receives the untranslated string with the flag set to true.
                                    activity.showStatus(
                                        "Invalid OTP, Please enter correct OTP.",
                                        true
                                    )
                                }
                            } else {
                                activity.mobileNumber =
                                    activity.binding.secondaryInput.text.toString()
                                // Only the length is tested, and it must be exactly 10 characters;
                                // the characters themselves are not checked.
                                if (!TextUtils.isEmpty(activity.mobileNumber) && activity.mobileNumber.length == 10) {
                                    // Any loader left from an earlier request goes before the new one shows.
                                    ToastUtils.hideProgress(activity.currentContext())
                                    // The number field is disabled before requestOtp and is not
                                    // enabled again anywhere in this handler.
                                    activity.binding.secondaryInput.isFocusable = false
                                    activity.binding.secondaryInput.isEnabled = false
                                    activity.showStatus("", false)
                                    ToastUtils.hideKeyboard(activity.currentContext() as Activity)
                                    activity.requestOtp()
                                } else {
                                    activity.binding.secondaryInput.error =
                                        StringResources.translate("Invalid Mobile number")
                                    activity.showStatus("Invalid Mobile number", true)
                                }
                            }
                        } catch (e: MalformedURLException) {
                            // The exception is only printed; the return after it still runs, so no
                            // network toast appears.
                            e.printStackTrace()
                        }
                        // Returning here keeps a handled click from reaching the network-failure
                        // toast and finish below.
                        return
                    }
                }
                ToastUtils.show(activity, StringResources.translate("Please check your network connection and try again!"))

                activity.finish()
            }

            1 -> {
                // The match is case-insensitive against the translated word; any other error text
                // makes the click do nothing.
                if (activity.binding.errorView.text.toString()
                        .equals(StringResources.translate("Resend"), ignoreCase = true)
                ) {
                    activity.showStatus("", false)
                    activity.requestOtp()
                }
            }

            else -> {
                activity.progressHelper().dismiss()
            }
        }
    }
}
