/*
 * Gson model for one search result set: paging counts, the query and its params, the matching
 * Records as hits, and the facets.
 */
package `in`.gov.torvolin.views.searchnew.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import `in`.gov.torvolin.views.home.model.Records
import unnamed.Facets

/**
 * The counts and strings may be null and default to null, and hits defaults to an empty list;
 * facets has no default, so Kotlin callers must pass it.
 */
@Keep
data class Results(

    @SerializedName("hitsPerPage") val hitsPerPage: Int? = null,
    @SerializedName("nbHits") val nbHits: Int? = null,
    @SerializedName("page") val page: Int? = null,
    @SerializedName("nbPages") val nbPages: Int? = null,
    @SerializedName("query") val query: String? = null,
    @SerializedName("hits") val hits: ArrayList<Records> = arrayListOf(),
    @SerializedName("index") val index: String? = null,
    @SerializedName("params") val params: String? = null,
    @SerializedName("facets") val facets: Facets

    )
