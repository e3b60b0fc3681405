package app.support

import android.app.Activity
import android.content.Intent
import android.text.style.ClickableSpan
import android.view.View

/**
 * The "profile page" link in the ABHA screens' notices (kind 0: mobile login, 1: create ABHA):
 * a tap opens the profile screen, where the mobile number is updated (by class name: the profile
 * part holds that screen).
 */
class ProfileClickableSpan(private val activity: Activity, private val kind: Int) : ClickableSpan() {
    override fun onClick(widget: View) {
        activity.startActivity(Intent().setClassName(activity, "in.gov.torvolin.views.profile.ProfileActivity"))
    }
}
