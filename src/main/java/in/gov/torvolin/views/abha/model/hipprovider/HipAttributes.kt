/*
 * Carries the label for an extra discovery field, read from JSON and empty unless supplied.
 */
package `in`.gov.torvolin.views.abha.model.hipprovider

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class HipAttributes(
    @SerializedName("discoveryAdditionalFieldLabel")
    val discoveryAdditionalFieldLabel: String = ""
): Serializable
