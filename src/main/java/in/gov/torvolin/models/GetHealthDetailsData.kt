package `in`.gov.torvolin.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/** One health account's details as the health-locker profile shows them; a missing value stays null. */
@Keep
data class GetHealthDetailsData(
    val status: String? = null,
    @SerializedName(value = "abhaName", alternate = ["name", "fullName"]) val abhaName: String? = null,
    @SerializedName(value = "yearOfBirth", alternate = ["dateOfBirth"]) val yearOfBirth: String? = null,
    @SerializedName(value = "abhaEmailId", alternate = ["email"]) val abhaEmailId: String? = null,
    val address: String? = null,
    val gender: String? = null,
    val profilePhoto: String? = null
)
