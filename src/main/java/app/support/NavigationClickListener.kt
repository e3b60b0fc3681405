package app.support

import android.view.View
import androidx.activity.ComponentActivity

/**
 * A screen's toolbar back arrow: goes back as the system back key does (kind names the screen:
 * 4 switch account, 22 health locker document).
 */
class NavigationClickListener(private val target: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        (target as ComponentActivity).onBackPressedDispatcher.onBackPressed()
    }
}
