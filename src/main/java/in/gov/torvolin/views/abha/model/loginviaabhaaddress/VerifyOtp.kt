/*
 * Gson model of a JSON reply with a status flag, a status code and the nested "response" object;
 * every field has a default, so missing keys keep it.
 */
package `in`.gov.torvolin.views.abha.model.loginviaabhaaddress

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
):Serializable
