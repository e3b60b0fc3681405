/*
 * A ViewModel that supplies translated label text to data-binding layouts and wraps four network
 * requests as LiveData. The labels are filled once at construction through setters that push
 * change ids into a PropertyChangeRegistry, and bound layouts receive those changes through the
 * callbacks they register with add and remove. Each request method returns a fresh liveData block.
 * The block raises either loading or secondaryLoading, calls the repository's api service, emits
 * the success body or the error text as a String (or null when the call throws), and then lowers
 * the flag again.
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

class LoginAbhaViewModel(apiRepository: AbhaServiceRepository) : ViewModel(),
    Observable {

    /**
     * Only apiHelper.apiService is reached through this repository, once by each request method.
     */
    private val serviceRepository: AbhaServiceRepository = apiRepository
    /**
     * This must stay declared above the init block. Kotlin runs property initializers and init
     * blocks in textual order, and setLabels already calls notifyPropertyChanged, which reads this
     * registry.
     */
    private val propertyChangeRegistry: PropertyChangeRegistry = PropertyChangeRegistry()
    /**
     * Driven only by abhaUniversalRequest and getAbhaProfileData. postValue is used, so the flag
     * can be set from whatever thread runs the liveData block. The flag holds no count: if two of
     * these requests overlap, the first to finish sets it to false while the other is still
     * running.
     */
    val loading = MutableLiveData<Boolean>()
    /**
     * The same kind of flag as loading, but driven by getAbhaCrsStatus and getLinkedFacility, so
     * those calls can show their own progress indicator while a main request is also running.
     */
    val secondaryLoading = MutableLiveData<Boolean>()
    /** A heading and a description the address-login and linked-facility screens show when set. */
    val loginTitle = MutableLiveData<String>()
    val loginDescription = MutableLiveData<String>()

    // Observable fields; the numbers are the generated data binding property ids
    @get: Bindable
    /**
     * Every label setter has this same shape. It compares before assigning, so assigning the same
     * text again sends no notification: setting title to the same value twice notifies id 33 only
     * once. Each id must match the generated id for that property, or the bound view will not
     * refresh.
     */
    var title = ""
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(33)
            }
        }

    @get: Bindable
    var cardTitle = ""
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(11)
            }
        }

    @get: Bindable
    var cardSubtitle = ""
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(106)
            }
        }

    @get: Bindable
    var mobileLabel = ""
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(142)
            }
        }

    @get: Bindable
    var otpInstruction = ""
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(198)
            }
        }

    @get: Bindable
    var mobileExample = ""
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(141)
            }
        }

    @get: Bindable
    var consentText = ""
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(12)
            }
        }

    @get: Bindable
    var consentCheckText = ""
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(20)
            }
        }

    @get: Bindable
    var mobileNote = ""
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(22)
            }
        }

    @get: Bindable
    var otpLabel = ""
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(157)
            }
        }

    @get: Bindable
    var otpWaitText = ""
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(97)
            }
        }

    @get: Bindable
    var resendOtpLabel = ""
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(184)
            }
        }

    @get: Bindable
    var getOtpLabel = ""
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(103)
            }
        }

    @get: Bindable
    var continueLabel = ""
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(54)
            }
        }

    @get: Bindable
    var abhaNumberLabel = ""
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(28)
            }
        }

    @get: Bindable
    var abhaNumberExample = ""
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(27)
            }
        }

    @get: Bindable
    var mobileOtpLabel = ""
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(23)
            }
        }

    @get: Bindable
    var aadhaarOtpLabel = ""
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(8)
            }
        }

    @get: Bindable
    var validateUsingLabel = ""
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(218)
            }
        }

    @get: Bindable
    var selectAddressLabel = ""
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(195)
            }
        }

    @get: Bindable
    var abhaAddressLabel = ""
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(10)
            }
        }

    @get: Bindable
    var abhaAddressExample = ""
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(9)
            }
        }

    @get: Bindable
    var kycVerifiedLabel = ""
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(118)
            }
        }

    @get: Bindable
    var viewCardLabel = ""
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(234)
            }
        }

    @get: Bindable
    var dobLabel = ""
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(14)
            }
        }

    @get: Bindable
    var genderLabel = ""
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(35)
            }
        }

    @get: Bindable
    var nameLabel = ""
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(26)
            }
        }

    @get: Bindable
    var abhaFullTitle = ""
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(16)
            }
        }

    @get: Bindable
    var incomingRecordsLabel = ""
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(18)
            }
        }

    @get: Bindable
    var uploadedRecordsLabel = ""
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(34)
            }
        }

    @get: Bindable
    var myHealthRecordsLabel = ""
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(24)
            }
        }

    @get: Bindable
    var pullRecordLabel = ""
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(13)
            }
        }

    @get: Bindable
    var linkedFacilitiesLabel = ""
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(124)
            }
        }

    @get: Bindable
    var linkNewFacilityLabel = ""
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(123)
            }
        }


    /**
     * setLabels is called only from here, so the labels hold whatever translate() returned when
     * this instance was created.
     */
    init {
        setLabels()
    }


    private fun setLabels() {
        this.title = "ABHA".translate()
        this.otpLabel = "OTP".translate()
        this.cardTitle = "ABHA CARD".translate()
        this.cardSubtitle = "Get your Health ID Card".translate()
        this.otpInstruction =
            "Please enter One Time Password (OTP) sent on registered Mobile Number.".translate()
        this.mobileLabel = "Mobile Number".translate()
        // Only the sample digits go through translate(). The "Example: " prefix is kept as
        // written, and the same holds for abhaNumberExample and abhaAddressExample.
        this.mobileExample = "Example: ${"1234567890".translate()}"
        // The whole multi-paragraph consent is looked up as one translation key. Its paragraphs
        // reach the view as a single string separated by newline characters, so translating one
        // paragraph means supplying an entry for the full joined text.
        this.consentText =
            ("I am voluntarily sharing my Aadhaar Number and my demographic information for the purpose of creating an Ayushman Bharat Health Account number (“ABHA number”) and Ayushman Bharat Health Account address (“ABHA Address”). I authorize NHA to use my Aadhaar number / Virtual ID for performing Aadhaar based authentication with UIDAI as per the provisions of the Aadhaar (Targeted Delivery of Financial and other Subsidies, Benefits and Services) Act, 2016 for the aforesaid purpose. I understand that UIDAI will share my e-KYC details, or response of “Yes” with NHA upon successful authentication.\n" +
                    "I intend to create Ayushman Bharat Health Account Number (“ABHA number”) and Ayushman Bharat Health Account address (“ABHA Address”) using document other than Aadhaar.\n" +
                    "I consent to usage of my ABHA address and ABHA number for linking of my legacy (past) government health records and those which will be generated during this encounter.\n" +
                    "I authorize the sharing of all my health records with healthcare provider(s) for the purpose of providing healthcare services to me during this encounter.\n" +
                    "I consent to the anonymization and subsequent use of my government health records for public health purposes.\n" +
                    "I, (name of healthcare worker- depending on the username used for logging in into the system), confirm that I have duly informed and explained the beneficiary of the contents of consent for aforementioned purposes.\n" +
                    "I, (beneficiary name), have been explained about the consent as stated above and hereby provide my consent for the aforementioned purposes.").translate()
        this.consentCheckText =
            "I provide my consent to TorvoLin to share my details with the NHA to get my ABHA number or ABHA Address.".translate()
        this.mobileNote =
            "This mobile number is sourced from your TorvoLin profile. To update mobile, please visit your profile page".translate()
        this.otpWaitText = "Wait for the OTP, If not received resend otp after".translate()
        this.resendOtpLabel = "RESEND OTP".translate()
        this.getOtpLabel = "GET OTP".translate()
        this.continueLabel = "CONTINUE".translate()
        this.viewCardLabel = "View ABHA Card".translate()
        this.kycVerifiedLabel = "Kyc Verified".translate()
        this.abhaNumberLabel = "ABHA Number".translate()
        this.abhaNumberExample = "Example: ${"12-3456-7890-1234".translate()}"
        this.mobileOtpLabel = "Mobile OTP".translate()
        this.aadhaarOtpLabel = "Aadhaar OTP".translate()
        this.validateUsingLabel = "Validate Using".translate()
        this.selectAddressLabel = "Select ABHA Address".translate()
        this.abhaAddressLabel = "ABHA Address".translate()
        this.abhaAddressExample = "Example: ${"abcd@abdm".translate()}"
        this.nameLabel = "Name".translate()
        this.genderLabel = "Gender".translate()
        this.dobLabel = "Date Of Birth".translate()
        this.abhaFullTitle = "Ayushman Bharat Health Account(ABHA)".translate()
        this.incomingRecordsLabel = "Incoming Records".translate()
        this.uploadedRecordsLabel = "Uploaded Records".translate()
        this.myHealthRecordsLabel = "My Health Records".translate()
        this.linkedFacilitiesLabel = "Linked Health Facilities".translate()
        this.linkNewFacilityLabel = "LINK NEW FACILITY".translate()
        this.pullRecordLabel = "PULL RECORD".translate()
    }

    /**
     * The nullable callback is handed straight to the registry; the data-binding framework calls
     * this when a layout binds to the ViewModel.
     */
    override fun addOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback?) {
        propertyChangeRegistry.add(callback)
    }

    /**
     * Called by the framework when the binding is released, so the registry stops holding that
     * layout's callback.
     */
    override fun removeOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback?) {
        propertyChangeRegistry.remove(callback)
    }

    /**
     * The liveData builder starts the request when the result is first observed. At most one value
     * is emitted: the success body, the error body text, or null when the request throws. Each
     * call returns a new LiveData and so makes a new request.
     */
    fun abhaUniversalRequest(
        url: String,
        jsonData: String,
        headers: HashMap<String, String>,
    ) = liveData {
        // This runs only once the returned LiveData gets its first active observer, not when the
        // method is called.
        loading.postValue(true)

        try {
            // response is a Retrofit Response, so a non-2xx status arrives here as isSuccessful ==
            // false rather than as an exception. Network and parsing failures are thrown and land
            // in the catch below.
            val response =
                serviceRepository.apiHelper.apiService.abhaUniversalRequest(headers, url, jsonData)
            if (response.isSuccessful) {
                // The body goes through a string template. A null body becomes the text "null",
                // and any non-String body type is turned into text by its toString.
                emit("${response.body()}")
            } else {
                // When the error body is null, nothing is emitted. Observers then receive no value
                // at all, and only the loading flag is reset.
                if (response.errorBody() != null) {
                    // bytes() reads the whole error body into memory. The String constructor
                    // decodes it with the platform default charset, which is UTF-8 on Android.
                    emit(String(response.errorBody()!!.bytes()))
                }
            }

        } catch (e: Exception) {
            Timber.tag("RegisterAbhaViewModel").e("Exception abhaUniversalRequest::: ${e.message}")
            // The null emission lets observers tell a thrown failure apart from a server reply,
            // since both success and error replies arrive as non-null text.
            emit(null)
        } finally {
            // finally also runs when the liveData block is cancelled, for example after it has
            // stayed without observers past the builder's timeout, so the flag is cleared on every
            // exit path.
            loading.postValue(false)
        }
    }

    /**
     * Same flow as abhaUniversalRequest: success body, error text, nothing when there is no error
     * body, or null when the call throws. The differences are that it calls getAbhaCrsStatus on
     * the service and toggles secondaryLoading instead of loading.
     */
    fun getAbhaCrsStatus(
        url: String,
        jsonData: String,
        headers: HashMap<String, String>,
    ) = liveData {
        // Raised when the block starts on first observation and lowered in the finally below,
        // whatever the outcome.
        secondaryLoading.postValue(true)
        try {
            val response =
                serviceRepository.apiHelper.apiService.getAbhaCrsStatus(headers, url, jsonData)
            if (response.isSuccessful) {
                emit("${response.body()}")
            } else {
                if (response.errorBody() != null) {
                    emit(String(response.errorBody()!!.bytes()))
                }
            }
        } catch (e: Exception) {
            Timber.tag("RegisterAbhaViewModel").e("Exception in send Aadhaar for OTP::: ${e.message}")
            emit(null)
        } finally {
            secondaryLoading.postValue(false)
        }
    }


    /**
     * Same flow as abhaUniversalRequest, with getAbhaProfileData as the service call. It shares
     * the loading flag, so overlapping profile and universal requests drive one indicator.
     */
    fun getAbhaProfileData(
        url: String,
        jsonData: String,
        headers: HashMap<String, String>,
    ) = liveData {
        loading.postValue(true)
        try {
            val response =
                serviceRepository.apiHelper.apiService.getAbhaProfileData(headers, url, jsonData)

            // On success the body is emitted as text. On a failed status the raw error text is
            // emitted instead, so the observer must tell the two apart from the content itself.
            if (response.isSuccessful) {
                emit("${response.body()}")
            } else {
                if (response.errorBody() != null) {
                    emit(String(response.errorBody()!!.bytes()))
                }
            }

        } catch (e: Exception) {
            Timber.tag("RegisterAbhaViewModel").e("Exception getAbhaProfileData ::: ${e.message}")
            emit(null)
        } finally {
            loading.postValue(false)
        }
    }

    /**
     * Calls the same service method as getAbhaProfileData, so only the url and jsonData supplied
     * by the caller decide which endpoint and payload are used. It toggles secondaryLoading so its
     * list can load alongside a profile request.
     */
    fun getLinkedFacility(
        url: String,
        jsonData: String,
        headers: HashMap<String, String>,
    ) = liveData {
        secondaryLoading.postValue(true)
        try {
            val response =
                serviceRepository.apiHelper.apiService.getAbhaProfileData(headers, url, jsonData)
            if (response.isSuccessful) {
                emit("${response.body()}")
            } else {
                if (response.errorBody() != null) {
                    emit(String(response.errorBody()!!.bytes()))
                }
            }
        } catch (e: Exception) {
            Timber.tag("RegisterAbhaViewModel").e("Exception getLinkedFacility::: ${e.message}")
            // Emitted after the log line. As in the other methods, the finally block still runs
            // afterwards and clears secondaryLoading.
            emit(null)
        } finally {
            secondaryLoading.postValue(false)
        }
    }


    fun notifyPropertyChanged(fieldId: Int) {
        propertyChangeRegistry.notifyCallbacks(this, fieldId, null)
    }

}
