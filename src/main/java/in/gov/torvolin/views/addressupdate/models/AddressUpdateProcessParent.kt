package `in`.gov.torvolin.views.addressupdate.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/** Answer to an address-update step: status, error description and the step's [response]. */
@Keep
data class AddressUpdateProcessParent(
    @SerializedName("status") val status: String? = null,
    @SerializedName("error_description") val error_description: String? = null,
    @SerializedName(value = "response", alternate = ["data"]) val response: AddressUpdateProcessModel? = null
)
