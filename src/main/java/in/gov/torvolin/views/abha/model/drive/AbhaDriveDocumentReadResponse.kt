/*
 * Read result for a drive document, pairing a ReadResponse payload with a status flag and code;
 * missing fields become an empty ReadResponse and -1.
 */
package `in`.gov.torvolin.views.abha.model.drive

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import java.io.Serializable

@Keep
data class AbhaDriveDocumentReadResponse(
    @SerializedName("response")
    val response: ReadResponse = ReadResponse(),

    @SerializedName("status")
    val status: Boolean = false,

    @SerializedName("statusCode")
    val statusCode: Int = -1
) : Serializable
