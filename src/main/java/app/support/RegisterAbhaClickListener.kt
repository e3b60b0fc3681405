package app.support

import androidx.core.content.ContextCompat
import android.content.Intent
import android.net.ConnectivityManager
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
 * One listener class serves several views. action selects the behaviour.
 */
class RegisterAbhaClickListener(val activity: RegisterAbhaActivity, val action: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        val b = activity
        when (action) {
            0 -> {
                // Empties the OTP field before a new OTP is requested.
                b.binding.createAbhaOtpEditText.setText("")
                b.submitAadhaarNumber()
            }

            1 -> {
                RegisterAbhaActivity.REQUEST_CODE_DEFAULT

                val it = b.getSystemService("connectivity") as ConnectivityManager
                val activeNetwork = it.activeNetwork
                if (activeNetwork != null) {
                    val networkCapabilities = it.getNetworkCapabilities(activeNetwork)
                    // Needs both NET_CAPABILITY_INTERNET (12) and NET_CAPABILITY_VALIDATED (16). A
                    // connected but unvalidated network falls through to the toast below.
                    if (networkCapabilities != null && networkCapabilities.hasCapability(12) &&
                        networkCapabilities.hasCapability(16)
                    ) {
                        // The button label selects the step. It must equal one of the localized
                        // labels exactly, and any other label does nothing.
                        val text = b.binding.createAbhaSubmitButton.text
                        if (text == StringResources.localized("GET OTP")) {
                            b.submitAadhaarNumber()
                            return
                        }
                        if (text == StringResources.localized("VERIFY OTP")) {
                            try {
                                val obj = b.binding.createAbhaOtpEditText.text.toString()
                                // The OTP must be exactly 6 characters.
                                if (obj.length == 0 || obj.length != 6) {
                                    Toast.makeText(b, "Invalid OTP", Toast.LENGTH_LONG).show()
                                    return
                                }
                                val holder = AppPreferences.holder
                                (holder.value() as AppPreferences).getString("JWT_TOKEN", "")
                                val jwtToken = (holder.value() as AppPreferences).getString("JWT_TOKEN", "")
                                val deviceId = (holder.value() as AppPreferences).getString("DEVICE_ID", "")
                                (holder.value() as AppPreferences).getString("ENC_USERNAME", "")
                                (holder.value() as AppPreferences).getString("ENC_PASSWORD", "")
                                val headers = HashMap<String, String>()
                                headers.put("content-type", "application/json")
                                // The same JWT goes out both as the bearer token and as jtoken.
                                headers.put("Authorization", "Bearer $jwtToken")
                                headers.put("device-security-id", deviceId)
                                headers.put("jtoken", jwtToken)
                                val endpoint = ApiEndpoints.verifyOtpEndpoint
                                val encryptedPayload = HashMixer.encrypt(JSONObject().apply {
                                    put("txnId", b.abhaAddressInput)
                                    put("otp", obj)
                                    put("mobile", activity.mobileNo)
                                }.toString(), (holder.value() as AppPreferences).getString("DEVICE_ID", ""))
                                val body = JSONObject().apply {
                                    put("payload", encryptedPayload)
                                }.toString()
                                b.viewModel.abhaUniversalRequest(endpoint, body, headers)
                                    .observe(b, ObserverAdapter(AbhaRegisterCallback(b, 2), 2))
                            } catch (e: Exception) {
                                Toast.makeText(b, StringResources.localized("Oops,something went wrong. Please try again."), Toast.LENGTH_LONG).show()
                            }
                            return
                        }
                        if (text == StringResources.localized("CONTINUE")) {
                            b.startActivity(Intent(b, LoginAbhaViaAbhaAddressActivity::class.java).apply {
                                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                putExtra("ABHA_ADDRESS", b.lockerId)
                            })
                            return
                        }
                        if (text == StringResources.localized("CREATE NEW")) {
                            b.startActivity(Intent(b, CreateNewAbhaAddressActivity::class.java).apply {
                                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                putExtra("AADHAAR_NUMBER", b.binding.aadharNumberInput.text.toString())
                                putExtra("TRANSACTION_ID", b.abhaAddressInput)
                            })
                            // CREATE NEW closes this screen, while CONTINUE leaves it on the back
                            // stack.
                            b.finish()
                            return
                        }
                        return
                    }
                }

                // Reached when there is no active network or it lacks either capability.
                Toast.makeText(b, StringResources.localized("Please check your network connection and try again!"), Toast.LENGTH_LONG).show()
            }

            2 -> {
                // The toggle only acts once the field has text.
                if (b.binding.aadharNumberInput.text.toString().length > 0) {
                    val z = b.isSubmitting
                    val editText = b.binding.aadharNumberInput
                    val inputLayout = b.binding.etAadharNumber
                    if (z) {
                        // 18 is TYPE_CLASS_NUMBER | TYPE_NUMBER_VARIATION_PASSWORD (masked
                        // digits), and 2 is plain TYPE_CLASS_NUMBER.
                        editText.setInputType(18)
                        inputLayout.setEndIconDrawable(ContextCompat.getDrawable(b, R.drawable.ic_visibility_off))
                    } else {
                        editText.setInputType(2)
                        inputLayout.setEndIconDrawable(ContextCompat.getDrawable(b, R.drawable.ic_visibility))
                    }
                    val length = editText.text!!.length
                    // Puts the cursor at the end after the input type changes.
                    editText.setSelection(length)
                    // The flag flips each click. True means digits were showing, so this click
                    // masked them.
                    b.isSubmitting = !z
                }
            }

            3 -> {
                if (b.binding.createAbhaOtpEditText.text.toString().length > 0) {
                    val z = b.isConsentShown
                    val editText = b.binding.createAbhaOtpEditText
                    val inputLayout = b.binding.createAbhaOtpInputLayout
                    if (z) {
                        editText.setInputType(18)
                        inputLayout.setEndIconDrawable(ContextCompat.getDrawable(b, R.drawable.ic_visibility_off))
                    } else {
                        editText.setInputType(2)
                        inputLayout.setEndIconDrawable(ContextCompat.getDrawable(b, R.drawable.ic_visibility))
                    }
                    val length = editText.text!!.length
                    editText.setSelection(length)
                    // Same toggle as the Aadhaar field, tracked by isConsentShown.
                    b.isConsentShown = !z
                }
            }

            4 -> {
                RegisterAbhaActivity.REQUEST_CODE_DEFAULT
                b.startActivity(Intent(b, FetchAbhaActivity::class.java).apply {
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                })
            }

            else -> {
                RegisterAbhaActivity.REQUEST_CODE_DEFAULT
                b.finish()
            }
        }
    }

}
