package app.support

import android.app.Activity
import android.content.Intent
import android.view.View

/**
 * The three options of the choose-login screen: 0 signs in or up with a mobile number or Aadhaar,
 * 1 continues with the account kept on this device, 2 switches to another account of the number.
 * The screens are started by name until their classes are in the build.
 */
class ChooseLoginClickListener(val activity: Activity, val option: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        val screen = when (option) {
            0 -> "in.gov.torvolin.views.login.LoginSignupActivity"
            1 -> "in.gov.torvolin.views.login.LoginProfileActivity"
            else -> "in.gov.torvolin.views.login.SwitchAccountActivity"
        }
        activity.startActivity(Intent().setClassName(activity, screen))
    }
}
