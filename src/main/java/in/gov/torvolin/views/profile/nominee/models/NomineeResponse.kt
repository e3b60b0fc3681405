package `in`.gov.torvolin.views.profile.nominee.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/** The account's nominees. */
@Keep
data class NomineeResponse(
    @SerializedName("status") val status: String? = null,
    @SerializedName("data") val data: ArrayList<NomineeData>? = null,
    @SerializedName("error_description") val error_description: String? = null
)
