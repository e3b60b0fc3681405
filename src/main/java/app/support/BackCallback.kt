package app.support

import android.app.Activity
import androidx.activity.OnBackPressedCallback

/** Back press on a sign-in screen: closes the screen. kind names the caller (11: set PIN). */
class BackCallback(private val activity: Activity, val kind: Int) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        activity.finish()
    }
}
