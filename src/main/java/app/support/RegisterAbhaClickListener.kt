/*
 * Handles clicks on the registration screen, with the action fixed at construction choosing one of
 * six behaviours: resubmit the ID number, advance the multi-step submit button, toggle masking on
 * one of two numeric fields, open the fetch screen, or finish. The submit path uses the button's
 * current label as its step state, so the activity must set that label to exactly the localized
 * strings compared here. The OTP step builds headers from stored preferences and encrypts the
 * request JSON with the stored device ID. It then hands the body to the view model and observes
 * the returned LiveData with a step-2 callback. Each toggle keeps its state in an activity flag
 * that is inverted after every click.
 */
package app.support

import androidx.core.content.ContextCompat
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.text.InputType
import android.view.View
import android.widget.Toast

import com.torvolin.android.R

import `in`.gov.torvolin.preferences.AppPreferences
import `in`.gov.torvolin.views.abha.activity.CreateNewAbhaAddressActivity
import `in`.gov.torvolin.views.abha.activity.FetchAbhaActivity
import `in`.gov.torvolin.views.abha.activity.LoginAbhaViaAbhaAddressActivity
import `in`.gov.torvolin.views.abha.activity.RegisterAbhaActivity

import java.util.HashMap

import org.json.JSONObject

/**
 * Actions 0 to 4 map to their own branches, and any other value finishes the activity.
 */
class RegisterAbhaClickListener(val activity: RegisterAbhaActivity, val action: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> {
                // Clears the OTP field first, so a code typed for an earlier request does not stay
                // in the field when the number is submitted again.
                activity.binding.createAbhaOtpEditText.setText("")
                activity.submitAadhaarNumber()
            }

            1 -> {
                RegisterAbhaActivity.REQUEST_CODE_DEFAULT

                // The network is checked before any label is read. With no active network, or with
                // capabilities missing, control skips to the toast at the end of this branch.
                val connectivityManager = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val activeNetwork = connectivityManager.activeNetwork
                if (activeNetwork != null) {
                    val networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork)
                    // Needs both NET_CAPABILITY_INTERNET and NET_CAPABILITY_VALIDATED. A
                    // connected but unvalidated network falls through to the toast below.
                    if (networkCapabilities != null && networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
                        networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
                    ) {
                        // The labels are tested in the order GET OTP, VERIFY OTP, CONTINUE, CREATE
                        // NEW. A label matching none of them returns without any feedback.
                        val text = activity.binding.createAbhaSubmitButton.text
                        if (text == StringResources.localized("GET OTP")) {
                            activity.submitAadhaarNumber()
                            return
                        }
                        if (text == StringResources.localized("VERIFY OTP")) {
                            try {
                                val otp = activity.binding.createAbhaOtpEditText.text.toString()
                                // Exactly six characters are required, so an empty field or a
                                // 5-character code shows the toast and sends nothing.
                                if (otp.length == 0 || otp.length != 6) {
                                    Toast.makeText(activity, "Invalid OTP", Toast.LENGTH_LONG).show()
                                    return
                                }
                                val holder = AppPreferences.holder
                                (holder.value() as AppPreferences).getString("JWT_TOKEN", "")
                                // Missing preferences fall back to an empty string, so with no
                                // stored token the Authorization header becomes "Bearer " with
                                // nothing after it.
                                val jwtToken = (holder.value() as AppPreferences).getString("JWT_TOKEN", "")
                                val deviceId = (holder.value() as AppPreferences).getString("DEVICE_ID", "")
                                (holder.value() as AppPreferences).getString("ENC_USERNAME", "")
                                (holder.value() as AppPreferences).getString("ENC_PASSWORD", "")
                                // The same token goes out twice, in Authorization and in jtoken,
                                // next to the device ID header.
                                val headers = HashMap<String, String>()
                                headers.put("content-type", "application/json")
                                headers.put("Authorization", "Bearer $jwtToken")
                                headers.put("device-security-id", deviceId)
                                headers.put("jtoken", jwtToken)
                                val endpoint = ApiEndpoints.verifyOtpEndpoint
                                // The inner JSON carries abhaAddressInput as txnId, the typed code
                                // and mobileNo. It is serialized and passed to HashMixer.encrypt
                                // with the device ID, and the result becomes the only "payload"
                                // field of the outer body.
                                val encryptedPayload = HashMixer.encrypt(JSONObject().apply {
                                    put("txnId", activity.abhaAddressInput)
                                    put("otp", otp)
                                    put("mobile", activity.mobileNo)
                                }.toString(), (holder.value() as AppPreferences).getString("DEVICE_ID", ""))
                                val body = JSONObject().apply {
                                    put("payload", encryptedPayload)
                                }.toString()
                                // The reply arrives later through the LiveData observed with the
                                // activity as lifecycle owner. The adapter and the callback are
                                // both given 2.
                                activity.viewModel.abhaUniversalRequest(endpoint, body, headers)
                                    .observe(activity, ObserverAdapter(AbhaRegisterCallback(activity, 2), 2))
                            } catch (e: Exception) {
                                // Only failures while building the request land here, for example
                                // a JSONException. Errors in the later response are not caught by
                                // this block.
                                Toast.makeText(activity, StringResources.localized("Oops,something went wrong. Please try again."), Toast.LENGTH_LONG).show()
                            }
                            return
                        }
                        if (text == StringResources.localized("CONTINUE")) {
                            // CONTINUE opens the login screen with lockerId as ABHA_ADDRESS and
                            // leaves this activity open.
                            activity.startActivity(Intent(activity, LoginAbhaViaAbhaAddressActivity::class.java).apply {
                                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                putExtra("ABHA_ADDRESS", activity.lockerId)
                            })
                            return
                        }
                        if (text == StringResources.localized("CREATE NEW")) {
                            // CREATE NEW passes on the typed number and the transaction ID, then
                            // finishes this activity so the user does not come back to it.
                            activity.startActivity(Intent(activity, CreateNewAbhaAddressActivity::class.java).apply {
                                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                putExtra("AADHAAR_NUMBER", activity.binding.aadharNumberInput.text.toString())
                                putExtra("TRANSACTION_ID", activity.abhaAddressInput)
                            })
                            activity.finish()
                            return
                        }
                        // An unmatched label ends here; the network toast below is reached only
                        // when the capability checks fail.
                        return
                    }
                }

                Toast.makeText(activity, StringResources.localized("Please check your network connection and try again!"), Toast.LENGTH_LONG).show()
            }

            2 -> {
                // An empty field ignores the click and leaves the flag unchanged.
                if (activity.binding.aadharNumberInput.text.toString().length > 0) {
                    val digitsShown = activity.isSubmitting
                    val editText = activity.binding.aadharNumberInput
                    val inputLayout = activity.binding.etAadharNumber
                    // A true flag masks the digits and a false flag shows them, then the flag is
                    // inverted. Example: flag false gives plain digits with ic_visibility and the
                    // flag becomes true, so the next click masks them.
                    if (digitsShown) {
                        // Masked digits here, plain digits in the else branch.
                        editText.setInputType(InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD)
                        inputLayout.setEndIconDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_visibility_off))
                    } else {
                        editText.setInputType(InputType.TYPE_CLASS_NUMBER)
                        inputLayout.setEndIconDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_visibility))
                    }
                    // Puts the cursor back at the end of the text after the input type changes.
                    val length = editText.text!!.length
                    editText.setSelection(length)
                    activity.isSubmitting = !digitsShown
                }
            }

            3 -> {
                if (activity.binding.createAbhaOtpEditText.text.toString().length > 0) {
                    // Same toggle as action 2, applied to the OTP field and its isConsentShown
                    // flag.
                    val digitsShown = activity.isConsentShown
                    val editText = activity.binding.createAbhaOtpEditText
                    val inputLayout = activity.binding.createAbhaOtpInputLayout
                    if (digitsShown) {
                        editText.setInputType(InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD)
                        inputLayout.setEndIconDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_visibility_off))
                    } else {
                        editText.setInputType(InputType.TYPE_CLASS_NUMBER)
                        inputLayout.setEndIconDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_visibility))
                    }
                    val length = editText.text!!.length
                    editText.setSelection(length)
                    activity.isConsentShown = !digitsShown
                }
            }

            4 -> {
                RegisterAbhaActivity.REQUEST_CODE_DEFAULT
                // Opens the fetch screen in a new task without finishing this one.
                activity.startActivity(Intent(activity, FetchAbhaActivity::class.java).apply {
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                })
            }

            else -> {
                RegisterAbhaActivity.REQUEST_CODE_DEFAULT
                // Any action outside 0 to 4 closes the activity.
                activity.finish()
            }
        }
    }

}
