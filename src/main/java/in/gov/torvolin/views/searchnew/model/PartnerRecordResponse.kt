/*
 * Gson model that wraps a search reply's results array; the list is nullable and starts empty.
 */
package `in`.gov.torvolin.views.searchnew.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PartnerRecordResponse(
    @SerializedName("results")
    var results: ArrayList<Results>? = ArrayList()
)
