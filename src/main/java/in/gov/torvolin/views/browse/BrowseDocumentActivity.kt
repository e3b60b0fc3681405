package `in`.gov.torvolin.views.browse

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.lifecycle.ViewModelProvider
import app.support.BrowseClickListener
import app.support.BrowseFragment
import app.support.DashboardViewModel
import app.support.HomeViewModelFactory
import app.support.SecurityCheckActivity
import com.torvolin.android.R

/**
 * Browsing documents without being signed in (and the most-popular list the home screens open):
 * the browse sections of the dashboard, a search bar (opens the search screen) and a sign-in call
 * to action (profile screen when a user is stored, else sign-up). Back closes the screen.
 */
class BrowseDocumentActivity : SecurityCheckActivity() {
    lateinit var browseViewModel: DashboardViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_browse_document)
        browseViewModel = ViewModelProvider(this, HomeViewModelFactory(3))[DashboardViewModel::class.java]
        findViewById<View>(R.id.search_container)?.setOnClickListener(BrowseClickListener(this, 0))
        findViewById<View>(R.id.browse_bottom_app_cta)?.setOnClickListener(BrowseClickListener(this, 2))
        onBackPressedDispatcher.addCallback(this) { finish() }
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.browse_view_vertical_container, BrowseFragment())
                .commit()
        }
    }

    companion object {
        const val DEFAULT_FLAGS = 0
    }
}
