/*
 * Supplies the account settings screen with translated label text and loads the user's profile.
 * Each label is a MutableLiveData filled once in init through translate, so views observe fixed
 * text for the view model's life. getProfile calls the API service, reached through the profile
 * repository, on the IO dispatcher and wraps the outcome in a Resource.
 */
package `in`.gov.torvolin.viewmodels

import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import `in`.gov.torvolin.database.repository.ProfileRepository
import `in`.gov.torvolin.localization.translate
import `in`.gov.torvolin.network.utils.Resource
import kotlinx.coroutines.Dispatchers

class AccountSettingsViewModel(private val profileRepository: ProfileRepository) : ViewModel() {

    val usernameData: MutableLiveData<String> = MutableLiveData()
    val nomineeData: MutableLiveData<String> = MutableLiveData()
    val securityPinData: MutableLiveData<String> = MutableLiveData()
    val accountLinkedData: MutableLiveData<String> = MutableLiveData()
    val academicRepositoryData: MutableLiveData<String> = MutableLiveData()
    val fullAccessData: MutableLiveData<String> = MutableLiveData()
    val upstockData: MutableLiveData<String> = MutableLiveData()
    val profileAccessData: MutableLiveData<String> = MutableLiveData()
    val goBackData: MutableLiveData<String> = MutableLiveData()
    val myAccountData: MutableLiveData<String> = MutableLiveData()
    val accountListData: MutableLiveData<String> = MutableLiveData()
    val editSecurityPinData: MutableLiveData<String> = MutableLiveData()

    /**
     * LiveData.setValue must run on the main thread, so this view model has to be constructed
     * there.
     */
    init {
        myAccountData.setValue(translate("My Account"))
        nomineeData.setValue(translate("Add Nominee to your TorvoLin account"))
        usernameData.setValue(translate("Username"))
        securityPinData.setValue(translate("Security PIN"))
        accountLinkedData.setValue(translate("Account Linked"))
        accountListData.setValue(translate("You gave these sites and apps access to some of your TorvoLin Account data, including info that may be sensitive. Remove access for those you no longer trust or use. Learn about the risks"))
        academicRepositoryData.setValue(translate("National Academic Repository"))
        fullAccessData.setValue(translate("Has full access to TorvoLin Account"))
        upstockData.setValue(translate("Upstock/RKSV"))
        profileAccessData.setValue(translate("Has access to TorvoLin Profile"))
        goBackData.setValue(translate("Go Back"))
        editSecurityPinData.setValue(translate("Edit Security PIN"))

    }

    private suspend fun LiveDataScope<Resource<Any>>.getProfilePhoto() {
        try {
            throw NullPointerException()
        } catch (exception: Exception) {
            emit(Resource.error(exception.cause?.toString() ?: "Error Occurred!"))
        }
    }

    /**
     * Each call returns a new LiveData whose block runs once it gains an active observer, so
     * calling this again issues a fresh request.
     */
    fun getProfile(url: String, header: HashMap<String, String>) =
        liveData(Dispatchers.IO) {
            try {

                // The repository is only used to reach apiHelper.apiService. The header map is
                // passed first and the url second.
                val res = profileRepository.apiHelper.apiService.getProfile(header, url)
                emit(Resource.success(res))
            } catch (exception: Exception) {
                // The error text is the cause's toString when the exception has a cause, and
                // "Error Occurred!" otherwise. The exception's own message is never shown.
                emit(Resource.error(exception.cause?.toString() ?: "Error Occurred!"))
            }
        }
}
