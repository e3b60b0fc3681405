/*
 * Holds the "code", "display" and "system" strings of one JSON coding entry; each stays null when
 * its key is absent.
 */
package `in`.gov.torvolin.views.abha.model.abhacrsstatus

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class Coding(
    @SerializedName("code")
    var code:String?,
    @SerializedName("display")
    var display:String?,
    @SerializedName("system")
    var system:String?
):Serializable
