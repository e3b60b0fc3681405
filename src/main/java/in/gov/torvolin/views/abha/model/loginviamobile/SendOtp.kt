/*
 * Envelope for an OTP reply, with the same status, statusCode and response layout as
 * PostAbhaAddress.
 */
package `in`.gov.torvolin.views.abha.model.loginviamobile

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * sendOtpResponse is filled from the JSON key "response", not from its own name.
 */
@Keep
data class SendOtp(
    @SerializedName("status")
    var status: Boolean = false,
    @SerializedName("statusCode")
    var statusCode: Int = 0,
    @SerializedName("response")
    var sendOtpResponse: SendOtpResponse = SendOtpResponse()
) : Serializable
