/*
 * Gson model of the most-popular reply; data defaults to an empty list when it is built in Kotlin
 * without that argument.
 */
package `in`.gov.torvolin.views.home.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

@Keep
data class MostPopularResponse(

    // Status Code
    @SerializedName("statusCode")
    var statusCode: Int?,

    // Total
    @SerializedName("total")
    var total: Int?,

    // Most Popular
    @SerializedName("data")
    var data: ArrayList<MostPopularData> = arrayListOf(),
)
