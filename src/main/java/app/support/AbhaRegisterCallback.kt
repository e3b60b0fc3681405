/*
 * Reacts to the results the ABHA registration screen gets for one of three actions, fixed by the
 * actionId given at construction: turning the progress dialog on or off, the send-OTP reply and
 * the verify-OTP reply. Reply strings are parsed with Gson into SendOtp or VerifyOtp. When the
 * status flag is true and statusCode is 200, the txnId goes to the activity's abhaAddressInput,
 * the keyboard is hidden and the activity's binding views move to the next step. Any other reply
 * shows a toast with the server message. The send step moves the form to OTP entry and starts
 * ResendOtpTimer on the send button. The verify step lists the returned addresses as radio buttons
 * and sets the selection and clear listeners.
 */
package app.support

import android.content.Context
import android.view.View
import `in`.gov.torvolin.localization.translate
import android.view.inputmethod.InputMethodManager
import android.widget.RadioButton
import android.widget.Toast
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import com.google.gson.Gson
import `in`.gov.torvolin.views.abha.activity.RegisterAbhaActivity
import `in`.gov.torvolin.views.abha.model.register.SendOtp
import `in`.gov.torvolin.views.abha.model.register.VerifyOtp

/**
 * actionId decides what result holds: 0 a Boolean for the progress dialog, 1 the send-OTP response
 * JSON, any other value the verify-OTP response JSON. A null string means no response and gives a
 * generic toast.
 */
class AbhaRegisterCallback(
    private val activity: RegisterAbhaActivity,
    private val actionId: Int,
) : Function1<Any?, Unit> {

    override fun invoke(result: Any?) {
        when (actionId) {
            0 -> {
                // result must be a non-null Boolean; anything else makes the cast throw.
                if (result as Boolean) activity.analyticsHelper.showProgressDialog(activity)
                else activity.analyticsHelper.dismissDialog()
            }

            1 -> {
                // A non-null result that is not a String makes this cast throw; null is allowed
                // and leads to the generic toast at the end of this branch.
                val response = result as String?
                activity.apply {
                    if (response != null) {
                        val parts: SendOtp = Gson().fromJson(response, SendOtp::class.java)
                        // Both checks must pass to advance. For example, status true with
                        // statusCode 400 still takes the toast branch.
                        if (parts.status && parts.statusCode == 200) {
                            // The send-step txnId is kept in abhaAddressInput; a successful verify
                            // reply later overwrites it with its own txnId.
                            activity.abhaAddressInput = parts.sendOtpResponse.txnId
                            try {
                                // currentFocus!! throws when no view has focus. The empty catch
                                // swallows that and any other failure here, leaving the keyboard
                                // as it is while the rest of the update still runs.
                                val inputMethodManager =
                                    activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                                inputMethodManager.hideSoftInputFromWindow(
                                    activity.currentFocus!!.windowToken,
                                    0,
                                )
                            } catch (e: Exception) {
                            }
                            // Moves the form from the consent and etAadharNumber stage to the
                            // mobile-and-OTP stage: it hides those views and the get-ABHA
                            // container, shows the OTP container with the server's message, and
                            // relabels the submit button.
                            with(binding) {
                                val message = createAbhaServerOtpMessage
                                createAbhaConsentCheckboxContainer.visibility = View.GONE
                                createAbhaOtpSendButton.isEnabled = false
                                createAbhaSubmitButton.text = "VERIFY OTP".translate()
                                createAbhaMobileAndOtpContainer.visibility = View.VISIBLE
                                message.text = parts.sendOtpResponse.message
                                message.visibility = View.VISIBLE
                                // The mobile field is filled from the activity's mobileNo, not
                                // from the reply.
                                createAbhaMobileNumberEditText.setText(activity.mobileNo)
                                createAbhaGetAbhaContainer.visibility = View.GONE
                                etAadharNumber.visibility = View.GONE
                                // start counting down the resend button
                                val mMessage: MaterialTextView = createAbhaOtpLabelText
                                val mTime: MaterialTextView = createAbhaResendTimerTextView
                                // mResend is the same view as createAbhaOtpSendButton above, so it
                                // is disabled twice and hidden before the timer is handed it.
                                val mResend: MaterialButton = createAbhaOtpSendButton
                                mMessage.visibility = View.VISIBLE
                                mTime.visibility = View.VISIBLE
                                mResend.visibility = View.GONE
                                mResend.isEnabled = false
                                // this action for timer for resend otp
                                ResendOtpTimer(mMessage, mTime, mResend).start()
                            }
                        } else {
                            // The failure text comes from sendOtpResponse.message and is passed
                            // through translate().
                            Toast.makeText(this, parts.sendOtpResponse.message.translate(), Toast.LENGTH_LONG)
                                .show()
                        }
                    } else {
                        // A null result means no reply arrived, so a fixed, translated message is
                        // shown instead of a parsed one.
                        Toast.makeText(this, "Oops,something went wrong. Please try again.".translate(), Toast.LENGTH_LONG).show()
                    }
                }
            }

            else -> {
                val response = result as String?
                activity.apply {
                    if (response != null) {
                        val verifyOtpResponse = Gson().fromJson(response, VerifyOtp::class.java)
                        if (verifyOtpResponse.status && verifyOtpResponse.statusCode == 200) {
                            verifyOtpResponse.let { verifyOtp ->
                                activity.abhaAddressInput = verifyOtp.verifyOtpResponse.txnId
                                try {
                                    //hide keyboard
                                    val inputMethodManager =
                                        activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                                    inputMethodManager.hideSoftInputFromWindow(
                                        activity.currentFocus!!.windowToken,
                                        0,
                                    )
                                } catch (e: Exception) {
                                }
                                with(binding) {
                                    val actionOk: MaterialButton = createAbhaOtpSendButton
                                    actionOk.isEnabled = false
                                    createAbhaConsentCheckboxContainer.visibility = View.GONE
                                    etAadharNumber.visibility = View.GONE
                                    // Hides the OTP container and blanks the OTP message shown by
                                    // the send step, so only the address selection stage stays on
                                    // screen.
                                    createAbhaMobileAndOtpContainer.visibility = View.GONE
                                    createAbhaServerOtpMessage.text = ""
                                    createAbhaMobileNumberEditText.setText(activity.mobileNo)
                                    createAbhaSelectNewAbhaServerMsgTextView.text = verifyOtp.verifyOtpResponse.message
                                    createAbhaSelectNewAbhaAddressText.visibility = View.VISIBLE
                                    createAbhaSubmitButton.text = "CREATE NEW".translate()
                                    createAbhaGetAbhaContainer.visibility = View.GONE
                                    // Adds one RadioButton per phrAddress entry, and an empty list
                                    // adds none. Buttons are appended to whatever the group
                                    // already holds. generateViewId gives each button a distinct
                                    // id so the RadioGroup can tell which one is checked.
                                    verifyOtp.verifyOtpResponse.abhaProfile.phrAddress.forEach {
                                        val radioButton = RadioButton(activity)
                                        radioButton.text = it
                                        radioButton.id = View.generateViewId()
                                        binding.createAbhaNewAbhaAddressRadioGroup.addView(radioButton)
                                    }
                                    binding.createAbhaNewAbhaAddressRadioGroup.setOnCheckedChangeListener(
                                        AbhaAddressCheckedListener(activity, 0),
                                    )

                                    binding.createAbhaClearRadioButtonSelection.setOnClickListener(
                                        ActionClickListener2(18, binding.createAbhaNewAbhaAddressRadioGroup, activity),
                                    )

                                    // A RadioGroup keeps a single checked-change listener, so this
                                    // mode-1 listener is the one left in place after the block.
                                    binding.createAbhaNewAbhaAddressRadioGroup.setOnCheckedChangeListener(
                                        AbhaAddressCheckedListener(activity, 1),
                                    )
                                }
                            }
                        } else {
                            // Unlike the send-step failure toast, this server message is shown
                            // without translate().
                            Toast.makeText(this, verifyOtpResponse.verifyOtpResponse.message, Toast.LENGTH_LONG).show()
                        }
                    } else {
                        Toast.makeText(this, "Oops,something went wrong. Please try again.".translate(), Toast.LENGTH_LONG).show()
                    }
                }
            }
        }
    }
}
