/*
 * Gson model of a signature; the JSON key "when" maps to whenKey because when is a Kotlin keyword.
 */
package `in`.gov.torvolin.views.abha.model.abhacrsstatus

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class Signature(
    @SerializedName("data") var `data`: String?,
    @SerializedName("type") var type: List<Type>?,
    @SerializedName("when") var whenKey: String?,
    @SerializedName("who") var who: Who?
)  : Serializable
