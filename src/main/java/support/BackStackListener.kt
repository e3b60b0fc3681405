package support

import androidx.fragment.app.FragmentManager
import `in`.gov.torvolin.views.welcome.WelcomeActivity

/**
 * Set when the welcome screen shows the fragment tagged [tag]: when going back brings that
 * fragment to the top again, its bottom tab is checked (home 0, search 1, issued 2, menu 3).
 */
class BackStackListener(val activity: WelcomeActivity, val tag: String) :
    FragmentManager.OnBackStackChangedListener {
    override fun onBackStackChanged() {
        val top = activity.supportFragmentManager.fragments.lastOrNull { it.isAdded && it.isVisible }
        if (top?.tag != tag) return
        val index = when (tag) {
            "home" -> 0
            "search" -> 1
            "issued" -> 2
            "menu" -> 3
            else -> return
        }
        activity.bottomNavigationView.menu.getItem(index).isChecked = true
    }
}
