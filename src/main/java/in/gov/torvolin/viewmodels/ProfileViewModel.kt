/*
 * Backs the profile screen. Label text is held in MutableLiveData<Any> fields, which are filled
 * once at construction through nested ConsentBuilder calls. Three request methods pass a URL and a
 * header map to the repository's apiService. Each returns a fresh LiveData from the liveData
 * builder, whose block runs on Dispatchers.IO once the LiveData is observed and emits a Resource
 * wrapping the response. Profile and QR-token failures emit Resource.error, while a failed photo
 * request emits nothing.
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

class ProfileViewModel(val repository: ProfileRepository): ViewModel() {

    val profileTitle= MutableLiveData<Any>()
    val profileMenu= MutableLiveData<Any>()
    val quickLinksTitle= MutableLiveData<Any>()

    val myAccountTitle= MutableLiveData<Any>()
    val nameLabel= MutableLiveData<Any>()
    val editEmailText= MutableLiveData<Any>()
    val addEmailText= MutableLiveData<Any>()
    val emailLabel= MutableLiveData<Any>()
    val addMobileText= MutableLiveData<Any>()
    val mobileLabel= MutableLiveData<Any>()
    val genderLabel= MutableLiveData<Any>()

    val shareVCardText= MutableLiveData<Any>()
    val myActivityTitle= MutableLiveData<Any>()
    val nomineeText= MutableLiveData<Any>()
    val downloadVCardText= MutableLiveData<Any>()
    val printQrCodeText= MutableLiveData<Any>()
    val generateVCardText= MutableLiveData<Any>()
    val shareText = MutableLiveData<Any>()
    val nomineeLabel = MutableLiveData<Any>()
    val labelData = MutableLiveData<Any>()

    init {
        // created but never kept
        MutableLiveData<Any>()

        // The chain is evaluated inside out. setLabels runs first with the first five arguments,
        // then each enclosing setMoreLabels receives one field, the previous result, and a string,
        // field, string triple. Only the outermost result is stored in shareText, so reordering
        // the nesting changes which call sees which value.
        shareText.setValue(
            ConsentBuilder.setMoreLabels(printQrCodeText,
                ConsentBuilder.setMoreLabels(nomineeText,
                    ConsentBuilder.setMoreLabels(shareVCardText,
                        ConsentBuilder.setMoreLabels(mobileLabel,
                            ConsentBuilder.setMoreLabels(quickLinksTitle,
                                ConsentBuilder.setMoreLabels(addEmailText,
                                    ConsentBuilder.setMoreLabels(labelData,
                                        ConsentBuilder.setMoreLabels(editEmailText,
                                            ConsentBuilder.setLabels("My Profile", profileTitle, "Email", emailLabel, "DOB"),
                                            "Gender", nameLabel, "Name"),
                                        "My Account", addMobileText, "Mobile"),
                                    "AddEmail", profileMenu, "Add Mobile"),
                                "Quick Links", myAccountTitle, "Nominee"),
                            "My Activity", genderLabel, "Share vCard"),
                        "Download vCard", myActivityTitle, "Print QR Code"),
                    "Generate VCard", downloadVCardText, "Go Back"),
                "Share", generateVCardText, "Edit mobile number"))

        // This is assigned after the chain above, once per ViewModel instance, and nothing in this
        // class updates it later.
        nomineeLabel.setValue( translate("Edit email"))
    }

    /**
     * Each call starts a separate request when its LiveData is first observed, passing the header
     * map first and the URL second to apiService.generateQRToken.
     */
    fun generateQRToken(url: String, header: HashMap<String,String>) = liveData(Dispatchers.IO) {

        try {
            emit(Resource.success(repository.apiHelper.apiService.generateQRToken(header, url)))
        } catch (e: Exception) {
            try {
                // The message comes from the exception's cause, so an exception without one yields
                // "Error Occurred!". A failure of emit itself is caught and printed here, so the
                // outer handler still reaches its own printStackTrace.
                emit(Resource.error(e.cause?.toString() ?: "Error Occurred!"))
            }catch (ex: Exception){
                ex.printStackTrace()
            }
            e.printStackTrace()
        }
    }

    /**
     * Success and error handling match generateQRToken, but the call goes to
     * apiService.getProfile.
     */
    fun getProfile(url: String, header: HashMap<String,String>) = liveData(Dispatchers.IO) {

        try {
            emit(Resource.success(repository.apiHelper.apiService.getProfile(header, url)))
        } catch (e: Exception) {
            try {
                emit(Resource.error(e.cause?.toString() ?: "Error Occurred!"))
            }catch (ex: Exception){
                ex.printStackTrace()
            }
            e.printStackTrace()
        }
    }

    fun getProfilePhoto(url: String, header: HashMap<String,String>) = liveData(Dispatchers.IO) {

        try {
            emit(Resource.success(repository.apiHelper.apiService.getProfilePhoto(header, url)))
        } catch (e: Exception) {
            // No emit happens in this catch, so observers of a failed photo request receive no
            // value at all.
            e.printStackTrace()
        }
    }
}
