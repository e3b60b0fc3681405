/*
 * Token pair from the OTP verification reply with their expiry values, where missing keys leave
 * zero or empty strings.
 */
package `in`.gov.torvolin.views.abha.model.loginviamobile

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Both expiry values are Long, so numbers beyond the Int range still fit.
 */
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
): Serializable
