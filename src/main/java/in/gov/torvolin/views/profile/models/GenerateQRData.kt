/*
 * Holds a JSON reply's status, message, error description and token, which Gson fills by the
 * serialized key names.
 */
package `in`.gov.torvolin.views.profile.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class GenerateQRData(

    @SerializedName("status")
    val status : String,

    @SerializedName("msg")
    val msg : String,

    @SerializedName("error_description")
    val error_description : String,

    @SerializedName("token")
    val token : String

)
