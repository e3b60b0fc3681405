/*
 * Describes one facility entry with attributes, an identifier, facility types and two flags.
 * Endpoints stay an untyped map, so nested values keep whatever generic form Gson builds.
 */
package `in`.gov.torvolin.views.abha.model.hipprovider

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Both flags default to false, and facilityType entries may be null.
 */
@Keep
data class ResponseItem(
    @SerializedName("attributes")
    val attributes: Attributes = Attributes(),
    @SerializedName("endpoints")
    val endpoints: Map<String, Any?> = emptyMap(),
    @SerializedName("facilityType")
    val facilityType: List<String?> = arrayListOf(),
    @SerializedName("identifier")
    val identifier: Identifier = Identifier(),
    @SerializedName("isGovtEntity")
    val isGovtEntity: Boolean = false,
    @SerializedName("isHIP")
    val isHIP: Boolean = false
) : Serializable
