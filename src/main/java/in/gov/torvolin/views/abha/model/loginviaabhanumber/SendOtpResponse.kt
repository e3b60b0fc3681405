/*
 * Holds the body of the OTP-send reply. The JSON key "txnId" maps to transactionId, and both
 * strings default to empty.
 */
package `in`.gov.torvolin.views.abha.model.loginviaabhanumber

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import java.io.Serializable

@Keep
data class SendOtpResponse(
    @SerializedName("txnId")
    var transactionId:String = "",
    @SerializedName("message")
    var message:String = ""
) : Serializable
