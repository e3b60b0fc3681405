/*
 * Holds a translated get-started label and offers two network calls, each wrapped in a LiveData
 * builder that runs on the IO dispatcher. getProfile and sendAadhaarOtp both reach the API service
 * through the repository's apiHelper, turn the response into a Resource with fromResponse and emit
 * it once. If the request throws, the trace is printed and nothing is emitted, so observers get no
 * value. The Observable callbacks are empty, so data binding never hears of a property change.
 */
package `in`.gov.torvolin.views.categories.viewmodel

import androidx.databinding.Observable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData

import `in`.gov.torvolin.localization.translate
import `in`.gov.torvolin.network.utils.Resource
import `in`.gov.torvolin.views.aadhaar.repository.AadhaarRepository

import java.util.HashMap

import kotlinx.coroutines.Dispatchers

class DocTypesViewModel(
    private val repository: AadhaarRepository
) : ViewModel(),Observable {


    val getStartedText: MutableLiveData<String> = MutableLiveData()

    val docTypeMenuList = MutableLiveData<java.util.ArrayList<String?>?>()



    init {
        getStartedText.setValue(translate("dashboard_getStarted"))
    }
    override fun addOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback?) {

    }


    override fun removeOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback?) {

    }

    /**
     * Each call builds a new LiveData, so each observed call runs its own request; the block
     * starts only once the result has an active observer.
     */
    fun getProfile(url: String, header: HashMap<String, String>) = liveData(Dispatchers.IO) {
        try {
            val response = repository.apiHelper.apiService.getProfile(header, url)
            emit(Resource.fromResponse(response))
        } catch (t: Exception) {
            t.printStackTrace()
        }
    }

    /**
     * Like getProfile, a thrown request error is caught and its trace printed.
     */
    fun sendAadhaarOtp(url: String, uid: String, lang: String, header: HashMap<String, String>) = liveData(Dispatchers.IO) {
        try {
            // Consent is always sent as "Y"
            val response = repository.apiHelper.apiService.sendAadhaarOtp(
                header,
                url,
                uid,
                "Y",
                lang
            )
            emit(Resource.fromResponse(response))
        } catch (t: Exception) {
            t.printStackTrace()
        }
    }



}
