package `in`.gov.torvolin.views.abha.model.abhaservice

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/** The answer to unlinking an ABHA account: whether it worked, and the message or error to show. */
@Keep
data class UnlinkAbhaData(
    @SerializedName("status")
    val status: Boolean = false,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("error")
    val error: String? = null
)
