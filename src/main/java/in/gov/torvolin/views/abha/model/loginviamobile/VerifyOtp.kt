/*
 * Top-level envelope of the OTP verification reply, holding a status flag, a status code and the
 * nested response body.
 */
package `in`.gov.torvolin.views.abha.model.loginviamobile

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The nested body is read from the JSON key response, not from its property name.
 */
@Keep
data class VerifyOtp(
    @SerializedName("status")
    var status: Boolean = false,
    @SerializedName("statusCode")
    var statusCode: Int = 0,
    @SerializedName("response")
    var verifyOtpResponse: VerifyOtpResponse = VerifyOtpResponse()
): Serializable
