/*
 * Gson model of the "tokens" object inside VerifyOtpResponse: token and refresh token strings with
 * their numeric expiry values, which default to zero or empty.
 */
package `in`.gov.torvolin.views.abha.model.loginviaabhaaddress

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class VerifyOtpTokensResponse(

    @SerializedName("expiresIn")
    var expiresIn: Long = 0,
    @SerializedName("refreshExpiresIn")
    var refreshExpiresIn: Long = 0,
    @SerializedName("refreshToken")
    var refreshToken: String = "",
    @SerializedName("token")
    var token: String = ""
):Serializable
