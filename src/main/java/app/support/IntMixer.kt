package app.support

import android.app.Activity
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.fragment.app.Fragment

/** Status bar colour of a screen, with dark icons when lightStatusBar is true. */
object IntMixer {
    @JvmStatic
    fun setStatusBarColor(activity: Activity, colorRes: Int, lightStatusBar: Boolean) {
        val window = activity.window
        window.statusBarColor = ContextCompat.getColor(activity, colorRes)
        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = lightStatusBar
    }

    @JvmStatic
    fun setStatusBarColor(fragment: Fragment, colorRes: Int, lightStatusBar: Boolean) {
        setStatusBarColor(fragment.requireActivity(), colorRes, lightStatusBar)
    }
}
