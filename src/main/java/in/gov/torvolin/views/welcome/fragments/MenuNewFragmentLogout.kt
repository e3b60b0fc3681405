/*
 * Logs out after a half-second pause by deleting the fragment user's account row, clearing
 * DLPreferenceManager and restarting at SplashScreenActivity.
 */
package `in`.gov.torvolin.views.welcome.fragments

import app.support.AppDatabaseHolder
import android.app.Activity
import android.content.Intent

import `in`.gov.torvolin.TorvolinMain
import `in`.gov.torvolin.preferences.DLPreferenceManager
import `in`.gov.torvolin.views.mainactivity.SplashScreenActivity

import kotlinx.coroutines.delay

/**
 * Reads the lateinit username and progressBar, so the fragment's onCreateView must have run first.
 */
internal suspend fun logoutAfterDelay(requireActivity: Activity, menuNewFragment: MenuNewFragment) {
    delay(500L)
    var room = AppDatabaseHolder.getDatabaseFor(requireActivity)
    room.accountsDao().deleteByUsername(menuNewFragment.username)
    DLPreferenceManager.getInstance().clear()
    menuNewFragment.progressBar.hide()
    // The three flags clear the existing task, leaving the splash screen as its only activity.
    requireActivity.startActivity(
        Intent(
            requireActivity,
            SplashScreenActivity::class.java
        )
            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK)
    )
    requireActivity.finish()
}
