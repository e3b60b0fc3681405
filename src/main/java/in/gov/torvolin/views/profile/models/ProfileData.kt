/*
 * Holds one user's profile as read from JSON by Gson, with each property bound to the JSON key in
 * its SerializedName annotation. Every property is a nullable String that defaults to empty, so
 * Kotlin also generates a no-argument constructor; when Gson uses it, a missing key stays empty
 * while an explicit JSON null becomes null. Only verifiedBy and userState are var, so they alone
 * can be changed after parsing.
 */
package `in`.gov.torvolin.views.profile.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Keep stops code shrinking from removing or renaming this class and its members, which Gson
 * reaches only through reflection.
 */
@Keep
data class ProfileData(
   @SerializedName("user_id") val userId: String? = "",
   @SerializedName("user_alias") val userAlias: String? = "",
   @SerializedName("user_type") val userType: String? = "",
   @SerializedName("option2") val option2: String? = "",
   @SerializedName("option3") val option3: String? = "",
   @SerializedName("uid_token_hash") val uidTokenHash: String? = "",
   @SerializedName("drive_migration") val driveMigration: String? = "",
   @SerializedName("date_of_birth") val dateOfBirth: String? = "",
   @SerializedName("gender") val gender: String? = "",
   @SerializedName("lockerid") val lockerId: String? = "",
   @SerializedName("user_name") val userName: String? = "",
   @SerializedName("full_name") val fullName: String? = "",
   @SerializedName("UID_Token") val uidToken: String? = "",
   @SerializedName("residentName") val residentName: String? = "",
   @SerializedName("mobile") val mobile: String? = "",
   @SerializedName("isAccountVerified") val isAccountVerified: String? = "",
   @SerializedName("isAadhaarSeeded") val isAadhaarSeeded: String? = "",
   @SerializedName("aadhaar") val aadhaar: String? = "",
   @SerializedName("refkey") val refKey: String? = "",
   @SerializedName("email") val email: String? = "",
   @SerializedName("email_verified") val emailVerified: String? = "",
   @SerializedName("photo") val photo: String? = "",
   @SerializedName("status") val status: String? = "",
   @SerializedName("open_uid") val openUID: String? = "",
   @SerializedName("lbsnaa") val lbsnaa: String? = "",
   @SerializedName("xml_modified_on") val xmlModifiedOn: String? = "",
   @SerializedName("verified_by") var verifiedBy: String? = "",
   @SerializedName("state") var userState: String? = ""
)
