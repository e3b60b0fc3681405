package app.support

import android.app.Activity
import androidx.activity.OnBackPressedCallback

/**
 * The screens' Back: it closes the screen [target], as their toolbar's back arrow does; [kind] tells
 * the registering screens apart. Without a target (BackPressedHandler(true), a screen that is
 * waiting for the server) Back is taken and does nothing, so the screen stays until the wait ends.
 */
class BackPressedHandler(private val target: Activity?, val kind: Int) : OnBackPressedCallback(true) {
    constructor(enabled: Boolean) : this(null, -1) {
        isEnabled = enabled
    }

    override fun handleOnBackPressed() {
        target?.finish()
    }
}

/** The same Back handler under the name some screens register it by. */
typealias BackPressCallback = BackPressedHandler
