package app.support

import android.app.Activity
import android.content.Intent
import android.view.View

/**
 * The three options of the choose-login screen (Aadhaar number, mobile number, others) each lead to
 * the sign-in or sign-up screen, with the kind of number it sends: option 0 an Aadhaar number, the
 * others a mobile number.
 */
class ChooseLoginClickListener(val activity: Activity, val option: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.startActivity(Intent().setClassName(activity, "in.gov.torvolin.views.login.LoginSignupActivity")
            .putExtra("loginType", if (option == 0) "aadhaar" else "mobile"))
    }
}
