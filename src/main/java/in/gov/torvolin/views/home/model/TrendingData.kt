/*
 * Holds one trending entry that Gson reads from JSON. Unlike NewlyAddedData, it carries
 * total_count and trending in place of newindg and link, and every property stays nullable.
 */
package `in`.gov.torvolin.views.home.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class TrendingData(
    @SerializedName("orgName") var orgName: String?,
    @SerializedName("api_name") var apiName: String?,
    @SerializedName("total_count") var totalCount: Int?,
    @SerializedName("trending") var trending: Int?,
    @SerializedName("docTypeId") var docTypeId: String?,
    @SerializedName("orgId") var orgId: String?,
    @SerializedName("id") var id: String?
)
