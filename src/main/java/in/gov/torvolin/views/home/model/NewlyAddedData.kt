/*
 * Holds one newly added entry that Gson reads from JSON. Every property is nullable, so an absent
 * key stays null.
 */
package `in`.gov.torvolin.views.home.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Kept through code shrinking so that Gson's reflection still finds these fields.
 */
@Keep
data class NewlyAddedData (
    @SerializedName("orgName") var orgName: String?,
    @SerializedName("api_name") var apiName: String?,
    @SerializedName("newindg") var newIndg: Int?,
    @SerializedName("docTypeId") var docTypeId: String?,
    @SerializedName("orgId") var orgId: String?,
    @SerializedName("link") var link: String?,
    @SerializedName("id") var id: String?
)
