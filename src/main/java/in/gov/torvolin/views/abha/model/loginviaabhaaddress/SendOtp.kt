/*
 * Envelope for the reply to an OTP request: a flag and code, a top-level message, and a nested
 * payload from "response".
 */
package `in`.gov.torvolin.views.abha.model.loginviaabhaaddress

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class SendOtp(
    @SerializedName("status")
    var status: Boolean = false,
    @SerializedName("statusCode")
    var statusCode: Int = 0,
    @SerializedName("message")
    var messaeg: String = "",
    @SerializedName("response")
    var sendOtpResponse: SendOtpResponse = SendOtpResponse()
):Serializable
