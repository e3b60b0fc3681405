package `in`.gov.torvolin.viewobjects.model

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/** The display settings of a dashboard part (container, item, header, footer); absent keys stay null. */
@Keep
@Parcelize
data class Properties(
    @SerializedName("value") var value: String? = null,
    @SerializedName("priority") var priority: Int? = null,
    @SerializedName("docTitle") var docTitle: String? = null,
    @SerializedName("parameters") var parameters: Parameters? = null,
    @SerializedName("backgroundColor") var backgroundColor: String? = null,
    @SerializedName("gradientColors") var gradientColors: List<String>? = null,
    @SerializedName("docDesc") var docDesc: String? = null,
    @SerializedName("screenName") var screenName: String = "",
    @SerializedName("linkUrl") var linkUrl: String? = null,
    @SerializedName("navigation") var navigation: String? = null,
    @SerializedName("icon") var icon: String? = null
) : Parcelable
