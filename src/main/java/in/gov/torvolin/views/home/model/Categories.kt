/*
 * Gson model of a document category with nested subcategories. records and docTypes have no
 * SerializedName, so Gson matches them by field name; @Keep keeps the names through shrinking.
 */
package `in`.gov.torvolin.views.home.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

@Keep
data class Categories(
    @SerializedName("catId")
    var catId: String?,
    @SerializedName("id")
    var id: String?,
    @SerializedName("catDescription")
    var catDescription: String?,
    @SerializedName("priority")
    var priority: String?,
    @SerializedName("subCategories")
    var subCategories: ArrayList<SubCategories>?,
    var records: ArrayList<Records>?,
    var docTypes: ArrayList<DocTypes>?
)
