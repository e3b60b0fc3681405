package `in`.gov.torvolin.views.profile.activities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/** One page of the account's activity log. */
@Keep
data class MyActivitiesModel(
    @SerializedName("status") val status: String? = null,
    @SerializedName("data") val data: ArrayList<MyActivitiesModelData>? = null,
    @SerializedName("error_description") val error_description: String? = null
)
