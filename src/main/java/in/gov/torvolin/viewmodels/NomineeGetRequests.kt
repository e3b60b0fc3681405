package `in`.gov.torvolin.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.google.gson.Gson
import `in`.gov.torvolin.database.repository.ProfileRepository
import `in`.gov.torvolin.network.utils.Resource
import `in`.gov.torvolin.preferences.DLPreferenceManager
import kotlinx.coroutines.Dispatchers
import retrofit2.Response

/**
 * The background blocks of NomineeGetViewModel (the add-nominee screen): each runs its request on the
 * IO dispatcher once observed and emits Resource.success with the server's Response, or
 * Resource.error when the call fails; sendOTP emits the reply's JSON text.
 */
object NomineeGetRequests {
    private fun <T> request(call: suspend () -> Response<T>): LiveData<Resource<Response<T>>> = liveData(Dispatchers.IO) {
        try {
            emit(Resource.success(call()))
        } catch (e: Exception) {
            emit(Resource.error(e.cause?.toString() ?: e.message ?: "Error Occurred!"))
        }
    }

    @JvmStatic
    fun getNominee(repository: ProfileRepository, url: String, headers: HashMap<String, String>) =
        request { repository.getNominee(url, headers) }

    @JvmStatic
    fun nomineeCommonRequest(repository: ProfileRepository, url: String, body: String, headers: HashMap<String, String>) =
        request { repository.nomineeCommonRequest(headers, url, body) }

    /** Removes nominee [nomineeId] of [username], with the signed-in session's headers. */
    @JvmStatic
    fun deleteNominee(repository: ProfileRepository, url: String, username: String, nomineeId: String) = request {
        val prefs = DLPreferenceManager.getInstance()
        val token = prefs.getString("JWT_TOKEN", "")
        val headers = hashMapOf("jtoken" to token, "Authorization" to "Bearer $token", "device-security-id" to prefs.getString("DEVICE_ID", ""))
        repository.deleteNominee(url, headers, username, nomineeId)
    }

    /** Sends the nominee OTP of [type] to [mobile]; emits the reply (or error reply) as JSON text, null when the call fails. */
    @JvmStatic
    fun sendOTP(repository: ProfileRepository, url: String, headers: HashMap<String, String>, mobile: String, type: String): LiveData<String?> =
        liveData(Dispatchers.IO) {
            val text = try {
                val response = repository.sendOTPNominee(url, headers, mobile, type)
                response.body()?.let { Gson().toJson(it) } ?: response.errorBody()?.string()
            } catch (e: Exception) {
                null
            }
            emit(text)
        }
}
