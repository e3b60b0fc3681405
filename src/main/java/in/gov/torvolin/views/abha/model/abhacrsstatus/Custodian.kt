/*
 * Carries the single "reference" string Gson reads from a custodian object; null when absent.
 */
package `in`.gov.torvolin.views.abha.model.abhacrsstatus

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class Custodian(
    @SerializedName("reference")
    var reference:String?
):Serializable
