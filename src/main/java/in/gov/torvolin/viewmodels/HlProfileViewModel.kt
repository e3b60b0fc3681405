package `in`.gov.torvolin.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import app.support.ApiEndpoints
import com.google.gson.Gson
import `in`.gov.torvolin.database.repository.HealthIDRepository
import `in`.gov.torvolin.models.GetHealthDetailsData
import `in`.gov.torvolin.network.utils.Resource
import `in`.gov.torvolin.preferences.AppPreferences
import kotlinx.coroutines.Dispatchers
import org.json.JSONObject

/** The health-locker profile screen's view model: its health-ID calls go through [repository]. */
class HlProfileViewModel(val repository: HealthIDRepository) : ViewModel() {

    /**
     * Loads the health account's details (ABHA number and address, with the transaction id when
     * there is one): loading, then the account's data as a one-item list, or the error's message.
     */
    fun loadHealthDetails(healthNumber: String, abhaAddress: String, txnId: String): LiveData<Resource<List<GetHealthDetailsData>>> =
        liveData(Dispatchers.IO) {
            emit(Resource.loading(null))
            try {
                val token = AppPreferences.getInstance().getString("JWT_TOKEN", "")
                val headers = hashMapOf("content-type" to "application/json", "Authorization" to "Bearer $token",
                    "device-security-id" to AppPreferences.getInstance().getString("DEVICE_ID", ""), "jtoken" to token)
                val body = JSONObject().put("reqType", "profile").put("abhaNumber", healthNumber)
                    .put("abhaAddress", abhaAddress).put("txnId", txnId)
                val response = repository.getHealthDetails(headers, ApiEndpoints.abhaProfileUrl, body.toString())
                val answer = JSONObject(response.body() ?: response.errorBody()?.string() ?: "{}")
                if (!response.isSuccessful) {
                    emit(Resource.error(answer.optString("message", response.message())))
                } else {
                    val data = answer.optJSONObject("data") ?: answer.optJSONObject("response") ?: answer
                    emit(Resource.success(listOf(Gson().fromJson(data.toString(), GetHealthDetailsData::class.java))))
                }
            } catch (e: Exception) {
                emit(Resource.error(e.message ?: "Error Occurred!"))
            }
        }
}
