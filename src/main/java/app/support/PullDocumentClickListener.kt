/*
 * Handles clicks on the pull-document screen, where type picks the action. Type 0 reads the
 * remember checkbox label aloud. Type 1 hides the keyboard, checks that a validated internet
 * connection exists, and then picks the next request from the document's docTypeCode and the
 * submit button's current label. Any other type closes the activity.
 */
package app.support

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.speech.tts.TextToSpeech
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import `in`.gov.torvolin.views.pulldoc.PullDocumentActivity
import org.json.JSONObject

class PullDocumentClickListener(
    private val context: PullDocumentActivity,
    private val type: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (type) {
            0 -> {
                val msg = context.binding.rememberCheckBox.text.toString()
                // QUEUE_FLUSH drops anything still queued or being spoken before speaking this
                // label.
                context.textToSpeech.speak(msg, TextToSpeech.QUEUE_FLUSH, null)
            }
            1 -> {
                try {
                    val imm: InputMethodManager =
                        context.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(context.currentFocus!!.windowToken, 0)
                } catch (ex: Exception) {
                    // Hiding the keyboard is best effort
                }
                val connectivityManager: ConnectivityManager =
                    context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                var clearSuccess = false
                var networkInfo: NetworkCapabilities? = null
                // With no active network, clearSuccess stays false and the network toast is shown.
                val activeNetwork = connectivityManager.activeNetwork
                if (activeNetwork != null) {
                    networkInfo =
                        connectivityManager.getNetworkCapabilities(activeNetwork)
                    // Both INTERNET and VALIDATED are required. A connected network that has not
                    // passed validation is treated like no network.
                    clearSuccess =
                        (networkInfo != null) && (networkInfo.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
                                networkInfo.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED))
                }

                if (clearSuccess) {
                    val isUdyam = context.docTypeCode == "UDCER"
                    val isJanAadhaar = context.docTypeCode == "JADCR"
                    // The button's translated label acts as the step marker. The comparison
                    // matches only while the label was set from the same StringResources.translate
                    // string.
                    if (isUdyam &&  context.binding.submitButton.text == StringResources.translate("Send OTP")) {
                        context.submitForm(context, ApiEndpoints.UDCER_SEND_OTP)
                    } else if (isUdyam && context.binding.submitButton.text == StringResources.translate("Get Document")) {
                        var reqUrl = ApiEndpoints.UDCER_GET_DOCUMENT
                        val otpValue  = (context.binding.codeInput.text.toString()).trim()
                        // Only the trimmed length is checked. For example, " 12345 " trims to five
                        // characters and gets the invalid-OTP toast without sending a request.
                        if(otpValue.length!=6){
                            context.viewModel.showToast(StringResources.translate("Invalid OTP, Please enter correct OTP."))
                            return
                        }
                        // The body combines the activity's document, organisation and mobile
                        // fields with the entered OTP.
                        val requestBody = JSONObject()
                        requestBody.put("doc_type_id", context.docTypeId)
                        requestBody.put("org_id", context.orgId)
                        requestBody.put("mobileNumber", context.mobileNumber)
                        requestBody.put("doc_id", context.udyamDocId)
                        requestBody.put("otp", otpValue)
                        context.fetchDocument(context, reqUrl, requestBody.toString())
                    } else if(isJanAadhaar && context.binding.submitButton.text == StringResources.translate("Send OTP")) {
                        context.submitForm(context, ApiEndpoints.JADCR_SEND_OTP)
                    } else {
                        // Reached for every other case: a "JADCR" document once the label is no
                        // longer "Send OTP", a "UDCER" document with any other label, and every
                        // other docTypeCode.
                        context.submitDocumentRequest()
                    }
                } else
                Toast.makeText(context, StringResources.translate("Please check your network connection and try again!"), Toast.LENGTH_LONG).show()
            }

            else -> {
                context.finish()
            }
        }
    }
}
