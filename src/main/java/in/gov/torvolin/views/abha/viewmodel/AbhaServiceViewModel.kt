/*
 * Backs the ABHA service screen with data-binding text and two network calls. The text properties
 * get translated strings in init, and each setter tells the callbacks in callbackRegistry through
 * notifyPropertyChanged, which is how bound views learn of changes. getAbhaList and
 * unlinkAbhaAccount each return a new LiveData that runs its request through the repository's
 * ApiHelper, emits the raw response text and toggles the shared loadingLiveData around it.
 */
package `in`.gov.torvolin.views.abha.viewmodel

import androidx.databinding.Observable
import androidx.databinding.PropertyChangeRegistry
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData

import `in`.gov.torvolin.localization.translate
import `in`.gov.torvolin.views.abha.repository.AbhaServiceRepository

import java.util.HashMap

import timber.log.Timber

class AbhaServiceViewModel(private val apiRepository: AbhaServiceRepository) : ViewModel(),
    Observable {
    /**
     * Holds the binding callbacks added and removed through the Observable methods below.
     */
    private val callbackRegistry = PropertyChangeRegistry()

    var title: String = ""
        set(value) {
            // An unchanged value sends no notification; each property notifies with its own fixed
            // field id.
            if (field != value) {
                field = value
                notifyPropertyChanged(33)
            }
        }

    var description: String = ""
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(15)
            }
        }

    var addressLabel: String = ""
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(25)
            }
        }

    var fetchCardLabel: String = ""
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(92)
            }
        }

    var registerNowLabel: String = ""
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(179)
            }
        }

    var haveAbhaLabel: String = ""
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(79)
            }
        }

    /**
     * Set true at the start and false at the end of either request, failures included.
     */
    val loadingLiveData = MutableLiveData<Boolean>()

    //region AbhaList API
    init {
        // These assignments run the setters, but no callback can be registered yet during
        // construction, so nothing is notified.
        title = translate("TorvoLin ABHA")
        description = translate("TorvoLin ABHA is a part of Ayushman Bharat Health Account (ABHA). It is the first step towards creating safer and efficient digital health records for you and your family. It allows you to access and share your health data with your consent, with participating healthcare providers.")
        addressLabel = translate("My ABHA Address's")
        fetchCardLabel = translate("FETCH ABHA CARD")
        haveAbhaLabel = translate("Don't have ABHA NUMBER") + "? "
        registerNowLabel = translate("Register Now!")
    }
    /**
     * The block runs once the returned LiveData has an active observer. A successful response
     * emits the body's toString(), a failed one emits its error body decoded as UTF-8, and a
     * failure with no error body emits nothing.
     */
    fun getAbhaList(url: String, headers: HashMap<String, String>) = liveData {
        try {
            loadingLiveData.postValue(true)
            val response = apiRepository.apiHelper.apiService.getABhaList(headers, url)
            if (response.isSuccessful) {
                val res: String = response.body().toString()
                emit(res)
            } else if (response.errorBody() != null) {
                val error = response.errorBody()!!
                val bytes: ByteArray = error.bytes()
                emit(String(bytes))
            }
        } catch (e: Exception) {
            // The exception is only logged, so observers get no value.
            Timber.tag("RegisterAbhaViewModel").e("Exception in send Aadhaar for OTP::: ${e.message}")
        } finally {
            loadingLiveData.postValue(false)
        }
    }

    override fun addOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback?) {
        callbackRegistry.add(callback)
    }

    override fun removeOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback?) {
        callbackRegistry.remove(callback)
    }
    fun notifyPropertyChanged(fieldId: Int) {
        // Passes no payload, so callbacks get only the sender and the field id.
        callbackRegistry.notifyCallbacks(this, fieldId, null)
    }
//endregion


    //region unlink api network
    fun unlinkAbhaAccount(url: String, jsonString: String, headers: HashMap<String, String>) = liveData {
        // Same flow as getAbhaList, but also passes jsonString to the service call.
        try {
            loadingLiveData.postValue(true)
            val response = apiRepository.apiHelper.apiService.unlinkAbhaAccount(headers, url, jsonString)
            if (response.isSuccessful) {
                val res: String = response.body().toString()
                emit(res)
            } else if (response.errorBody() != null) {
                val error = response.errorBody()!!
                val bytes: ByteArray = error.bytes()
                emit(String(bytes))
            }
        } catch (e: Exception) {
            Timber.tag("RegisterAbhaViewModel").e("Exception in send Aadhaar for OTP::: ${e.message}")
        } finally {
            loadingLiveData.postValue(false)
        }
    }
    //endregion
}
