package support

import android.content.Intent
import android.view.View
import com.torvolin.android.ui.activity.PreScanActivity
import `in`.gov.torvolin.preferences.DLPreferenceManager
import `in`.gov.torvolin.views.browse.BrowseDocumentActivity
import `in`.gov.torvolin.views.dlservices.DLServicesActivity
import `in`.gov.torvolin.views.home.HomeActivity
import `in`.gov.torvolin.views.login.LoginProfileActivity
import `in`.gov.torvolin.views.login.LoginSignupActivity
import `in`.gov.torvolin.views.help.HelpActivity
import `in`.gov.torvolin.views.sachet.RssFeedActivity

/**
 * The taps of the home screen (activity_home): 0 the account picture and 6 the sign-in button
 * open sign-in (the profile login when a user is remembered, else login/sign-up), 1 browse
 * documents, 2 the QR scanner, 3 help, 4 the disaster alerts, 5 the services.
 */
class HomeClickListener(private val activity: HomeActivity, private val id: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        val intent = when (id) {
            1 -> Intent(activity, BrowseDocumentActivity::class.java)
            2 -> Intent(activity, PreScanActivity::class.java).putExtra("CALL_FROM", "scanner")
            3 -> Intent(activity, HelpActivity::class.java)
            4 -> Intent(activity, RssFeedActivity::class.java)
            5 -> Intent(activity, DLServicesActivity::class.java)
            else -> {
                val remembered = DLPreferenceManager.getInstance().getString("LOGGED_IN_USER", "").isNotEmpty()
                Intent(activity, if (remembered) LoginProfileActivity::class.java else LoginSignupActivity::class.java)
                    .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            }
        }
        activity.startActivity(intent)
    }
}
