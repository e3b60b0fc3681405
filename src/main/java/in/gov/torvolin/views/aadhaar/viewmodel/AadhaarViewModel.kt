/*
 * Backs an Aadhaar OTP screen by holding its text as LiveData, calling the repository's API
 * service to send and verify an OTP and verify a UID, and changing the local issued-document and
 * account tables. Each operation returns a liveData block on Dispatchers.IO, so its work runs only
 * once an observer attaches, and the outcome arrives as an emitted value. Network results are
 * wrapped in Resource, while database edits emit Unit, or nothing when they throw.
 */
package `in`.gov.torvolin.views.aadhaar.viewmodel

import app.support.AppDatabaseHolder
import androidx.databinding.Observable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import `in`.gov.torvolin.TorvolinMain
import `in`.gov.torvolin.localization.translate
import `in`.gov.torvolin.network.utils.Resource
import `in`.gov.torvolin.views.aadhaar.repository.AadhaarRepository
import kotlinx.coroutines.Dispatchers
import helpers.ConsentBuilder

class AadhaarViewModel(  private val repository: AadhaarRepository) : ViewModel(), Observable {

    val message = MutableLiveData<String>()
    val title = MutableLiveData<String>()
    val aadhaarLabel = MutableLiveData<String>()
    val otpLabel = MutableLiveData<String>()
    val buttonLabel = MutableLiveData<String>()
    val continueText = MutableLiveData<String>()
    val consentLabel = MutableLiveData<String>()
    val timerText = MutableLiveData<String>()
    val subtitle = MutableLiveData<String>()
    /**
     * Holds whatever value the nested ConsentBuilder calls below return.
     */
    val screenState = MutableLiveData<Any>()

    /**
     * The innermost startLabels call runs first, and each addLabels result feeds the next outer
     * call, so title is added last and screenState gets the outermost result.
     */
    init {
        // Labels of the screen together with their translation keys
        screenState.value = ConsentBuilder.addLabels(
            title,
            ConsentBuilder.addLabels(
                consentLabel,
                ConsentBuilder.addLabels(
                    buttonLabel,
                    ConsentBuilder.startLabels("vy_title", aadhaarLabel, "Aadhaar Number", otpLabel, "OTP"),
                    "Continue", continueText, "Resend OTP"
                ),
                "otpTimer", timerText, "Consent"
            ),
            "vy_title", subtitle, "vy_sub_title"
        )
    }

    companion object {

        /**
         * Being in the companion object, this is callable without an instance; on an exception
         * nothing is emitted, so the observer never receives a value.
         */
        fun isAadhaarExistInIssuedDoc(username: String) = liveData(Dispatchers.IO) {
            try {
                emit(AppDatabaseHolder.getDatabase().issuedDao().isAadhaarExistInIssuedDoc(username, "ADHAR", "P"))
            }catch (e:Exception){
                e.printStackTrace()
            }
        }

        /**
         * Unit is emitted only after the delete returns, so an observer can chain the next step on
         * it.
         */
        fun deleteAadhaarChildData(username: String) = liveData(Dispatchers.IO) {
            try {
                AppDatabaseHolder.getDatabase().issuedDao().deleteAadhaarChildData(username, "ADHAR", "P")
                emit(Unit)
            }catch (e:Exception){
                e.printStackTrace()
            }
        }
    }


    fun sendAadhaarOtp(url: String, uid: String, lang: String, header: HashMap<String, String>) = liveData(
        Dispatchers.IO) {
        // "Y" is the consent flag
        try {
            emit(Resource.success(repository.apiHelper.apiService.sendAadhaarOtp(header,url,uid,"Y",lang)))
        }catch (e:Exception){
            e.printStackTrace()
            // Only the cause is reported: an exception without a cause gives "Error Occurred!"
            // even if it has its own message.
            emit(Resource.error(e.cause?.toString() ?: "Error Occurred!"))
        }
    }

    fun verifyUID(url: String, uid: String, torvolinId: String, userId: String, header: HashMap<String, String>) = liveData(Dispatchers.IO) {
        // Unlike the other API calls there is no catch here, so a failure never produces a
        // Resource.error.
        emit(Resource.success(repository.apiHelper.apiService.verifyUID(header,url,uid,torvolinId,userId)))
    }

    fun deleteAllIssuedDoc(username: String) = liveData(Dispatchers.IO) {
        try {
            // Removes every issued document of the user, not only the Aadhaar ones.
            AppDatabaseHolder.getDatabase().issuedDao().deleteAll(username)
            emit(Unit)
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    /**
     * After a verified OTP, when the Aadhaar of [username] is already among the issued docs: its
     * old child records are cleared before it is fetched again. A success without a response follows.
     */
    fun reverify(username: String) = liveData(Dispatchers.IO) {
        try {
            AppDatabaseHolder.getDatabase().issuedDao().deleteAadhaarChildData(username, "ADHAR", "P")
            // The explicit Any? type makes this LiveData match verify's Resource<Any?>, so callers
            // can observe either one the same way.
            emit(Resource.success<Any?>(null))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /** After a verified OTP, when no Aadhaar of [username] is stored yet: nothing to clear. */
    fun verify(username: String) = liveData<Resource<Any?>> { emit(Resource.success(null)) }

    fun verifyAadhaarOtp(url: String, uid: String, otp: String, lang: String, header: HashMap<String, String>) = liveData(Dispatchers.IO) {
        // "Y" is the consent flag
        try {
            emit(Resource.success(repository.apiHelper.apiService.verifyAadhaarOtp(header,url,uid,otp,"Y",lang)))
        }catch (e:Exception){
            e.printStackTrace()
            emit(Resource.error(e.cause?.toString() ?: "Error Occurred!"))
        }
    }

    /**
     * The fixed "aadhaar" (user type) and "Y" (Aadhaar seeded) are passed. Unit is emitted only if the
     * update succeeds.
     */
    fun updateUserData(fullname: String, dob: String, gender: String, username: String) = liveData(Dispatchers.IO) {
        try {
            AppDatabaseHolder.getDatabase().accountsDao().updateUserData(fullname,dob,gender,username,"aadhaar","Y")
            emit(Unit)
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    fun showMessage(msg: String) {
        // An empty message is ignored, leaving the previous message in place.
        if (msg != "") {
            message.value = msg
        }
    }

    fun setContinueLabel() {
        try {
            continueText.value = (translate("Continue"))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * With phase 1 and time "30", the text is translate("otpTimer") + "30 " +
     * translate("seconds"). Any other phase shows the translated "Resend" text.
     */
    fun updateTimer(phase: Int, time: String) {
        if (phase == 1) {
            timerText.value = (translate("otpTimer") + time + " " + translate("seconds"))
        } else {
            timerText.value = (translate("Resend"))
        }
    }

    /**
     * Registrations are discarded, so data binding sees changes only through the LiveData fields.
     */
    override fun addOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
    }
    override fun removeOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {

    }
}
