/*
 * Carries the nullable max_results, page and total counts from a response's _meta object, and each
 * one stays null if its key is absent.
 */
package `in`.gov.torvolin.views.consent.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Meta(
    @SerializedName("max_results")
    var maxResults:Int?,
    @SerializedName("page")
    var page:Int?,
    @SerializedName("total")
    var total:Int?
)
