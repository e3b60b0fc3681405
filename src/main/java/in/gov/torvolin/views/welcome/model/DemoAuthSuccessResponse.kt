package `in`.gov.torvolin.views.welcome.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * A missing key keeps the empty-string default, while an explicit JSON null stays null.
 */
@Keep
data class DemoAuthSuccessResponse(

    @SerializedName("status")
    var status: String? = "",

    @SerializedName("msg")
    var msg: String? = ""
) : Serializable
