/*
 * Builds the home screen for a signed-in user from a data-bound layout. It takes a view model
 * shared with the activity, and it listens for two app-internal broadcasts while its view exists.
 * Each onResume reads the stored dashboard data, keeps the sections listed in the Aadhaar
 * post-login sequence, and sorts them into that order. It then hosts one child fragment per
 * section in a new FrameLayout, except for the welcome photo, which loads into an existing image.
 * The sectionsAdded flag stops the sections from being added again until the view is destroyed.
 * onViewCreated binds the view model, adjusts the footer to the subtitle's height and opens the
 * terms dialog, and a static helper shows a non-cancelable banner dialog.
 */
package app.support

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.os.Bundle
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.compose.ui.platform.ComposeView
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.core.view.doOnLayout
import androidx.databinding.DataBindingUtil
import `in`.gov.torvolin.databinding.FragmentAadhaarUserHomeBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation.findNavController
import com.bumptech.glide.Glide
import com.torvolin.android.R
import com.google.android.material.button.MaterialButton
import com.google.android.material.circularreveal.CircularRevealLinearLayout
import com.google.android.material.textview.MaterialTextView
import `in`.gov.torvolin.preferences.DLPreferenceManager
import `in`.gov.torvolin.source.Common
import `in`.gov.torvolin.viewobjects.model.Dashboard
import `in`.gov.torvolin.views.home.fragments.DocumentSuggestionFragment
import `in`.gov.torvolin.views.welcome.interfaces.BannerClickListener
import `in`.gov.torvolin.views.welcome.interfaces.UmangClickListener
import `in`.gov.torvolin.views.welcome.viewmodel.WelcomeViewModel
import java.util.Locale

/**
 * Hosts the dashboard sections. The header sections go into headerLayout and the issued-document
 * section goes into footerLayout.
 */
class AadhaarUserHomeFragment : Fragment() {

    /**
     * Assigned in onCreateView. Every later callback reads it, so none may run before the view is
     * inflated.
     */
    lateinit var aadhaarUserBinding: FragmentAadhaarUserHomeBinding
    lateinit var welcomeViewModel: WelcomeViewModel
    /**
     * Rebuilt on each onCreateView. ViewModelProvider uses a factory only when the activity has no
     * WelcomeViewModel yet, so an existing instance is kept.
     */
    lateinit var welcomeViewModelFactory: TorvolinViewModelFactory
    /**
     * It must be assigned by whoever creates this fragment before onResume builds a servicesBanner
     * section. If it is not set, reading it throws, the catch logs the error, and that section is
     * skipped.
     */
    lateinit var bannerClickListener: BannerClickListener
    /**
     * The same rule applies for dlServices sections: an unassigned listener makes the apply block
     * throw before the transaction, so no frame is added.
     */
    lateinit var umangClickListener: UmangClickListener

    // Receives the "find_photo" and "check_abc" broadcasts
    val actionReceiver = ActionReceiver(this, 0)

    // Set once the dashboard sections are added to the current view
    private var sectionsAdded = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is not attached to the container (false), because the fragment manager
        // attaches the returned root itself.
        aadhaarUserBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_aadhaar_user_home,
            container,
            false
        )
        welcomeViewModelFactory = TorvolinViewModelFactory(ApiServiceFactory(ApiServices.getApiService()))
        // The view model is scoped to the activity, so this fragment shares one instance with
        // other activity-scoped users, and the instance outlives this view.
        welcomeViewModel = ViewModelProvider(requireActivity(), welcomeViewModelFactory)[WelcomeViewModel::class]
        val filter = IntentFilter()
        filter.addAction("find_photo")
        filter.addAction("check_abc")
        // RECEIVER_NOT_EXPORTED limits delivery to broadcasts sent from within this app. The
        // registration is paired with the unregister in onDestroyView, so each created view holds
        // exactly one registration.
        ContextCompat.registerReceiver(
            requireContext(),
            actionReceiver,
            filter,
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
        return aadhaarUserBinding.root
    }

    override fun onDestroyView() {
        // It must run before super, while requireContext still has a context, and it undoes the
        // registration made in onCreateView.
        requireContext().unregisterReceiver(actionReceiver)
        // Resetting the flag lets the next view built for this fragment get its sections again in
        // onResume.
        sectionsAdded = false
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Reapplied on every resume, so the status bar colour returns after another screen changes
        // it.
        Common.setStatusBarColor(this, R.color.splash_background_color_2, false)
        var dashboardOrderList: List<Dashboard>? = null
        try {
            // A fresh HomeActivityViewModel is built on each resume, just to read the dashboard
            // data.
            val model = HomeActivityViewModel().getDashboardData(requireContext())
            // If model or its dashboard list is null, the chain yields null and the trailing !!
            // throws. The catch then prints the error and dashboardOrderList stays null, so no
            // sections are built.
            dashboardOrderList = model?.dashboard?.filter {
                // A dashboard with a null container type is left out.
                model.componentSequence?.postLoginDashboard_Aadhaar?.contains(it.container?.type) == true
            }?.sortedWith(Comparator { w, c ->
                val dashboard: List<String?>? = model.componentSequence?.postLoginDashboard_Aadhaar

                // After the filter both types are present, so the ranks come from their positions
                // in the sequence. For example, with the sequence [categories, dlServices], a
                // dlServices item (1) sorts after a categories item (0). With duplicate types,
                // indexOf uses the first occurrence, and sortedWith keeps the input order for
                // equal ranks.
                if (dashboard?.contains(w.container?.type) == true && dashboard.contains(c.container?.type)) {
                    val pos1: Int = dashboard.indexOf(w.container?.type)
                    val pos2: Int = dashboard.indexOf(c.container?.type)
                    return@Comparator pos1.compareTo(pos2)
                }
                0
            })!!
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // The guard keeps repeated onResume calls from adding duplicate frames and fragments to
        // the same view. It also skips the work for an empty or missing list.
        if (!sectionsAdded && dashboardOrderList != null && dashboardOrderList.isNotEmpty()) {
            sectionsAdded = true
            // Frame ids run 1, 2, 3 and so on in sorted order, and each section's child fragment
            // is placed by that id. Every item takes an id, even one that adds no frame.
            var orderId = 0
            for (dashboard in dashboardOrderList) {
                orderId++
                val frameLayout = FrameLayout(requireContext())
                // Each section's child fragment is placed in its own frame through this id.
                frameLayout.id = orderId
                frameLayout.layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT
                )

                // Types with no branch are skipped without a frame. Since this branch matched a
                // non-null type string, container is non-null, and the container!! calls below
                // cannot throw.
                when (dashboard.container?.type) {
                    "welcomeUser" -> {
                        // getString falls back to an empty string when nothing is stored, and in
                        // that case decoding is skipped and the current image stays.
                        val profilePicPref: String =
                            DLPreferenceManager.getInstance().getString("USER_PHOTO", "")
                        if ("" != profilePicPref) {
                            try {
                                // The stored photo is Base64 text. Bad input makes decode throw,
                                // and that error is only printed.
                                val decodedString: ByteArray = Base64.decode(profilePicPref, Base64.DEFAULT)
                                // Glide is bound to this fragment's lifecycle and loads the
                                // decoded bytes, showing the placeholder until the image is ready.
                                Glide.with(this).load(decodedString).placeholder(R.drawable.ic_avatar_temp)
                                    .into(aadhaarUserBinding.profileImage)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }

                    "dlServices" -> {
                        try {
                            // Uses the manager that holds this fragment. Some branches below use
                            // the activity's supportFragmentManager instead.
                            val transaction = parentFragmentManager.beginTransaction()
                            val containerFragment = TorvolinServicesFragment().apply {
                                arguments = Bundle().apply {
                                    putParcelable(
                                        "container_param",
                                        dashboard.container!!
                                    )
                                }
                                this.umangClickListener = this@AadhaarUserHomeFragment.umangClickListener
                            }
                            transaction.replace(frameLayout.id, containerFragment)
                            // commit only schedules the transaction on the main thread. The frame
                            // is added to headerLayout right after, before the transaction runs
                            // and looks up the frame's id.
                            transaction.commit()
                            aadhaarUserBinding.headerLayout.addView(frameLayout)
                        } catch (e: Exception) {
                            LoggerFactory.tag(tag).log("Exception in calling TORVOLIN SERVICES::: from $tag::: ${e.message}")
                        }
                    }

                    "issuedDocument" -> {
                        try {
                            val transaction = parentFragmentManager.beginTransaction()
                            val containerFragment = IssuedWelcomeFragment().apply {
                                arguments = Bundle().apply {
                                    putParcelable(
                                        "container_param",
                                        dashboard.container!!
                                    )
                                }
                            }

                            transaction.replace(frameLayout.id, containerFragment)
                            transaction.commit()
                            // This is the one section placed in footerLayout rather than
                            // headerLayout.
                            aadhaarUserBinding.footerLayout.addView(frameLayout)
                        } catch (e: Exception) {
                            LoggerFactory.tag(tag).log("Exception in calling ISSUED_DOCUMENT_TYPE::: from $tag::: ${e.message}")
                        }
                    }

                    "newNotifications" -> {
                        try {
                            val transaction = requireActivity().supportFragmentManager.beginTransaction()
                            val containerFragment = NewNotificationFragment().apply {
                                arguments = Bundle().apply {
                                    putParcelable(
                                        "container_param",
                                        dashboard.container!!
                                    )
                                }
                            }

                            transaction.replace(frameLayout.id, containerFragment)
                            transaction.commit()
                            aadhaarUserBinding.headerLayout.addView(frameLayout)
                        } catch (e: Exception) {
                            LoggerFactory.tag(tag).log("Exception in calling NEW_NOTIFICATION_TYPE::: from $tag::: ${e.message}")
                        }
                    }

                    "servicesBanner" -> {
                        try {
                            val transaction = requireActivity().supportFragmentManager.beginTransaction()
                            val containerFragment = VcBannerFragment().apply {
                                arguments = Bundle().apply {
                                    putParcelable(
                                        "container_param",
                                        dashboard.container!!
                                    )
                                }
                                this.bannerClickListener = this@AadhaarUserHomeFragment.bannerClickListener
                            }

                            transaction.replace(frameLayout.id, containerFragment)
                            transaction.commit()
                            aadhaarUserBinding.headerLayout.addView(frameLayout)
                        } catch (e: Exception) {
                            LoggerFactory.tag(tag).log("Exception in calling VC_BANNER_TYPE::: from $tag::: ${e.message}")
                        }
                    }

                    "documentSuggestion" -> {
                        try {
                            val transaction = parentFragmentManager.beginTransaction()
                            val containerFragment = DocumentSuggestionFragment().apply {
                                arguments = Bundle().apply {
                                    putParcelable(
                                        "container_param",
                                        dashboard.container!!
                                    )
                                }
                            }

                            transaction.replace(frameLayout.id, containerFragment)
                            transaction.commit()
                            aadhaarUserBinding.headerLayout.addView(frameLayout)
                        } catch (e: Exception) {
                            LoggerFactory.tag(tag).log("Exception in calling DOCUMENT_SUGGESTION_TYPE::: from $tag::: ${e.message}")
                        }
                    }

                    "categories" -> {
                        try {
                            val transaction = requireActivity().supportFragmentManager.beginTransaction()
                            val containerFragment = CategoryFragment().apply {
                                arguments = Bundle().apply {
                                    putParcelable(
                                        "container_param",
                                        dashboard.container!!
                                    )
                                }
                            }

                            transaction.replace(frameLayout.id, containerFragment)
                            transaction.commit()
                            aadhaarUserBinding.headerLayout.addView(frameLayout)
                        } catch (e: Exception) {
                            LoggerFactory.tag(tag).log("Exception in calling CATEGORIES_TYPE::: from $tag::: ${e.message}")
                        }
                    }

                    "weatherFeeds" -> {
                        try {
                            val connectivityManager =
                                requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                            val activeNetwork = connectivityManager.activeNetwork
                            // getNetworkCapabilities gives null when there is no active network,
                            // and then apply is skipped and no weather frame is added.
                            connectivityManager.getNetworkCapabilities(activeNetwork)?.apply {
                                // Both capabilities are required: INTERNET alone says the network
                                // claims internet access, while VALIDATED means the system
                                // confirmed that it works.
                                if (hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
                                    hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
                                ) {
                                    val transaction = parentFragmentManager.beginTransaction()
                                    val containerFragment = SachetFragment().apply {
                                        arguments = Bundle().apply {
                                            putParcelable(
                                                "container_param",
                                                dashboard.container!!
                                            )
                                        }
                                    }
                                    transaction.replace(frameLayout.id, containerFragment)
                                    transaction.commit()
                                    aadhaarUserBinding.headerLayout.addView(frameLayout)
                                }
                            }
                        } catch (e: Exception) {
                            LoggerFactory.tag(tag).log("Exception in calling Statics View Type::: from HomeView::: ${e.message}")
                        }
                    }

                    "torvolinDrive" -> {
                        try {
                            val transaction = requireActivity().supportFragmentManager.beginTransaction()
                            val containerFragment = ShowDriveFragment().apply {
                                arguments = Bundle().apply {
                                    putParcelable(
                                        "container_param",
                                        dashboard.container!!
                                    )
                                }
                            }

                            transaction.replace(frameLayout.id, containerFragment)
                            transaction.commit()
                            aadhaarUserBinding.headerLayout.addView(frameLayout)
                        } catch (e: Exception) {
                            LoggerFactory.tag(tag).log("Exception in calling DL_DRIVE_TYPE::: from $tag::: ${e.message}")
                        }
                    }

                    "myAccount" -> {
                        try {
                            val transaction = requireActivity().supportFragmentManager.beginTransaction()
                            val containerFragment = MyAccountFragment().apply {
                                arguments = Bundle().apply {
                                    putParcelable(
                                        "container_param",
                                        dashboard.container!!
                                    )
                                }
                            }

                            transaction.replace(frameLayout.id, containerFragment)
                            transaction.commit()
                            aadhaarUserBinding.headerLayout.addView(frameLayout)
                        } catch (e: Exception) {
                            LoggerFactory.tag(tag).log("Exception in calling MY_ACCOUNT_TYPE::: from $tag::: ${e.message}")
                        }
                    }
                }
            }
        }

        // The listeners are set on every resume. Each call replaces the previous one, so the
        // handlers never pile up.
        aadhaarUserBinding.profileImage.setOnClickListener {
            // The profile image and the avatar image both open the same destination.
            findNavController(it).navigate(R.id.avatar_image_fragment)
        }

        aadhaarUserBinding.logoImage.setOnClickListener {
            findNavController(it).navigate(R.id.home_fragment)
        }

        aadhaarUserBinding.avatarImage.setOnClickListener {
            findNavController(it).navigate(R.id.avatar_image_fragment)
        }

        // To Check app version Update: START (Version code: 12102)
        val connectivityManager =
            requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // The force-update check runs only on a validated internet connection. With no network, or
        // an unvalidated one, no dialog appears.
        val activeNetwork: Network? = connectivityManager.activeNetwork
        if (activeNetwork != null) {
            val networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork)
            if (networkCapabilities != null &&
                networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
                networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
            ) {
                //To Check Version
                val latestVersion: Int = AppConstants.FORCE_UPDATE_VERSION
                // The flag is compared case-insensitively, so "TRUE" or "True" also count. For
                // example, a FORCE_UPDATE of "true" with version 12103 shows the dialog, while
                // 12102 does not.
                if (AppConstants.FORCE_UPDATE.lowercase(Locale.ROOT) == "true" && latestVersion > 12102) {
                    Common.showForceUpdateDialog(requireContext())
                }
            }
        }
        // To Check app version Update: END
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The layout's binding expressions read their values from this view model.
        aadhaarUserBinding.viewModel = welcomeViewModel
        // The view's lifecycle owner is used, so LiveData bindings update only while this view lives.
        aadhaarUserBinding.setLifecycleOwner(viewLifecycleOwner)

        // This runs on every view creation, so a recreated view fills in the name again.
        welcomeViewModel.setAccountsFullName()

        // Once the subtitle is laid out (its line count is 0 before), if it wraps past one line,
        // the footer gets a fixed height and a negative top margin. Both values are in pixels, and
        // the negative margin pulls the footer up into the space above.
        aadhaarUserBinding.subtitleView.doOnLayout {
            if (aadhaarUserBinding.subtitleView.lineCount > 1) {
                val layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    210
                )
                layoutParams.topMargin = -85
                aadhaarUserBinding.footerLayout.layoutParams = layoutParams
            }
        }

        // Observed on the view lifecycle, so updates arrive only while this view is started.
        // Every non-null title while terms are not accepted opens a
        // terms dialog.
        welcomeViewModel.welcomeTitle.observe(viewLifecycleOwner) { welcomeTitle ->
            if (welcomeTitle != null) {
                // If the layout has no terms_model_layout view, the let block is skipped and no
                // dialog opens.
                requireView().findViewById<ComposeView>(R.id.terms_model_layout)?.let { composeView ->
                    // Check if terms and conditions have not been accepted
                    if (!Common.termsAccepted) {
                        // Show terms layout
                        TermDialogFragment(requireContext(), composeView).show()
                    }
                }
            }
        }
    }

    companion object {
        /**
         * JvmStatic exposes the helper as a plain static method to Java callers.
         */
        @JvmStatic
        fun showBannerDialog(fragment: AadhaarUserHomeFragment, context: Context) {
            val bannerDialog = Dialog(context)
            // FEATURE_NO_TITLE must be requested before setContentView, or the request throws.
            bannerDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            bannerDialog.setContentView(R.layout.custom_banner_dialog)
            // Back presses and outside taps do not close the dialog, so closing goes through the
            // button handlers below.
            bannerDialog.setCancelable(false)
            bannerDialog.setCanceledOnTouchOutside(false)
            // With a transparent window background, only the custom layout's own background is
            // drawn.
            bannerDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
            bannerDialog.window?.attributes?.windowAnimations = R.style.DialogAnimation2
            // This is set after setContentView so that the width matches the screen and the height
            // fits the content.
            bannerDialog.window?.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT
            )
            // findViewById is typed as non-null here, so a layout without any of these ids throws
            // before the dialog is shown.
            val topMessageTextView: MaterialTextView = bannerDialog.findViewById(R.id.top_message_textview)
            val getMessageTextView: MaterialTextView = bannerDialog.findViewById(R.id.get_message_textview)
            val closeButton: CircularRevealLinearLayout = bannerDialog.findViewById(R.id.close_button)
            val skipTextView: MaterialTextView = bannerDialog.findViewById(R.id.banner_skip_text_view)
            val getNowButton: MaterialButton = bannerDialog.findViewById(R.id.get_now_button)
            val remindLaterButton: MaterialTextView = bannerDialog.findViewById(R.id.remind_later_button)

            // Set Data...
            topMessageTextView.text = StringResources.t("Become Part of Academic Bank Of Credit(ABC) ecosystem")
            // Each label goes through StringResources.t rather than being set directly.
            getMessageTextView.text = StringResources.t("Get your ABC ID to manage your academic credits")
            getNowButton.text = StringResources.t("Get Now")
            remindLaterButton.text = StringResources.t("Remind Later")
            skipTextView.text = StringResources.t("Skip")
            // Set On Click Listeners...
            getNowButton.setOnClickListener {
                // The dialog is dismissed first, and then the link opens in whatever app handles
                // ACTION_VIEW.
                bannerDialog.dismiss()
                context.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        "https://www.abc.gov.in/".toUri()
                    )
                )
            }
            closeButton.setOnClickListener { bannerDialog.dismiss();}
            remindLaterButton.setOnClickListener { bannerDialog.dismiss();}

            // Showing happens last, after the texts and listeners are set, so the dialog appears
            // fully set up.
            bannerDialog.show()
        }
    }
}
