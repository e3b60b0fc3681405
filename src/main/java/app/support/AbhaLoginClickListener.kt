/*
 * Handles the clicks on LoginAbhaViaAbhaNumberActivity, with `kind` choosing the action: 0 runs
 * the main button, 1 closes the screen, 2 calls sendAbhaNumberLoginRequest again, and any other
 * value masks or unmasks the input field. For kind 0 it first requires a validated internet
 * connection, then branches on the main button's current label. "GET OTP" hands off to the
 * activity; "VERIFY OTP" and "CONTINUE" each build a JSON body keyed by activity.healthId, pass it
 * to HashMixer.encrypt with the stored device id, and post the result through the activity's view
 * model. Each response is observed with a LoginAbhaCallback built with step 3 (OTP) or 2
 * (address).
 */
package app.support

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.text.InputType
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.torvolin.android.R
import com.google.android.material.radiobutton.MaterialRadioButton
import `in`.gov.torvolin.preferences.DLPreferenceManager
import `in`.gov.torvolin.views.abha.activity.LoginAbhaViaAbhaNumberActivity
import org.json.JSONObject

/**
 * Holds the activity for as long as the listener lives; `kind` is fixed at construction, so each
 * button needs its own instance.
 */
class AbhaLoginClickListener(
    val activity: LoginAbhaViaAbhaNumberActivity,
    val kind: Int
) : View.OnClickListener {
    /**
     * Every branch runs on the main thread and only starts work; network results arrive later
     * through the observers attached below.
     */
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                /**
                 *  CHECK THE CONNECTION, THEN ACT ON THE BUTTON'S CURRENT LABEL
                 */
                val connectivityManager =
                    activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                // A null active network means no connection at all; the toast is shown and nothing
                // is sent.
                val network = connectivityManager.activeNetwork ?: run {
                    Toast.makeText(
                        activity,
                        StringResources.translate("Please check your network connection and try again!"),
                        Toast.LENGTH_LONG
                    ).show()
                    return
                }
                val capabilities = connectivityManager.getNetworkCapabilities(network)
                // A network counts only if it has both INTERNET and VALIDATED, so a connected
                // network the system has not validated is rejected with the same toast.
                if (capabilities == null || !capabilities.hasCapability(
                        NetworkCapabilities.NET_CAPABILITY_INTERNET
                    ) || !capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
                ) {
                    Toast.makeText(
                        activity,
                        StringResources.translate("Please check your network connection and try again!"),
                        Toast.LENGTH_LONG
                    ).show()
                    return
                }

                // The label text is compared exactly and case-sensitively; a label other than
                // these three makes the click do nothing.
                when (activity._binding.secondaryButton.text) {
                    "GET OTP" -> {
                        activity.sendAbhaNumberLoginRequest()
                    }

                    "VERIFY OTP" -> {
                        try {
                            val inputValue: String = activity._binding.inputField.text.toString()
                            // Rejects an empty field; ignoreCase has no effect when comparing
                            // against an empty string.
                            if ("".equals(inputValue, true)) {
                                // This exception is caught by the RuntimeException handler below,
                                // which logs it and shows its message as a toast.
                                throw RuntimeException(
                                    StringResources.translate("Invalid OTP, Please enter correct OTP.")
                                )
                            }

                            // Only the length is checked, so "12345" and "1234567" are rejected
                            // while any six characters pass this step.
                            if (inputValue.length != 6) {
                                throw RuntimeException(
                                    StringResources.translate("Invalid OTP, Please enter correct OTP.")
                                )
                            }
                            val requestUrl = ApiEndpoints.verifyOtpUrl
                            val preference = DLPreferenceManager.getInstance()
                            // Missing preferences fall back to empty strings rather than failing
                            // here.
                            val jwtToken = preference.getString("JWT_TOKEN", "")
                            val deviceId = preference.getString("DEVICE_ID", "")
                            val encryptedUsername = preference.getString("ENC_USERNAME", "")
                            val encryptedPassword = preference.getString("ENC_PASSWORD", "")

                            val headers: HashMap<String, String> = HashMap<String, String>()
                            headers["content-type"] = "application/json"
                            // The same JWT goes out twice, once as a bearer token and once in the
                            // "jtoken" header.
                            headers["Authorization"] = "Bearer " + jwtToken
                            headers["device-security-id"] = deviceId
                            headers["jtoken"] = jwtToken

                            val body = JSONObject()
                            body.put("txnId", activity.healthId)
                            body.put("otp", inputValue)
                            // Only the encrypted form of {txnId, otp} leaves the device, wrapped
                            // as the "payload" field of a second JSON object.
                            val enc = HashMixer.encrypt(body.toString(), deviceId)
                            val payloadObj = JSONObject()
                            payloadObj.put("payload", enc)
                            // Observing with the activity as lifecycle owner ties delivery of the
                            // result to the activity's lifecycle.
                            activity._viewModel.abhaUniversalRequest(
                                requestUrl,
                                payloadObj.toString(),
                                headers
                            ).observe(activity, ObserverAdapter(LoginAbhaCallback(activity, 3), 23))
                        } catch (e: RuntimeException) {
                            // Covers the validation failures above: the message is passed through
                            // translate and shown; a null message gives a toast with no text.
                            LoggerFactory.tag("LoginAbhaViaMobileActivity")
                                .error("Exception in send mobile login otp request " + e.message)
                            Toast.makeText(
                                activity,
                                e.message?.let { StringResources.translate(it) },
                                Toast.LENGTH_LONG
                            ).show()
                        } catch (ex: Exception) {
                            // Any other exception is logged with its message, and the user gets
                            // only a generic retry message.
                            LoggerFactory.tag("LoginAbhaViaMobileActivity")
                                .error("Exception in send mobile login otp request " + ex.message)
                            Toast.makeText(
                                activity,
                                StringResources.translate("Oops,something went wrong. Please try again."),
                                Toast.LENGTH_LONG
                            ).show()
                        }
                    }

                    "CONTINUE" -> {
                        try {
                            // RadioGroup reports -1 when no option is checked, which leads to the
                            // "Please select an option" toast.
                            val selectedId = activity._binding.optionGroup.checkedRadioButtonId

                            // Check if a selection is made
                            if (selectedId != -1) {
                                // The checked button is looked up through the activity, and its
                                // visible text is sent as the address, so each option's label must
                                // be the address itself.
                                val selectedRadioButton = activity.findViewById<MaterialRadioButton>(
                                    selectedId
                                )
                                val selectedAbhaAddress = selectedRadioButton.text.toString()

                                val requestUrl = ApiEndpoints.abhaAddressLoginUrl
                                val preference = DLPreferenceManager.getInstance()
                                val jwtToken = preference.getString("JWT_TOKEN", "")
                                val deviceId = preference.getString("DEVICE_ID", "")
                                val encryptedUsername = preference.getString("ENC_USERNAME", "")
                                val encryptedPassword = preference.getString("ENC_PASSWORD", "")

                                val headers: HashMap<String, String> = HashMap<String, String>()
                                headers["content-type"] = "application/json"
                                headers["Authorization"] = "Bearer " + jwtToken
                                headers["device-security-id"] = deviceId
                                headers["jtoken"] = jwtToken

                                // Same encrypted-payload shape as the OTP step, but carrying the
                                // chosen abhaAddress instead of an OTP.
                                val body = JSONObject()
                                body.put("txnId", activity.healthId)
                                body.put("abhaAddress", selectedAbhaAddress)
                                val enc = HashMixer.encrypt(body.toString(), deviceId)
                                val payloadObj = JSONObject()
                                payloadObj.put("payload", enc)
                                // Callback step 2 marks this response as the address-login result,
                                // as opposed to step 3 used for OTP verification.
                                activity._viewModel.abhaUniversalRequest(
                                    requestUrl,
                                    payloadObj.toString(),
                                    headers
                                ).observe(activity, ObserverAdapter(LoginAbhaCallback(activity, 2), 23))
                            } else {
                                Toast.makeText(
                                    activity,
                                    StringResources.translate("Please select an option"),
                                    Toast.LENGTH_LONG
                                ).show()
                            }
                        } catch (e: RuntimeException) {
                            LoggerFactory.tag("LoginAbhaViaMobileActivity")
                                .error("Exception in send mobile login otp request " + e.message)
                            Toast.makeText(
                                activity,
                                e.message?.let { StringResources.translate(it) },
                                Toast.LENGTH_LONG
                            ).show()
                        } catch (ex: Exception) {
                            LoggerFactory.tag("LoginAbhaViaMobileActivity")
                                .error("Exception in send mobile login otp request " + ex.message)
                            Toast.makeText(
                                activity,
                                StringResources.translate("Oops,something went wrong. Please try again."),
                                Toast.LENGTH_LONG
                            ).show()
                        }
                    }
                }
            }

            1 -> {
                // Closing the activity is the only effect of kind 1.
                activity.finish()
            }

            2 -> {
                // Kind 2 repeats the same request as the "GET OTP" label, for example to resend
                // the code.
                activity.sendAbhaNumberLoginRequest()
            }

            else -> {
                // Here consentChecked acts as the mask toggle: true means "mask next", and it is
                // flipped after each click on a non-empty field.
                val isAgreed = activity.consentChecked
                // With an empty field the click is ignored and the flag is left unchanged.
                if (activity._binding.inputField.text.toString().length > 0) {
                    if (isAgreed) {
                        // Trace: flag true gives a masked numeric field with the visibility-off
                        // icon and sets the flag to false; the next click shows plain digits with
                        // the visibility icon and sets it back to true.
                        activity._binding.inputField.inputType =
                            InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
                        activity._binding.inputFieldLayout.endIconDrawable =
                            ContextCompat.getDrawable(activity,R.drawable.ic_visibility_off)
                    } else {
                        activity._binding.inputField.inputType = InputType.TYPE_CLASS_NUMBER
                        activity._binding.inputFieldLayout.endIconDrawable =
                            ContextCompat.getDrawable(activity,R.drawable.ic_visibility)
                    }
                    // Moves the cursor to the end of the existing text after the input type
                    // change.
                    val length: Int = activity._binding.inputField.text!!.length
                    activity._binding.inputField.setSelection(length)
                    activity.consentChecked = isAgreed.not()
                }
            }
        }
    }
}
