package app.support

/**
 * Runs a second after the Aadhaar OTP request of the consent dialog [dialog] was answered: the
 * progress loader goes away; when the OTP was sent ([kind] 1) and the Aadhaar screen opened, the
 * dialog closes too. Kinds 2 to 4 (an error was shown) leave the dialog open for another try.
 */
class DelayedCallback(private val dialog: AadhaarConsentDialog, private val kind: Int) : Runnable {
    override fun run() {
        dialog.consentHelper.dismissDialog()
        if (kind == 1) {
            dialog.dismissAllowingStateLoss()
        }
    }
}
