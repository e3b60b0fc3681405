/*
 * Gson model for resource metadata: last-update time, profile strings, Security labels and version
 * id, each null when its key is absent.
 */
package `in`.gov.torvolin.views.abha.model.abhacrsstatus

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class Meta(
    @SerializedName("lastUpdated") var lastUpdated: String?,
    @SerializedName("profile") var profile: List<String>?,
    @SerializedName("security") var security: List<Security>?,
    @SerializedName("versionId") var versionId: String?
) : Serializable
