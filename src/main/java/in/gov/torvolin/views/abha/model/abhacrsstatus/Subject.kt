/*
 * Gson model holding the subject's "reference" string, null when the JSON omits that key.
 */
package `in`.gov.torvolin.views.abha.model.abhacrsstatus

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class Subject(
    @SerializedName("reference") var reference: String?
)  : Serializable
