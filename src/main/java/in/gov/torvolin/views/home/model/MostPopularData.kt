package `in`.gov.torvolin.views.home.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Kotlin names differ from the mixed-case JSON keys, so change only the Kotlin side. Every field
 * is nullable because any key may be absent.
 */
@Keep
data class MostPopularData(

    //Organization Name
    @SerializedName("orgName")
    var orgName:String?,

    //API Name
    @SerializedName("api_name")
    var apiName:String?,

    //Total Count
    @SerializedName("total_count")
    var totalCount:Int?,

    //Most Popular
    @SerializedName("mostPopular")
    var mostPopular:Int?,

    //Most Popular Banner
    @SerializedName("mostpopular_banner")
    var mostpopularBanner:String?,

    //Doc Type Id
    @SerializedName("docTypeId")
    var docTypeId:String?,

    //Org Id
    @SerializedName("orgId")
    var orgId:String?,

    //Link
    @SerializedName("link")
    var link:String?,

    //Id
    @SerializedName("id")
    var id:String?,
)
