package `in`.gov.torvolin.views.issueddoc.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/** Answer to deleting an issued document. */
@Keep
data class DeleteResponse(
    @SerializedName("status") val status: String? = null,
    @SerializedName("msg") val msg: String? = null,
    @SerializedName("error_description") val error_description: String? = null
)
