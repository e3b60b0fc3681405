/*
 * Logs out an unauthorised user after a 500 ms delay by clearing the stored username's data and
 * restarting at SplashScreenActivity.
 */
package `in`.gov.torvolin.source

import android.content.Context
import android.content.Intent
import `in`.gov.torvolin.preferences.DLPreferenceManager
import `in`.gov.torvolin.views.mainactivity.SplashScreenActivity
import kotlinx.coroutines.delay

suspend fun Common.logoutUnauthorisedAfterDelay(context: Context?, callFrom: String) {
    delay(500)
    clearUserData(
        DLPreferenceManager.getInstance().getString("USERNAME", "")
    )

    // A null context returns here after the data is cleared, so no activity starts; the flags drop
    // the whole back stack.
    val intent = Intent(context ?: return, SplashScreenActivity::class.java).apply {
        if (callFrom != "") {
            putExtra("AUTH_FAILED", "auth_failed")
        }

        flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
    }
    context?.startActivity(intent)
}
