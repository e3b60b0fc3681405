/*
 * Wraps a trending list response, pairing its status code and total with the TrendingData entries
 * Gson reads from the data key.
 */
package `in`.gov.torvolin.views.home.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

@Keep
data class TrendingResponse(
    @SerializedName("statusCode") var statusCode: Int?,
    @SerializedName("total") var total: Int?,
    @SerializedName("data") var data: ArrayList<TrendingData> = arrayListOf()
)
