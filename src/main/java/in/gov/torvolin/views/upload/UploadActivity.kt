/*
 * Hosts a single UploadFragment opened at "root" and keeps currentRoute in step with it. The
 * fragment reports its route through onFilesSelected. Each back press moves that route one level
 * up and hands it back to the fragment, which backPress holds for that purpose.
 */
package `in`.gov.torvolin.views.upload

import android.os.Bundle
import androidx.fragment.app.commit
import `in`.gov.torvolin.databinding.ActivityUploadBinding
import app.support.AppConstants
import app.support.BackStackListener
import app.support.SecurityCheckActivity
import app.support.TypedHolder
import com.torvolin.android.R
import `in`.gov.torvolin.source.Common
import `in`.gov.lordatro.ui.uploads.interfaces.CallBackFromFragment

class UploadActivity : SecurityCheckActivity(), CallBackFromFragment {

    lateinit var backPress: TypedHolder // Holds the fragment that handles back navigation
    var selectedTab: Int = 0//Keep track of tab
    var currentRoute = ""

    companion object {
        private const val INITIAL_STATE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityUploadBinding.inflate(layoutInflater)
        setContentView(binding.root)
        Common.dialogShown = false
        val bundle = Bundle().apply {
            putString("name", "root")

        }
        val fragment = UploadFragment().apply {
            arguments = bundle
        }
        supportFragmentManager.commit {
            add(R.id.nav_host_fragment_content_upload, fragment)
        }
        backPress = TypedHolder(fragment, 0)
        selectedTab = INITIAL_STATE
        supportFragmentManager.addOnBackStackChangedListener(BackStackListener(this))
    }

    /**
     * For example, "root/Docs/Old" becomes "root/Docs", "root" becomes "", and "root/" becomes
     * "root". An empty result skips the fragment update, and super.onBackPressed runs in every
     * case. When AppConstants.restartPending is set, the fragment restarts instead of taking the
     * route, and the flag is cleared so this happens only once.
     */
    override fun onBackPressed() {
        //Move the current route one level up on click of back button
        when (currentRoute) {
            "root" -> currentRoute = ""
            "root/" -> currentRoute = "root"
            "" -> currentRoute = ""
            else -> {
                currentRoute =
                    currentRoute.substring(0, currentRoute.lastIndexOf("/"))
            }
        }
        val route = currentRoute
        val fragment = backPress.target as UploadFragment
        if (route != "") {
            if (AppConstants.restartPending) {
                AppConstants.restartPending = false
                fragment.restartActivity()
            } else {
                fragment.route = route
            }
        }
        super.onBackPressed()
    }

    override fun onFilesSelected(
        name: String,
        listFile: ArrayList<*>,
        listAll: ArrayList<*>
    ) {
        this.currentRoute = name
    }

    /** The drive fragment closed itself: the screen closes with it. */
    override fun onFragmentClosed() {
        finish()
    }
}
