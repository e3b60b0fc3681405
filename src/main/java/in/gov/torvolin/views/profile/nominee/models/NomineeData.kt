package `in`.gov.torvolin.views.profile.nominee.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/** One nominee, also the answer to adding one or checking its OTP (status, message, error description). */
@Keep
data class NomineeData(
    @SerializedName("nominee_id") val nomineeId: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("relation") val relation: String? = null,
    @SerializedName("dob") val dob: String? = null,
    @SerializedName("gender") val gender: String? = null,
    @SerializedName(value = "mobile_no", alternate = ["mobileno"]) val mobileNo: String? = null,
    @SerializedName("email") val email: String? = null,
    @SerializedName("status") val status: String? = null,
    @SerializedName("msg") val msg: String? = null,
    @SerializedName("error_description") val error_description: String? = null,
    var isExpanded: Boolean = false
)
