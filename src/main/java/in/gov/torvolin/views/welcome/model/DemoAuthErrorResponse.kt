package `in`.gov.torvolin.views.welcome.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Gson-mapped error body of the demo-auth call. All three fields default to empty strings but stay
 * nullable, because Gson writes null for an explicit JSON null.
 */
@Keep
data class DemoAuthErrorResponse(

    @SerializedName("status")
    var status: String? = "",

    @SerializedName("error")
    var error: String? = "",

    @SerializedName("error_description")
    var error_description: String? = ""

) : Serializable
