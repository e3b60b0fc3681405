/*
 * Gson model of VerifyOtp's "response" object: the auth result and message strings, the nested
 * "tokens" object and a list of Users, all empty by default.
 */
package `in`.gov.torvolin.views.abha.model.loginviaabhaaddress

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class VerifyOtpResponse(
    @SerializedName("authResult")
    var authResult: String = "",
    @SerializedName("message")
    var message: String = "",
    @SerializedName("tokens")
    var tokenResponse: VerifyOtpTokensResponse = VerifyOtpTokensResponse(),
    @SerializedName("users")
    var users: List<Users> = emptyList()
):Serializable
