/*
 * Holds one sub-category parsed by Gson, with nullable string fields and a nullable list of
 * Records nested under it.
 */
package `in`.gov.torvolin.views.home.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SubCategories (
    @SerializedName(value = "subCatId") var subCatId: String?,
    @SerializedName(value = "subCatDescription") var subCatDescription: String?,
    @SerializedName(value = "priority") var priority: String?,
    @SerializedName(value = "logo") var logo: String?,
    var records: ArrayList<Records>?
)
