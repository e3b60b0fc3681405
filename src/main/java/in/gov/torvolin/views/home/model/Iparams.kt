package `in`.gov.torvolin.views.home.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/** One field of a pull form: its label, the key it is sent under, an example, and drop-down values. */
@Keep
data class Iparams(
    @SerializedName("label")
    var label: String? = "",
    @SerializedName("keyname")
    var keyname: String? = "",
    @SerializedName("example")
    var example: String? = "",
    @SerializedName("dd_value")
    var dd_value: String? = "",
    @SerializedName("cdd_level")
    var cdd_level: String? = "",
)
