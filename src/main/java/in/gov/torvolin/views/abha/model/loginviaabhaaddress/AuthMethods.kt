/*
 * Envelope for a reply listing auth methods: a success flag and numeric code, paired with the
 * payload read from the JSON key "response".
 */
package `in`.gov.torvolin.views.abha.model.loginviaabhaaddress

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class AuthMethods(
    @SerializedName("status")
    var status: Boolean = false,
    @SerializedName("statusCode")
    var statusCode: Int = 0,
    @SerializedName("response")
    var authMethodsResponse: AuthMethodsResponse = AuthMethodsResponse()
):Serializable
