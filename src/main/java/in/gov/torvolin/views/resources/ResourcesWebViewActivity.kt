/*
 * Shows a URL from the launching intent in a WebView with JavaScript enabled, under a toolbar
 * whose title follows the view model's headerTitle. onCreate reads the extras, sets up the toolbar
 * and the WebView, and then loads the URL. A sign-in bar appears depending on a stored username
 * preference. Back presses first step through the WebView history, unless the screen was opened
 * from sign-in.
 */
package `in`.gov.torvolin.views.resources

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.databinding.DataBindingUtil
import `in`.gov.torvolin.databinding.ActivityResourcesWebViewBinding as ContentLayoutBinding
import app.support.HomeActivityViewModel
import app.support.HomeViewModelFactory
import app.support.LoaderWebViewClient
import app.support.ResourceWebChromeClient
import app.support.ResourcesClickListener
import app.support.SecurityCheckActivity
import com.torvolin.android.R
import com.google.android.material.appbar.MaterialToolbar
import `in`.gov.torvolin.preferences.DLPreferenceManager
import `in`.gov.torvolin.views.home.HomeActivity

@Suppress("NAME_SHADOWING", "USELESS_CAST")
class ResourcesWebViewActivity : SecurityCheckActivity() {

    lateinit var resourceBinding: ContentLayoutBinding

    val TAG = ResourcesWebViewActivity::class.java.simpleName
    private lateinit var resourceWebView: WebView
    private lateinit var appToolbar: MaterialToolbar
    /**
     * The empty-string defaults mean later reads never see null, even when an extra is absent.
     */
    private var localUrl = ""
    private var callFrom = ""
    private var appTitle = ""
    private var fromSource = ""

    private lateinit var homeActivityViewModel: HomeActivityViewModel
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        resourceBinding = DataBindingUtil.setContentView(this, R.layout.activity_resources_web_view)
        try {
            homeActivityViewModel = ViewModelProvider(
                this, HomeViewModelFactory()
            ).get(HomeActivityViewModel::class.java)
            resourceBinding.setViewModel(homeActivityViewModel)
            resourceBinding.lifecycleOwner = this
            resourceWebView = resourceBinding.webView
            // APP_ROOT_URL is required. If it is missing, the !! throws, the catch below logs it,
            // the rest of the setup is skipped, and localUrl stays empty.
            localUrl = intent.getStringExtra("APP_ROOT_URL")!!
            callFrom = intent.getStringExtra("CALL_FROM") ?: ""
            // Checking hasExtra first avoids storing the text "null", which toString gives for a
            // missing extra.
            fromSource = if (intent.hasExtra("from")) intent.getStringExtra("from").toString() else ""
            appTitle = if (intent.hasExtra("APP_TITLE")) intent.getStringExtra("APP_TITLE").toString() else ""
            appToolbar = resourceBinding.toolbarBinding.applicationToolbar
            setSupportActionBar(appToolbar)

            // Only launches whose source mentions notificationService, in any letter case, show
            // the up arrow and the passed title. Otherwise both are cleared, though headerTitle
            // can still set a title later.
            if (fromSource.contains("notificationService", ignoreCase = true)) {
                try {
                    supportActionBar?.setDisplayHomeAsUpEnabled(true)
                    supportActionBar?.title = appTitle
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                supportActionBar?.setDisplayHomeAsUpEnabled(false)
                supportActionBar?.title = ""
            }

            // The icon and colours are applied after either branch above, so they are set in both
            // cases.
            appToolbar!!.navigationIcon = ContextCompat.getDrawable(this, R.drawable.icon_rounded_left)
            appToolbar!!.setBackgroundColor(ContextCompat.getColor(this, R.color.app_background_color))
            appToolbar!!.setTitleTextColor(ContextCompat.getColor(this, R.color.default_color_black))
            appToolbar!!.setNavigationIconTint(ContextCompat.getColor(this, R.color.default_color_black))

            // Null or empty titles from the view model are ignored, so the toolbar keeps its
            // current title.
            homeActivityViewModel.headerTitle.observe(this) { s ->
                if (!TextUtils.isEmpty(s)) {
                    appToolbar!!.title = (s)
                }
            }

            resourceWebView.isHorizontalScrollBarEnabled = false
            resourceWebView.setLayerType(View.LAYER_TYPE_HARDWARE, null)
            val settings = resourceWebView.settings
            settings.javaScriptEnabled = true
            settings.javaScriptCanOpenWindowsAutomatically = true
            settings.allowContentAccess = true
            settings.domStorageEnabled = true
            settings.useWideViewPort = true
            // With multiple windows supported, pages that open new windows are passed to the
            // chrome client set below instead of loading in this view.
            settings.setSupportMultipleWindows(true)
            settings.setRenderPriority(WebSettings.RenderPriority.HIGH)
            // LOAD_NO_CACHE makes each load come from the network rather than from the HTTP cache.
            settings.cacheMode = WebSettings.LOAD_NO_CACHE
            settings.loadsImagesAutomatically = true
            resourceWebView.webViewClient = LoaderWebViewClient()
            resourceWebView.webChromeClient = ResourceWebChromeClient(this)
            updateSignInVisibility()
            // Toolbar navigation clicks go to ResourcesClickListener with DEFAULT_CODE (0), while
            // the sign-in button uses 1.
            appToolbar!!.setNavigationOnClickListener(ResourcesClickListener(this, DEFAULT_CODE))
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // This runs after the try block, so the page loads even when setup failed partway.
        resourceWebView.loadUrl(localUrl)
    }

    /** Shows the sign-in bar only while no user is signed in. */
    fun updateSignInVisibility() {
        // Any non-empty stored ENC_USERNAME hides the coordinator layout. The click listener is
        // attached only when the layout is shown.
        if ((DLPreferenceManager.getInstance().getString("ENC_USERNAME", "") != "")) {
            resourceBinding.coordinatorLayout.visibility = View.GONE
        } else {
            resourceBinding.coordinatorLayout.visibility = View.VISIBLE
            resourceBinding.actionButton.setOnClickListener(ResourcesClickListener(this, 1))
        }
    }

    override fun onBackPressed() {
        // When opened from sign-in, back closes the screen at once. Otherwise it steps back
        // through the WebView history before finishing.
        if (callFrom == "SIGN-IN") {
            var launchIntent = Intent(this@ResourcesWebViewActivity, HomeActivity::class.java)
            launchIntent.flags = 0
            finish()
        } else if (resourceWebView.canGoBack()) {
            resourceWebView.goBack()
        } else {
            finish()
        }
    }

    companion object {
        /**
         * Code passed to ResourcesClickListener for toolbar navigation clicks.
         */
        const val DEFAULT_CODE = 0
    }
}
