package `in`.gov.torvolin.views.welcome.model

import androidx.annotation.Keep

import `in`.gov.torvolin.views.profile.models.ProfileData

/**
 * Holds profile data and a status, and both default to empty values rather than null.
 */
@Keep
data class ProfileResponse(

    var profileData : ProfileData = ProfileData(),
    var status:String=""
)
