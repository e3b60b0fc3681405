package app.support

import android.widget.EditText

/**
 * A screen that takes the OTP sent to a masked mobile number from the SMS retriever's result
 * (CallbackRouter kind 2): the OTP goes into its binding's etOtp field.
 */
interface MaskedMobileOtpScreen {
    val binding: OtpFields

    interface OtpFields {
        val etOtp: EditText
    }
}
