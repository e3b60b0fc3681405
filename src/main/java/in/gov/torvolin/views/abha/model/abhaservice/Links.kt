/*
 * Wraps the nested self object, defaulting to an empty Self when absent.
 */
package `in`.gov.torvolin.views.abha.model.abhaservice

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class Links(
    @SerializedName("self")
    val self: Self = Self()
):Serializable
