/*
 * Gson model holding one nullable "reference" string for a reason reference.
 */
package `in`.gov.torvolin.views.abha.model.abhacrsstatus

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class ReasonReference(
    @SerializedName("reference") var reference: String?
) : Serializable
