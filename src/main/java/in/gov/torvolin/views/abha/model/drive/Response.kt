/*
 * Holds a Gson-parsed listing of a drive path: its size as a number and as readable text, the
 * documents it contains, and the used quota.
 */
package `in`.gov.torvolin.views.abha.model.drive

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class Response(
    @SerializedName("current_path_human_size")
    val currentPathHumanSize: String,
    @SerializedName("current_path_size")
    val currentPathSize: Int,
    @SerializedName("data")
    val `data`: List<DocumentData>,
    @SerializedName("used_quota")
    val usedQuota: Int,
    @SerializedName("used_quota_human_size")
    val usedQuotaHumanSize: String
): Serializable
