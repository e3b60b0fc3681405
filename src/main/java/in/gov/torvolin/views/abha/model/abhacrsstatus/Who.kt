/*
 * Gson model for Signature's "who" field, holding one nullable "reference" string.
 */
package `in`.gov.torvolin.views.abha.model.abhacrsstatus

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class Who(
    @SerializedName("reference") var reference: String?
)  : Serializable
