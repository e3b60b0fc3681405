/*
 * Supplies the localized text for the create-ABHA screen and runs one network request. Eight
 * String properties are exposed to data binding through the Observable interface. Each setter
 * forwards a field id to notifyPropertyChanged, which reaches every callback registered in
 * propertyChangeRegistry. The init block fills them once with translated text when the ViewModel
 * is created. abhaUniversalRequest returns a lazily started LiveData that toggles loadingState
 * around a call made through repository and emits the response text as a String.
 */
package `in`.gov.torvolin.views.abha.viewmodel

import androidx.databinding.Bindable
import androidx.databinding.Observable
import androidx.databinding.PropertyChangeRegistry
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import `in`.gov.torvolin.localization.translate
import `in`.gov.torvolin.views.abha.repository.AbhaServiceRepository
import timber.log.Timber

class CreateNewAbhaViewModel(
    apiRepository: AbhaServiceRepository
) : ViewModel(), Observable {

    /**
     * Holds the constructor argument, and abhaUniversalRequest reaches the API service through it.
     */
    val repository: AbhaServiceRepository = apiRepository

    /**
     * Holds the data-binding callbacks added and removed by the two overrides below, and
     * notifyPropertyChanged calls each of them.
     */
    val propertyChangeRegistry = PropertyChangeRegistry()

    /**
     * True while abhaUniversalRequest is running and false once it ends, including after an
     * exception.
     */
    val loadingState = MutableLiveData<Boolean>()

    /** The screen heading, observed by the new-address screen. */
    val titleText = MutableLiveData<String>()

    @Bindable
    var title: String = ""
        set(value) {
            // Comparing first means that assigning the same text again raises no change event, and
            // every setter below does the same.
            if (field != value) {
                field = value
                notifyPropertyChanged(33)
            }
        }

    @Bindable
    var subtitle: String = ""
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(181)
            }
        }

    @Bindable
    var submitLabel: String = ""
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(32)
            }
        }

    @Bindable
    var aadhaarHint: String = ""
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(178)
            }
        }

    @Bindable
    var heading: String = ""
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(59)
            }
        }

    @Bindable
    var suffixText: String = ""
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(58)
            }
        }

    @Bindable
    var descriptionText: String = ""
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(57)
            }
        }

    @Bindable
    var clearLabel: String = ""
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(52)
            }
        }

    init {
        title = "ABHA".translate()
        subtitle = "Create your Health ID Card".translate()
        aadhaarHint = "Aadhaar Number".translate()
        submitLabel = "SUBMIT".translate()
        heading = "Create new Health ID".translate()
        // Posts the translated heading set just above, so this line must follow that assignment;
        // postValue delivers the value later on the main thread, not during init.
        titleText.postValue(heading)
        // Left untranslated, unlike the other texts.
        suffixText = "@abdm"
        descriptionText = "Pick an ABHA address from the suggestions below or create your own:".translate()
        clearLabel = "Clear Selection".translate()
    }

    override fun addOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        propertyChangeRegistry.add(callback)
    }

    override fun removeOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        propertyChangeRegistry.remove(callback)
    }

    // fieldId is the generated data-binding field id of the changed property
    fun notifyPropertyChanged(fieldId: Int) {
        propertyChangeRegistry.notifyCallbacks(this, fieldId, null)
    }

    /**
     * The block runs once the returned LiveData is observed. It emits null on an exception, and
     * nothing when the call fails with no error body.
     */
    fun abhaUniversalRequest(url: String, jsonData: String, headers: HashMap<String, String>) = liveData{
        // Assigning value directly needs the main thread, and the liveData block runs on the main
        // dispatcher by default.
        loadingState.value = true
        try {
            val response = repository.apiHelper.apiService.abhaUniversalRequest(headers, url, jsonData)
            if (response.isSuccessful){
                // Emits the body's toString, so the result is only as useful as that type's string
                // form.
                emit(response.body().toString())
            }else if (response.errorBody() != null) {
                // The error body is read in full and decoded as UTF-8, so a failed call emits the
                // server's error text through the same LiveData as a successful one.
                emit(response.errorBody()!!.bytes().toString(Charsets.UTF_8))
            }
        }catch (e: Exception){
            Timber.tag("RegisterAbhaViewModel").e("Exception in send Aadhaar for OTP::: " + e.message)
            emit(null)
        }finally {
            // Runs on success, failure and exception alike, so the loading state returns to false
            // whatever the outcome.
            loadingState.value = false
        }
    }

}
