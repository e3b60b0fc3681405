/*
 * Handles taps on the Aadhaar verification screen. The action code given to the constructor picks
 * the behaviour: 0 schedules an OTP request for the typed number, 1 reads a text view aloud, 2
 * runs a two-stage submit flow, and any other code goes back. In the submit flow, input is checked
 * and encrypted, then posted to ActivityTask or TaskRunnable4 after a 500 ms delay. The button's
 * current label decides which of the two stages runs.
 */
package app.support

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Handler
import android.speech.tts.TextToSpeech
import android.view.View
import `in`.gov.torvolin.views.issueddoc.AadhaarVerificationActivity

/**
 * The action code is fixed for each instance, so each view needs its own listener built with the
 * code for its role.
 */
class AadhaarVerificationClickListener(val activity: AadhaarVerificationActivity, val action: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        when (action) {
            0 -> {
                // This path posts the field text exactly as typed, with no length check or
                // encryption. Any exception is only printed, so a failure leaves the screen
                // unchanged.
                try {
                    var aadhaar = ""
                    if (activity.binding.aadhaarNumberInput.text != null) {
                        aadhaar = activity.binding.aadhaarNumberInput.text.toString()
                    }
                    val key = ApiEndpoints.aadhaarSendOtp
                    val handler = Handler()
                    handler.postDelayed(ActivityTask(aadhaar, activity, key), 500)
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
            1 -> {
                val speechStatus = activity.binding.readAloudText.text.toString()
                // QUEUE_FLUSH drops anything still being spoken or queued, so repeated taps
                // restart the reading instead of stacking it.
                activity.textToSpeech.speak(speechStatus, TextToSpeech.QUEUE_FLUSH, null)
            }
            2 -> {
                val cm = activity.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

                val activeNetwork = cm.activeNetwork
                if (activeNetwork != null) {
                    val caps = cm.getNetworkCapabilities(activeNetwork)

                    // Both INTERNET and VALIDATED are required, so a network that is connected but
                    // has no working internet access counts as offline.
                    if (caps != null && caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) && caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)) {

                        // the moment the user presses the button it is disabled and made unclickable
                        activity.binding.submitButton.isEnabled = false
                        // Once a request is scheduled, the button stays disabled here; only the
                        // validation failures below turn it back on.
                        activity.binding.submitButton.isClickable = false
                        // A label equal to the translated "Submit" is treated as the verify stage,
                        // where the OTP is checked. Any other label is treated as the stage that
                        // sends the Aadhaar number.
                        if (activity.binding.submitButton.text.toString() == StringResources.translate("Submit")) {
                            var mobileOTP = ""
                            if (activity.binding.otpInput.text != null) {
                                mobileOTP = activity.binding.otpInput.text.toString()
                            }
                            if (!(mobileOTP == "")) {
                                // Only the length is checked, so any 6-character value passes even
                                // if it is not all digits. A 5-digit entry is rejected and the
                                // button is re-enabled.
                                if (mobileOTP.length != 6) {
                                    ToastUtils.show(activity.context, StringResources.translate("Invalid OTP, Please enter correct OTP."))
                                    activity.binding.submitButton.isEnabled = true
                                    activity.binding.submitButton.isClickable = true
                                    return
                                } else {
                                    val key = ApiEndpoints.aadhaarVerifyOtp
                                    var mobileno = ""
                                    if (activity.binding.aadhaarNumberInput.text != null) {
                                        mobileno = activity.binding.aadhaarNumberInput.text.toString()
                                    }
                                    // The value held in mobileno is the Aadhaar field. Both it and
                                    // the OTP are encrypted with the activity's key, which must be
                                    // non-null or the !! throws.
                                    mobileno = HashMixer.encrypt(mobileno, activity.encryptionKey!!)
                                    mobileOTP = HashMixer.encrypt(mobileOTP, activity.encryptionKey!!)
                                    val handler = Handler()
                                    handler.postDelayed(TaskRunnable4(activity, key, mobileno, mobileOTP, 2), 500)
                                    return
                                }
                            } else {
                                activity.binding.submitButton.isEnabled = true
                                activity.binding.submitButton.isClickable = true
                                ToastUtils.show(activity.context, StringResources.translate("Invalid OTP, Please enter correct OTP."))
                                return
                            }
                        } else {
                            var aadhaarNumber = ""
                            if (activity.binding.aadhaarNumberInput.text != null) {
                                aadhaarNumber = activity.binding.aadhaarNumberInput.text.toString()
                            }
                            if (!(aadhaarNumber == "")) {
                                // Only a 12-character entry is sent. For example, an 11-digit
                                // number gets the invalid toast and the button back.
                                if (aadhaarNumber.length != 12) {
                                    activity.binding.submitButton.isEnabled = true
                                    activity.binding.submitButton.isClickable = true
                                    ToastUtils.show(activity.context, StringResources.translate("Invalid Aadhaar Number."))
                                    return
                                } else {
                                    val key = ApiEndpoints.aadhaarSendOtp
                                    // In this stage the number is encrypted before posting, unlike
                                    // the action 0 path.
                                    aadhaarNumber = HashMixer.encrypt(aadhaarNumber, activity.encryptionKey!!)

                                    val handler = Handler()
                                    handler.postDelayed(ActivityTask(activity, key, aadhaarNumber), 500)
                                    return
                                }
                            } else {
                                activity.binding.submitButton.isEnabled = true
                                activity.binding.submitButton.isClickable = true
                                ToastUtils.show(activity.context, StringResources.translate("Invalid Aadhaar Number."))
                                return
                            }
                        }
                    }
                }
                // Reached only when there is no active network, no capabilities, or the capability
                // check fails, since every branch inside that check returns first.
                ToastUtils.show(activity.context, StringResources.translate("Please check your network connection and try again!"))

            }
            else -> {
                // Any action code other than 0, 1 or 2 acts as back navigation.
                activity.onBackPressed()

            }

        }
    }
}
