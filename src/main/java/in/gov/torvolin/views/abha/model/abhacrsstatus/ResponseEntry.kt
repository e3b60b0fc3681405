/*
 * Gson model for a response bundle: the list of Entry objects plus id, Meta, resource type,
 * Signature, timestamp and type. The entry list and id are read-only, while the other fields stay
 * mutable, and every field is null when its key is absent.
 */
package `in`.gov.torvolin.views.abha.model.abhacrsstatus

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class ResponseEntry(
    @SerializedName("entry") val entry: List<Entry>?,
    @SerializedName("id") val id: String?,
    @SerializedName("meta") var meta: Meta?,
    @SerializedName("resourceType") var resourceType: String?,
    @SerializedName("signature") var signature: Signature?,
    @SerializedName("timestamp") var timestamp: String?,
    @SerializedName("type") var type: String?
) : Serializable
