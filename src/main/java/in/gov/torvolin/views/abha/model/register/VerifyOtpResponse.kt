/*
 * Holds the reply to an OTP verification, filled by Gson from the JSON keys named in each
 * annotation; Serializable lets it travel in an Intent or Bundle.
 */
package `in`.gov.torvolin.views.abha.model.register

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class VerifyOtpResponse(
    @SerializedName("message") var message : String = "",
    @SerializedName("isNew") var isNew : Boolean = false,
    @SerializedName("txnId") var txnId : String = "",
    @SerializedName("ABHAProfile") var abhaProfile : AbhaProfile = AbhaProfile(),
    @SerializedName("tokens") var tokens : Tokens = Tokens()
) : Serializable
