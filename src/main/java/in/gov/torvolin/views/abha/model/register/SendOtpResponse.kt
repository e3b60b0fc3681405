/*
 * Body of the send-OTP reply: a transaction id, a code and a message, each left empty when the
 * JSON omits it.
 */
package `in`.gov.torvolin.views.abha.model.register

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class SendOtpResponse(
    @SerializedName("txnId")
    var txnId: String = "",

    @SerializedName("code")
    var code: String = "",

    @SerializedName("message")
    var message: String = ""
): Serializable
