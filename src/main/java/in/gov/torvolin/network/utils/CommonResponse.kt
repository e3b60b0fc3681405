package `in`.gov.torvolin.network.utils

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/** The server's plain answer: a status ("success"/"error") with a message or an error description. */
@Keep
data class CommonResponse(
    @SerializedName("status") val status: String? = null,
    @SerializedName("msg") val msg: String? = null,
    @SerializedName("error") val error: String? = null,
    @SerializedName("error_description") val error_description: String? = null
)
