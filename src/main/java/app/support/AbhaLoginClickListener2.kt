/*
 * Handles every click on the mobile-login screen of LoginAbhaViaMobileActivity, with the
 * constructor's action fixing one behaviour per listener instance. Action 1 first requires a
 * validated internet connection, then branches on the submit button's label: GET OTP requests a
 * code, VERIFY OTP sends the typed code, and CONTINUE sends the address picked in the radio group.
 * Both send paths build the same headers from stored preferences, encrypt a small JSON body, wrap
 * it under a payload key, call _viewModel.abhaUniversalRequest and observe the result with an
 * AbhaLoginCallback whose second argument (2 or 4) differs per step. The txnId in both bodies is
 * read from the activity's cachedProfileText, so an earlier step must have filled it. The other
 * actions close the screen, resend the code, or flip OTP visibility using the activity's
 * consentChecked flag.
 */
package app.support

import androidx.core.content.ContextCompat

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.text.InputType
import android.view.View
import android.widget.Toast
import com.torvolin.android.R
import com.google.android.material.radiobutton.MaterialRadioButton
import `in`.gov.torvolin.preferences.DLPreferenceManager
import `in`.gov.torvolin.views.abha.activity.LoginAbhaViaMobileActivity
import org.json.JSONObject

/*
 * Click handling for the ABHA mobile login screen:
 * 0 - close, 1 - main action button (get OTP / verify OTP / continue),
 * 2 - resend OTP, any other - toggle OTP visibility.
 */
class AbhaLoginClickListener2(
    val activity: LoginAbhaViaMobileActivity,
    val action: Int
) : View.OnClickListener {
    /**
     * The whole body runs with the activity as receiver, so _binding, _viewModel, finish,
     * findViewById and cachedProfileText all resolve on the activity; the clicked view is never
     * read.
     */
    override fun onClick(view: View?) {
        with(activity) {
            // Action is set once at construction, so each button needs its own listener instance
            // with the right code.
            when(action) {
                0 -> {
                    // Action 0 just finishes the activity, with no confirmation or network check.
                    finish()
                }
                1 -> {
                    // Both conditions must hold to go on: an active network exists, and its
                    // capabilities report both INTERNET and VALIDATED; a connected but unvalidated
                    // network gets the same toast as no network at all.
                    val cm = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    val activeNetwork = cm.activeNetwork
                    if (activeNetwork != null) {
                        val nc = cm.getNetworkCapabilities(activeNetwork)
                        if (nc != null && (nc.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) && nc.hasCapability(
                                NetworkCapabilities.NET_CAPABILITY_VALIDATED
                            ))) {
                            // The step is taken from the button's current label, so the activity
                            // must set exactly these three strings; any other label makes action 1
                            // do nothing after the network check.
                            if (_binding.abhaMobileNumberLoginSubmitButton.text == "GET OTP") {
                                sendMobileLoginOtp()
                            } else if (_binding.abhaMobileNumberLoginSubmitButton.text == "VERIFY OTP") {
                                try {
                                    var otp = _binding.otpEditText.text.toString()
                                    // Empty input and any length other than 6 both throw with the
                                    // same message, which the RuntimeException handler below shows
                                    // as a toast; for example "12345" (length 5) never reaches the
                                    // network.
                                    if ("" == otp) {
                                        throw RuntimeException(StringResources.localize("Invalid OTP, Please enter correct OTP."))
                                    } else if (otp.length != 6) {
                                        throw RuntimeException(StringResources.localize("Invalid OTP, Please enter correct OTP."))
                                    }
                                    // Builds and sends the verify request: headers from
                                    // preferences, body {txnId, otp}, then encryption and
                                    // wrapping.
                                    val url: String = ApiEndpoints.abhaLoginVerifyOtpUrl
                                    val prefs = DLPreferenceManager.instance
                                    val user = prefs.getString("JWT_TOKEN", "")
                                    // The stored JWT_TOKEN is sent twice, as the Bearer credential
                                    // and again as the jtoken header.
                                    val token = prefs.getString("JWT_TOKEN", "")
                                    val device_id = prefs.getString("DEVICE_ID", "")
                                    val iv = prefs.getString("ENC_USERNAME", "")
                                    val key = prefs.getString("ENC_PASSWORD", "")
                                    val headersMap = HashMap<String, String>()
                                    headersMap["content-type"] = "application/json"
                                    headersMap["Authorization"] = "Bearer $token"
                                    // The stored DEVICE_ID goes out as device-security-id and is
                                    // also passed to HashMixer.encrypt below.
                                    headersMap["device-security-id"] = device_id
                                    headersMap["jtoken"] = token
                                    // The server only sees the encrypted form of this object; the
                                    // plain {"txnId":..., "otp":...} string is never sent.
                                    val mainObj = JSONObject()
                                    mainObj.put("txnId", cachedProfileText)
                                    mainObj.put("otp", otp)
                                    // The encrypted string is placed as the single field payload
                                    // of a new JSON object, and that object's text is the request
                                    // body.
                                    val payloadEncrypted = HashMixer.encrypt(
                                        mainObj.toString(),
                                        prefs.getString("DEVICE_ID", "")
                                    )
                                    val finalObj = JSONObject()
                                    finalObj.put("payload", payloadEncrypted)
                                    val result =
                                        _viewModel.abhaUniversalRequest(
                                            url,
                                            finalObj.toString(),
                                            headersMap
                                        )
                                    // Code 2 tells AbhaLoginCallback this response belongs to the
                                    // verify-OTP step; the activity is the lifecycle owner of the
                                    // observation.
                                    val callback = AbhaLoginCallback(this, 2)
                                    result.observe(this, callback::invoke)
                                } catch (e: RuntimeException) {
                                    LoggerFactory.tag("LoginAbhaViaMobileActivity")
                                        .error("Exception in send mobile login otp request " + e.message)
                                    Toast.makeText(
                                        this,
                                        e.message?.let { StringResources.localize(it) },
                                        Toast.LENGTH_LONG
                                    ).show()
                                } catch (e: Exception) {
                                    // Any other exception is logged and replaced by a fixed
                                    // generic message, hiding the cause from the user.
                                    LoggerFactory.tag("LoginAbhaViaMobileActivity")
                                        .error("Exception in send mobile login otp request " + e.message)
                                    Toast.makeText(
                                        this,
                                        StringResources.localize("Oops,something went wrong. Please try again."),
                                        Toast.LENGTH_LONG
                                    ).show()
                                }

                            } else if (_binding.abhaMobileNumberLoginSubmitButton.text == "CONTINUE") {

                                try {
                                    // RadioGroup reports -1 when no button is checked; in that
                                    // case only a toast is shown and no request is made.
                                    val selectedOptionId = _binding.radioGroup.checkedRadioButtonId
                                    if (selectedOptionId == -1) {
                                        Toast.makeText(
                                            this,
                                            StringResources.localize("Please select an option"),
                                            Toast.LENGTH_LONG
                                        ).show()
                                    } else {
                                        // The checked id is looked up on the activity and cast to
                                        // MaterialRadioButton; if that view is another type, the
                                        // ClassCastException goes to the RuntimeException handler
                                        // and its message is toasted.
                                        val radioButton = findViewById<View>(selectedOptionId)
                                        // The label text of the chosen button is sent as the
                                        // address, so the displayed text must be exactly the
                                        // address value.
                                        val selectedAdd = (radioButton as MaterialRadioButton).text.toString()
                                        val url: String = ApiEndpoints.abhaLoginSelectAddressUrl
                                        val prefs = DLPreferenceManager.instance
                                        val user =
                                            prefs.getString("JWT_TOKEN", "")
                                        val token =
                                            prefs.getString("JWT_TOKEN", "")
                                        val device_id =
                                            prefs.getString("DEVICE_ID", "")
                                        val iv = prefs.getString("ENC_USERNAME", "")
                                        val key = prefs.getString("ENC_PASSWORD", "")
                                        val headersMap = HashMap<String, String>()
                                        headersMap["content-type"] = "application/json"
                                        headersMap["Authorization"] = "Bearer $token"
                                        headersMap["device-security-id"] = device_id
                                        headersMap["jtoken"] = token
                                        val mainObj = JSONObject()
                                        // Same request shape as the verify step, but the body is
                                        // {txnId, abhaAddress} and it goes to the select-address
                                        // endpoint.
                                        mainObj.put("txnId", cachedProfileText)
                                        mainObj.put("abhaAddress", selectedAdd)
                                        val payloadEncrypted = HashMixer.encrypt(
                                            mainObj.toString(),
                                            prefs.getString("DEVICE_ID", "")
                                        )
                                        val finalObj = JSONObject()
                                        finalObj.put("payload", payloadEncrypted)
                                        val result =
                                            _viewModel.abhaUniversalRequest(
                                                url,
                                                finalObj.toString(),
                                                headersMap
                                            )
                                        // Code 4 marks this response as the address-selection step
                                        // for AbhaLoginCallback.
                                        val callback = AbhaLoginCallback(this, 4)
                                        result.observe(this, callback::invoke)
                                    }
                                } catch (e: RuntimeException) {
                                    LoggerFactory.tag("LoginAbhaViaMobileActivity")
                                        .error("Exception in send mobile login otp request " + e.message)
                                    Toast.makeText(
                                        this,
                                        e.message?.let { StringResources.localize(it) },
                                        Toast.LENGTH_LONG
                                    ).show()
                                } catch (e: Exception) {
                                    LoggerFactory.tag("LoginAbhaViaMobileActivity")
                                        .error("Exception in send mobile login otp request " + e.message)
                                    Toast.makeText(
                                        this,
                                        StringResources.localize("Oops,something went wrong. Please try again."),
                                        Toast.LENGTH_LONG
                                    ).show()
                                }
                            }

                        } else {
                            // The active network exists but lacks INTERNET or VALIDATED, or its
                            // capabilities are null.
                            Toast.makeText(
                                this,
                                StringResources.localize("Please check your network connection and try again!"),
                                Toast.LENGTH_LONG
                            ).show()
                        }
                    } else {
                        // No active network at all.
                        Toast.makeText(
                            this,
                            StringResources.localize("Please check your network connection and try again!"),
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }
                2 -> {
                    // Resend calls the same sendMobileLoginOtp as GET OTP, but without the
                    // connectivity check that action 1 performs.
                    sendMobileLoginOtp()
                }
                else -> {
                    // Toggling only happens when the OTP field has text; with an empty field the
                    // icon, input type and consentChecked all stay as they are.
                    if (_binding.otpEditText.text.toString().isNotEmpty()) {
                        // consentChecked is used here as the OTP-visible flag: true means
                        // currently shown, so this click masks it. Example: false shows the digits
                        // with the ic_visibility icon and becomes true; the next click masks them
                        // with ic_visibility_off and sets it back to false.
                        var oldConisnt = consentChecked
                            _binding.run {
                                if (oldConisnt) {
                                    otpEditText.inputType =
                                        InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
                                    abhaMobileNumberLoginOtpInputLayout.endIconDrawable = ContextCompat.getDrawable(
                                        this@with,
                                        R.drawable.ic_visibility_off
                                    )

                                } else {
                                    otpEditText.inputType = InputType.TYPE_CLASS_NUMBER
                                    abhaMobileNumberLoginOtpInputLayout.endIconDrawable =
                                        ContextCompat.getDrawable(
                                            this@with,
                                            R.drawable.ic_visibility
                                        )
                                }
                                // Moves the cursor back to the end after the input type change;
                                // the !! assumes the field's text is non-null, which the
                                // isNotEmpty check above already read.
                                otpEditText.setSelection(otpEditText.text!!.length)
                                // Flipped last, after the view is updated, so the next click sees
                                // the state just applied.
                                consentChecked = !oldConisnt
                            }
                    }
                }
            }
        }
    }

}
