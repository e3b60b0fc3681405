/*
 * Builds the home screen for a signed-in user from a list of dashboard entries held by a
 * WelcomeViewModel. The view model is shared through the activity, and it supplies the dashboards,
 * the bound data and one-off messages. On each resume, every dashboard whose container type is
 * known gets its own child fragment in a numbered frame, or updates the profile photo, and the
 * update check runs. A receiver registered with the view and unregistered in onDestroyView swaps
 * in a new profile photo when a "find_photo" broadcast arrives. The companion builds the separate
 * ABC banner dialog.
 */
package `in`.gov.torvolin.views.welcome.fragments

import app.support.StringResources
import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Bundle
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.torvolin.android.R
import com.google.android.material.button.MaterialButton
import com.google.android.material.circularreveal.CircularRevealLinearLayout
import com.google.android.material.textview.MaterialTextView
import `in`.gov.torvolin.preferences.AppPreferences
import `in`.gov.torvolin.source.AppUpdater
import `in`.gov.torvolin.viewmodelfactory.WelcomeViewModelFactory
import `in`.gov.torvolin.views.home.fragments.CategoriesFragment
import `in`.gov.torvolin.views.home.fragments.DocumentSuggestionFragment
import `in`.gov.torvolin.views.welcome.interfaces.BannerClickListener
import `in`.gov.torvolin.views.welcome.interfaces.UmangClickListener
import `in`.gov.torvolin.views.welcome.viewmodel.WelcomeViewModel
import aobf.AadhaarClickListener
import aobf.ApiClient
import aobf.ApiHelper
import aobf.BuildInfo
import aobf.DialogDismissClickListener
import aobf.FragmentAadhaarUserHomeBinding
import aobf.GetNowClickListener
import aobf.Logger
import app.support.NewNotificationFragment
import aobf.ServicesBannerFragment
class AadhaarUserHomeFragment : Fragment() {

    /**
     * Inflated in onCreateView; every later callback and the receiver touch it, so none may run
     * before that.
     */
    lateinit var aadhaarUserBinding: FragmentAadhaarUserHomeBinding
    lateinit var welcomeViewModelFactory: WelcomeViewModelFactory
    lateinit var welcomeViewModel: WelcomeViewModel
    /**
     * Must be assigned by the host before onResume builds a "servicesBanner" dashboard. An
     * unassigned value throws inside that branch's try, which logs the error and skips the
     * dashboard.
     */
    lateinit var bannerClickListener: BannerClickListener
    /**
     * Same contract as bannerClickListener, for the "dlServices" dashboard.
     */
    lateinit var umangClickListener: UmangClickListener
    /**
     * Stops each resume from adding the dashboard frames again. onDestroyView clears it so a new
     * view is rebuilt.
     */
    private var dashboardsShown = false

    override fun onAttach(context: Context) {
        super.onAttach(context)

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        aadhaarUserBinding =  DataBindingUtil.inflate(inflater, R.layout.fragment_aadhaar_user_home, container, false)
        requireActivity().window.statusBarColor = ContextCompat.getColor(requireContext(), R.color.splash_background_color_2)
        welcomeViewModelFactory = WelcomeViewModelFactory(ApiHelper(ApiClient.instance))
        val viewModelStore = requireActivity().viewModelStore
        val getDefaultCreationExtras = requireActivity().defaultViewModelCreationExtras
        // Scoped to the activity's store, so this fragment shares the same WelcomeViewModel
        // instance with anything else using that store, and it outlives this fragment's view.
        welcomeViewModel = ViewModelProvider(viewModelStore, welcomeViewModelFactory, getDefaultCreationExtras).get(WelcomeViewModel::class.java)
        val filter = IntentFilter().apply {
            addAction("find_photo")
            addAction("check_abc")
        }
        // RECEIVER_NOT_EXPORTED limits delivery to broadcasts from this app. The matching
        // unregister is in onDestroyView, so the two must stay paired with the view lifecycle.
        ContextCompat.registerReceiver(requireContext(), actionReceiver, filter, Context.RECEIVER_NOT_EXPORTED)
        return aadhaarUserBinding.root
    }

    override fun onResume() {
        super.onResume()
        var index = 0
        // Asked again on every resume, but after the first non-empty build the list is used only
        // by the dashboardsShown check.
        val dashboards = welcomeViewModel.getDashboards(requireContext())
        if(!dashboardsShown && !dashboards.isNullOrEmpty()) {
            dashboardsShown = true
            for(dashboard in dashboards) {
                // Frame ids are 1, 2, 3… in list order and count every entry, even ones that add
                // no frame. For [categories, welcomeUser, myAccount], the frames get ids 1 and 3,
                // and id 2 is never attached.
                ++index
                val flFrameLayout = FrameLayout(requireContext())
                flFrameLayout.id = index
                flFrameLayout.layoutParams = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                // A null container or an unknown type matches no branch, so that entry adds
                // nothing but still uses up an index.
                when (dashboard.container?.type) {
                    "categories" -> {
                        try {
                            val ft = requireActivity().supportFragmentManager.beginTransaction()
                            ft.add(flFrameLayout.id, CategoriesFragment().apply { arguments = Bundle().apply { putParcelable("container_param", dashboard.container!!) } }, null)
                            // commit only schedules the transaction. The frame is attached right
                            // after, so it is already in the hierarchy when the manager looks up
                            // the container id.
                            ft.commit()
                            aadhaarUserBinding.contentLayout.addView(flFrameLayout)
                        } catch (e: Exception) {
                            Logger.forTag(tag).error("Exception in calling CATEGORIES_TYPE::: from $tag::: ${e.message}")
                        }
                    }
                    "torvolinDrive" -> {
                        try {
                            val ft = requireActivity().supportFragmentManager.beginTransaction()
                            // This and several other branches use the activity's fragment manager.
                            // The branches at 137, 174 and 184 use childFragmentManager, so those
                            // fragments are owned and restored by this fragment instead.
                            ft.add(flFrameLayout.id, TorvolinDriveFragment().apply { arguments = Bundle().apply { putParcelable("container_param", dashboard.container!!) } }, null)
                            ft.commit()
                            aadhaarUserBinding.contentLayout.addView(flFrameLayout)
                        } catch (e: Exception) {
                            Logger.forTag(tag).error("Exception in calling DL_DRIVE_TYPE::: from $tag::: ${e.message}")
                        }
                    }
                    "servicesBanner" -> {
                        try {
                            val ft = requireActivity().supportFragmentManager.beginTransaction()
                            ft.add(flFrameLayout.id, ServicesBannerFragment().apply {
                                arguments = Bundle().apply { putParcelable("container_param", dashboard.container!!) }
                                // Sets the host's listener on the new banner fragment, so banner
                                // clicks reach the same object the host assigned.
                                this.bannerClickListener = this@AadhaarUserHomeFragment.bannerClickListener
                            }, null)
                            ft.commit()
                            aadhaarUserBinding.contentLayout.addView(flFrameLayout)
                        } catch (e: Exception) {
                            Logger.forTag(tag).error("Exception in calling VC_BANNER_TYPE::: from $tag::: ${e.message}")
                        }
                    }
                    "myAccount" -> {
                        try {
                            val ft = requireActivity().supportFragmentManager.beginTransaction()
                            ft.add(flFrameLayout.id, MyAccountFragment().apply { arguments = Bundle().apply { putParcelable("container_param", dashboard.container!!) } }, null)
                            ft.commit()
                            aadhaarUserBinding.contentLayout.addView(flFrameLayout)
                        } catch (e: Exception) {
                            Logger.forTag(tag).error("Exception in calling MY_ACCOUNT_TYPE::: from $tag::: ${e.message}")
                        }
                    }
                    "dlServices" -> {
                        try {
                            val ft = childFragmentManager.beginTransaction()
                            ft.add(flFrameLayout.id, TorvolinServicesFragment().apply {
                                arguments = Bundle().apply { putParcelable("container_param", dashboard.container!!) }
                                this.umangClickListener = this@AadhaarUserHomeFragment.umangClickListener
                            }, null)
                            ft.commit()
                            aadhaarUserBinding.contentLayout.addView(flFrameLayout)
                        } catch (e: Exception) {
                            Logger.forTag(tag).error("Exception in calling TORVOLIN SERVICES::: from $tag::: ${e.message}")
                        }
                    }
                    "newNotifications" -> {
                        try {
                            val ft = requireActivity().supportFragmentManager.beginTransaction()
                            ft.add(flFrameLayout.id, NewNotificationFragment().apply { arguments = Bundle().apply { putParcelable("container_param", dashboard.container!!) } }, null)
                            ft.commit()
                            aadhaarUserBinding.contentLayout.addView(flFrameLayout)
                        } catch (e: Exception) {
                            Logger.forTag(tag).error("Exception in calling NEW_NOTIFICATION_TYPE::: from $tag::: ${e.message}")
                        }
                    }
                    "welcomeUser" -> {
                        // No frame is made for this type. It only loads the stored Base64 photo
                        // into the header image, and a missing photo falls back to the default and
                        // is skipped.
                        val image = AppPreferences.getInstance().getString("USER_PHOTO","")
                        if(""!=image) {
                            try {
                                // A malformed string makes decode throw, and the catch keeps the
                                // placeholder in place.
                                var imageBytes = Base64.decode(image, Base64.DEFAULT)
                                Glide.with(this)
                                    .load(imageBytes)
                                    .placeholder(R.drawable.ic_avatar_temp)
                                    .into(aadhaarUserBinding.profileImage)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                    "documentSuggestion" -> {
                        try {
                            val ft = childFragmentManager.beginTransaction()
                            ft.add(flFrameLayout.id, DocumentSuggestionFragment().apply { arguments = Bundle().apply { putParcelable("container_param", dashboard.container!!) } }, null)
                            ft.commit()
                            aadhaarUserBinding.contentLayout.addView(flFrameLayout)
                        } catch (e: Exception) {
                            Logger.forTag(tag).error("Exception in calling DOCUMENT_SUGGESTION_TYPE::: from $tag::: ${e.message}")
                        }
                    }
                    "issuedDocument" -> {
                        try {
                            val ft = childFragmentManager.beginTransaction()
                            ft.add(flFrameLayout.id, IssuedDocumentFragment().apply { arguments = Bundle().apply { putParcelable("container_param", dashboard.container!!) } }, null)
                            ft.commit()
                            // Issued documents go into issuedDocumentsLayout, not contentLayout,
                            // so onViewCreated can size that area separately.
                            aadhaarUserBinding.issuedDocumentsLayout.addView(flFrameLayout)
                        } catch (e: Exception) {
                            Logger.forTag(tag).error("Exception in calling ISSUED_DOCUMENT_TYPE::: from $tag::: ${e.message}")
                        }
                    }
                }
            }
        }
        // Set again on each resume. Each AadhaarClickListener gets this fragment plus index 0, 1
        // or 2, so it can tell the three views apart.
        aadhaarUserBinding.apply {
            aadhaarUserBinding.profileImage.setOnClickListener(AadhaarClickListener(this@AadhaarUserHomeFragment, 0))
            aadhaarUserBinding.profileButton.setOnClickListener(AadhaarClickListener(this@AadhaarUserHomeFragment, 1))
            aadhaarUserBinding.helpButton.setOnClickListener(AadhaarClickListener(this@AadhaarUserHomeFragment, 2))
        }

        val connectivityManager: ConnectivityManager = requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        // only the first connected network is checked
        for (network in connectivityManager.allNetworkInfo) {
            if (network.state == NetworkInfo.State.CONNECTED) {
                // The flag is lower-cased before comparison, so "TRUE" or "True" counts the same
                // as "true".
                val isUpdateNecessary = BuildInfo.forceUpdateFlag
                val minimumVersionCode = BuildInfo.minVersionCode

                if (isUpdateNecessary.lowercase() == "true") {
                    // The update check runs only when the flag is true and minVersionCode is
                    // strictly above 12032. With 12032 itself, nothing happens.
                    if (minimumVersionCode > 12032) {
                        AppUpdater.checkUpdate(requireContext())
                    }
                }
                break
            }
        }

    }

    companion object {
        /**
         * Shows a full-width, non-cancelable dialog: back and outside taps do nothing, so only the
         * get-now, close and remind-later controls can end it.
         */
        fun showBannerDialog(fragment: AadhaarUserHomeFragment, context: Context) {
            val autoABCDialog = Dialog(context)
            autoABCDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            autoABCDialog.setContentView(R.layout.custom_banner_dialog)
            autoABCDialog.setCancelable(false)
            autoABCDialog.setCanceledOnTouchOutside(false)
            autoABCDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
            autoABCDialog.window?.attributes?.windowAnimations = R.style.DialogAnimation2
            // Applied after setContentView so the window takes full width with height fitted to
            // content.
            autoABCDialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

            val topMessage: MaterialTextView = autoABCDialog.findViewById(R.id.top_message_textview)
            val getMessage: MaterialTextView = autoABCDialog.findViewById(R.id.get_message_textview)
            val closeButton: CircularRevealLinearLayout = autoABCDialog.findViewById(R.id.close_button)
            val skipText: MaterialTextView = autoABCDialog.findViewById(R.id.banner_skip_text_view)
            val getNowButton: MaterialButton = autoABCDialog.findViewById(R.id.get_now_button)
            val remindLaterButton: MaterialTextView = autoABCDialog.findViewById(R.id.remind_later_button)

            // Each string goes through StringResources.translate, so the dialog follows the app's
            // chosen language.
            topMessage.text = StringResources.translate("Become Part of Academic Bank Of Credit(ABC) ecosystem")
            getMessage.text = StringResources.translate("Get your ABC ID to manage your academic credits")
            getNowButton.text = StringResources.translate("Get Now")
            remindLaterButton.text = StringResources.translate("Remind Later")
            skipText.text = StringResources.translate("Skip")

            getNowButton.setOnClickListener(GetNowClickListener(autoABCDialog, context))
            // Close and remind-later share one listener class. The 0 and 1 arguments let it tell
            // them apart.
            closeButton.setOnClickListener(DialogDismissClickListener(autoABCDialog, 0))
            remindLaterButton.setOnClickListener(DialogDismissClickListener(autoABCDialog, 1))
            autoABCDialog.show()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        aadhaarUserBinding.viewModel = welcomeViewModel
        // The view's lifecycle owner is used, so bindings update only while this view lives.
        aadhaarUserBinding.lifecycleOwner = viewLifecycleOwner
        // Starts loading after binding is set, so data arriving from fetchData reaches views that
        // are already bound to the model.
        welcomeViewModel.fetchData()

        // Posted so it runs after layout, when lineCount is known. When the welcome text wraps to
        // two or more lines, the issued-documents area gets a fixed height of 210 px and a top
        // margin of -85 px. One line leaves its layout unchanged.
        aadhaarUserBinding.welcomeText.post { if (aadhaarUserBinding.welcomeText.lineCount > 1) {
            val params2 = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 210)
            params2.topMargin = -85

            aadhaarUserBinding.issuedDocumentsLayout.layoutParams = params2
        } }

        // Observed with the view's lifecycle owner, so this observer is tied to the fragment's
        // view rather than the activity.
        welcomeViewModel.singleEvent.observe(viewLifecycleOwner) { event ->
            val message = event.getContentIfNotHandled()
            // The message from getContentIfNotHandled goes straight to the toast.
            Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Done with the view, matching registration in onCreateView, so a recreated view registers
        // a fresh receiver without doubling up.
        requireContext().unregisterReceiver(actionReceiver)
        dashboardsShown = false
    }

    /**
     * Created with the fragment, before onCreateView registers it. It handles only "find_photo",
     * and any other action it receives is ignored.
     */
    private val actionReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent?.action == "find_photo") {
                // A missing "PHOTO" extra becomes the text "null" through toString. Anything that
                // fails to decode is caught below and the current image stays.
                val photo = intent.getStringExtra("PHOTO").toString()
                try {
                    val decodedImage = Base64.decode(photo, Base64.DEFAULT)
                    // Glide is tied to the activity here, not to this fragment as in the
                    // "welcomeUser" branch, so the load follows the activity's lifecycle.
                    Glide.with(requireActivity())
                        .load(decodedImage)
                        .placeholder(R.drawable.ic_avatar_temp)
                        .into(aadhaarUserBinding.profileImage)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

        }
    }
}
