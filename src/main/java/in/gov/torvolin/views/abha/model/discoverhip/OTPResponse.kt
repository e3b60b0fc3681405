/*
 * Gson-mapped reply to an OTP request with a status flag, numeric code and message, defaulting to
 * false, 0 and empty.
 */
package `in`.gov.torvolin.views.abha.model.discoverhip

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import java.io.Serializable

@Keep
data class OTPResponse(
    @SerializedName("status")
    var status: Boolean = false,

    @SerializedName("statusCode")
    var statusCode: Int = 0,

    @SerializedName("message")
    var message: String = "",
) : Serializable
