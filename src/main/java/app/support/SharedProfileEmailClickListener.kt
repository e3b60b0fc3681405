/*
 * Handles clicks on the shared-profile email screen, and the mode set at construction picks the
 * action. Mode 0 checks the typed address and appends it to the activity's emailList unless it is
 * already there. Mode 1 copies that list into jsonArrayEmail, builds a payload from the activity's
 * requestJson and sends it through the view model. Any other mode goes back. All the state read or
 * written here, including the binding, adapter, lists and loading flag, belongs to the activity,
 * so both modes work on the same list.
 */
package app.support

import android.content.Context
import `in`.gov.torvolin.utils.StaticFunctions
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.text.TextUtils
import android.view.View
import `in`.gov.torvolin.preferences.DLPreferenceManager
import `in`.gov.torvolin.views.profile.sharedprofile.SharedProfileAddEmailActivity
import `in`.gov.torvolin.views.profile.sharedprofile.sharedprofilemodels.SharedProfileAddEmailModel
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

class SharedProfileEmailClickListener(
    private val activity: SharedProfileAddEmailActivity,
    private val mode: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (mode) {
            0 -> {
                val binding = activity.binding
                val emailList = activity.emailList
                val email = binding.emailInput.text.toString()
                // The input must be non-empty and must also pass isValidEmail from
                // StaticFunctions; otherwise the input field shows the translated ValEmail error
                // instead.
                if (!TextUtils.isEmpty(email) && with(StaticFunctions) { email.isValidEmail() }) {
                    ToastUtils.hideKeyboard(activity.context)
                    for (shareEmail in emailList) {
                        // Duplicates are matched ignoring letter case, so an address that differs
                        // only in case counts as already added, and the toast and return leave the
                        // list unchanged.
                        if (shareEmail.emailId.equals(
                                email,
                                true
                            )
                        ) {
                            ToastUtils.showToast(
                                activity.context,
                                StringResources.translate("ValEmail")
                            )
                            return
                        }
                    }
                    // The new entry goes at the end, so after the add its index is emailList.size
                    // - 1, which is the position the adapter is then told about.
                    emailList.add(SharedProfileAddEmailModel(email))
                    activity.emailAdapter?.notifyDataSetChanged()
                    activity.emailAdapter?.notifyItemChanged(emailList.size - 1)
                } else {
                    activity.binding.emailInput.error = StringResources.translate("ValEmail")
                }
            }
        
            1 -> {
                val emailList = activity.emailList
                // A null or empty list sends nothing and only asks the user to add an email first.
                if (emailList != null && emailList.size > 0) {
                    while (activity.jsonArrayEmail.length() > 0) activity.jsonArrayEmail.remove(0)
                    for (email in emailList) {
                        // Null or empty ids are skipped. jsonArrayEmail is emptied first, so
                        // every click holds the list once.
                        if (email.emailId != null && email.emailId != "") {
                            activity.jsonArrayEmail.put(email.emailId)
                        }
                    }
                    val connectivityManager =
                        activity.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    var hasInternet = false
                    // A network counts as online only if it reports both the internet and
                    // validated capabilities; a connected but unvalidated network, or no network
                    // at all, ends with the network-error toast.
                    val currentNetwork = connectivityManager.activeNetwork
                    if (currentNetwork != null) {
                        val caps = connectivityManager.getNetworkCapabilities(currentNetwork)
                        if (caps != null && caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) && caps.hasCapability(
                                NetworkCapabilities.NET_CAPABILITY_VALIDATED
                            )
                        ) {
                            hasInternet = true
                        }
                    }
                    if (hasInternet) {
                        ToastUtils.showToast(
                            activity.context,
                            StringResources.translate("Please wait! Sharing in progress…")
                        )
                        try {
                            activity.setLoading(true)
                            val payloadObject = JSONObject()
                            // The inner try covers building the payload: if that fails, the
                            // loading state and loader are cleared and the click ends without a
                            // request.
                            try {
                                // requestJson gets the current email array under sendMail before
                                // it is turned into text.
                                activity.requestJson?.put("sendMail", activity.jsonArrayEmail)
                                val prefs = DLPreferenceManager.instance
                                // The key passed to HashMixer.encrypt is the stored LOCKER_ID, or
                                // USERNAME when LOCKER_ID is empty or unset, since both reads
                                // default to an empty string.
                                var mobile = prefs.getString("LOCKER_ID", "")
                                if (mobile =="") {
                                    mobile = prefs.getString("USERNAME", "")
                                }
                                // The request JSON goes through StringUtils.formatJson and then
                                // HashMixer.encrypt, and the result is the only field, payload, of
                                // the body that is sent.
                                payloadObject.put(
                                    "payload",
                                    HashMixer.encrypt(
                                        StringUtils.formatJson(activity.requestJson.toString()).toString(),
                                        mobile
                                    )
                                )
                            } catch (e: java.lang.Exception) {
                                activity.setLoading(false)
                                ToastUtils.dismissLoader(activity.context)
                                e.printStackTrace()
                                return
                            }
                            val body = payloadObject.toString().toRequestBody(
                                "application/json; charset=utf-8".toMediaTypeOrNull()
                            )
                            val prefs = DLPreferenceManager.instance
                            prefs.getString("JWT_TOKEN", "")
                            var basicAuthentication = prefs.getString("JWT_TOKEN", "")
                            val deviceToken = prefs.getString("DEVICE_ID", "")
                            prefs.getString("ENC_USERNAME", "")
                            prefs.getString("ENC_PASSWORD", "")
                            // The headers carry the stored JWT twice, as a Bearer Authorization
                            // value and as jtoken, plus the stored DEVICE_ID as
                            // device-security-id; missing preferences give empty values.
                            val map = HashMap<String, String>()
                            map["content-type"] = "application/json"
                            map["Authorization"] = "Bearer $basicAuthentication"
                            map["device-security-id"] = "$deviceToken"
                            map["jtoken"] = "$basicAuthentication"
                            val urls = ApiEndpoints.GENERATE_PDF_URL
                            // The result is observed with the activity as lifecycle owner, and
                            // ResultHandler2 gets the same payloadObject, so the response is
                            // handled there and not here.
                            activity.viewModel.generatePDFApi(
                                urls,
                                map,
                                body,
                                activity.context
                            )
                            .observe(
                                activity,
                                LambdaObserver(
                                    ResultHandler2(28, activity, payloadObject),
                                    10
                                )
                            )
                        } catch (e: Exception) {
                            // Any other failure while starting the request only clears the loading
                            // state.
                            activity.setLoading(false)
                            e.printStackTrace()
                        }
                    } else {
                        ToastUtils.showToast(
                            activity.context,
                            StringResources.translate("Please check your network connection and try again!")
                        )
                    }
                } else {
                    ToastUtils.showToast(
                        activity.context,
                        StringResources.translate("No email added. Please add email first.")
                    )
                }
            }
        
            else -> {
                // Every mode other than 0 and 1 acts as a back button.
                activity.onBackPressed()
            }
        }
    }
}
