package `in`.gov.torvolin.views.profile.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/** Answer to an OTP request or check: status, message, error description and the optional response text. */
@Keep
data class OtpData(
    @SerializedName("status") val status: String? = null,
    @SerializedName("msg") val msg: String? = null,
    @SerializedName("error_description") val error_description: String? = null,
    @SerializedName("response") val response: String? = null
)
