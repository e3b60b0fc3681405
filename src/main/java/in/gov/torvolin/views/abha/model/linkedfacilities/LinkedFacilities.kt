package `in`.gov.torvolin.views.abha.model.linkedfacilities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/** The linked-facilities answer: a status and, under "response", the facilities or a message. */
@Keep
data class LinkedFacilities(
    @SerializedName("status")
    val status: Boolean = false,
    @SerializedName("response")
    val linkedFacilitiesResponse: LinkedFacilitiesResponse? = null
)

@Keep
data class LinkedFacilitiesResponse(
    @SerializedName("linkedFacilities")
    val linkedFacilitiesData: List<LinkedFacility>? = null,
    @SerializedName("message")
    val message: String? = null
)

/** One health facility linked to the ABHA address. */
@Keep
data class LinkedFacility(
    @SerializedName("hipId")
    val hipId: String = "",
    @SerializedName("hipName")
    val hipName: String = ""
)
