package `in`.gov.torvolin.common

import android.content.Context
import `in`.gov.torvolin.source.Common

/**
 * The older name of the app's helpers (object Common), as the logout functions and screens that
 * take one call it.
 */
class Utilities {
    /** Removes the stored user's data: preferences, account row, issued and uploaded files' rows. */
    fun removeAccount(username: String?) = Common.clearUserData(username)

    /** Signs out after an unauthorised answer, with the default message. */
    fun logoutUnauthorisedDefault(context: Context) = Common.logoutUnauthorised(context)
}
