/*
 * A Retrofit POST call to a URL given on each call, which sends both tokens as the Authorization
 * and Refresh-Token headers.
 */
package `in`.gov.torvolin.network.retrofit

import retrofit2.Call
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Url

interface RefreshTokenService {

    @POST
    fun refreshToken(
        @Url url: String,
        @Header("Authorization") accessToken: String,
        @Header("Refresh-Token") refreshToken: String
    ): Call<RefreshTokenResponse>
}
