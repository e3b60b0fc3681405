/*
 * Drive document listing result that pairs a Response payload with a status flag and code; all
 * three are required constructor parameters.
 */
package `in`.gov.torvolin.views.abha.model.drive

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import java.io.Serializable

@Keep
data class AbhaDriveDocumentResponse(

    @SerializedName("response")
    val response: Response,

    @SerializedName("status")
    val status: Boolean,

    @SerializedName("statusCode")
    val statusCode: Int
): Serializable
