/*
 * Body of the OTP reply: a message and the id from key "txnId".
 */
package `in`.gov.torvolin.views.abha.model.loginviamobile

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class SendOtpResponse(
    @SerializedName("message")
    var message: String = "",
    @SerializedName("txnId")
    var transactionId: String = ""
) : Serializable
