/*
 * Gson target for the send-OTP reply envelope, whose body under "response" carries the transaction
 * id, code and message.
 */
package `in`.gov.torvolin.views.abha.model.register

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class SendOtp(
    @SerializedName("status")
    var status: Boolean = false,

    @SerializedName("statusCode")
    var statusCode: Int = 0,

    @SerializedName("response")
    var sendOtpResponse: SendOtpResponse = SendOtpResponse()
): Serializable
