package `in`.gov.torvolin.views.profile.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/** The profile photo answer: the photo as Base64 text. */
@Keep
data class ProfilePhoto(
    @SerializedName("status") val status: String? = null,
    @SerializedName("photo") val photo: String? = null,
    @SerializedName("error_description") val error_description: String? = null
)
