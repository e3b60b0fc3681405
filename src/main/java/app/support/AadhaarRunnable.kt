package app.support

import `in`.gov.torvolin.views.aadhaar.verification.AadhaarActivity

/**
 * Posted a second after the Aadhaar screen's verify-OTP request failed to start (TaskRunnable4
 * kind 0): the screen's progress dialog goes away.
 */
class AadhaarRunnable(private val activity: AadhaarActivity, val kind: Int) : Runnable {
    override fun run() {
        activity.progressBar.dismissDialog()
    }
}
