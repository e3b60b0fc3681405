/*
 * Gson model of a category list reply, with a numeric status, a message and the Categories in
 * data.
 */
package `in`.gov.torvolin.views.home.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

@Keep
data class CategoryResponse(
    @SerializedName("status") val status: Int,
    @SerializedName("message") val message: String,
    @SerializedName("data") val data: ArrayList<Categories>,
)
