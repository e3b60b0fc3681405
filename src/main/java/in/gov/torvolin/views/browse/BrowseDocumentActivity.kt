package `in`.gov.torvolin.views.browse

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.addCallback
import androidx.lifecycle.ViewModelProvider
import app.support.BrowseClickListener
import app.support.BrowseFragment
import app.support.DashboardViewModel
import app.support.HomeViewModelFactory
import app.support.SecurityCheckActivity
import com.torvolin.android.R
import `in`.gov.torvolin.views.aadhaar.verification.AadhaarActivity
import `in`.gov.torvolin.views.welcome.BottomSheetListener
import `in`.gov.torvolin.views.welcome.WelcomeActivity

/**
 * Browsing documents without being signed in (and the most-popular list the home screens open):
 * the browse sections of the dashboard, a search bar (opens the search screen) and a sign-in call
 * to action (profile screen when a user is stored, else sign-up). Back closes the screen.
 * A signed-in user who is not verified gets the verify prompt (WelcomeBottomSheetFragment), which
 * reports back here as on the home screen.
 */
class BrowseDocumentActivity : SecurityCheckActivity(), BottomSheetListener {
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

    override fun onDetailsSubmitted(userType: String, uid: String, status: String?, message: String?) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show()
        if (status == "success") {
            val intent = Intent(this, AadhaarActivity::class.java)
            intent.putExtra("uid", uid)
            intent.putExtra("aadhaar-msg", message)
            intent.putExtra("REFRESH", "aadhaar")
            intent.putExtra("CALL_AADHAAR_FROM_DIALOG", true)
            startActivity(intent)
        }
    }

    override fun onDismiss() {
        val intent = Intent(this, WelcomeActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
        finishAffinity()
    }

    companion object {
        const val DEFAULT_FLAGS = 0
    }
}
