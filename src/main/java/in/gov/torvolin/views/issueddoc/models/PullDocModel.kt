/*
 * Gson model where JSON "status" fills the delete property and "remark" fills status.
 */
package `in`.gov.torvolin.views.issueddoc.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PullDocModel(
    @SerializedName("status") val delete: String,
    @SerializedName("remark") var status: String
)
