/*
 * Gson-mapped reply to OTP verification with the same shape and the same defaults as OTPResponse:
 * false, 0 and an empty message.
 */
package `in`.gov.torvolin.views.abha.model.discoverhip

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import java.io.Serializable

@Keep
data class VerifyOTPResponse(
    @SerializedName("status")
    var status: Boolean = false,

    @SerializedName("statusCode")
    var statusCode: Int = 0,

    @SerializedName("message")
    var message: String = ""
) : Serializable
