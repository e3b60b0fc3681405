/*
 * Gson model for a person's name: family name, given names, full text and use. All fields are
 * read-only and nullable.
 */
package `in`.gov.torvolin.views.abha.model.abhacrsstatus

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class Name(
    @SerializedName("family") val family: String?,
    @SerializedName("given") val given: List<String>?,
    @SerializedName("text") val text: String?,
    @SerializedName("use") val use: String?
) : Serializable
