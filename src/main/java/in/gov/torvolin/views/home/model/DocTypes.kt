/*
 * Holds one document-type record that Gson fills from JSON, with flags such as enabled and
 * mostPopular kept as strings while trending and newadded are integers.
 */
package `in`.gov.torvolin.views.home.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Keep stops code shrinking from renaming or removing these fields, which Gson reads by
 * reflection. Since every parameter has a default, Kotlin emits a no-argument constructor, so
 * absent keys keep these defaults while an explicit JSON null sets the field to null. Fields
 * without SerializedName, such as orgState and viewType, match JSON keys by their own names, and
 * mostPopularBanner and newadded read the keys mostpopular_banner and newindg.
 */
@Keep
data class DocTypes(
    @SerializedName("orgId")
    var orgId: String? = "",
    @SerializedName("docTypeId")
    var docTypeId: String? = "",
    @SerializedName("partnerServiceId")
    var partnerServiceId: String? = "",
    @SerializedName("enabled")
    var enabled: String? = "",
    @SerializedName("activityStatus")
    var activityStatus: String? = "",
    @SerializedName("docDescription")
    var docDescription: String? = "",
    @SerializedName("mostPopular")
    var mostPopular: String? = "",
    @SerializedName("mostpopular_banner")
    var mostPopularBanner: String? = "",
    @SerializedName("supportedFormats")
    var supportedFormats: List<String>? = listOf(),
    @SerializedName("searchKeywords")
    var searchKeywords: String? = "",
    @SerializedName("key")
    var key: String? = "",
    @SerializedName("link")
    var link: String? = "",
    @SerializedName("priority")
    var priority: String? = "",
    @SerializedName("parameters")
    var parameters: Parameters? = Parameters(),
    @SerializedName("trending")
    var trending: Int? = 0,
    @SerializedName("newindg")
    var newadded: Int? = 0,
    var orgState: String? = "",
    var description: String? = "",
    var orgName: String? = "",
    var viewType: String? = "",
    @SerializedName("docName")
    var docName: String? = "",
    @SerializedName("docAbbr")
    var docAbbr: String? = "",
    @SerializedName("docType")
    var docType: String? = "",
    @SerializedName("docTypeCode")
    var docTypeCode: String? = "",
    @SerializedName("stateName")
    var stateName: String? = "",
    @SerializedName("logo")
    var logo: String? = "",
)
