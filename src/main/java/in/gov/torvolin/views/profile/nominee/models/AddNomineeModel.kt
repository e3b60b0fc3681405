package `in`.gov.torvolin.views.profile.nominee.models

import androidx.annotation.Keep
import java.io.Serializable

/** A nominee being added, carried from the form to the OTP screen ("nominee_data"); [aadhaar] is already encrypted. */
@Keep
data class AddNomineeModel(
    val relationship: String,
    val name: String,
    val aadhaar: String,
    val dob: String,
    val gender: String,
    val mobile: String,
    val email: String
) : Serializable
