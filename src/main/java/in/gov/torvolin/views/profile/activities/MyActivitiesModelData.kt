package `in`.gov.torvolin.views.profile.activities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/** One entry of the activity log: what happened ([message]), its [type] and [date]. */
@Keep
data class MyActivitiesModelData(
    @SerializedName(value = "message", alternate = ["activity"]) val message: String? = null,
    @SerializedName("type") val type: String? = null,
    @SerializedName(value = "date", alternate = ["time"]) val date: String? = null
)
