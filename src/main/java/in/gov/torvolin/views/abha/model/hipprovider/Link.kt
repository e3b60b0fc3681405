/*
 * Holds one linked record of a health facility reply, read through the SerializedName keys. Every
 * field has a default.
 */
package `in`.gov.torvolin.views.abha.model.hipprovider

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Keep stops shrinking from removing this class.
 */
@Keep
data class Link(
    @SerializedName("careContexts")
    val careContexts: List<CareContext> = arrayListOf(),
    @SerializedName("dateCreated")
    val dateCreated: String = "",
    @SerializedName("display")
    val display: String = "",
    @SerializedName("hiType")
    val hiType: String = "",
    @SerializedName("hip")
    val hip: Hip = Hip(),
    @SerializedName("referenceNumber")
    val referenceNumber: String = ""
) : Serializable
