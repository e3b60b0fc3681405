package `in`.gov.torvolin.views.pulldoc.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import app.support.NetworkRepository
import `in`.gov.torvolin.network.utils.Resource
import kotlinx.coroutines.Dispatchers
import org.json.JSONObject
import retrofit2.Response

/**
 * The background blocks of PullDocViewModel: each runs its request on the IO dispatcher once
 * observed. The Annadata calls emit the reply's text (the error body when the server refuses, null
 * when the call fails); the others emit Resource.success with the Response, or Resource.error.
 */
object PullDocRequests {
    private fun text(call: suspend () -> Response<String>): LiveData<String?> = liveData(Dispatchers.IO) {
        val reply = try {
            val response = call()
            response.body() ?: response.errorBody()?.string()
        } catch (e: Exception) {
            null
        }
        emit(reply)
    }

    private fun <T> request(call: suspend () -> Response<T>): LiveData<Resource<Response<T>>> = liveData(Dispatchers.IO) {
        try {
            emit(Resource.success(call()))
        } catch (e: Exception) {
            emit(Resource.error(e.cause?.toString() ?: e.message ?: "Error Occurred!"))
        }
    }

    @JvmStatic
    fun annadataIndividualList(repository: NetworkRepository, url: String, reqJson: String, headers: HashMap<String, String>) =
        text { repository.apiHelper.api.getAnnadataDetails(headers, url, reqJson) }

    @JvmStatic
    fun annadataIssuedDocument(repository: NetworkRepository, url: String, reqJson: String, headers: HashMap<String, String>) =
        text { repository.apiHelper.api.getAnnadataIssuedDocument(headers, url, reqJson) }

    @JvmStatic
    fun requestIdForGettingDocument(repository: NetworkRepository, url: String, reqJson: String, headers: HashMap<String, String>) =
        request { repository.apiHelper.api.requestIdForGettingDocument(headers, url, reqJson) }

    /** Sends the Aadhaar number and its OTP for the Udyam certificate. */
    @JvmStatic
    fun sendAndVerifyUdyamCert(repository: NetworkRepository, url: String, aadhaarNum: String, otp: String, headers: HashMap<String, String>) =
        request {
            val body = JSONObject().put("aadhaar", aadhaarNum).put("otp", otp).toString()
            repository.apiHelper.api.sendAndVerifyOtpForUdyamCert(headers, url, body)
        }
}
