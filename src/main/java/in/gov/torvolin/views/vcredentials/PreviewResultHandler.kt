/*
 * Handles a credential reply for one of two preview screens, chosen by screenType. When screenType
 * is 0 it works with a PreviewVCActivity; any other value works with a PreviewVcPdfActivity. Each
 * branch casts the shared activity, reacts to the Resource status, and passes the extracted
 * content back to its activity on an IO coroutine. The JWT screen decrypts bodies with the key
 * under KEY_NATIVE_APP_CIPHER and reads sd_jwt and error_description. The PDF screen reads bodies
 * as plain JSON and takes VcContent and message. Both screens log out on a 401 and reset the
 * selected flag before the hand-off.
 */
package `in`.gov.torvolin.views.vcredentials

import app.support.StringResources
import android.os.Handler
import android.os.Looper
import app.support.AppConstants
import app.support.AppDatabaseHolder
import app.support.HashMixer
import app.support.SecurityCheckActivity
import app.support.ToastUtils
import `in`.gov.torvolin.TorvolinMain
import `in`.gov.torvolin.network.utils.Resource
import `in`.gov.torvolin.network.utils.Status
import `in`.gov.torvolin.preferences.EncryptedPreferenceManager
import `in`.gov.torvolin.source.Common
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject
import retrofit2.Response

/**
 * screenType must match the concrete activity: 0 goes with a PreviewVCActivity and every other
 * value with a PreviewVcPdfActivity, or the cast in invoke throws ClassCastException.
 */
class PreviewResultHandler(
    val activity: SecurityCheckActivity,
    val screenType : Int
) : (Resource<Response<String>>?) -> Unit {

    override fun invoke(resource: Resource<Response<String>>?) {
        when(screenType) {
            0 -> {
                val  previewActivity = activity as PreviewVCActivity
                if (resource != null) {
                    // Posted 100 ms later on the main thread for every non-null status, LOADING
                    // included.
                    Handler(Looper.getMainLooper()).postDelayed({
                        previewActivity.acceptButtonToggleBtmBar()
                    }, 100)
                    when(resource.status)
                    {
                        Status.SUCCESS -> {
                            // A 401 is checked before isSuccessful, so an unauthorised reply logs
                            // out without a toast.
                            if(resource.data?.code() == 401){
                                Common.logoutUnauthorised(previewActivity)
                            }else{
                                if (resource.data?.isSuccessful == false) {
                                    val errorString = resource.data?.errorBody()?.string()
                                    // Each step has its own fallback. For example, a null error
                                    // body makes !! throw, decrypt then falls back to "{}", and
                                    // the resulting empty JSONObject has no error_description, so
                                    // the generic toast is shown.
                                    val decResp = try { HashMixer.decrypt(errorString!!,EncryptedPreferenceManager.getInstance().getString(
                                        "KEY_NATIVE_APP_CIPHER")) } catch (e: Exception) { "{}" }
                                    val jRoot = try { JSONObject(decResp) } catch (e: Exception) { JSONObject() }
                                    if (jRoot.has("error_description")){
                                        val message = jRoot.optString("error_description")
                                        ToastUtils.showToast(previewActivity,StringResources.toDisplayText(message))
                                    } else {
                                        ToastUtils.showToast(previewActivity,StringResources.toDisplayText("Oops,something went wrong. Please try again."))
                                    }
                                } else if(resource.data?.body() != null){
                                    try {
                                        val data = HashMixer.decrypt(resource.data?.body() ?: "",EncryptedPreferenceManager.getInstance().getString(
                                            "KEY_NATIVE_APP_CIPHER"))

                                        val jObj = JSONObject(data)
                                        // optString returns an empty string when sd_jwt is absent,
                                        // and that empty value is still handed to
                                        // callCreateCredentialsJwt.
                                        val decResp = jObj.optString("sd_jwt")
                                        val dLinstance = TorvolinMain.appContext
                                        // This runs synchronously, keyed by
                                        // previewActivity.userName, so the flags are reset before
                                        // the coroutine below is launched.
                                        AppDatabaseHolder.getDatabase().vCredentialsDao().updateSelectedForAll("false", previewActivity.userName)
                                        // The hand-off runs on the IO dispatcher, so invoke
                                        // returns before callCreateCredentialsJwt completes.
                                        CoroutineScope(Dispatchers.IO).launch {
                                            previewActivity.callCreateCredentialsJwt(decResp)
                                        }
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        ToastUtils.showToast(previewActivity,StringResources.toDisplayText("Oops,something went wrong. Please try again."))
                                    }
                                } else {
                                    // Reached when the response is successful but has a null body.
                                    ToastUtils.showToast(previewActivity,StringResources.toDisplayText("Oops,something went wrong. Please try again."))
                                }
                            }
                        }

                        Status.ERROR, Status.FAILED -> {
                            val message = resource.message
                            // An error status without a message shows nothing.
                            if (message != null) {
                                ToastUtils.showErrorToast(previewActivity, message)
                                ToastUtils.showToast(previewActivity,StringResources.toDisplayText("Oops,something went wrong. Please try again."))
                            }
                        }

                        Status.LOADING -> {

                        }

                    }
                }
            }
            else -> {
                val pdfActivity = activity as PreviewVcPdfActivity
                if (resource != null) {
                    // In this branch the delayed step hides the progress indicator instead of
                    // toggling a bar.
                    Handler(Looper.getMainLooper()).postDelayed({
                        ToastUtils.hideProgress()
                    }, 100)
                    when(resource.status)
                    {
                        Status.SUCCESS -> {
                            if(resource.data?.code() == 401){
                                Common.logoutUnauthorised(pdfActivity)
                            }else{
                                if (resource.data?.isSuccessful == false) {
                                    val errorString = resource.data?.errorBody()?.string()
                                    // The error body is read as plain JSON without decryption, and
                                    // the text comes from message. A null or non-JSON body becomes
                                    // an empty object, which leads to the generic toast.
                                    val jRoot = try { JSONObject(errorString!!) } catch (e: Exception) { JSONObject() }
                                    if (jRoot.has("message")){
                                        val message = jRoot.optString("message")
                                        ToastUtils.showToast(pdfActivity,StringResources.toDisplayText(message))
                                    } else {
                                        ToastUtils.showToast(pdfActivity,StringResources.toDisplayText("Oops,something went wrong. Please try again."))
                                    }
                                } else if(resource.data?.body() != null){
                                    try {
                                        val conResp = resource.data?.body() ?: ""
                                        val jObj = JSONObject(conResp)
                                        // optString gives an empty string when VcContent is
                                        // missing, and that empty string is still passed to
                                        // callCreateCredentials.
                                        val vccontent = jObj.optString("VcContent")

                                        jObj.toString()
                                        val dLinstance = TorvolinMain.appContext
                                        // Keyed by pdfActivity.username; the reset finishes before
                                        // the IO coroutine starts.
                                        AppDatabaseHolder.getDatabase().vCredentialsDao().updateSelectedForAll("false", pdfActivity.username)
                                        CoroutineScope(Dispatchers.IO).launch {
                                            pdfActivity.callCreateCredentials(vccontent)
                                        }
                                    } catch (e: Exception) {
                                        // Reached, among other failures, when the body is not
                                        // valid JSON.
                                        e.printStackTrace()
                                        ToastUtils.showToast(pdfActivity,StringResources.toDisplayText("Oops,something went wrong. Please try again."))
                                    }
                                } else {
                                    ToastUtils.showToast(pdfActivity,StringResources.toDisplayText("Oops,something went wrong. Please try again."))
                                }
                            }
                        }

                        Status.ERROR, Status.FAILED -> {
                            val message = resource.message
                            if (message != null) {
                                ToastUtils.showErrorToast(pdfActivity, message)
                                ToastUtils.showToast(pdfActivity,StringResources.toDisplayText("Oops,something went wrong. Please try again."))
                            }
                        }

                        Status.LOADING -> {

                        }

                    }
                }
            }
        }
    }

}
