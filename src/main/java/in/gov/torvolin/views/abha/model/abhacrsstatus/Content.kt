/*
 * Gson reads the "attachment" object into this Serializable wrapper; a missing key leaves it null.
 */
package `in`.gov.torvolin.views.abha.model.abhacrsstatus

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class Content(
    @SerializedName("attachment")
    val attachment: Attachment?
):Serializable
