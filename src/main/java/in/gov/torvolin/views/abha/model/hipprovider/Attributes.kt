/*
 * Wraps the JSON hipAttributes object, defaulting to an empty HipAttributes when that key is
 * missing.
 */
package `in`.gov.torvolin.views.abha.model.hipprovider

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class Attributes(
    @SerializedName("hipAttributes")
    val hipAttributes: HipAttributes = HipAttributes()
): Serializable
