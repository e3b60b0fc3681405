/*
 * Access and refresh tokens with their expiry values; each expiry stays 0 and each token empty
 * when its key is absent.
 */
package `in`.gov.torvolin.views.abha.model.register

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class Tokens(
    @SerializedName("expiresIn")
    var expiresIn: Long = 0,

    @SerializedName("refreshExpiresIn")
    var refreshExpiresIn: Long = 0,

    @SerializedName("refreshToken")
    var refreshToken: String = "",

    @SerializedName("token")
    var token: String = ""
): Serializable
