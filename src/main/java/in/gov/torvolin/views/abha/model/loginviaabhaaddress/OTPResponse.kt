package `in`.gov.torvolin.views.abha.model.loginviaabhaaddress

import androidx.annotation.Keep
import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName

/**
 * The OTP request answer of the address login: the account status (ACTIVE, PRE_ACTIVE ...), the
 * consent page when one must be honoured, and a message.
 */
@Keep
data class OTPResponse(
    @SerializedName("status")
    val status: String? = null,
    @SerializedName("honourUrl")
    val honourUrl: String? = null,
    @SerializedName("message")
    val message: String? = null
)

/** The envelope of that answer: the OTPResponse JSON stands under response.responseData. */
@Keep
data class OtpRequestAnswer(
    @SerializedName("response")
    val response: OtpRequestAnswerData? = null
)

@Keep
data class OtpRequestAnswerData(
    @SerializedName("responseData")
    val responseData: JsonElement? = null
)
