package `in`.gov.torvolin.views.pulldoc.viewmodel

import androidx.lifecycle.liveData
import app.support.HashMixer
import app.support.NetworkRepository
import `in`.gov.torvolin.network.utils.Resource
import `in`.gov.torvolin.views.pulldoc.RequestIdModel
import kotlinx.coroutines.Dispatchers
import org.json.JSONObject
import retrofit2.Response

// The background blocks of PullDocViewModel's network calls.

/**
 * Sends {"payload": [reqJson] encrypted with [deviceId]} through [send] and gives the reply text the
 * pull screens read: the body of a good answer, the error body of a refused one, "Unauthorised
 * Access!" for a 401 and "error" when the call fails.
 */
private suspend fun payloadReply(reqJson: String, deviceId: String, send: suspend (String) -> Response<String>): String? =
    try {
        val response = send(JSONObject().put("payload", HashMixer.encrypt(reqJson, deviceId)).toString())
        when {
            response.code() == 401 -> "Unauthorised Access!"
            response.isSuccessful -> response.body()
            else -> response.errorBody()?.string()
        }
    } catch (e: Exception) {
        "error"
    }

/** The farmer's individuals (Annadata) for the org in [reqJson]; emits the reply text. */
fun getAnnaDataIndividualList(repository: NetworkRepository, url: String, reqJson: String, deviceId: String, headers: HashMap<String, String>) =
    liveData(Dispatchers.IO) { emit(payloadReply(reqJson, deviceId) { repository.apiHelper.api.getAnnadataDetails(headers, url, it) }) }

/** The Annadata document of the chosen credential; emits the reply text. */
fun getAnnadataIssuedDocument(repository: NetworkRepository, url: String, reqJson: String, deviceId: String, headers: HashMap<String, String>) =
    liveData(Dispatchers.IO) { emit(payloadReply(reqJson, deviceId) { repository.apiHelper.api.getAnnadataIssuedDocument(headers, url, it) }) }

/** The Udyam certificate's send-OTP or verify-OTP step; emits the reply text. */
fun sendAndVerifyUdyamCert(repository: NetworkRepository, url: String, reqJson: String, deviceId: String, headers: HashMap<String, String>) =
    liveData(Dispatchers.IO) { emit(payloadReply(reqJson, deviceId) { repository.apiHelper.api.sendAndVerifyOtpForUdyamCert(headers, url, it) }) }

/**
 * Asks for the request id of a pull; emits the response as a success (the screen reads its code),
 * or an error with the failure's message.
 */
fun requestIdForGettingDocument(repository: NetworkRepository, url: String, reqJson: String, headers: HashMap<String, String>) =
    liveData(Dispatchers.IO) {
        try {
            emit(Resource.success(repository.apiHelper.api.requestIdForGettingDocument(headers, url, reqJson)))
        } catch (e: Exception) {
            emit(Resource.error<Response<RequestIdModel>>(e.message ?: "Error Occurred!"))
        }
    }
