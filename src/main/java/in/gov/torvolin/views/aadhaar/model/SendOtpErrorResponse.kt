/*
 * Carries the status, error code and error description of a failed send-OTP call, and each field
 * defaults to an empty string.
 */
package `in`.gov.torvolin.views.aadhaar.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class SendOtpErrorResponse(
    @SerializedName("status")
    var status: String? = "",
    @SerializedName("error")
    var error: String? = "",
    @SerializedName("error_description")
    var error_description: String? = "",
): Serializable
