/*
 * Represents one account entry from the OTP-verify reply. Each JSON key matches its property name,
 * and every value, including status and kycStatus, is kept as a String that defaults to empty.
 */
package `in`.gov.torvolin.views.abha.model.loginviaabhanumber

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import java.io.Serializable

@Keep
data class Users(
    @SerializedName("abhaAddress")
    val abhaAddress: String = "",
    @SerializedName("abhaNumber")
    val abhaNumber: String = "",
    @SerializedName("fullName")
    val fullName: String = "",
    @SerializedName("kycStatus")
    val kycStatus: String = "",
    @SerializedName("profilePhoto")
    val profilePhoto: String = "",
    @SerializedName("status")
    val status: String = ""
) : Serializable
