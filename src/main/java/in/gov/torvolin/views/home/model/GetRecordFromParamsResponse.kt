/*
 * Gson model of a records reply; both the status code and the Records payload may be null.
 */
package `in`.gov.torvolin.views.home.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class GetRecordFromParamsResponse(

    // Status Code
    @SerializedName("statusCode")
    var statusCode: Int?,

    // Data
    @SerializedName("data")
    var data: Records?,
)
