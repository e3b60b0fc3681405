/*
 * Suspend repository for health-ID calls. Each method passes the caller's URL, headers and values
 * directly to apiHelper.apiService and returns the raw Retrofit Response, with no parsing or error
 * handling. Callers must run the methods from a coroutine and check the response's success and
 * body themselves.
 */
package `in`.gov.torvolin.database.repository

import `in`.gov.torvolin.network.ApiHelper
import com.google.gson.JsonObject
import `in`.gov.torvolin.network.utils.CommonResponse
import retrofit2.Response

class HealthIDRepository(private val apiHelper: ApiHelper) {

    suspend fun createHealthID(
        url: String,
        header: HashMap<String, String>,
        jsonObject: JsonObject
    ): Response<String> {
        return apiHelper.apiService.createHealthID(header, url, jsonObject)
    }

    suspend fun receiveOTPForHealthNumber(
        url: String,
        header: HashMap<String, String>,
        authMode: String,
        healthIdNumber: String
    ): Response<String> {
        return apiHelper.apiService.receiveOTPForHealthNumber(
            header,
            url,
            authMode,
            healthIdNumber
        )
    }

    /**
     * Uses the same service method as receiveOTPForHealthNumber, with patientId in the
     * health-number position. The two requests differ only in the url and values that callers
     * pass.
     */
    suspend fun receiveOTPForHealthId(
        url: String,
        header: HashMap<String, String>,
        authMode: String,
        patientId: String
    ): Response<String> {
        return apiHelper.apiService.receiveOTPForHealthNumber(header, url, authMode, patientId)
    }


    suspend fun confirmOTPForHealthId(
        url: String,
        header: HashMap<String, String>,
        transId: String,
        authCode: String
    ): Response<String> {
        return apiHelper.apiService.confirmOTPForHealthId(header, url, transId, authCode)
    }

    /**
     * Uses confirmOTPForHealthId, with patientId in the position where that method takes authCode.
     * The endpoint is chosen by the url alone.
     */
    suspend fun confirmOTPForHealthNumber(
        url: String,
        header: HashMap<String, String>,
        transId: String,
        patientId: String
    ): Response<String> {
        return apiHelper.apiService.confirmOTPForHealthId(header, url, transId, patientId)
    }

    /**
     * Returns a parsed CommonResponse rather than the raw string that the other calls return.
     */
    suspend fun deleteHealthRecordFile(
        headers: HashMap<String, String>,
        url: String,
        name: String
    ): Response<CommonResponse> {
        return apiHelper.apiService.deleteHealthRecordFile(
            headers,
            url,
            name
        )
    }

    /** The health account's details: the ABHA profile call with the account's number and address. */
    suspend fun getHealthDetails(headers: HashMap<String, String>, url: String, body: String): Response<String> {
        return apiHelper.apiService.getAbhaProfileData(headers, url, body)
    }
}
