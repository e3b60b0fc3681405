/*
 * Builds the home screen from a dashboard configuration: onCreate fetches it through
 * HomeActivityViewModel, keeps only the container types named in the pre-login sequence and orders
 * them by it, then gives each one a new FrameLayout and, on a first create, a matching fragment
 * that receives its container as an argument. Fixed views get HomeClickListener instances, and an
 * incoming vcParam extra is forwarded to the scan result screen. onResume reapplies the stored
 * language and may show a force-update dialog. As a BottomSheetListener it opens the Aadhaar
 * screen after a successful submission or restarts at the Welcome screen on dismiss.
 */
package `in`.gov.torvolin.views.home

import app.support.LoggerFactory
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.torvolin.android.R
import `in`.gov.torvolin.source.Common
import `in`.gov.torvolin.viewobjects.model.Dashboard
import `in`.gov.torvolin.views.aadhaar.verification.AadhaarActivity
import `in`.gov.torvolin.views.home.fragments.DocumentSuggestionFragment
import `in`.gov.torvolin.views.qrcode.VCScannedResultActivity
import `in`.gov.torvolin.views.welcome.BottomSheetListener
import `in`.gov.torvolin.views.welcome.WelcomeActivity
import app.support.AppConstants
import app.support.BackPressCallback
import app.support.LocaleUtils
import `in`.gov.torvolin.preferences.CallOncePreferenceManager
import app.support.CategoryFragment
import app.support.HomeActivityViewModel
import support.HomeClickListener
import app.support.HomeViewModelFactory
import app.support.IntMixer
import app.support.KnowMoreFragment
import app.support.MotionLayoutBinding
import app.support.NewNotificationFragment
import app.support.ResourceListFragment
import app.support.SecurityCheckActivity
import app.support.StatisticsFragment
import app.support.ToastUtils
import app.support.TopBannerFragment

class HomeActivity : SecurityCheckActivity(), BottomSheetListener {
    private val logTag = "HomeActivity"
    /**
     * These lateinit fields are assigned in onCreate before any use; reading one earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var homeBinding: MotionLayoutBinding
    lateinit var homeActivityViewModel: HomeActivityViewModel
    lateinit var homeViewModelFactory: HomeViewModelFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        homeBinding =
            DataBindingUtil.setContentView(this@HomeActivity, R.layout.activity_home)

        homeViewModelFactory = HomeViewModelFactory(2)
        // Reads the saved language code, falling back to "en" when CURRENT_LANGUAGE was never
        // stored; this runs before any dashboard fragment is added below.
        LocaleUtils.applyLocale(this@HomeActivity, CallOncePreferenceManager.instance.getString("CURRENT_LANGUAGE", "en"))

        // ViewModelProvider hands back the same HomeActivityViewModel for this activity across
        // configuration changes, so state held there survives rotation.
        homeActivityViewModel =
            ViewModelProvider(this@HomeActivity, homeViewModelFactory)[HomeActivityViewModel::class.java]
        homeBinding.viewModel = homeActivityViewModel
        // Without a lifecycle owner, LiveData expressions in the layout bound to viewModel would
        // not update.
        homeBinding.lifecycleOwner = this@HomeActivity

        homeActivityViewModel.headerTitle.observe(this) {
            (it.toString())
        }


        try {
            // Tying the callback to this activity's lifecycle removes it when the activity is
            // destroyed; any exception while registering is dropped and onCreate continues.
            onBackPressedDispatcher.addCallback(this@HomeActivity, BackPressCallback(this, 23))
        } catch (e: Exception) {
        }

        val dashboardTag = homeActivityViewModel.tag
        // Keeps only dashboard entries whose container type appears in
        // componentSequence.preLoginDashboard, then sorts them by that type's position there.
        // Example: sequence [categories, topBanner] and entries topBanner, knowMore, categories
        // give categories then topBanner, with knowMore dropped. A null componentSequence makes
        // the filter drop everything; a null response or null dashboard hits the trailing !!,
        // whose exception is caught below and yields null.
        val results: List<Dashboard>? = try {
            homeActivityViewModel.getDashboardData(this@HomeActivity)?.let {
                it.dashboard?.filter { contains ->
                    it.componentSequence?.preLoginDashboard?.contains(contains.container?.type) == true
                }?.sortedBy { al ->
                    it.componentSequence!!.preLoginDashboard!!.indexOf(al.container!!.type)
                }
            }!!
        } catch (e: Exception) {
            LoggerFactory.tag(dashboardTag)
                .log("Exception in filterDashboardList::: from $dashboardTag::: ${e.message}")
            null
        }

        // A failed or null lookup ends as an empty list, so no frames or fragments are created.
        val list = results ?: emptyList()


        if (list.isNotEmpty()) {

            list.forEachIndexed { index, dashboard ->

                val dynamicLayout = FrameLayout(this).apply {
                    // FragmentTransaction.add treats a container id of 0 as no container, so ids
                    // start at 1; entry 0 gets id 1, entry 3 gets id 4.
                    id =
                        index + 1 // Assign a unique ID to each FrameLayout
                    this.layoutParams = FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
                    )
                }

                // Types not listed here are skipped, and their FrameLayout is never attached. Only
                // topBanner goes to the right panel; every other type goes to the left. A recreated
                // activity gets its fragments back from the saved state into frames with these same
                // ids, so a fragment is added only on a first create.
                when (dashboard.container?.type) {
                    "topBanner" -> {
                        try {
                            // commit only schedules the transaction; the frame is attached to its
                            // panel in this same pass, so it is already in the hierarchy when the
                            // fragment manager later looks up the container id.
                            if (savedInstanceState == null) supportFragmentManager.beginTransaction()
                                .add(
                                    dynamicLayout.id,
                                    TopBannerFragment().apply {
                                        arguments = Bundle().apply {
                                            // If container were null, this !! throws before
                                            // addView runs, so the exception is logged and the
                                            // frame is never attached.
                                            putParcelable("container_param", dashboard.container!!)
                                        }
                                    }, null
                                ).commit()
                            // Frames are appended in list order, so the preLoginDashboard sequence
                            // decides their order inside each panel.
                            homeBinding.rightPanel.addView(dynamicLayout)
                        } catch (e: Exception) {
                            LoggerFactory.tag(logTag)
                                .log("Exception in calling TopBanner::: from HomeView::: ${e.message}")
                        }
                    }

                    "newNotifications" -> {
                        try {
                            // Same steps as topBanner: schedule the fragment on a first create,
                            // then attach the frame, here to leftPanel.
                            if (savedInstanceState == null) supportFragmentManager.beginTransaction()
                                .add(
                                    dynamicLayout.id,
                                    NewNotificationFragment().apply {
                                        arguments = Bundle().apply {
                                            putParcelable("container_param", dashboard.container!!)
                                        }
                                    }, null
                                ).commit()
                            homeBinding.leftPanel.addView(dynamicLayout)
                        } catch (e: Exception) {
                            LoggerFactory.tag(logTag)
                                .log("Exception in calling NewNotification::: from HomeView::: ${e.message}")
                        }
                    }

                    "categories" -> {
                        try {
                            if (savedInstanceState == null) supportFragmentManager.beginTransaction()
                                .add(
                                    dynamicLayout.id,
                                    CategoryFragment().apply {
                                        arguments = Bundle().apply {
                                            putParcelable("container_param", dashboard.container!!)
                                        }
                                    }, null
                                ).commit()
                            homeBinding.leftPanel.addView(dynamicLayout)
                        } catch (e: Exception) {
                            LoggerFactory.tag(logTag)
                                .log("Exception in calling Category Type::: from HomeView::: ${e.message}")
                        }
                    }

                    "resources" -> {
                        try {
                            if (savedInstanceState == null) supportFragmentManager.beginTransaction()
                                .add(
                                    dynamicLayout.id,
                                    ResourceListFragment().apply {
                                        arguments = Bundle().apply {
                                            putParcelable("container_param", dashboard.container!!)
                                        }
                                    }, null
                                ).commit()
                            homeBinding.leftPanel.addView(dynamicLayout)
                        } catch (e: Exception) {
                            LoggerFactory.tag(logTag)
                                .log("Exception in calling ResourceType::: from HomeView::: ${e.message}")
                        }
                    }

                    "knowMore" -> {
                        try {
                            if (savedInstanceState == null) supportFragmentManager.beginTransaction()
                                .add(
                                    dynamicLayout.id,
                                    KnowMoreFragment().apply {
                                        arguments = Bundle().apply {
                                            putParcelable("container_param", dashboard.container!!)
                                        }
                                    }, null
                                ).commit()
                            homeBinding.leftPanel.addView(dynamicLayout)
                        } catch (e: Exception) {
                            LoggerFactory.tag(logTag)
                                .log("Exception in calling KnowMore::: from HomeView::: ${e.message}")
                        }
                    }

                    "staticsView" -> {
                        // The when branches compare the type string exactly and case-sensitively,
                        // so the sequence must use this spelling.
                        try {
                            if (savedInstanceState == null) supportFragmentManager.beginTransaction()
                                .add(
                                    dynamicLayout.id,
                                    StatisticsFragment().apply {
                                        arguments = Bundle().apply {
                                            putParcelable("container_param", dashboard.container!!)
                                        }
                                    }, null
                                ).commit()
                            homeBinding.leftPanel.addView(dynamicLayout)
                        } catch (e: Exception) {
                            LoggerFactory.tag(logTag)
                                .log("Exception in calling Statics View Type::: from HomeView::: ${e.message}")
                        }
                    }

                    "documentSuggestion" -> {
                        try {
                            if (savedInstanceState == null) supportFragmentManager.beginTransaction()
                                .add(
                                    dynamicLayout.id,
                                    DocumentSuggestionFragment().apply {
                                        arguments = Bundle().apply {
                                            putParcelable("container_param", dashboard.container!!)
                                        }
                                    },
                                    null
                                ).commit()
                            homeBinding.leftPanel.addView(dynamicLayout)
                        } catch (e: Exception) {
                            LoggerFactory.tag(logTag)
                                .log("Exception in calling Document Suggestion Type::: from HomeView::: ${e.message}")
                        }
                    }
                }
            }
        }



        // Each fixed view gets its own HomeClickListener built with this activity and a distinct
        // number from 0 to 6; the number is what separates the instances.
        homeBinding.actionButton.setOnClickListener(HomeClickListener(this, 6))

        homeBinding.avatarView.setOnClickListener(HomeClickListener(this, 0))

        homeBinding.thumbView.setOnClickListener(HomeClickListener(this, 1))

        homeBinding.iconView.setOnClickListener(HomeClickListener(this, 2))

        homeBinding.bannerView.setOnClickListener(HomeClickListener(this, 3))

        homeBinding.photoView.setOnClickListener(HomeClickListener(this, 4))

        homeBinding.badgeView.setOnClickListener(HomeClickListener(this, 5))


        try {
            // getStringExtra returns null when the launching intent carried no vcParam.
            val vcParam = intent.getStringExtra("vcParam")
            // Both null and empty values skip the launch. HomeActivity is not finished, so it
            // stays below the scan result screen and is shown again on back.
            if (vcParam != null && vcParam.isNotEmpty()) {
                val urlIntent = Intent(this, VCScannedResultActivity::class.java)
                urlIntent.putExtra("url", vcParam)
                startActivity(urlIntent)
            }
        } catch (e: Exception) {
            // A failure here is printed and the home screen stays up.
            e.printStackTrace()
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the foreground, reading the stored language again rather than
        // relying on the value applied in onCreate.
        LocaleUtils.applyLocale(this@HomeActivity, CallOncePreferenceManager.instance.getString("CURRENT_LANGUAGE", "en"))

        // Set Status Bar Color
        IntMixer.setStatusBarColor(
            this@HomeActivity,
            R.color.splash_background_color_2,
            false
        )

        // The dialog is shown only when FORCE_UPDATE, lowercased, equals "true" and VERSION_CODE
        // is above 12102. Example: "TRUE" with 12103 shows it; "true" with 12102, or a null flag,
        // does not. Being in onResume, the check repeats each time the screen comes back.
        val forceUpdate = AppConstants.FORCE_UPDATE
        val compareCode = AppConstants.VERSION_CODE

        if (forceUpdate != null && forceUpdate.lowercase() == "true" && compareCode > 12102) {
            Common.showForceUpdateDialog(this@HomeActivity)
        }

    }

    override fun onDetailsSubmitted(
        userType: String,
        uid: String,
        status: String?,
        message: String?
    ) {
        // The message is shown whatever the status, before the status is checked.
        Toast.makeText(this, message, Toast.LENGTH_LONG).show()


        // Kotlin's equals on a nullable String returns false for null, so a null status just skips
        // navigation; the match is case-sensitive.
        if (status.equals("success")) {
            /**
             * Open the Aadhaar screen with the submitted details
             */
            val intent = Intent(this@HomeActivity, AadhaarActivity::class.java).apply {
                putExtra("uid", uid)
                putExtra("aadhaar-msg", message)
                putExtra("REFRESH", "aadhaar")
                putExtra("CALL_AADHAAR_FROM_DIALOG", true)
            }

            startActivity(intent)
        }

    }

    override fun onDismiss() {

        // Any exception while starting the Welcome screen or finishing activities is dropped
        // silently.
        try {
            /**
             * Start the Welcome Screen in a new task
             * and finish the activities of the current task
             */
            val intent = Intent(this@HomeActivity, WelcomeActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                // NEW_TASK is added on top of CLEAR_TOP, so both flags are set on the intent.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }

            startActivity(intent)

            // finishAffinity closes this activity and every activity below it in the current task
            // with the same affinity, so Back from the Welcome screen cannot return to them.
            finishAffinity()

        } catch (e: Exception) {

        }


    }

}
