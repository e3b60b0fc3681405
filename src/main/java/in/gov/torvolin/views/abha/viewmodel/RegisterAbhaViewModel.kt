/*
 * Gives a data-binding screen its translated texts and sends raw requests for registering an ABHA.
 * Each text lives in a bindable String property whose setter, only on a real change, tells every
 * registered binding callback through propertyChangeRegistry, using that property's own binding
 * id. The init block fills all the texts once, at construction. abhaUniversalRequest hands
 * headers, URL and JSON body to the repository's API service inside a liveData builder, and
 * brackets the call with the loading flag so the screen can show progress.
 */
package `in`.gov.torvolin.views.abha.viewmodel

import androidx.databinding.Bindable
import androidx.databinding.Observable
import androidx.databinding.PropertyChangeRegistry
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData

import `in`.gov.torvolin.localization.translate
import `in`.gov.torvolin.views.abha.repository.AbhaServiceRepository

import timber.log.Timber

/**
 * The screen binds to this class both as a data-binding Observable, for the texts, and through
 * LiveData, for loading and for the replies to requests.
 */
class RegisterAbhaViewModel(apiRepository: AbhaServiceRepository):ViewModel(),Observable {
    /**
     * Requests reach the network by going from this repository through apiHelper to apiService.
     */
    val serviceRepository: AbhaServiceRepository = apiRepository
    /**
     * Holds the binding callbacks. The add and remove overrides change its contents, and
     * notifyPropertyChanged sends one change to all of them.
     */
    val propertyChangeRegistry: PropertyChangeRegistry = PropertyChangeRegistry()
    /**
     * Goes true when a request starts and false when it ends. postValue queues each change for the
     * main thread, so an observer may get the change after the request's reply.
     */
    val loading = MutableLiveData<Boolean>()

    @get:Bindable
    var title : String = ""
        set(value){
            // A notice goes out only when the text really changes. Setting title to "ABHA" twice
            // in a row sends one notice, and the bound view is not redrawn the second time.
            if(field!= value){
                field = value
                // Each setter passes the binding id of its own property. A wrong id would refresh
                // some other bound view and leave this one stale.
                notifyPropertyChanged(33)
            }
        }

    @get:Bindable
    var subtitle : String = ""
        set(value){
            if(field!= value){
                field = value
                notifyPropertyChanged(181)
            }
        }

    @get:Bindable
    var aadhaarLabel : String = ""
        set(value){
            if(field!= value){
                field = value
                notifyPropertyChanged(178)
            }
        }

    @get:Bindable
    var aadhaarHint : String = ""
        set(value){
            if(field!= value){
                field = value
                notifyPropertyChanged(177)
            }
        }

    @get:Bindable
    var consentText : String = ""
        set(value){
            if(field!= value){
                field = value
                notifyPropertyChanged(180)
            }
        }

    @get:Bindable
    var mobileLabel : String = ""
        set(value){
            if(field!= value){
                field = value
                notifyPropertyChanged(19)
            }
        }

    @get:Bindable
    var mobileNote : String = ""
        set(value){
            if(field!= value){
                field = value
                notifyPropertyChanged(21)
            }
        }

    @get:Bindable
    var otpLabel : String = ""
        set(value){
            if(field!= value){
                field = value
                notifyPropertyChanged(29)
            }
        }

    @get:Bindable
    var otpWaitText : String = ""
        set(value){
            if(field!= value){
                field = value
                notifyPropertyChanged(31)
            }
        }

    @get:Bindable
    var resendOtpLabel : String = ""
        set(value){
            if(field!= value){
                field = value
                notifyPropertyChanged(30)
            }
        }

    @get:Bindable
    var getOtpLabel : String = ""
        set(value){
            if(field!= value){
                field = value
                notifyPropertyChanged(32)
            }
        }

    @get:Bindable
    var selectAddressLabel : String = ""
        set(value){
            if(field!= value){
                field = value
                notifyPropertyChanged(196)
            }
        }

    @get:Bindable
    var alreadyHaveText : String = ""
        set(value){
            if(field!= value){
                field = value
                notifyPropertyChanged(42)
            }
        }

    @get:Bindable
    var getCardLabel : String = ""
        set(value){
            if(field!= value){
                field = value
                notifyPropertyChanged(105)
            }
        }

    @get:Bindable
    var clearSelectionLabel : String = ""
        set(value){
            if(field!= value){
                field = value
                notifyPropertyChanged(52)
            }
        }

    /**
     * This runs while the object is built, before any view can register a callback. The setters'
     * notices therefore reach no one, and views get these values when they first bind.
     */
    init {
        title = "ABHA".translate()
        subtitle = "Create your Health ID Card".translate()
        aadhaarLabel = "Aadhaar Number".translate()
        // "Example" and the sample number are translated one at a time and joined with ": ", so
        // the separator is the same in every language.
        aadhaarHint = ("Example".translate())+": "+("123456789123".translate())
        // The whole consent text is one translation key, and its paragraphs are split by "\n"
        // inside that key.
        consentText = ("I am voluntarily sharing my Aadhaar Number and my demographic " +
                "information for the purpose of creating an Ayushman Bharat Health Account " +
                "number (“ABHA number”) and Ayushman Bharat Health Account address (“ABHA " +
                "Address”). I authorize NHA to use my Aadhaar number / Virtual ID for performing" +
                " Aadhaar based authentication with UIDAI as per the provisions of the Aadhaar " +
                "(Targeted Delivery of Financial and other Subsidies, Benefits and Services) Act, 2016 for " +
                "the aforesaid purpose. I understand that UIDAI will share my e-KYC details, or response of “Yes” " +
                "with NHA upon successful authentication.\n" +
                "I intend to create Ayushman Bharat Health Account Number (“ABHA number”) " +
                "and Ayushman Bharat Health Account address (“ABHA Address”) using document " +
                "other than Aadhaar.\n" +
                "I consent to usage of my ABHA address and ABHA number for linking of my legacy " +
                "(past) government health records and those which will be generated during this encounter.\n" +
                "I authorize the sharing of all my health records with healthcare provider(s) for the purpose of " +
                "providing healthcare services to me during this encounter.\n" +
                "I consent to the anonymization and subsequent use of my government health records for public health purposes.\n" +
                "I, (name of healthcare worker- depending on the username used for logging in " +
                "into the system), confirm that I have duly informed and explained the beneficiary of the contents of " +
                "consent for aforementioned purposes.\n" +
                "I, (beneficiary name), have been explained about the consent as stated above and hereby provide my " +
                "consent for the aforementioned purposes.").translate()
        mobileLabel = "Mobile Number".translate()
        mobileNote = "This mobile number is sourced from your TorvoLin profile. To update mobile, please visit your profile page".translate()
        otpLabel = "OTP".translate()
        getOtpLabel = "GET OTP".translate()
        otpWaitText = "Wait for the OTP, If not received resend otp after".translate()
        resendOtpLabel = "RESEND OTP".translate()
        selectAddressLabel = "Select ABHA Address".translate()
        // Only the phrase is translated. "? " is added after it, so the question mark and the
        // space that follows stay the same whatever the language.
        alreadyHaveText = "${"Already have Health ID".translate()}? "
        getCardLabel = "Get Your ABHA Card".translate()
        clearSelectionLabel = "Clear Selection".translate()
    }

    /**
     * A callback that was never added can be passed in, and the registry simply gets the call.
     */
    override fun removeOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback?) {
        propertyChangeRegistry.remove(callback)
    }


    override fun addOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback?) {
        propertyChangeRegistry.add(callback)
    }

    /**
     * Each call returns a new LiveData. The request runs only once that LiveData has an active
     * observer. On an error with no error body nothing is emitted, and the observer only sees
     * loading turn false; on an exception null is emitted.
     */
    fun abhaUniversalRequest(url: String, jsonData: String, headers: HashMap<String, String>):LiveData<String?> {
        return liveData {
            try {
                loading.postValue(true)
                // The repository call takes its arguments in the order headers, url, jsonData,
                // which differs from the order in which this method receives them.
                val response  = serviceRepository.apiHelper.apiService.abhaUniversalRequest(headers,url,jsonData)
                if (response.isSuccessful) {
                    // A successful reply is emitted as the string form of its body object.
                    emit(response.body().toString())
                }
                else{
                    if (response.errorBody() != null) {
                        // bytes() reads the whole error body into memory, and String(ByteArray)
                        // decodes it as UTF-8.
                        val error = String(response.errorBody()!!.bytes())
                        emit(error)
                    }
                }
            } catch (e: Exception) {
                // The exception is logged, and null tells the observer that no answer came.
                Timber.tag("RegisterAbhaViewModel").e("Exception in send Aadhaar for OTP::: ${e.message}")
                emit(null)
            }
            finally {
                // finally runs after success, after an error reply and after an exception, so
                // loading is set back to false in all three cases.
                loading.postValue(false)
            }
        }
    }

    // fieldId is the generated data binding id of the changed property
    fun notifyPropertyChanged(fieldId: Int) {
        // The registry passes this object and fieldId to each callback. The third argument is null
        // because a property change carries no extra data.
        propertyChangeRegistry.notifyCallbacks(this, fieldId, null)
    }
}
