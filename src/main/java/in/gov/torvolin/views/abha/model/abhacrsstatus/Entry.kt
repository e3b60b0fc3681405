/*
 * Pairs an entry's "fullUrl" string with its parsed "resource" object, as Gson reads them from
 * JSON; either may be null.
 */
package `in`.gov.torvolin.views.abha.model.abhacrsstatus

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class Entry(
    @SerializedName("fullUrl")
    var fullUrl:String?,
    @SerializedName("resource")
    var resource:Resource?
):Serializable
