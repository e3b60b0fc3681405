/*
 * Content of a read drive document, with the body and its content type as strings that both
 * default to empty.
 */
package `in`.gov.torvolin.views.abha.model.drive

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import java.io.Serializable

@Keep
data class ReadResponse(

    @SerializedName("Body")
    val body: String = "",

    @SerializedName("ContentType")
    val contentType: String = ""
) : Serializable
