package support

import android.content.Intent
import android.view.View
import `in`.gov.torvolin.views.profile.ProfileActivity
import `in`.gov.torvolin.views.welcome.WelcomeActivity

/**
 * The welcome screen's buttons: 0 the add-mobile banner's Add (opens the profile, where the mobile
 * number is added), 1 its close button (hides the banner), 2 the action button (opens the menu).
 */
class ClickHandler(val activity: WelcomeActivity, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> activity.startActivity(Intent(activity, ProfileActivity::class.java))
            1 -> activity.binding.addMobileLayout.visibility = View.GONE
            else -> activity.openMenu()
        }
    }
}
