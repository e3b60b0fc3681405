/*
 * One account entry whose six text fields come from same-named JSON keys.
 */
package `in`.gov.torvolin.views.abha.model.loginviaabhaaddress

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Fields are val, so an entry cannot be changed after it is built, and each defaults to an empty
 * string.
 */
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
):Serializable
