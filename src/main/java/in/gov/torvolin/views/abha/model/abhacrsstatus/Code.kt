/*
 * Gson maps a JSON object's "text" string and "coding" array of Coding entries onto this
 * Serializable holder.
 */
package `in`.gov.torvolin.views.abha.model.abhacrsstatus

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class Code(
    @SerializedName("text")
    var text:String?,
    @SerializedName("coding")
    var coding:List<Coding>?
):Serializable
