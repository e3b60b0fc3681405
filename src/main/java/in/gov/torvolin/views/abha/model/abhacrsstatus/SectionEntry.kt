/*
 * Gson model holding one "reference" string for a section entry, null when the JSON lacks that
 * key.
 */
package `in`.gov.torvolin.views.abha.model.abhacrsstatus

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class SectionEntry(
    @SerializedName("reference") var reference: String?
)  : Serializable
