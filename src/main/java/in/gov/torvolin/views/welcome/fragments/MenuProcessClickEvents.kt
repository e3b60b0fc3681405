package `in`.gov.torvolin.views.welcome.fragments

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import app.support.AppDatabaseHolder
import app.support.MenuFragment
import `in`.gov.torvolin.preferences.DLPreferenceManager
import `in`.gov.torvolin.services.LogoutService
import `in`.gov.torvolin.views.mainactivity.SplashScreenActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * The menu's sign-out row (MenuProcessClickListener, on an IO coroutine): LogoutService ends the
 * server's session with the stored token, read in the short pause before the signed-in account's
 * row and the stored settings go; then the progress closes and the app starts again from the
 * splash screen.
 */
internal suspend fun processClickEvents(fragment: MenuFragment, activity: FragmentActivity) {
    activity.startService(Intent(activity, LogoutService::class.java))
    delay(500L)
    AppDatabaseHolder.getDatabaseFor(activity).accountsDao().deleteAccountsByUsername(fragment.username)
    DLPreferenceManager.getInstance().clear()
    withContext(Dispatchers.Main) {
        fragment.progressHandler.dismissDialog()
        activity.startActivity(
            Intent(activity, SplashScreenActivity::class.java)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        )
        activity.finish()
    }
}
