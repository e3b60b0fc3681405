/*
 * Holds a user's profile fields, all nullable strings, and is Parcelable so it can be passed
 * between Android components.
 */
package `in`.gov.torvolin.views.login.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class UserData(
    var name: String?,
    var torvolinId: String?,
    var userType: String?,
    var pinEnabled: String?,
    var dobExists: String?
) : Parcelable
