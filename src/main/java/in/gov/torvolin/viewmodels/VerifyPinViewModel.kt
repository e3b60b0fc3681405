/*
 * Holds the text shown on a PIN entry screen as observable values, and sends a PIN check request
 * off the main thread. The outcome comes back as a success or error resource that the caller
 * observes.
 */
package `in`.gov.torvolin.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import `in`.gov.torvolin.database.repository.ProfileRepository
import `in`.gov.torvolin.network.utils.Resource
import kotlinx.coroutines.Dispatchers

class VerifyPinViewModel(val profileRepository: ProfileRepository): ViewModel() {
    val pinTitle = MutableLiveData<String>()
    val pinDescription = MutableLiveData<String>()
    val pinLabel = MutableLiveData<String>()
    val pinHint = MutableLiveData<String>()
    val pinFormState = MutableLiveData<String>()

    init {
        pinTitle.value = "Enter PIN"
        pinDescription.value = "Please enter 6 digit security PIN"
        pinLabel.value = "Submit"
        pinHint.value = "6 Digit Security PIN"
        pinFormState.value = "Example: 123456"
    }

    /**
     * Returns a LiveData that runs the request on the IO dispatcher once it has an active
     * observer, and emits one Resource.
     */
    fun verifyPinRequestApi(url: String, securityPin: String, header: HashMap<String, String>) =
        liveData(Dispatchers.IO) {
            try {
                val apiResponse = profileRepository.apiHelper.apiService.verifyPin(header, url, securityPin)
                emit(Resource.success(apiResponse))
            } catch (t: Exception) {
                // Only the exception's cause is reported; an exception with no cause yields the
                // fixed generic message.
                emit(Resource.error(if (t.cause != null) t.cause.toString() else "Error Occurred!"))
            }
        }
}
