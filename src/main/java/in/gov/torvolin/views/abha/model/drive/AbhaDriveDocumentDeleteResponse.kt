/*
 * Result of deleting a drive document, as a status flag and code; statusCode defaults to -1, not
 * 0.
 */
package `in`.gov.torvolin.views.abha.model.drive

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import java.io.Serializable

@Keep
data class AbhaDriveDocumentDeleteResponse(
    @SerializedName("status")
    val status: Boolean = false,

    @SerializedName("statusCode")
    val statusCode: Int = -1
): Serializable
