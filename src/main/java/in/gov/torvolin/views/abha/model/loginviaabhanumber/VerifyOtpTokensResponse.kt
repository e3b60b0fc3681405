/*
 * Holds the access token, refresh token and their expiry values read from a JSON reply. Gson maps
 * each field by its annotated key.
 */
package `in`.gov.torvolin.views.abha.model.loginviaabhanumber

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every field has a default, so a key missing from the JSON leaves zero or an empty string.
 */
@Keep
data class VerifyOtpTokensResponse(
    @SerializedName("expiresIn")
    var expiresIn: Long = 0L,
    @SerializedName("refreshExpiresIn")
    var refreshExpiresIn: Long = 0L,
    @SerializedName("refreshToken")
    var refreshToken: String = "",
    @SerializedName("token")
    var token: String = ""
) : Serializable
