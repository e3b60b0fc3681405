/*
 * Works like logoutOnce: it waits 500 ms, removes account data for the stored USERNAME, and
 * restarts at SplashScreenActivity with the back stack cleared. A non-empty message adds an
 * AUTH_FAILED extra.
 */
package `in`.gov.torvolin.common

import android.content.Context
import android.content.Intent
import `in`.gov.torvolin.preferences.DLPreferenceManager
import `in`.gov.torvolin.views.mainactivity.SplashScreenActivity
import kotlinx.coroutines.delay

suspend fun logoutUnauthorised(
  utilities: Utilities,
  context: Context?,
  it: String,
) {
  delay(500)
  val dlPreferenceManager =
    DLPreferenceManager
      .getInstance()
  val isDashboardRefresh = dlPreferenceManager.getString("USERNAME", "")

  // Remove account data
  utilities.removeAccount(isDashboardRefresh)
  // Account removal has already happened here, so a null context skips only the navigation.
  if (context == null) return

  // Navigate to SplashScreenActivity with auth error flag if present
  val intent =
    Intent(
      context,
      SplashScreenActivity::class.java,
    )
  // Any non-empty text adds the flag, and its content is not forwarded. An empty string gives a
  // plain restart.
  if (it != "") {
    intent.putExtra("AUTH_FAILED", "auth_failed")
  }
  intent.flags =
    Intent.FLAG_ACTIVITY_NEW_TASK or
    Intent.FLAG_ACTIVITY_CLEAR_TASK or
    Intent.FLAG_ACTIVITY_CLEAR_TOP
  context?.startActivity(intent)
}
