package app.support

import android.app.Activity
import androidx.activity.OnBackPressedCallback

/** Back on a form screen: closes the screen. */
class BackPressedCallback(private val activity: Activity, private val mode: Int) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        activity.finish()
    }
}
