/*
 * Payload of an OTP reply, carrying the transaction id read from "txnId" and a message.
 */
package `in`.gov.torvolin.views.abha.model.loginviaabhaaddress

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class SendOtpResponse(
    @SerializedName("txnId")
    var transactionID: String = "",
    @SerializedName("message")
    var message: String = ""
):Serializable
