/*
 * Holds one language entry read by Gson. The JSON key colorCode maps to color_code, and every
 * field, including isSelected, can be changed in place.
 */
package `in`.gov.torvolin.views.localization.dataclass

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class MultiLanguage(
    @SerializedName("code")
    var code: String,
    @SerializedName("colorCode")
    var color_code: String,
    @SerializedName("hash")
    var hash: String,
    @SerializedName("name")
    var name: String,
    @SerializedName("isSelected")
    var isSelected: Boolean
)
