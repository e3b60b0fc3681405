/*
 * Gson model of a section: its "title" text and its "entry" list, each null when its JSON key is
 * missing.
 */
package `in`.gov.torvolin.views.abha.model.abhacrsstatus

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class Section(
    @SerializedName("title") var title: String?,
    @SerializedName("entry") var entry: List<SectionEntry>?
)  : Serializable
