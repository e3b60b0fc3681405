/*
 * Gson target for the new ABHA address reply: a status flag, a status code and the body read from
 * the "response" key.
 */
package `in`.gov.torvolin.views.abha.model.register

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class NewAbhaAddressResponse(
    @SerializedName("status")
    var status: Boolean = false,

    @SerializedName("statusCode")
    var statusCode: Int = 0,

    @SerializedName("response")
    var newAbhaAddressInnerResponse: NewAbhaAddressInnerResponse = NewAbhaAddressInnerResponse()
): Serializable
