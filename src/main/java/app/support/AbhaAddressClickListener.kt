/*
 * Handles clicks on the ABHA-address login screen, with the constructor's type picking the action:
 * 0 toggles OTP masking, 1 closes the screen, 2 runs the step shown on the main button, and any
 * other value requests an OTP. The branches read and change the activity's binding, consentChecked
 * flag, mobileNumber and view model directly rather than keeping state of their own. For OTP
 * verification, the stored token and device id and the typed code are turned into an encrypted
 * request sent through the view model, whose result goes to a callback bound to the activity.
 */
package app.support

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.text.InputType
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.torvolin.android.R
import `in`.gov.torvolin.preferences.DLPreferenceManager
import `in`.gov.torvolin.views.abha.activity.LoginAbhaViaAbhaAddressActivity
import java.util.HashMap
import org.json.JSONObject

class AbhaAddressClickListener internal constructor(
    private val activity: LoginAbhaViaAbhaAddressActivity,
    private val type: Int
) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when(type){
            0->{
                // An empty OTP field makes the tap a no-op, leaving the flag and the icon as they
                // were.
                if (activity._binding.abhaAddressLoginOtpEditText.text.toString().isNotEmpty()){
                    // consentChecked acts as the visibility state: true means the code is
                    // currently shown, so the tap masks it and shows the off icon; false unmasks
                    // it.
                    if (activity.consentChecked){
                        activity._binding.abhaAddressLoginOtpEditText.inputType = InputType.TYPE_CLASS_NUMBER.or(InputType.TYPE_NUMBER_VARIATION_PASSWORD)
                        activity._binding.abhaAddressLoginOtpInputLayout.endIconDrawable = ContextCompat.getDrawable(activity,
                            R.drawable.ic_visibility_off)
                    }else{
                        activity._binding.abhaAddressLoginOtpEditText.inputType = InputType.TYPE_CLASS_NUMBER
                        activity._binding.abhaAddressLoginOtpInputLayout.endIconDrawable = ContextCompat.getDrawable(activity,
                            R.drawable.ic_visibility
                        )
                    }
                    // Puts the cursor back at the end of the text after the input type changes.
                    activity._binding.abhaAddressLoginOtpEditText.setSelection(activity._binding.abhaAddressLoginOtpEditText.text!!.length)
                    // Flipped after the change, so the next tap takes the other branch.
                    activity.consentChecked = !activity.consentChecked
                }
            }
            1->{
                activity.finish()
            }
            2->{
                // With no active network, no capabilities, or a network lacking internet or
                // validation, the tap does nothing and shows no message.
                val connectivityManager = activity.getSystemService("connectivity") as ConnectivityManager
                connectivityManager.activeNetwork?.let {
                    connectivityManager.getNetworkCapabilities(it)?.let {
                        if (it.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) && it.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)) {
                            // The button's current label, compared with its localized form,
                            // decides which step of the login runs.
                            if (activity._binding.getOtpButton.text==StringResources.localize("CONTINUE")){
                                activity.submitAbhaAddress()
                            }else if (activity._binding.getOtpButton.text==StringResources.localize("GET OTP")){
                                activity.requestOtp()
                            } else if (activity._binding.getOtpButton.text==StringResources.localize("VERIFY OTP")){
                                try {
                                    val preferences = DLPreferenceManager.instanceHolder
                                    (preferences.get() as DLPreferenceManager)
                                        .getString("JWT_TOKEN", "")
                                    val jToken: String = (preferences.get() as DLPreferenceManager)
                                        .getString("JWT_TOKEN", "")
                                    val deviceSecurityId: String =
                                        (preferences.get() as DLPreferenceManager)
                                            .getString("DEVICE_ID", "")
                                    (preferences.get() as DLPreferenceManager)
                                        .getString("ENC_USERNAME", "")
                                    (preferences.get() as DLPreferenceManager)
                                        .getString("ENC_PASSWORD", "")
                                    val headerMap = HashMap<String, String>()
                                    headerMap["content-type"] = "application/json"
                                    // The same stored token goes into both the Authorization and
                                    // the jtoken headers.
                                    headerMap["Authorization"] = "Bearer $jToken"
                                    headerMap["device-security-id"] = deviceSecurityId
                                    headerMap["jtoken"] = jToken
                                    val activateEndpoint = ApiEndpoints.VERIFY_OTP_ENDPOINT
                                    val otpString = activity._binding.abhaAddressLoginOtpEditText.text.toString()
                                    // Anything but exactly six characters stops here: "12345"
                                    // shows the toast and returns from onClick before any request
                                    // is built.
                                    if (otpString.isEmpty() || otpString.length != 6){
                                        Toast.makeText(activity, StringResources.localize("Invalid OTP"), Toast.LENGTH_LONG).show()
                                        return
                                    }
                                    val body = JSONObject()
                                    // The transaction id field carries the activity's
                                    // mobileNumber.
                                    body.put(
                                        "txnId",
                                        activity.mobileNumber
                                    )
                                    body.put(
                                        "otp",
                                        otpString
                                    )

                                    // The whole JSON body is serialized and encrypted with the
                                    // stored device id as the second argument, then wrapped under
                                    // a single payload key.
                                    val encrypted: String = HashMixer.encrypt(
                                        body.toString(),
                                        (preferences.get() as DLPreferenceManager)
                                            .getString("DEVICE_ID", "")
                                    )
                                    val jsonPayload = JSONObject()
                                    jsonPayload.put("payload", encrypted)
                                    // The request goes through the activity's view model; its
                                    // result is observed with the activity as owner and handed to
                                    // LoginAbhaAddressCallback through ObserverAdapter.
                                    val loginAbhaViaAbhaAddress = activity._viewModel.abhaUniversalRequest(
                                        activateEndpoint,
                                        jsonPayload.toString(),
                                        headerMap,
                                    )
                                    loginAbhaViaAbhaAddress.observe(
                                        activity,
                                        ObserverAdapter(
                                            LoginAbhaAddressCallback(activity, 1),
                                            22
                                        )
                                    )
                                }catch (e:Exception){
                                    // Any exception, from reading preferences to registering the
                                    // observer, lands here, is logged and shown as a generic
                                    // toast.
                                    LoggerFactory.tag("LoginAbhaViaAbhaAddressActivity")
                                        .error("Exception in submit button::: ${e.message}")
                                    Toast.makeText(activity, StringResources.localize("Oops,something went wrong. Please try again."), Toast.LENGTH_LONG).show()
                                }
                            }
                        }
                    }
                }
            }
            else->{
                // Any type other than 0, 1 or 2 asks for an OTP directly, without the network
                // check used by type 2.
                activity.requestOtp()
            }
        }
    }
}
