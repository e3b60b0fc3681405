/*
 * Gson model holding five string flags from the server. Every field defaults to an empty string,
 * so Kotlin callers can construct it with no arguments.
 */
package `in`.gov.torvolin.views.home.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class Details(

    @SerializedName("enabledAadhaar")
    var enabledAadhaar: String? = "",

    @SerializedName("enabledDob")
    var enabledDob: String? = "",

    @SerializedName("enabledGender")
    var enabledGender: String? = "",

    @SerializedName("enabledFullname")
    var enabledFullname: String? = "",

    @SerializedName("enabledAadhaarPhoto")
    var enabledAadhaarPhoto: String? = ""
)
