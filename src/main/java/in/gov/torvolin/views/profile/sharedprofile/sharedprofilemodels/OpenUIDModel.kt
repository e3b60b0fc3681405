package `in`.gov.torvolin.views.profile.sharedprofile.sharedprofilemodels

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/** Whether the account has an Aadhaar number linked ("Y"/"N") and its masked form. */
@Keep
data class OpenUIDModel(
    @SerializedName("status") val status: String? = null,
    @SerializedName("open_uid") val openUid: String? = null,
    @SerializedName("uid") val uid: String? = null
)
