package app.support

import android.app.Activity
import androidx.activity.OnBackPressedCallback

/**
 * Back press on the ABHA screens that register it (kind 6: ABHA service list, 7: upload document):
 * the screen closes.
 */
class OnBackCallback(private val activity: Activity, private val kind: Int) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        activity.finish()
    }
}
