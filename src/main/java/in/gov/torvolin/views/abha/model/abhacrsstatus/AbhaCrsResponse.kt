package `in`.gov.torvolin.views.abha.model.abhacrsstatus

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The CRS status answer: status and code, a message ("PROCESSING" while the facility has not sent
 * the records yet), the records (FHIR bundles) and when they were last updated.
 */
@Keep
data class AbhaCrsResponse(
    @SerializedName("status") val status: Boolean? = null,
    @SerializedName("statusCode") val statusCode: Int? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("response") val response: List<ResponseEntry>? = null,
    @SerializedName("updatedAt") val updatedAt: String? = null
) : Serializable
