/*
 * Gson maps one JSON record onto this immutable class through the @SerializedName keys, with
 * _links nested through Links and then Self. Every parameter has a default, so Kotlin also emits a
 * no-argument constructor, and Gson leaves any absent key as an empty string or an empty Links.
 */
package `in`.gov.torvolin.views.abha.model.abhaservice

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Keep stops code shrinking from removing these reflectively read members; Java serialization also
 * needs Links and Self to be Serializable.
 */
@Keep
data class AbhaData(
    @SerializedName("_id")
    val id: String = "",
    @SerializedName("abhaAddress")
    val abhaAddress: String = "",
    @SerializedName("name")
    val name: String = "",
    @SerializedName("gender")
    val gender: String = "",
    @SerializedName("dateOfBirth")
    val dateOfBirth: String = "",
    @SerializedName("abhaNumber")
    val abhaNumber: String = "",
    @SerializedName("mobile")
    val mobile: String = "",
    @SerializedName("digilockerid")
    val digilockerid: String = "",
    @SerializedName("profilePhoto")
    val profilePhoto: String = "",
    @SerializedName("uri")
    val uri: String = "",
    @SerializedName("_updated")
    val updated: String = "",
    @SerializedName("_created")
    val created: String = "",
    @SerializedName("_links")
    val links: Links = Links(),
    @SerializedName("created_on")
    val createdOn: String = "",
    @SerializedName("modified_on")
    val modifiedOn: String = "",
    @SerializedName("link_token")
    val linkToken: String = "",
    @SerializedName("unique_hash")
    val uniqueHash: String = "",
    @SerializedName("link_token_createdOn")
    val linkTokenCreatedOn: String = "",
): Serializable
