/*
 * Holds one ABHA profile that Gson reads from JSON, with each property bound to its JSON key by
 * @SerializedName, so Kotlin names such as dateOfBirth and mobileNumber can differ from keys such
 * as dob and mobile. Being Serializable, a filled profile can be written out with Java
 * serialization.
 */
package `in`.gov.torvolin.views.abha.model.register

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class AbhaProfile(
    @SerializedName("ABHANumber")
    var abhaNumber: String = "",
    @SerializedName("abhaStatus")
    var abhaStatus: String = "",
    @SerializedName("abhaType")
    var abhaType: String = "",
    @SerializedName("address")
    var address: String = "",
    @SerializedName("districtCode")
    var districtCode: String = "",
    @SerializedName("districtName")
    var districtName: String = "",
    @SerializedName("dob")
    var dateOfBirth: String = "",
    @SerializedName("email")
    var email: String = "",
    @SerializedName("firstName")
    var firstName: String = "",
    @SerializedName("gender")
    var gender: String = "",
    @SerializedName("lastName")
    var lastName: String = "",
    @SerializedName("middleName")
    var middleName: String = "",
    @SerializedName("mobile")
    var mobileNumber: String = "",
    @SerializedName("photo")
    var photo: String = "",
    @SerializedName("pinCode")
    var pinCode: String = "",
    @SerializedName("stateCode")
    var stateCode: String = "",
    @SerializedName("stateName")
    var stateName: String = "",
    @SerializedName("phrAddress")
    var phrAddress: List<String> = listOf()
): Serializable
