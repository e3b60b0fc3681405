/*
 * Reacts to bottom navigation taps in the meta view screen. Each tap first drops any screenshot
 * held in AppState. Home then restarts the welcome screen in a fresh task, and share is refused
 * with a toast for the demographic user type. Split screen hides the keyboard, shows a
 * SplitScreenFragment and stores a new bitmap of the content view in AppState.mScreenshot.
 */
package app.support

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.MenuItem
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import com.torvolin.android.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import `in`.gov.torvolin.preferences.DLPreferenceManager
import `in`.gov.torvolin.preferences.PreferenceKeys
import `in`.gov.torvolin.views.issueddoc.metapacks.MetaViewActivity
import `in`.gov.torvolin.views.splitscreen.SplitScreenFragment
import `in`.gov.torvolin.views.welcome.WelcomeActivity
import unnamed.ShareHelper

class MetaViewNavListener(private val activity: MetaViewActivity) :
    BottomNavigationView.OnNavigationItemSelectedListener {
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        val mScreenShot = AppState.mScreenshot

        // Clearing on every tap keeps an old bitmap from outliving the screen; only the
        // split-screen branch puts a new one back.
        if (mScreenShot != null) {
            AppState.mScreenshot = null
        }

        if (item.itemId == R.id.navigation_to_home) {
            val intent = Intent(activity, WelcomeActivity::class.java)
            // Together these flags clear the existing task so the welcome screen becomes the root
            // of a new one.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            activity.startActivity(intent)

        }
        if (item.itemId == R.id.navigation_to_share) {
            val dlPreferenceManager = DLPreferenceManager.getInstance()
            // A missing USER_TYPE reads as an empty string, which is not demographic, so sharing
            // is allowed.
            val userType: String =
                dlPreferenceManager.getString("USER_TYPE", "")
            if (userType.equals("demographic", ignoreCase = true)) {
                Toast.makeText(
                    activity,
                    StringResources.translate("You do not have permission to use this feature."),
                    Toast.LENGTH_LONG
                ).show()
            } else {
                ShareHelper.share(
                    activity, activity.intent.getStringExtra("title") ?: "",
                    activity.shareData
                )
            }
        }
        if (item.itemId == R.id.navigation_to_split_screen) {
            try {
                val inputMethodManager: InputMethodManager =
                    activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // currentFocus!! throws when no view has focus; the empty catch then skips hiding
                // the keyboard.
                inputMethodManager.hideSoftInputFromWindow(
                    activity.currentFocus!!.windowToken,
                    0
                )
            } catch (exception: java.lang.Exception) {
            }
            val splitScreenFragment = SplitScreenFragment()
            val param = Bundle()
            param.putString("param", "")
            splitScreenFragment.arguments = param
            splitScreenFragment.isSplitScreen = true
            splitScreenFragment.show(activity.supportFragmentManager)
            // Keeps a snapshot of the current content for the split screen
            val mShareContentView = activity.contentView
            var bitmap: Bitmap? = null
            try {
                mShareContentView.isDrawingCacheEnabled = true
                mShareContentView.buildDrawingCache(true)
                // createBitmap copies the drawing cache. If the cache is null this throws, bitmap
                // stays null, and the cache is left enabled.
                bitmap = Bitmap.createBitmap(mShareContentView.drawingCache)
                mShareContentView.isDrawingCacheEnabled = false
            } catch (ignored: Exception) {
            }
            // May store null when the capture failed.
            AppState.mScreenshot = bitmap
        }


        // Returning false tells BottomNavigationView not to show the tapped item as selected.
        return false
    }

}
