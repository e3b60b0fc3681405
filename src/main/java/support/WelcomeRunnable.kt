package support

import com.torvolin.android.R
import `in`.gov.torvolin.views.welcome.WelcomeActivity

/** Deferred tab changes of the welcome screen: 0 opens the Issued tab (refreshIssued), 1 the Home tab. */
class WelcomeRunnable(val activity: WelcomeActivity, val kind: Int) : Runnable {
    override fun run() {
        activity.bottomNavigationView.selectedItemId =
            if (kind == 0) R.id.postlogin_navigation_issued else R.id.postlogin_navigation_home
    }
}
