/*
 * Models the outer OTP-send reply. The nested body is read from the JSON key "response", not from
 * the property name.
 */
package `in`.gov.torvolin.views.abha.model.loginviaabhanumber

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import java.io.Serializable

@Keep
data class SendOtp(
    @SerializedName("status")
    var status:Boolean = false,
    @SerializedName("statusCode")
    var statusCode:Int = 0,
    @SerializedName("response")
    var sendOtpResponse: SendOtpResponse = SendOtpResponse()
) : Serializable
