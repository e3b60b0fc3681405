/*
 * Holds an identifier's id and name from JSON, and @Keep stops code shrinking from renaming these
 * fields.
 */
package `in`.gov.torvolin.views.abha.model.hipprovider

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class Identifier(
    @SerializedName("id")
    val id: String = "",
    @SerializedName("name")
    val name: String = ""
): Serializable
