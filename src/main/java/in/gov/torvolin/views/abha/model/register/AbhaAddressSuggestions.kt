/*
 * Wraps a suggestion payload, read from the JSON response key, with a status flag and a numeric
 * code.
 */
package `in`.gov.torvolin.views.abha.model.register

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Defaults give false, 0 and an empty payload when those keys are absent from the JSON.
 */
@Keep
data class AbhaAddressSuggestions(
    @SerializedName("status")
    var status: Boolean = false,
    @SerializedName("statusCode")
    var statusCode: Int = 0,
    @SerializedName("response")
    var abhaAddressSuggestionResponse: AbhaAddressSuggestionResponse =
        AbhaAddressSuggestionResponse()
) : Serializable
