/*
 * Handles the reply to a wallet credential request by turning it into toasts, a logout, or a newly
 * created credential. An instance is invoked with each Resource, and a null Resource is ignored.
 * Both successful bodies and error bodies go through HashMixer.decrypt, using the key stored under
 * KEY_NATIVE_APP_CIPHER, and are then read as JSON. When a body decrypts, the selected flag is
 * cleared through the credentials DAO, and the sd_jwt value, the credential and vcId are passed to
 * createCredentialsJwt on an IO coroutine.
 */
package `in`.gov.torvolin.views.vcredentials

import app.support.StringResources
import android.os.Handler
import android.os.Looper
import app.support.AppDatabaseHolder
import app.support.HashMixer
import app.support.ToastUtils
import `in`.gov.torvolin.TorvolinMain
import `in`.gov.torvolin.database.entity.vcredentials.VCredentials
import `in`.gov.torvolin.network.utils.Resource
import `in`.gov.torvolin.network.utils.Status
import `in`.gov.torvolin.preferences.EncryptedPreferenceManager
import `in`.gov.torvolin.source.Common
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject
import retrofit2.Response

class CredentialWalletResultHandler(
    val activity: CredentialWalletActivity,
    val vcId: String,
    val credential: VCredentials
) : (Resource<Response<String>>?) -> Unit {

    override fun invoke(resource: Resource<Response<String>>?) {

        if (resource != null) {
            // Posted 100 ms later on the main thread for every non-null result, LOADING included,
            // so a LOADING followed by a SUCCESS calls toggleBottomBar twice.
            Handler(Looper.getMainLooper()).postDelayed({
                activity.toggleBottomBar()
              }, 100)
            when(resource.status)
            {
                Status.SUCCESS -> {
                    // The 401 check comes before isSuccessful, so an unauthorised reply logs out
                    // and shows no toast.
                    if(resource.data?.code() == 401){
                        Common.logoutUnauthorised(activity)
                    }else{
                        if (resource.data?.isSuccessful == false) {
                            try {
                            // A null error body makes the !! throw, which falls into the catch
                            // below and shows the generic message.
                            val errorString = resource.data?.errorBody()?.string()
                            val decResp = HashMixer.decrypt(errorString!!,EncryptedPreferenceManager.getInstance().getString(
                                "KEY_NATIVE_APP_CIPHER"))
                            val jRoot = JSONObject(decResp)
                            if (jRoot.has("error_description")){
                                val message = jRoot.optString("error_description")
                                ToastUtils.showToast(activity, StringResources.toDisplayText(message))
                            } else {
                                ToastUtils.showToast(activity,StringResources.toDisplayText("Oops,something went wrong. Please try again."))
                            }
                            } catch (e: Exception) {
                                e.printStackTrace()
                                ToastUtils.showToast(activity,StringResources.toDisplayText("Oops,something went wrong. Please try again."))
                            }
                        } else if(resource.data?.body() != null){
                            try {
                                val jObj = JSONObject(HashMixer.decrypt(resource.data?.body() ?: "",EncryptedPreferenceManager.getInstance().getString(
                                    "KEY_NATIVE_APP_CIPHER")))
                                // optString yields an empty string when sd_jwt is missing, and
                                // that empty string still reaches the DAO update and
                                // createCredentialsJwt.
                                val decResp = jObj.optString("sd_jwt")
                                val dLinstance = TorvolinMain.appContext
                                // Runs on the calling thread before the coroutine is launched, so
                                // the selected flags are reset before createCredentialsJwt runs.
                                AppDatabaseHolder.getDatabase().vCredentialsDao().updateSelectedForAll("false", vcId)
                                // This uses a fresh scope on the IO dispatcher, so invoke returns
                                // without waiting for the credential to be created.
                                CoroutineScope(Dispatchers.IO).launch {
                                    createCredentialsJwt(decResp, credential, vcId,activity)
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                                ToastUtils.showToast(activity,StringResources.toDisplayText("Oops,something went wrong. Please try again."))
                            }
                        } else {
                            ToastUtils.showToast(activity,StringResources.toDisplayText("Oops,something went wrong. Please try again."))
                        }
                    }
                }
                Status.ERROR, Status.FAILED -> {
                    val message = resource.message
                    // An error status without a message shows nothing.
                    if (message != null) {
                        ToastUtils.showErrorToast(activity, message)
                        ToastUtils.showToast(activity,StringResources.toDisplayText("Oops,something went wrong. Please try again."))
                    }
                }

                Status.LOADING -> {

                }

            }
        }
    }

}
