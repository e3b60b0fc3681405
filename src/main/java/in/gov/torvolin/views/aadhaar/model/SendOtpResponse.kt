/*
 * Maps the send-OTP reply, including the txn value and the masked mobile and email. The "msg" and
 * "message" keys are each read into a separate property.
 */
package `in`.gov.torvolin.views.aadhaar.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class SendOtpResponse(
    @SerializedName("status")
    var status: String? = "",
    @SerializedName("msg")
    var msg: String? = "",
    @SerializedName("message")
    var message: String? = "",
    @SerializedName("txn")
    var txn: String? = "",
    @SerializedName("masked_mobile")
    var masked_mobile: String? = "",
    @SerializedName("masked_email")
    var masked_email: String? = "",
    @SerializedName("error_description")
    var error_description: String? = "",
): Serializable
