/*
 * Gson model of a telecom entry with "system", "use" and "value"; its properties are vals, so they
 * cannot be reassigned.
 */
package `in`.gov.torvolin.views.abha.model.abhacrsstatus

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class Telecom(
    @SerializedName("system") val system: String?,
    @SerializedName("use") val use: String?,
    @SerializedName("value") val value: String?
) : Serializable
