/*
 * Logs the user out after a 500 ms pause. It removes account data for the stored USERNAME value,
 * then restarts at SplashScreenActivity in a fresh task. With a null context the account is still
 * removed, but nothing is started.
 */
package `in`.gov.torvolin.common

import android.content.Context
import android.content.Intent
import `in`.gov.torvolin.preferences.DLPreferenceManager
import `in`.gov.torvolin.views.mainactivity.SplashScreenActivity
import kotlinx.coroutines.delay

suspend fun logoutOnce(
  utilities: Utilities,
  context: Context?,
) {
  delay(500)
  val dlPreferenceManager =
    DLPreferenceManager
      .getInstance()
  // The value is "" when no USERNAME is stored, and removeAccount receives it as is.
  val isDashboardRefresh = dlPreferenceManager.getString("USERNAME", "")

  // Remove account data
  utilities.removeAccount(isDashboardRefresh)

  // Restart from the splash screen
  val intent =
    Intent(
      context ?: return,
      SplashScreenActivity::class.java,
    )
  // NEW_TASK lets a non-Activity context start the activity. CLEAR_TASK discards the existing back
  // stack, so the user cannot return to logged-in screens.
  intent.flags =
    Intent.FLAG_ACTIVITY_NEW_TASK or
    Intent.FLAG_ACTIVITY_CLEAR_TASK or
    Intent.FLAG_ACTIVITY_CLEAR_TOP
  context?.startActivity(intent)
}
