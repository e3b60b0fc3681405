package `in`.gov.torvolin.views.addressupdate.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/** The account's address-update requests. */
@Keep
data class AddressUpdateRequestListModelParent(
    @SerializedName("status") val status: String? = null,
    @SerializedName("error_description") val error_description: String? = null,
    @SerializedName(value = "response", alternate = ["data"]) val response: ArrayList<AddressUpdateRequestListModel> = ArrayList()
)
