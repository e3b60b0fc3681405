package `in`.gov.torvolin.views.home.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/** One field of a pull form: its label, the key it is sent under, an example, drop-down values, and whether it is required. */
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
    /** "1" when the form may not be sent without this field, "0" when it is optional. */
    @SerializedName("required")
    var required: String? = "",
)
