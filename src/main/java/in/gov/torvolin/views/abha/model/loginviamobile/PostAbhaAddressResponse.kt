/*
 * Body nested under "response" in PostAbhaAddress: a message plus the same token and expiry fields
 * as VerifyOtpTokensResponse.
 */
package `in`.gov.torvolin.views.abha.model.loginviamobile

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Expiry values default to 0L and strings to empty when their keys are missing from the JSON.
 */
@Keep
data class PostAbhaAddressResponse(
    @SerializedName("message")
    var message: String = "",
    @SerializedName("expiresIn")
    var expiresIn: Long = 0L,
    @SerializedName("refreshExpiresIn")
    var refreshExpiresIn: Long = 0L,
    @SerializedName("refreshToken")
    var refreshToken: String = "",
    @SerializedName("token")
    var token: String = ""
) : Serializable
