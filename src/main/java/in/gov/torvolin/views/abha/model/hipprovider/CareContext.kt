/*
 * Pairs a care context's display text with its reference number, both read from JSON and empty by
 * default.
 */
package `in`.gov.torvolin.views.abha.model.hipprovider

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class CareContext(
    @SerializedName("display")
    val display: String = "",
    @SerializedName("referenceNumber")
    val referenceNumber: String = ""
): Serializable
