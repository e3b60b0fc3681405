/*
 * Payload of an auth-methods reply: which methods are offered and which are blocked, plus a
 * transaction id, message and status string.
 */
package `in`.gov.torvolin.views.abha.model.loginviaabhaaddress

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The JSON key "txnId" fills transactionID, and both method lists default to empty when absent.
 */
@Keep
data class AuthMethodsResponse(
    @SerializedName("authMethods")
    var authMethods: List<String> = emptyList(),
    @SerializedName("blockedAuthMethods")
    var blockedAuthMethods: List<String> = emptyList(),
    @SerializedName("txnId")
    var transactionID: String = "",
    @SerializedName("message")
    var message: String = "",
    @SerializedName("status")
    var status: String = ""
):Serializable
