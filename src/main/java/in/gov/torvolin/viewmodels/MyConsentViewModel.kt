/*
 * Holds the consent screen's labels as LiveData and wraps three consent network calls (fetch,
 * revoke, update) in LiveData builders running on the IO dispatcher. Each call passes the caller's
 * headers and URL to repository.apiHelper.apiService and emits a success or error Resource. Labels
 * are set once in init.
 */
package `in`.gov.torvolin.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData

import `in`.gov.torvolin.database.repository.ProfileRepository
import `in`.gov.torvolin.localization.translate
import `in`.gov.torvolin.network.utils.Resource
import `in`.gov.torvolin.network.utils.Status

import java.util.HashMap

import kotlinx.coroutines.Dispatchers

import app.support.StringUtils2

class MyConsentViewModel(val repository: ProfileRepository) : ViewModel() {

    val consentTitle = MutableLiveData<String>()
    val updateLabel = MutableLiveData<String>()
    val consentHeader = MutableLiveData<String>()
    val consentGivenLabel = MutableLiveData<String>()
    val consentContent = MutableLiveData<String>()
    val expiryDateLabel = MutableLiveData<String>()

    init {
        // Fills the screen's translated labels
        consentGivenLabel.value = StringUtils2.chain(
            updateLabel,
            StringUtils2.keyed(
                "My Consents",
                consentTitle,
                """
                    You gave these sites and apps consents to some of your TorvoLin documents. Remove consent from those you no longer trust or use
                """.trimIndent(),
                consentHeader,
                "Update"
            ),
            "You gave consent for below. Remove consent for those you no longer trust or use",
            consentContent,
            "Consent given for :"
        )

        // Unlike the other labels, expiryDateLabel is filled directly through translate.
        expiryDateLabel.value = translate("Expiry Date :")
    }

    /**
     * Each call returns a new LiveData whose block runs when it gains an active observer, so
     * calling this twice starts two requests.
     */
    fun getConsentData(url: String, headers: HashMap<String, String>) = liveData(Dispatchers.IO) {
        emit(Resource(Status.LOADING, null, null))
        try {
            emit(Resource.success(repository.apiHelper.apiService.getConsentData(headers, url)))
        } catch (exception: Exception) {
            // The message comes from the exception's cause, falling back to a fixed text when
            // cause is null, so the exception's own message is never shown.
            emit(Resource.error(if (exception.cause != null) exception.cause.toString() else "Error Occurred!"))
        }
    }

    /**
     * No LOADING state is emitted here, so observers receive only the final success or error.
     */
    fun revokeConsent(url: String, headers: HashMap<String, String>) = liveData(Dispatchers.IO) {
        try {
            emit(Resource.success(repository.apiHelper.apiService.revokeConsent(headers, url)))
        } catch (exception: Exception) {
            emit(Resource.error(if (exception.cause != null) exception.cause.toString() else "Error Occurred!"))
        }
    }

    /**
     * jsonString is handed to updateConsentData unchanged, after headers and url.
     */
    fun updateConsentData(url:String,jsonString: String,headers: HashMap<String, String>) = liveData(
        Dispatchers.IO) {
        try {
            emit(Resource.success(repository.apiHelper.apiService.updateConsentData(headers,url,jsonString)))
        } catch (exception: Exception) {
            emit(Resource.error(if (exception.cause != null) exception.cause.toString() else "Error Occurred!"))
        }
    }
}
