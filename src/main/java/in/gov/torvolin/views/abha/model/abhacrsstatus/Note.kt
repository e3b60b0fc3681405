/*
 * Gson model wrapping a single nullable note text under the "text" key.
 */
package `in`.gov.torvolin.views.abha.model.abhacrsstatus

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class Note(
    @SerializedName("text") var text: String?
) : Serializable
