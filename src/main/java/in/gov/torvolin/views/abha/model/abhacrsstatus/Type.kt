/*
 * Gson model of a type with "code", "display" and "system" strings plus a nested "coding" list;
 * all are nullable.
 */
package `in`.gov.torvolin.views.abha.model.abhacrsstatus

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class Type(
    @SerializedName("code") var code: String?,
    @SerializedName("display") var display: String?,
    @SerializedName("system") var system: String?,
    @SerializedName("coding") var coding: List<Coding>?
)  : Serializable
