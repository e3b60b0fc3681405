/*
 * Describes one HIP by id, name and type as Gson reads them, each empty when its key is absent.
 */
package `in`.gov.torvolin.views.abha.model.hipprovider

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class Hip(
    @SerializedName("id")
    val id: String = "",
    @SerializedName("name")
    val name: String = "",
    @SerializedName("type")
    val type: String = ""
): Serializable
