/*
 * Maps the verify-OTP reply, whose "data" object is parsed into a nested Data.
 */
package `in`.gov.torvolin.views.aadhaar.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin emits a no-arg constructor. Keys missing from the JSON
 * then keep "" or an empty Data.
 */
@Keep
data class VerifyOtpResponse(
    @SerializedName("status")
    var status: String? = "",
    @SerializedName("txn")
    var txn: String? = "",
    @SerializedName("code")
    var code: String? = "",
    @SerializedName("error_description")
    var error_description: String? = "",
    @SerializedName("data")
    var data: Data? = Data(),
): Serializable
