/*
 * Gson model of a consent artefact; its id defaults to empty.
 */
package `in`.gov.torvolin.views.abha.model.abhacrsstatus

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class ConsentArtefact(
    @SerializedName("id")
    val id: String = ""
) : Serializable
