/*
 * Builds the menu screen from the signed-in account. It binds the activity-scoped WelcomeViewModel
 * and loads the account for the stored username. If that account has a full name, it wires the
 * menu, help, network and process buttons; otherwise it starts a logout. It then shows the stored
 * avatar and a verification badge read from preferences. callResourcesWebView opens the resources
 * web page in the current language.
 */
package app.support

import `in`.gov.torvolin.views.welcome.WelcomeActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.torvolin.android.BR
import com.torvolin.android.R
import `in`.gov.torvolin.databinding.FragmentMenuNewBinding
import `in`.gov.torvolin.TorvolinMain
import `in`.gov.torvolin.localization.translate
import `in`.gov.torvolin.database.entity.accounts.Accounts
import `in`.gov.torvolin.preferences.CallOncePreferenceManager
import `in`.gov.torvolin.preferences.DLPreferenceManager
import `in`.gov.torvolin.services.LogoutService
import `in`.gov.torvolin.source.Common
import `in`.gov.torvolin.views.resources.ResourcesWebViewActivity
import `in`.gov.torvolin.views.welcome.fragments.MenuProcessClickListener
import `in`.gov.torvolin.views.welcome.viewmodel.WelcomeViewModel

class MenuFragment : androidx.fragment.app.Fragment() {

    lateinit var menuViewBinding: FragmentMenuNewBinding
    lateinit var welcomeViewModel : WelcomeViewModel
    lateinit var welcomeViewModelFactory: TorvolinViewModelFactory
    lateinit var progressHandler: CallbackAdapter
    val requestCode = 123
    val logTag: String = MenuFragment::class.java.simpleName
    lateinit var username: String
    lateinit var user: Accounts

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        menuViewBinding = DataBindingUtil.inflate(inflater,
            R.layout.fragment_menu_new, container, false)
        // The factory supplies the API service that WelcomeViewModel is built with.
        welcomeViewModelFactory = TorvolinViewModelFactory(
            ApiServiceFactory(ApiServices.getApiService())
        )
        // Scoping to requireActivity() returns the same WelcomeViewModel instance to the host
        // activity and its other fragments, so title changes posted there reach the observer
        // below.
        welcomeViewModel = ViewModelProvider(requireActivity(),
            welcomeViewModelFactory)[WelcomeViewModel::class.java]
        menuViewBinding.setVariable(BR.viewModel, welcomeViewModel)
        // Needed so LiveData read by the layout's binding expressions keeps updating while this
        // view is alive.
        menuViewBinding.lifecycleOwner = viewLifecycleOwner
        // Observed with the view lifecycle as owner, so the observer lives as long as this view. The
        // cast assumes the host is MainActivity; any other host throws ClassCastException on the
        // first title update.
        welcomeViewModel.welcomeTitle.observe(viewLifecycleOwner, Observer {
            (requireActivity() as WelcomeActivity).updateStatusBarColor(it)
        })
        progressHandler = CallbackAdapter(17)
        menuViewBinding.appVersionText.text = "${"APP VERSION".translate()}  9.2.7"

        // The username falls back to an empty string when none is stored, and the account lookup
        // below uses it as is.
        username = (DLPreferenceManager.getInstance() as DLPreferenceManager).getString("USERNAME", "")
        user = (TorvolinMain.appContext.let { AppDatabaseHolder.getDatabase().accountsDao().getAccountByUsername(
            username
        ) })
        // An account with an empty fullName is treated as not signed in: no listeners are attached
        // and a logout runs, though the rest of this method still fills in the avatar and badge.
        if (user.fullName != "") {
            menuViewBinding.fullNameText.text = user.fullName
            // Each menu row gets its own MenuClickListener with a fixed index from 0 to 7, and
            // that index is the only thing that tells the listeners apart.
            menuViewBinding.menuItem0.setOnClickListener(
                MenuClickListener(
                    this,
                    requireActivity(),
                    0
                )
            )
            menuViewBinding.menuItem1.setOnClickListener(
                MenuClickListener(
                    this,
                    requireActivity(),
                    1
                )
            )
            menuViewBinding.menuItem2.setOnClickListener(
                MenuClickListener(
                    this,
                    requireActivity(),
                    2
                )
            )
            menuViewBinding.menuItem3.setOnClickListener(
                MenuClickListener(
                    this,
                    requireActivity(),
                    3
                )
            )
            menuViewBinding.menuItem4.setOnClickListener(
                MenuClickListener(
                    this,
                    requireActivity(),
                    4
                )
            )
            menuViewBinding.menuItem5.setOnClickListener(
                MenuClickListener(
                    this,
                    requireActivity(),
                    5
                )
            )
            menuViewBinding.menuItem6.setOnClickListener(
                MenuClickListener(
                    this,
                    requireActivity(),
                    6
                )
            )
            menuViewBinding.menuItem7.setOnClickListener(
                MenuClickListener(
                    this,
                    requireActivity(),
                    7
                )
            )
            // Same pattern: index 0 for the help button, 1 for the network button.
            menuViewBinding.helpButton.setOnClickListener(HelpAndNetworkClickListener(this, 0))
            menuViewBinding.networkButton.setOnClickListener(HelpAndNetworkClickListener(this, 1))
            menuViewBinding.processButton.setOnClickListener(
                MenuProcessClickListener(
                    this,
                    requireActivity()
                )
            )
        }else{
            // startService can throw, for example when the app is not allowed to start a service
            // at that moment; the failure is only printed, so logoutOnce below still runs.
            try {
                requireContext().startService(Intent(
                    requireContext(),
                    LogoutService::class.java
                ))
            } catch (e: Exception) {
                e.printStackTrace()
            }
            Common.logoutOnce(requireContext())
        }

        val userPhoto = (DLPreferenceManager.getInstance() as DLPreferenceManager).getString("USER_PHOTO", "")
        try {
            // Malformed Base64 throws IllegalArgumentException, which is caught below, so the
            // avatar keeps its layout default; the placeholder shows while Glide loads the decoded
            // bytes.
            val decodedString: ByteArray = android.util.Base64.decode(userPhoto, android.util.Base64.DEFAULT)
            Glide.with(requireContext()).load(decodedString)
                .placeholder(R.drawable.ic_avatar_temp)
                .into(menuViewBinding.avatarImage)
        }catch (e:Exception){
            e.printStackTrace()
        }


        // Both values default to "N", so missing preferences mean Not Verified. Only
        // IS_AADHAAR_SEEDED "Y" together with USER_TYPE "aadhaar" shows Verified; "Y" with
        // USER_TYPE "N" still shows Not Verified.
        val isAadhaarSeeded = (DLPreferenceManager.getInstance() as DLPreferenceManager).getString("IS_AADHAAR_SEEDED", "N")
        val userType = (DLPreferenceManager.getInstance() as DLPreferenceManager).getString("USER_TYPE", "N")
        if(isAadhaarSeeded == "Y" && userType == "aadhaar"){
            menuViewBinding.verificationStatus.text = "Verified".translate()
            menuViewBinding.verifiedIcon.visibility = View.VISIBLE
        }else{
            menuViewBinding.verificationStatus.text = "Not Verified".translate()
            menuViewBinding.verifiedIcon.visibility = View.GONE
        }
        return menuViewBinding.root
    }

    override fun onResume() {
        super.onResume()
        // Reapplies the app background colour to the status bar each time the fragment resumes.
        IntMixer.setStatusBarColor(this,R.color.app_background_color,true)
    }

    /**
     * Opens ResourcesWebViewActivity on the base URL plus the current language as a path segment,
     * titled About; for language "en" the root URL becomes baseUrl + "/en".
     */
    fun callResourcesWebView(mContext: Context) {
        try {
            val currentLanguage =
                CallOncePreferenceManager.getInstance().getString("CURRENT_LANGUAGE", "")
            val rootUrl =
                ApiEndpoints.baseUrl + "/$currentLanguage"

            val resourcesIntent = Intent(mContext, ResourcesWebViewActivity::class.java)
            resourcesIntent.putExtra("APP_ROOT_URL", rootUrl)
            resourcesIntent.putExtra("APP_TITLE", "About")
            mContext.startActivity(resourcesIntent)
        } catch (e: Exception) {
            // Any exception from reading the preference or starting the activity is logged here,
            // and the page is not opened.
            LoggerFactory.tag(tag).error("Exception in callResourcesWebView::: from $tag::: ${e.message}")
        }
    }
}
