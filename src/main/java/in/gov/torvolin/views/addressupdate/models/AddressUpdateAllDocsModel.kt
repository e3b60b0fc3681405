package `in`.gov.torvolin.views.addressupdate.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * A document type whose address can be updated, and the user's copy of it: whether the user has
 * one ([isAvailable]), whether an update was sent, the pending request's id and status text (the
 * two strings the list clears), the issuer and the document's [uri].
 */
@Keep
data class AddressUpdateAllDocsModel(
    var isAvailable: Boolean = false,
    var isSentForUpdate: Boolean = false,
    var requestId: String = "",
    var requestStatus: String = "",
    @SerializedName("doc_type_id") var docTypeId: String = "",
    @SerializedName("doc_name") var docDescription: String = "",
    @SerializedName("org_id") var orgId: String = "",
    @SerializedName("org_name") var orgName: String = "",
    @SerializedName("uri") var uri: String = "",
    @SerializedName("address_update") var addressUpdate: String = "",
    var isFetching: Boolean = false
)
