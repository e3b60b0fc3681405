/*
 * Backs the security PIN change screen. Label fields are filled once at construction through
 * ConsentBuilder, and changePinRequestApi sends the old and new PIN, with a header map and URL, to
 * the repository's apiService. The request runs on Dispatchers.IO when its LiveData is observed
 * and emits one Resource.
 */
package `in`.gov.torvolin.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import `in`.gov.torvolin.database.repository.ProfileRepository
import `in`.gov.torvolin.localization.translate
import `in`.gov.torvolin.network.utils.Resource
import kotlinx.coroutines.Dispatchers
import helpers.ConsentBuilder

class SecurityPinEditViewModel(val repository: ProfileRepository) : ViewModel() {

    val pinMenu= MutableLiveData<Any>()

    val updatePinTitle= MutableLiveData<Any>()
    val currentPinLabel= MutableLiveData<Any>()
    val newPinLabel= MutableLiveData<Any>()
    val setPinLabel= MutableLiveData<Any>()

    init {
        val goBackText = MutableLiveData<Any>()
        // setLabels runs first, and its result goes to setMoreLabels together with setPinLabel.
        // That outer result is what newPinLabel holds.
        newPinLabel.setValue(
            ConsentBuilder.setMoreLabels(setPinLabel,
                ConsentBuilder.setLabels("Update Security Pin", updatePinTitle, "PINHeader", pinMenu, "SET PIN"),
                "Current PIN", currentPinLabel, "New PIN")
        )
        goBackText.setValue(translate("Go Back"))
    }

    fun changePinRequestApi(url: String, oldPin: String, newPin: String, header: HashMap<String,String>) = liveData(Dispatchers.IO) {

        try {
            emit(Resource.success(repository.apiHelper.apiService.profileSecurityPinReset(header, url, oldPin, newPin)))
        } catch (e: Exception) {
            // When the exception has no cause, the error message falls back to "Error Occurred!".
            emit(Resource.error(e.cause?.toString() ?: "Error Occurred!"))
        }
    }
}
