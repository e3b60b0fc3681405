/*
 * Parsed reply carrying HIP provider items under the JSON key response, falling back to an empty
 * list, false and -1 when keys are missing.
 */
package `in`.gov.torvolin.views.abha.model.hipprovider

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class HIPProviderResponse(
    @SerializedName("response")
    val hipResponse: List<ResponseItem> = ArrayList(),
    @SerializedName("status")
    val status: Boolean = false,
    @SerializedName("statusCode")
    val statusCode: Int = -1
): Serializable
