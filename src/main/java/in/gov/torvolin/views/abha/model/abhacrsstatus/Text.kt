/*
 * Gson model of a text block holding the "div" and "status" strings, both of them nullable.
 */
package `in`.gov.torvolin.views.abha.model.abhacrsstatus

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class Text(
    @SerializedName("div") var div: String?,
    @SerializedName("status") var status: String?
)  : Serializable
