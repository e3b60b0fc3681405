/*
 * Outer envelope of a JSON reply: a status flag, a status code and the body read from the
 * "response" key.
 */
package `in`.gov.torvolin.views.abha.model.loginviamobile

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The body defaults to an empty instance, so it is non-null when "response" is absent.
 */
@Keep
data class PostAbhaAddress(
    @SerializedName("status")
    var status: Boolean = false,
    @SerializedName("statusCode")
    var statusCode: Int = 0,
    @SerializedName("response")
    var abhaAddressResponse: PostAbhaAddressResponse = PostAbhaAddressResponse()
) : Serializable
