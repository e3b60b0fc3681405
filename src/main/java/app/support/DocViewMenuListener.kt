package app.support

import android.content.Intent
import android.view.MenuItem
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.torvolin.android.R
import `in`.gov.torvolin.views.upload.DocViewActivity
import `in`.gov.torvolin.views.welcome.WelcomeActivity

/**
 * The drive document viewer's bottom bar (Home: back to the welcome screen; Share: the viewer's
 * share flow, which fetches the file and hands it to the share sheet) and the return from the
 * outside app that opened a file the viewer could not show (the viewer then closes).
 */
class DocViewMenuListener(private val activity: DocViewActivity) :
    BottomNavigationView.OnNavigationItemSelectedListener, ActivityResultCallback<ActivityResult> {

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.navigation_to_home -> {
                val home = Intent(activity, WelcomeActivity::class.java)
                home.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                activity.startActivity(home)
            }
            R.id.navigation_to_share -> {
                activity.menuType = "share"
                activity.downloadDocument()
            }
        }
        return false
    }

    override fun onActivityResult(result: ActivityResult) {
        activity.finish()
    }
}
