/*
 * Holds the person details that Gson reads from the "data" object of a verify-OTP reply, with each
 * property named after its snake_case JSON key.
 */
package `in`.gov.torvolin.views.aadhaar.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class Data (
    @SerializedName("uid_token")
    var uid_token: String = "",
    @SerializedName("date_of_birth")
    var date_of_birth: String? = "",
    @SerializedName("gender")
    var gender: String? = "",
    @SerializedName("full_name")
    var full_name: String? = "",
): Serializable
