/*
 * Carries suggested address strings and the JSON txnId value as transactionID, both empty by
 * default.
 */
package `in`.gov.torvolin.views.abha.model.register

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class AbhaAddressSuggestionResponse(
    @SerializedName("abhaAddressList")
    var abhaAddressList: List<String> = emptyList(),
    @SerializedName("txnId")
    var transactionID: String = ""
) : Serializable
