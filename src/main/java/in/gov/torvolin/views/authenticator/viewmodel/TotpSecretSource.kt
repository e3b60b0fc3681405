package `in`.gov.torvolin.views.authenticator.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import app.support.ApiServices
import `in`.gov.torvolin.network.utils.Resource
import kotlinx.coroutines.Dispatchers

/**
 * The body of AuthenticatorViewModel.getTOTPSecretKeyFromServer: asks the server for the account's
 * TOTP secret (headers carry the session) and emits the answer's body text as a success, or the
 * failure (error body text, or the exception) as an error.
 */
fun fetchTotpSecretKey(headers: HashMap<String, String>, url: String): LiveData<Resource<Any?>> =
    liveData(Dispatchers.IO) {
        try {
            val response = ApiServices.getApiService().getTOtpSecretKey(headers, url)
            if (response.isSuccessful) {
                emit(Resource.success(response.body()))
            } else {
                emit(Resource.error(response.errorBody()?.string() ?: "Error Occurred!"))
            }
        } catch (exception: Exception) {
            emit(Resource.error(exception.cause?.toString() ?: "Error Occurred!"))
        }
    }
