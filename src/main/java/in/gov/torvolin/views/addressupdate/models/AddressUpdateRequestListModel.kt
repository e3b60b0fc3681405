package `in`.gov.torvolin.views.addressupdate.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/** One address-update request: the document, the old and new address, its status ("P" pending) and date. */
@Keep
data class AddressUpdateRequestListModel(
    @SerializedName("uri") val uri: String? = null,
    @SerializedName("doc_name") val docName: String? = null,
    @SerializedName("address") val address: String? = null,
    @SerializedName("new_address") val new_address: String? = null,
    @SerializedName("status") val status: String? = null,
    @SerializedName(value = "requested_on", alternate = ["created_on"]) val requestedOn: String? = null,
    var isOpen: Boolean = false
)
