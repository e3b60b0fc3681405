/*
 * Gson fills the "sequence" and "text" keys of a dosage instruction here; both are held as strings
 * and may be null.
 */
package `in`.gov.torvolin.views.abha.model.abhacrsstatus

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class DosageInstruction(
    @SerializedName("sequence")
    var sequence:String?,
    @SerializedName("text")
    var text:String?
):Serializable
