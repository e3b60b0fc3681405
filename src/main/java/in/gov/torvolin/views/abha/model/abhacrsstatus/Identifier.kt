/*
 * Gson fills an identifier's "system" and "value" strings and its nested "type" object here; any
 * key left out stays null.
 */
package `in`.gov.torvolin.views.abha.model.abhacrsstatus

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class Identifier(
    @SerializedName("system")
    var system:String?,
    @SerializedName("value")
    var value:String?,
    @SerializedName("type")
    var type:Type?
):Serializable
