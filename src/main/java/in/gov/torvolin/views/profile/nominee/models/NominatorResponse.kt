package `in`.gov.torvolin.views.profile.nominee.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/** A nominator's shared data: [data] is sealed JSON text that the caller decrypts with its key. */
@Keep
data class NominatorResponse(
    @SerializedName("status") val status: String? = null,
    @SerializedName("data") val data: String? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("error_description") val error_description: String? = null
)
