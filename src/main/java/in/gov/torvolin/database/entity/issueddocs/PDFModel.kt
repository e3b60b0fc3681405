/*
 * Carries a status and the document content, read from the JSON keys status and DocContent;
 * neither has a default.
 */
package `in`.gov.torvolin.database.entity.issueddocs

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import java.io.Serializable

@Keep
data class PDFModel (
    @SerializedName("status")
    val status: String,

    @SerializedName("DocContent")
    val docContent: String
):Serializable
