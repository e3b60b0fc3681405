/*
 * Identifies a patient and carries the links that duplicateAndSeparateCareContexts splits into one
 * link per care context.
 */
package `in`.gov.torvolin.views.abha.model.hipprovider

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class Patient(
    @SerializedName("id")
    val id: String = "",
    @SerializedName("links")
    val links: List<Link> = arrayListOf()
) : Serializable
