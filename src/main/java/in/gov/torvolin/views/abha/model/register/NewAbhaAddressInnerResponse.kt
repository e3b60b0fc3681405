/*
 * Holds the reply to an ABHA address request that Gson maps from JSON; txnId is read into
 * transactionId.
 */
package `in`.gov.torvolin.views.abha.model.register

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Each field defaults to "", so a key missing from the reply stays empty.
 */
@Keep
data class NewAbhaAddressInnerResponse (
    @SerializedName("message")
    var message: String = "",
    @SerializedName("code")
    var code: String = "",
    @SerializedName("healthIdNumber")
    var healthIdNumber: String = "",
    @SerializedName("preferredAbhaAddress")
    var preferredAbhaAddress: String = "",
    @SerializedName("txnId")
    var transactionId: String = ""
) : Serializable
