/*
 * Top-level Gson response holding a nullable status flag plus lists of Records and Categories.
 */
package `in`.gov.torvolin.views.home.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SmartDashboardMain(

    @SerializedName("status")
    var status: Boolean?,

    @SerializedName("records")
    var records: List<Records>?,

    @SerializedName("categories")
    var categories: List<Categories>?
)
