package `in`.gov.torvolin.network.refresh_token

import app.support.ApiEndpoints
import com.torvolin.android.utils.UriUtils
import `in`.gov.torvolin.network.retrofit.RefreshTokenResponse
import `in`.gov.torvolin.network.retrofit.RefreshTokenService
import `in`.gov.torvolin.preferences.DLPreferenceManager
import `in`.gov.torvolin.views.upload.interfaces.Callback
import retrofit2.Call
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Renews the session token through RefreshTokenService: the stored token (JWT_TOKEN) and refresh token
 * (REFRESH_TOKEN) go to the refresh end point, and the new ones are stored before [Callback] is told.
 */
object RefreshApi {

    /**
     * [url], [accessToken] and [refreshToken] override the end point and the stored tokens when not
     * empty. [showProgress] is as the caller passes it (false); no progress is shown here.
     */
    @JvmStatic
    fun refreshAccessToken(callback: Callback, showProgress: Boolean, url: String, accessToken: String, refreshToken: String) {
        val prefs = DLPreferenceManager.getInstance()
        val service = Retrofit.Builder().baseUrl(ApiEndpoints.baseUrl + "/")
            .addConverterFactory(GsonConverterFactory.create()).build().create(RefreshTokenService::class.java)
        service.refreshToken(
            url.ifEmpty { UriUtils().buildUrl(UriUtils().getRefreshJTokenEndPoint()) },
            "Bearer " + accessToken.ifEmpty { prefs.getString("JWT_TOKEN", "") },
            refreshToken.ifEmpty { prefs.getString("REFRESH_TOKEN", "") }
        ).enqueue(object : retrofit2.Callback<RefreshTokenResponse> {
            override fun onResponse(call: Call<RefreshTokenResponse>, response: Response<RefreshTokenResponse>) {
                val body = response.body()
                val token = body?.accessToken
                if (!response.isSuccessful || token.isNullOrEmpty()) {
                    callback.onRefreshFailed(response.code())
                    return
                }
                prefs.putString("JWT_TOKEN", token)
                body.refreshToken?.let { prefs.putString("REFRESH_TOKEN", it) }
                callback.onRefreshSucceeded(token)
            }

            override fun onFailure(call: Call<RefreshTokenResponse>, t: Throwable) {
                callback.onRefreshFailed(0)
            }
        })
    }
}
