/*
 * Gson fills this from the JSON keys status, token and refresh_token; each field is null when its
 * key is absent.
 */
package `in`.gov.torvolin.network.retrofit

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class RefreshTokenResponse(
    @SerializedName("status")
    val status: String?,

    @SerializedName("token")
    val accessToken: String?,

    @SerializedName("refresh_token")
    val refreshToken: String?
)
