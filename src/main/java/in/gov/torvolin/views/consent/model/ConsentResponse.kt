/*
 * Maps a paged response in which the _items key fills the Consent list and the _meta key fills the
 * Meta paging data.
 */
package `in`.gov.torvolin.views.consent.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ConsentResponse(
    @SerializedName("_items")
    var items:ArrayList<Consent>,
    @SerializedName("_meta")
    var meta:Meta?
)
