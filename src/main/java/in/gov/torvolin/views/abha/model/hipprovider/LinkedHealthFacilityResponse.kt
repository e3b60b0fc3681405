/*
 * Outer envelope of the linked health facility reply: a status flag, a status code defaulting to
 * -1 and the nested patient response.
 */
package `in`.gov.torvolin.views.abha.model.hipprovider

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class LinkedHealthFacilityResponse(
    @SerializedName("response")
    val `response`: PatientResponse = PatientResponse(),
    @SerializedName("status")
    val status: Boolean = false,
    @SerializedName("statusCode")
    val statusCode: Int = -1
) : Serializable
