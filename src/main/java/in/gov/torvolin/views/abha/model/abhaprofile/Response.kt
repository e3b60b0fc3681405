/*
 * Holds the profile payload that Gson maps from the JSON keys given in each @SerializedName and
 * that AbhaProfileResponse carries. The birth date comes both whole and as separate day, month and
 * year strings. All of these stay as text, so any date parsing or checking falls to callers.
 */
package `in`.gov.torvolin.views.abha.model.abhaprofile

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

/**
 * Every parameter has a default, so Kotlin generates a no-argument constructor that Gson calls.
 * Keys the reply omits therefore stay as empty strings or false, and callers cannot tell a missing
 * field from an empty one.
 */
@Keep
@Parcelize
data class Response(
    @SerializedName("abhaAddress")
    val abhaAddress: String = "",
    @SerializedName("address")
    val address: String = "",
    @SerializedName("dateOfBirth")
    val dateOfBirth: String = "",
    @SerializedName("dayOfBirth")
    val dayOfBirth: String = "",
    @SerializedName("districtCode")
    val districtCode: String = "",
    @SerializedName("districtName")
    val districtName: String = "",
    @SerializedName("email")
    val email: String = "",
    @SerializedName("emailVerified")
    val emailVerified: Boolean = false,
    @SerializedName("firstName")
    val firstName: String = "",
    @SerializedName("fullName")
    val fullName: String = "",
    @SerializedName("gender")
    val gender: String = "",
    @SerializedName("kycStatus")
    val kycStatus: String = "",
    @SerializedName("lastName")
    val lastName: String = "",
    @SerializedName("middleName")
    val middleName: String = "",
    @SerializedName("mobile")
    val mobile: String = "",
    @SerializedName("mobileVerified")
    val mobileVerified: Boolean = false,
    @SerializedName("monthOfBirth")
    val monthOfBirth: String = "",
    @SerializedName("pinCode")
    val pinCode: String = "",
    @SerializedName("stateCode")
    val stateCode: String = "",
    @SerializedName("stateName")
    val stateName: String = "",
    @SerializedName("status")
    val status: String = "",
    @SerializedName("yearOfBirth")
    val yearOfBirth: String = ""
) : Serializable, Parcelable
