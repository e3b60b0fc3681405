/*
 * Metadata for one drive document, mapping capitalised JSON keys and the snake_case human_size key
 * onto camelCase properties.
 */
package `in`.gov.torvolin.views.abha.model.drive

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * size holds the raw numeric value, while humanSize and lastModified stay as the server's strings
 * and are not parsed.
 */
@Keep
data class DocumentData(

    @SerializedName("Ext")
    val ext: String,

    @SerializedName("Key")
    val key: String,

    @SerializedName("LastModified")
    val lastModified: String,

    @SerializedName("Name")
    val name: String,

    @SerializedName("Size")
    val size: Int,

    @SerializedName("human_size")
    val humanSize: String
): Serializable
