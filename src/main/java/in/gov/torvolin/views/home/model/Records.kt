/*
 * Holds one entry that Gson fills from JSON by the @SerializedName keys. Every property is
 * nullable, so a key missing from the JSON leaves it null. childRecords nests further Records to
 * any depth.
 */
package `in`.gov.torvolin.views.home.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Records(

    @SerializedName("orgId")
    var orgId: String?,

    @SerializedName("orgName")
    var orgName: String?,

    @SerializedName("subdomainName")
    var subdomainName: String?,

    @SerializedName("issuerId")
    var issuerId: String?,

    @SerializedName("orgState")
    var orgState: String?,

    @SerializedName("stateLogo")
    var stateLogo: String?,

    @SerializedName("description")
    var description: String?,

    @SerializedName("categories")
    var categories: ArrayList<Categories>?,

    @SerializedName("priority")
    var priority: String?,

    @SerializedName("link")
    var link: String?,

    @SerializedName("docTypes")
    var docTypes: ArrayList<DocTypes>?,

    var mostpopularBanner: String?,

    var childRecords: List<Records>?,
    var count: Int?,
    var subCatId: String?,
    var subCatDescription: String?,
    var subPriority: String?,
    var subLogo: String?
)
