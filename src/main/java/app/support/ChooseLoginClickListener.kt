package app.support

import android.app.Activity
import android.content.Intent
import android.view.View

/**
 * The three options of the choose-login screen (Aadhaar number, mobile number, others) each lead to
 * the sign-in or sign-up screen, which tells the kind of number from what is typed. It is started by
 * name until its class is in the build.
 */
class ChooseLoginClickListener(val activity: Activity, val option: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.startActivity(Intent().setClassName(activity, "in.gov.torvolin.views.login.LoginSignupActivity"))
    }
}
