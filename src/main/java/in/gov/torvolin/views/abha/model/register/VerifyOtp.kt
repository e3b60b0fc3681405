/*
 * Gson target for the verify-OTP reply envelope; a missing "response" key leaves an empty
 * VerifyOtpResponse in place.
 */
package `in`.gov.torvolin.views.abha.model.register

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class VerifyOtp(
    @SerializedName("status")
    var status: Boolean = false,

    @SerializedName("statusCode")
    var statusCode: Int = 0,

    @SerializedName("response")
    var verifyOtpResponse: VerifyOtpResponse = VerifyOtpResponse()
): Serializable
