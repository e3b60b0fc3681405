package `in`.gov.torvolin.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import `in`.gov.torvolin.database.repository.ProfileRepository
import `in`.gov.torvolin.network.utils.Resource
import `in`.gov.torvolin.preferences.CallOncePreferenceManager
import kotlinx.coroutines.Dispatchers
import retrofit2.Response

/**
 * The background blocks of the profile edit view models (ProfileMobileUpdateViewodel,
 * ProfileEmailUpdateViewodel, ProfileUpdateViewodel): each runs its request on the IO dispatcher
 * once observed and emits Resource.success with the server's Response, or Resource.error when the
 * call fails.
 */
object ProfileRequests {
    private fun <T> request(call: suspend () -> Response<T>): LiveData<Resource<Response<T>>> = liveData(Dispatchers.IO) {
        try {
            emit(Resource.success(call()))
        } catch (e: Exception) {
            emit(Resource.error(e.cause?.toString() ?: e.message ?: "Error Occurred!"))
        }
    }

    @JvmStatic
    fun addNominee(repository: ProfileRepository, url: String, headers: HashMap<String, String>, mobile: String,
                   uid: String, name: String, dob: String, gender: String, email: String, relation: String, username: String) =
        request { repository.addNominee(url, headers, mobile, name, dob, gender, uid, email, relation, username) }

    @JvmStatic
    fun profileMobileOTPVerify(repository: ProfileRepository, url: String, headers: HashMap<String, String>, mobile: String, otp: String) =
        request { repository.profileMobileOTPVerify(url, headers, mobile, otp) }

    @JvmStatic
    fun profileOTP(repository: ProfileRepository, url: String, headers: HashMap<String, String>, mobile: String) =
        request { repository.profileOTP(url, headers, mobile) }

    @JvmStatic
    fun sendOTPNominee(repository: ProfileRepository, url: String, headers: HashMap<String, String>, mobile: String, type: String) =
        request { repository.sendOTPNominee(url, headers, mobile, type) }

    @JvmStatic
    fun verifyOTPNominee(repository: ProfileRepository, url: String, headers: HashMap<String, String>, mobile: String, type: String, otp: String) =
        request { repository.verifyOTPNominee(url, headers, mobile, type, otp) }

    @JvmStatic
    fun profileEmailOTP(repository: ProfileRepository, url: String, headers: HashMap<String, String>, email: String) =
        request { repository.profileEmailOTP(url, headers, email) }

    /** The OTP check goes in the user's chosen language. */
    @JvmStatic
    fun profileEmailOTPVerify(repository: ProfileRepository, url: String, headers: HashMap<String, String>, email: String, otp: String) =
        request { repository.profileEmailOTPVerify(url, headers, email, otp, CallOncePreferenceManager.instance.getString("CURRENT_LANGUAGE", "en")) }

    @JvmStatic
    fun updateProfile(repository: ProfileRepository, url: String, headers: HashMap<String, String>, name: String, dob: String, gender: String) =
        request { repository.updateProfile(url, headers, name, dob, gender) }
}
