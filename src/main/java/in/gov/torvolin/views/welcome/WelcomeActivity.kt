/*
 * Hosts the signed-in home screen, where a bottom navigation bar switches tabs whose fragments are
 * swapped into one container by showFragment, which also decides what goes on the back stack.
 * onCreate builds the view model and picks the first fragment from the
 * ISSUED_DOC_CALL_FROM_GET_DOC preference, the CALL_FROM extra and the Aadhaar seeding flag. It
 * also starts background services and then acts on a notification "data" bundle and on deep-link
 * extras. Most branches are driven by stored preference strings, and aadhaarSeeded, read once in
 * onCreate, later decides whether onResume and onPause register the issued-documents receiver.
 * Each network call builds the same header map from stored values and observes the view model's
 * LiveData against this activity's lifecycle.
 */
package `in`.gov.torvolin.views.welcome

import app.support.ObserverAdapter

import app.support.CodeUtils

import `in`.gov.torvolin.utils.StaticFunctions
import app.support.StringResources
import android.Manifest
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Toast

import androidx.activity.addCallback
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider

import app.support.AadhaarConsentDialog
import app.support.AadhaarOtpFragment
import app.support.AadhaarUserHomeFragment
import support.AccessibilityAction
import app.support.ActionReceiver
import `in`.gov.torvolin.databinding.ActivityWelcomeBinding
import app.support.ApiEndpoints
import app.support.ApiServiceFactory
import app.support.ApiServices
import app.support.AppDatabaseHolder
import app.support.AppState
import support.BackStackListener
import app.support.BrowseFragment
import app.support.CallbackAdapter
import support.ClickHandler
import app.support.TorvolinViewModelFactory
import app.support.DispatchLambda2
import app.support.AnalyticsProvider
import app.support.IssuedDocsFragment
import app.support.MenuFragment
import support.NavItemSelectedListener
import app.support.NonAadhaarHomeFragment
import support.ObserverTask
import app.support.SecurityCheckActivity
import app.support.ToastUtils
import app.support.WelcomeBottomSheetFragment
import app.support.WelcomeCallback
import support.WelcomeRunnable
import support.WindowInsetsHandler

import com.torvolin.android.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.normevik.umangwebview.IUmangAssistiveListener

import `in`.gov.torvolin.preferences.DLPreferenceManager
import `in`.gov.torvolin.source.Common
import `in`.gov.torvolin.services.FetchVCIssuerListService
import `in`.gov.torvolin.services.FetchIssuedDocChildService
import `in`.gov.torvolin.services.FetchProfilePhotoService
import `in`.gov.torvolin.services.RegisterFcmTokenService
import `in`.gov.torvolin.views.aadhaar.verification.AadhaarActivity
import `in`.gov.torvolin.views.abha.activity.FetchAbhaActivity
import `in`.gov.torvolin.views.browse.BrowseDocumentActivity
import `in`.gov.torvolin.views.home.model.DocTypes
import `in`.gov.torvolin.views.login.LoginProfileActivity
import `in`.gov.torvolin.views.login.LoginSignupActivity
import `in`.gov.torvolin.views.pulldoc.PullDocumentActivity
import `in`.gov.torvolin.views.qrcode.VCScannedResultActivity
import `in`.gov.torvolin.views.welcome.interfaces.BannerClickListener
import `in`.gov.torvolin.views.welcome.interfaces.CommunicateWithWelcomeActivity
import `in`.gov.torvolin.views.welcome.interfaces.UmangClickListener
import `in`.gov.torvolin.views.welcome.viewmodel.WelcomeViewModel

import org.json.JSONObject

/**
 * Implements the callbacks of the bottom sheet, the home banner and the Umang views. The banner
 * click, the Umang click and the assistive attach all end in trackAndFetchMobile. Only the
 * assistive message callback works differently: it shows a toast.
 */
class WelcomeActivity : SecurityCheckActivity(), CommunicateWithWelcomeActivity,
    BottomSheetListener, BannerClickListener, IUmangAssistiveListener, UmangClickListener {
    // ---- Base DataBinding ----
    lateinit var binding: ActivityWelcomeBinding
    /**
     * Assigned inside onCreate's try block. fetchUserProfile, trackAndFetchMobile and
     * checkXmlVerification all read it, so calling any of them before that assignment throws the
     * lateinit access exception.
     */
    lateinit var welcomeViewModel: WelcomeViewModel
    /**
     * Created before setContentView and outside the try block, so it exists even when later setup
     * fails. trackAndFetchMobile shows it, and removeLoadingFooter dismisses it.
     */
    lateinit var progressBar: CallbackAdapter
    /**
     * Built once in onCreate with both click listeners pointing back at this activity. It is the
     * "home" tab for seeded users. onDismiss builds a fresh instance instead of reusing this one.
     */
    lateinit var postLoginHomeFragment: AadhaarUserHomeFragment
    // ---- Bottom Navigation ----
    lateinit var bottomNavigationView: BottomNavigationView
    // ---- State ----
    var backStackCount = 0
    // The tags whose BackStackListener showFragment has added, one each.
    val backStackTags = HashSet<String>()
    /**
     * Only the exact value "Y" counts as seeded. The preference default "N" and any other stored
     * value take the non-seeded paths in onCreate, onResume, onPause and openDocType.
     */
    var aadhaarSeeded: String = ""
    // ---- Context ----
    lateinit var context: WelcomeActivity
    // ---- Fragments ----
    val homeFragment = NonAadhaarHomeFragment()
    /**
     * Created once with the activity. Each time openSearch shows it, showFragment receives the
     * same instance.
     */
    val searchFragment = BrowseFragment()
    /**
     * Shared by openMenu, by updateStatusBarColor and by the "scanner" branches of onCreate, so
     * all of them act on one instance.
     */
    val menuFragment = MenuFragment()
    val pendingDocs = ArrayList<DocTypes>()
    // The signed-in user's issued documents as the database last listed them (WelcomeCallback 0).
    val deletedDocuments = ArrayList<Any?>()
    /** The progress shown while the Umang token was asked for goes (ObserverTask). */
    fun removeLoadingFooter() {
        // Closes the dialog that trackAndFetchMobile opened with showProgressDialog before
        // requesting the Umang token.
        progressBar.dismissDialog()
    }

    /** The menu tab shows: the status bar takes the menu's light background (MenuFragment). */
    fun updateStatusBarColor(title: String?) {
        Common.setStatusBarColor(menuFragment, R.color.app_background_color, true)
    }

     /**
      * Setting selectedItemId, unlike setting isChecked, makes BottomNavigationView call the
      * item-selected listener installed in onResume. That listener is what would swap in the
      * Issued tab's content.
      */
     override fun onCommunicate() {
        bottomNavigationView.selectedItemId = R.id.postlogin_navigation_issued
    }
    /**
     * Index 3 is the tab labelled "Menu" in onCreate. Checking the item only updates the bar's
     * highlight; showFragment does the actual swap.
     */
    fun openMenu() {
        try {
            val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            // currentFocus!! throws when no view has focus. The empty catch then skips hiding the
            // keyboard, and the rest of the method still runs. The same pattern repeats in several
            // methods below.
            imm.hideSoftInputFromWindow(currentFocus!!.windowToken, 0)
        } catch (_: Exception) { }
        try {
            bottomNavigationView.menu.getItem(3).isChecked = true
            showFragment(menuFragment, "menu")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * Called from onCreate only when VERIFIED_BY or USER_STATE is stored empty. The response is
     * handled by the observer passed to observe below.
     */
    fun fetchUserProfile() {
        val url = ApiEndpoints.userProfileUrl
        val accessToken = DLPreferenceManager.getInstance().getString("JWT_TOKEN", "")
        val jwtToken = DLPreferenceManager.getInstance().getString("JWT_TOKEN", "")
        val deviceSecurityId = DLPreferenceManager.getInstance().getString("DEVICE_ID", "")
        val userName = DLPreferenceManager.getInstance().getString("ENC_USERNAME", "")
        val password = DLPreferenceManager.getInstance().getString("ENC_PASSWORD", "")
        val headers = HashMap<String, String>()
        // The stored JWT is sent twice, once as jtoken and once as a Bearer Authorization value.
        // For example, a token "abc" gives "Bearer abc". An empty stored token sends "Bearer "
        // with nothing after it.
        headers["content-type"] = "application/x-www-form-urlencoded"
        headers["jtoken"] = jwtToken
        headers["device-security-id"] = deviceSecurityId
        headers["Authorization"] = "Bearer $jwtToken"
        headers["Accept"] = "*/*"
        // Because the LiveData is observed with this activity as owner, results are delivered only
        // while the activity is at least started, and the observer goes when the activity is
        // destroyed.
        welcomeViewModel.getProfile(headers, url).observe(
            this,
            ObserverAdapter(
                DispatchLambda2(29), 15
            )
        )
    }
    /**
     * Used for CALL_FROM "docs" on the non-seeded path. It shows only the bottom sheet, so on that
     * path no fragment is put into the container.
     */
    fun showDemoDialog() {
        try {
            val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(currentFocus!!.windowToken, 0)
        } catch (_: Exception) { }
        val subtitle = StringResources.translate("vy_sub_title")
        val frag = WelcomeBottomSheetFragment()
        val bundle = Bundle()
        bundle.putString("param", "profile")
        bundle.putString("subtitle", subtitle)
        frag.arguments = bundle
        frag.show(supportFragmentManager, "demo_view_tag")
    }
    /**
     * The banner and Umang taps pass "sdk" with this activity as context. Only the assistive
     * attach passes "app" together with the context it received.
     */
    override fun onUmangClick() { trackAndFetchMobile(this, "sdk") }
    override fun onAssistiveAttach(context: Context) { trackAndFetchMobile(context, "app") }
     override fun onBannerClick() { trackAndFetchMobile(this, "sdk") }
    /**
     * A null message still shows a toast, but an empty one.
     */
    override fun onAssistiveMessage(message: String?) { Toast.makeText(this, message ?: "", Toast.LENGTH_LONG).show()
    }
    /**
     * Finds the Umang item by its id, not by a fixed index, then takes the view at the same
     * position inside the bar's first child. If the item is absent, or that child is not a
     * ViewGroup, nothing changes. The tab stays drawn but is made unfocusable, unclickable and
     * without a content description.
     */
    fun hideUmangTab() {
        for (i in 0 until bottomNavigationView.menu.size()) {
            if (bottomNavigationView.menu.getItem(i).itemId == R.id.postlogin_navigation_umang) {
                val menuView = bottomNavigationView.getChildAt(0) as? ViewGroup
                val tabView = menuView?.getChildAt(i)
                tabView?.let {
                    it.isFocusable = false
                    it.isClickable = false
                    it.contentDescription = null
                    ViewCompat.setAccessibilityDelegate(it, AccessibilityAction(5))
                }
                break
            }
        }
    }

    /**
     * The type chooses which analytics event is logged: "app" and "sdk" each log their own event,
     * and any other value logs nothing but still continues to the token request. Analytics
     * failures are printed and do not stop the request.
     */
    fun trackAndFetchMobile(context: Context, type: String) {
        if (type == "app") {
            try { AnalyticsProvider.getAnalytics().logEvent("umang_app_android", Bundle().apply { putString("item_name", "umang_app_android") }) } catch (e: Exception) { e.printStackTrace() }
        } else if (type == "sdk") {
            try { AnalyticsProvider.getAnalytics().logEvent("umang_sdk_android", Bundle().apply { putString("item_name", "umang_sdk_android") }) } catch (e: Exception) { e.printStackTrace() }
        }
        // The token is requested only when MOBILE_NO is stored non-empty. Otherwise the user gets
        // a toast and no request or progress dialog starts.
        if (DLPreferenceManager.getInstance().getString("MOBILE_NO", "").isNotEmpty()) {
            val url = ApiEndpoints.umangTokenUrl
            val accessToken = DLPreferenceManager.getInstance().getString("JWT_TOKEN", "")
            val jwtToken = DLPreferenceManager.getInstance().getString("JWT_TOKEN", "")
            val deviceSecurityId = DLPreferenceManager.getInstance().getString("DEVICE_ID", "")
            val userName = DLPreferenceManager.getInstance().getString("ENC_USERNAME", "")
            val password = DLPreferenceManager.getInstance().getString("ENC_PASSWORD", "")
            val headers = HashMap<String, String>()
            headers["content-type"] = "application/x-www-form-urlencoded"
            headers["jtoken"] = jwtToken
            headers["device-security-id"] = deviceSecurityId
            headers["Authorization"] = "Bearer $jwtToken"
            headers["Accept"] = "*/*"
            // The dialog opens before the request. removeLoadingFooter closes it again.
            progressBar.showProgressDialog(context)
            // The context must be an Activity that is also a LifecycleOwner, or the cast throws.
            // Nothing in this method catches that.
            welcomeViewModel.generateUmangToken(headers, url).observe(
                context as Activity as LifecycleOwner,
                ObserverAdapter(
                    ObserverTask(9, type, this), 15
                )
            )
        } else {
            CodeUtils.showToast(context, 1, "Please add Mobile Number in your profile first")
        }
    }
    /**
     * Reads the queryParamDoc and queryParamOrg extras. "ABCID" is matched by doc type id across
     * every record, whatever the org. Any other id must sit under the record whose orgId equals
     * queryParamOrg. For example, doc "X" with org "O" is found only in a record with orgId "O".
     * The first match wins.
     */
    fun handleIntentExtras() {
        try {
            val extraDoc: String? = getIntent().getStringExtra("queryParamDoc")
            val extraOrg: String? = getIntent().getStringExtra("queryParamOrg")
            var docTypeToOpen: DocTypes? = null
            if (!extraDoc.isNullOrEmpty()) {
                // A link that started the app comes before the home has loaded the dashboard.
                if (AppState.smartDashboard == null) AppState.smartDashboard = Common.loadDashboard(this)
                if (extraDoc == "ABCID") {
                    // A null record list throws here. The catch below then skips the deep link
                    // without a message.
                    for (record in AppState.smartDashboard!!.records!!) {
                        // This break leaves only the inner loop. The null check on the next line
                        // is what stops the outer loop.
                        for (dt in record.docTypes!!) if (dt.docTypeId == extraDoc) { docTypeToOpen = dt; break }
                        if (docTypeToOpen != null) break
                    }
                } else {
                    for (record in AppState.smartDashboard!!.records!!) {
                        if (record.orgId == extraOrg) {
                            for (dt in record.docTypes!!) if (dt.docTypeId == extraDoc) { docTypeToOpen = dt; break }
                            if (docTypeToOpen != null) break
                        }
                    }
                }
            }
            if (docTypeToOpen != null) {
                // The flag is stored before openDocType runs. Nothing is stored when no doc type
                // matched.
                DLPreferenceManager.getInstance().putBoolean("IS_DEEP_LINKING_CALLING", true)
                openDocType(this, docTypeToOpen!!)
            }
        } catch (e: Exception) { e.printStackTrace() }
        // This second try is separate, so the vcParam extra is still handled when the doc-type
        // lookup above failed.
        try {
            val vcParam = getIntent().getStringExtra("vcParam")
            if (!vcParam.isNullOrEmpty()) {
                // Passes the vcParam extra on to the scanned-result screen as "url".
                startActivity(Intent(this, VCScannedResultActivity::class.java).apply { putExtra("url", vcParam) })
            }
        } catch (e: Exception) { e.printStackTrace() }
    }
    /**
     * Does nothing once XML_VERIFIED_ON holds any value. It calls the same profile URL as
     * fetchUserProfile, but hands the result to a different observer.
     */
    fun checkXmlVerification() {
        if (DLPreferenceManager.getInstance().getString("XML_VERIFIED_ON", "").isEmpty()) {
            val url = ApiEndpoints.userProfileUrl
            val accessToken = DLPreferenceManager.getInstance().getString("JWT_TOKEN", "")
            val jwtToken = DLPreferenceManager.getInstance().getString("JWT_TOKEN", "")
            val deviceSecurityId = DLPreferenceManager.getInstance().getString("DEVICE_ID", "")
            val userName = DLPreferenceManager.getInstance().getString("ENC_USERNAME", "")
            val password = DLPreferenceManager.getInstance().getString("ENC_PASSWORD", "")
            val headers = HashMap<String, String>()
            headers["content-type"] = "application/x-www-form-urlencoded"
            headers["jtoken"] = jwtToken
            headers["device-security-id"] = deviceSecurityId
            headers["Authorization"] = "Bearer $jwtToken"
            headers["Accept"] = "*/*"
            welcomeViewModel.getProfile(headers, url).observe(
                this,
                ObserverAdapter(
                    WelcomeCallback(this, 1), 15
                )
            )
        }
    }
    /**
     * Queries by the plain USERNAME preference, not ENC_USERNAME. onResume calls it on every
     * resume for non-seeded users, so each resume observes the list again.
     */
    fun loadIssuedDocs() {
        try {
            val userLoginName = DLPreferenceManager.getInstance().getString("USERNAME", "")
            val db = AppDatabaseHolder.getDatabase()
            db.issuedDao().getIssueDocList(userLoginName).observe(
                this,
                ObserverAdapter(
                    WelcomeCallback(this, 0), 15
                )
            )
        } catch (e: Exception) { e.printStackTrace() }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Initialize DataBinding
        binding = ActivityWelcomeBinding.inflate(layoutInflater)
        // The dialog helper is created before the try block so that later methods can use it even
        // when setup inside the try fails.
        progressBar = CallbackAdapter(17)
        setContentView(binding.root)
        try {
            // Initialize context
            context = this
            // Check Aadhaar seeding status
            aadhaarSeeded = DLPreferenceManager.getInstance().getString("IS_AADHAAR_SEEDED", "N")
            // Initialize ViewModel
            welcomeViewModel = ViewModelProvider(
                this, TorvolinViewModelFactory(
                    ApiServiceFactory(
                        ApiServices.getApiService()
                    )
                )
            )[WelcomeViewModel::class.java]
            binding.viewModel = welcomeViewModel
            binding.lifecycleOwner = this // Required for LiveData updates
            // Fetch user profile after ViewModel is initialized
            try {
                val preferences = DLPreferenceManager.getInstance()
                val verifiedBy = preferences.getString("VERIFIED_BY", "")
                val userState = preferences.getString("USER_STATE", "")
                // The profile is fetched when either value is missing. When both are stored, no
                // request is made.
                if (verifiedBy == "" || userState == "") fetchUserProfile()
            } catch (e: Exception) { e.printStackTrace() }
            // Initialize Bottom Navigation
            bottomNavigationView = binding.welcomeViewBottomNavigation
            // Set up Bottom Navigation labels
            bottomNavigationView.menu.getItem(0).title = StringResources.translate("Home")
            // Tab positions 0 to 3 are Home, Search, Issued and Menu. openSearch uses 1, openMenu
            // and the scanner branches use 3, the issued and profile branches use 2, and onDismiss
            // uses 0.
            bottomNavigationView.menu.getItem(1).title = StringResources.translate("Search")
            bottomNavigationView.menu.getItem(2).title = StringResources.translate("Issued")
            bottomNavigationView.menu.getItem(3).title =
                StringResources.translate("Menu")
            // Runs after the bar is bound, so that the bar's child views exist to be changed.
            hideUmangTab()
            // Check network and register FCM token
            val connectivityManager = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
            // FCM token registration starts only when the active network reports both internet and
            // validated capabilities. With no active network it is not started on this launch.
            val network = connectivityManager.activeNetwork
            if (network != null) {
                val capabilities = connectivityManager.getNetworkCapabilities(network)
                if (capabilities != null &&
                    capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
                    capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
                ) startService(Intent(this, RegisterFcmTokenService::class.java))
            }
            // the credential screens' issuer list, fetched again when this build's version is newer
            startService(Intent(this, FetchVCIssuerListService::class.java))
            // The apply block sets both listeners before the fragment is shown, so they are in
            // place when the fragment first runs.
            postLoginHomeFragment = AadhaarUserHomeFragment().apply {
                bannerClickListener = this@WelcomeActivity
                umangClickListener = this@WelcomeActivity
            }
            // Handle fragment display based on intent extras
            val isIssuedCall = DLPreferenceManager.getInstance().getBoolean(
                "ISSUED_DOC_CALL_FROM_GET_DOC",
                false
            )
            val callFrom = intent.getStringExtra("CALL_FROM") ?: ""
            // The stored flag takes precedence over CALL_FROM. When it is set, CALL_FROM and the
            // seeding state are not consulted for the first fragment.
            if (isIssuedCall) {
                val callFromAadhaar = intent.getBooleanExtra("CALL_AADHAAR_FROM_DIALOG", false)
                val dataExistInIssued = intent.getBooleanExtra("IS_DATA_EXIST_IN_ISSUED_DOC", false)
                try {
                    val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(currentFocus!!.windowToken, 0)
                } catch (_: Exception) { }
                // The flag is cleared at once, so only this launch opens the Issued tab. A later
                // launch falls through to the CALL_FROM branches.
                DLPreferenceManager.getInstance().putBoolean("ISSUED_DOC_CALL_FROM_GET_DOC", false)
                // isChecked only updates the bar's highlight and does not fire the selection
                // listener. showFragment below does the actual swap.
                bottomNavigationView.menu.getItem(2).isChecked = true
                val issuedFragment = IssuedDocsFragment()
                issuedFragment.arguments = Bundle().apply {
                    // The two booleans come from the launching intent, with false as the default
                    // for each.
                    putString("call_param", "")
                    putBoolean("call_from_dialog", callFromAadhaar)
                    putBoolean("is_data_exist_in_database", dataExistInIssued)
                    putString("from", null)
                }
                showFragment(issuedFragment, "issued")
            } else {
                try {
                    val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(currentFocus!!.windowToken, 0)
                } catch (_: Exception) { }
                // Only seeded users start the profile photo service, and it is started with the
                // application context.
                if (aadhaarSeeded == "Y") {
                    startService(
                        Intent(
                            getApplicationContext(),
                            FetchProfilePhotoService::class.java
                        )
                    )
                    // For seeded users, "issued" opens the Issued tab with call_param "issued",
                    // and "scanner" opens the menu. "profile" shows AadhaarOtpFragment tagged
                    // "demoauth" with the Issued tab highlighted. Any other value, including the
                    // "" default, shows postLoginHomeFragment.
                    when (callFrom) {
                        "issued" -> {
                            bottomNavigationView.menu.getItem(2).isChecked = true
                            val issuedFragment = IssuedDocsFragment()
                            issuedFragment.arguments = Bundle().apply {
                                putString("call_param", callFrom)
                                putBoolean("call_from_dialog", false)
                                putBoolean("is_data_exist_in_database", false)
                                putString("from", null)
                            }
                            showFragment(issuedFragment, "issued")
                        }
                        "scanner" -> {
                            bottomNavigationView.menu.getItem(3).isChecked = true
                            showFragment(menuFragment, "menu")
                        }
                        "profile" -> {
                            bottomNavigationView.menu.getItem(2).isChecked = true
                            showFragment(AadhaarOtpFragment(), "demoauth")
                        }
                        else -> showFragment(postLoginHomeFragment, "home")
                    }
                } else {
                    // Non-seeded users have no "issued" case, so that value falls through to
                    // homeFragment. "docs" opens only the bottom sheet.
                    when (callFrom) {
                        "profile" -> {
                            bottomNavigationView.menu.getItem(2).isChecked = true
                            showFragment(AadhaarOtpFragment(), "demoauth")
                        }
                        "scanner" -> {
                            bottomNavigationView.menu.getItem(3).isChecked = true
                            showFragment(menuFragment, "menu")
                        }
                        "docs" -> { showDemoDialog() }
                        else -> { showFragment(homeFragment, "home") }
                    }
                }
            }
            // Handle back press using OnBackPressedDispatcher
            onBackPressedDispatcher.addCallback(this, onBackPressed = WelcomeCallback(this, 2))
        } catch (e: Exception) {
            // Any exception inside the outer try skips the rest of that setup, including the
            // back-press callback. Only the keyboard is hidden and the exception printed here.
            try {
                val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(currentFocus!!.windowToken, 0)
            } catch (_: Exception) { }
            e.printStackTrace()
        }
        // The action type is lowercased, and each constant it is compared with is lowercased too.
        // For example, "refreshIssued" and "REFRESHISSUED" both become "refreshissued" and match.
        // A missing actionType does nothing, and an unknown one posts the runnable built with 1.
        intent.getBundleExtra("data")?.let { bundle ->
            val actionType = bundle.getString("actionType")
                ?.lowercase()
            if (actionType != null) {
                try {
                    if (actionType == "store".lowercase()) {
                        // optString returns an empty string rather than null when the key is
                        // absent, so the let block always runs. If no activity can handle the
                        // resulting view intent, the ActivityNotFoundException is swallowed.
                        bundle.getString("store")?.takeIf { it.isNotBlank() }?.let { storeJson ->
                            JSONObject(storeJson).optString("playStoreUrl")?.let { url ->
                                try {
                                    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                                } catch (e: ActivityNotFoundException) { }
                            }
                        }
                    } else if (actionType == "browser".lowercase()) {
                        // Opens the URL only when it is non-blank. A blank or absent "url" does
                        // nothing.
                        bundle.getString("browser")?.takeIf { it.isNotBlank() }?.let { browserJson ->
                            JSONObject(browserJson).optString(
                                "url"
                            )?.takeIf { it.isNotBlank() }?.let {
                                StaticFunctions.openUrl(context, it)
                            }
                        }
                    } else if (actionType == "webview".lowercase()) {
                        // Only the URL must be non-blank. The title is passed on even when it is
                        // empty.
                        bundle.getString("webview")?.takeIf { it.isNotBlank() }?.let { webJson ->
                            JSONObject(webJson).apply {
                                val url = optString("url")
                                val title = optString("title")
                                if (url.isNotBlank()) StaticFunctions.openWebResource(context, url, title)
                            }
                        }
                    } else if (actionType == "refreshIssued".lowercase()) {
                        // View.post queues the runnable on the UI thread, so it runs after this
                        // pass of onCreate and not inline.
                        bottomNavigationView.post(WelcomeRunnable(this, 0))
                    } else if (actionType == "pull_doc".lowercase()) {
                        // org_id and doc_type must both be non-blank before the document is
                        // opened.
                        bundle.getString("pull_doc")?.takeIf { it.isNotBlank() }?.let { webJson ->
                            JSONObject(webJson).apply {
                                val url = optString("org_id")
                                val title = optString("doc_type")
                                if (url.isNotBlank())
                                    if (title.isNotBlank()) StaticFunctions.openDocumentByOrg(
                                        context,
                                        url,
                                        title
                                    )
                            }
                        }
                    } else {
                        bottomNavigationView.post(WelcomeRunnable(this, 1))
                    }
                } catch (e: Exception) { e.printStackTrace() }
            }
        }
        // Initialize ViewModel observer
        welcomeViewModel.profileState.observe(
            this,
            ObserverAdapter(
                WelcomeCallback(this, 3), 15
            )
        )
        // Handle notification permission for Android 13+
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Only asked on Android 13 and above. The loop asks once, with request code 223, at
            // the first permission not yet granted, and then stops.
            val permissions = arrayOf(Manifest.permission.POST_NOTIFICATIONS)
            for (perm in permissions) {
                if (ContextCompat.checkSelfPermission(
                        this, perm
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    requestPermissions(permissions, 223)
                    break
                }
            }
        }
        // Show the KYC check if it was requested
        if ((DLPreferenceManager.getInstance().getString("SHOW_KYC_DIALOG", "") == "true")) {
            DLPreferenceManager.getInstance().putString("SHOW_KYC_DIALOG", "false")
            if (aadhaarSeeded == "Y") checkXmlVerification()
        }
        // Handle intent extras
        handleIntentExtras()
        // UI listeners
        binding.actionButton.setOnClickListener(ClickHandler(this, 2))
        // The insets listener is attached to the container that holds the bottom bar.
        ViewCompat.setOnApplyWindowInsetsListener(
            findViewById<View>(R.id.bottom_navigation_container),
            WindowInsetsHandler(9)
        )
    }

    /**
     * The service is stopped only when it is running, and it gets the "stopserviceissuedchild"
     * action on the stop intent. Failures, including an unset context, are printed.
     */
    override fun onDestroy() {
        super.onDestroy()
        try {
            if (StaticFunctions.isServiceRunning(context, FetchIssuedDocChildService::class.java)) context.stopService(Intent(context, FetchIssuedDocChildService::class.java).apply { action = "stopserviceissuedchild" })
        } catch (e: Exception) { e.printStackTrace() }
    }
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
    }


    /**
     * For non-seeded users, each resume reloads the issued list and registers the receiver as not
     * exported. onPause unregisters it under the same condition, so the two stay paired.
     */
    override fun onResume() {
        super.onResume()
        if (aadhaarSeeded != "Y") {
            try {
                loadIssuedDocs()
                val intentFilter = IntentFilter("issued_downloaded_welcome")
                ContextCompat.registerReceiver(this, issuedDownloadReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED)
            } catch (e: Exception) { e.printStackTrace() }
        }
        try {
            val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(currentFocus!!.windowToken, 0)
        } catch (_: Exception) { }
        // Show/hide the add-mobile-number banner
        if (!DLPreferenceManager.getInstance().getString("MOBILE_NO", "").isBlank()) binding.addMobileLayout.visibility = View.GONE
        else {
            // The banner is shown only when MOBILE_NO is blank. Its text and button label are
            // translated each time, and its two buttons get click handlers built with 0 and 1.
            binding.addMobileLayout.visibility = View.VISIBLE
            binding.addMobileText.text = StringResources.translate("Add the mobile number you'd like to associate with your TorvoLin account")
            binding.addMobileButton.text = StringResources.translate("Add")
            binding.addMobileButton.setOnClickListener(ClickHandler(this, 0))
            binding.addMobileClose.setOnClickListener(ClickHandler(this, 1))
        }
        // Set on every resume, and each call replaces the previous listener. This is the listener
        // that onCommunicate's selectedItemId change triggers.
        bottomNavigationView.setOnItemSelectedListener(NavItemSelectedListener(this, 3))
    }
    override fun onPause() {
        super.onPause()
        // The receiver registered in onResume goes; the next resume registers it again.
        if (aadhaarSeeded != "Y") try { unregisterReceiver(issuedDownloadReceiver) } catch (e: Exception) { e.printStackTrace() }
    }
    public override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("int", 1)
    }
    /**
     * Each dismissal builds a new home fragment with the same listeners and shows it, tagged
     * "home", which also goes on the back stack.
     */
    override fun onDismiss() {
        try {
            // Reset the home fragment.
            val homeFrag = AadhaarUserHomeFragment().apply {
                bannerClickListener = this@WelcomeActivity
                umangClickListener = this@WelcomeActivity
            }
            // Update the bottom navigation view selection
            bottomNavigationView.menu.getItem(0).isChecked = true
            showFragment(homeFrag, "home")
        } catch (e: Exception) { e.printStackTrace() }
    }
    // Receives the issued documents download broadcast
    val issuedDownloadReceiver = ActionReceiver(this, 13)
    companion object {
        const val DEFAULT_TAB_INDEX = 0
    }
    init {
        IssuedDocsFragment().arguments = Bundle().apply {
            putString("call_param", "")
            putBoolean("call_from_dialog", false)
            putBoolean("is_data_exist_in_database", false)
            putString("from", null)
        }
    }

    /**
     * The fragment replaces the one shown, so a tab shown before (the same instance) can come back.
     * Only "home" and "search" go on the back stack, so the other tags cannot be popped by Back.
     */
    fun showFragment(fragment: Fragment, tag: String) {
        try {
            // The keyboard is hidden before the transaction, so it does not stay open over the new
            // tab.
            val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(currentFocus!!.windowToken, 0)
        } catch (_: Exception) { }
        supportFragmentManager.beginTransaction().apply {
            replace(R.id.welcome_view_fragment_container, fragment, tag)
            // Records the back-stack count from before this transaction. commit is asynchronous,
            // so the count cannot include this transaction's entry. For example, with 2 entries,
            // showing "search" stores 2, and the stack holds 3 once the commit runs.
            backStackCount = supportFragmentManager.backStackEntryCount
            if (tag == "home" || tag == "search") addToBackStack(tag)
            commit()
        }.also {
            // HashSet.add returns false for a tag already present, so each tag's back-stack
            // listener is added only once, however often that tag is shown.
            if (backStackTags.add(tag)) supportFragmentManager.addOnBackStackChangedListener(BackStackListener(this, tag))
        }
    }
    /**
     * If checking the Search tab or showing the fragment throws, the catch falls back to the
     * browse screen with "MOST_POPULAR". That path first empties browseRecords and copies
     * mostPopularDocuments into mostPopularRecords, then starts the screen with CLEAR_TOP.
     */
    fun openSearch() {
        try {
            // Hide keyboard
            val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(currentFocus!!.windowToken, 0)
        } catch (_: Exception) { }

        try {
            // Select the search tab
            bottomNavigationView.menu.getItem(1).isChecked = true

            // Show fragments using the helper method
            showFragment(searchFragment, "search")

        } catch (e: Exception) {
            e.printStackTrace()
            // Fallback
            val mostPopular = AppState.mostPopularDocuments
            try {
                val i = Intent(this, BrowseDocumentActivity::class.java)
                i.putExtra("CALL_FROM", "MOST_POPULAR")
                AppState.browseRecords = ArrayList()
                AppState.mostPopularRecords = mostPopular
                i.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                startActivity(i)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
    /**
     * With a blank ENC_USERNAME, the user is sent to the login screen if LOGGED_IN_USER is stored,
     * otherwise to signup, and the method returns. Seeded users of type "aadhaar" go straight to a
     * screen for the document. Everyone else gets the bottom sheet, with an empty subtitle for
     * "ADHAR" and the translated one for other types.
     */
    fun openDocType(activity: WelcomeActivity, docTypes: DocTypes) {
        try {
            val userLoginName = DLPreferenceManager.getInstance().getString("ENC_USERNAME", "")
            val currentUserType = DLPreferenceManager.getInstance().getString("USER_TYPE", "")
            if (userLoginName.isBlank()) {
                if (DLPreferenceManager.getInstance().getString("LOGGED_IN_USER", "").isNotEmpty()) startActivity(Intent(this, LoginProfileActivity::class.java))
                else startActivity(Intent(this, LoginSignupActivity::class.java))
                return
            }
            if (aadhaarSeeded == "Y" && currentUserType == "aadhaar") {
                when (docTypes.docTypeId) {
                    "ADHAR" -> {
                        // Show consent dialog
                        AadhaarConsentDialog.newInstance().show(
                            activity.supportFragmentManager, "myTag"
                        )
                    }
                    "NHCRD" -> {
                        activity.startActivity(Intent(activity, FetchAbhaActivity::class.java).apply {
                            putExtra("title", "National Health ID Card") })
                    }
                    else -> {
                        // The chosen type travels through the shared AppState, not through the
                        // intent, and is stored before the screen starts.
                        AppState.selectedDocType = docTypes
                        activity.startActivity(Intent(activity, PullDocumentActivity::class.java).apply {
                            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP }) }
                }
            } else {
                if (docTypes.docTypeId == "ADHAR") {
                    // Close keyboard if open
                    val view = activity.window.currentFocus
                    if (view != null) {
                        val imm = activity.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.hideSoftInputFromWindow(view.windowToken, 0)
                    }
                    WelcomeBottomSheetFragment().apply {
                        val bundle = Bundle().apply {
                            putString(
                                "param",
                                "profile"
                            )
                            putString("subtitle", "")
                        }
                        arguments = bundle
                        // supportFragmentManager here is this activity's own manager, not that of
                        // the activity parameter. The two are the same when handleIntentExtras
                        // passes this.
                        showSheet(supportFragmentManager)
                    }
                } else {
                    val view = activity.window.currentFocus
                    if (view != null) {
                        val imm = activity.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.hideSoftInputFromWindow(view.windowToken, 0)
                    }
                    WelcomeBottomSheetFragment().apply {
                        val bundle = Bundle().apply {
                            putString("param", "profile")
                            putString("subtitle", StringResources.translate("vy_sub_title"))
                        }
                        arguments = bundle
                        showSheet(supportFragmentManager)
                    }
                }
            }
        } catch (e: Exception) { e.printStackTrace() }
    }

    /**
     * Only the "demographic" user type is handled. Its message is always shown as a toast. Only
     * when status is "success" does it open the Aadhaar screen, passing the uid, the message, a
     * "REFRESH" value of "aadhaar" and the dialog flag.
     */
    override fun onDetailsSubmitted(userType: String, uid: String, status: String?, message: String?) {
        if (userType == "demographic") {
            Toast.makeText(this, message, Toast.LENGTH_LONG).show()
            if (status == "success") {
                val i = Intent(this@WelcomeActivity, AadhaarActivity::class.java)
                i.putExtra("uid", uid)
                i.putExtra("aadhaar-msg", message)
                i.putExtra("REFRESH", "aadhaar")
                i.putExtra("CALL_AADHAAR_FROM_DIALOG", true)
                startActivity(i)
            }
        }
    }
}
