package support

import android.os.Bundle
import android.view.MenuItem
import app.support.IssuedDocsFragment
import com.google.android.material.navigation.NavigationBarView
import com.torvolin.android.R
import `in`.gov.torvolin.views.welcome.WelcomeActivity

/**
 * The welcome screen's bottom tabs (kind 3): Home shows the home fragment for the user's kind,
 * Search the search fragment, Issued the issued documents, Menu the menu; the partner tab asks
 * for the partner token.
 */
class NavItemSelectedListener(val activity: WelcomeActivity, val kind: Int) :
    NavigationBarView.OnItemSelectedListener {
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.postlogin_navigation_home -> activity.showFragment(
                if (activity.aadhaarSeeded == "Y") activity.postLoginHomeFragment else activity.homeFragment,
                "home"
            )
            R.id.postlogin_navigation_search -> activity.openSearch()
            R.id.postlogin_navigation_issued -> activity.showFragment(IssuedDocsFragment().apply {
                arguments = Bundle().apply {
                    putString("call_param", "")
                    putBoolean("call_from_dialog", false)
                    putBoolean("is_data_exist_in_database", false)
                    putString("from", null)
                }
            }, "issued")
            R.id.postlogin_navigation_menu -> activity.openMenu()
            R.id.postlogin_navigation_umang -> activity.trackAndFetchMobile(activity, "app")
            else -> return false
        }
        return true
    }
}
