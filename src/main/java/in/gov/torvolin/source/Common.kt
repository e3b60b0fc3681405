package `in`.gov.torvolin.source

import android.content.Context
import android.content.Intent
import `in`.gov.torvolin.preferences.DLPreferenceManager
import `in`.gov.torvolin.views.mainactivity.SplashScreenActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class Common {

    // After a short delay, clears the stored user's data and restarts the app from the splash screen
    fun logoutOnce(context: Context?) {
        CoroutineScope(Dispatchers.Main).launch {
            delay(500)
            val userName = DLPreferenceManager.getInstance().getString("USERNAME", "")
            clearUserData(userName)
            val intent = Intent(context, SplashScreenActivity::class.java)
            // NEW_TASK allows starting from a non-Activity context; with CLEAR_TASK it empties the
            // back stack, so Back can't reach signed-in screens.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                    Intent.FLAG_ACTIVITY_CLEAR_TOP or
                    Intent.FLAG_ACTIVITY_CLEAR_TASK
            // With a null context, user data is still cleared but no restart happens.
            context?.startActivity(intent)
        }
    }
}
