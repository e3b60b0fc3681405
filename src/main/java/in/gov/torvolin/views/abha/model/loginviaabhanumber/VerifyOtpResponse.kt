/*
 * Holds the body of the OTP-verify reply. The JSON key "txnId" maps to transactionId and "tokens"
 * maps to tokenResponse, while "users" fills a list of Users that defaults to empty.
 */
package `in`.gov.torvolin.views.abha.model.loginviaabhanumber

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import java.io.Serializable

@Keep
data class VerifyOtpResponse(
    @SerializedName("authResult")
    var authResult:String = "",
    @SerializedName("message")
    var message:String = "",
    @SerializedName("txnId")
    var transactionId:String = "",
    @SerializedName("tokens")
    var tokenResponse:VerifyOtpTokensResponse = VerifyOtpTokensResponse(),
    @SerializedName("users")
    var users:List<Users> = listOf()
) : Serializable
