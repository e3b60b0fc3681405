/*
 * Builds the welcome menu screen. onCreateView inflates the data-bound layout and shares a
 * WelcomeViewModel scoped to the host activity. It then fills in the version label, the user's
 * name, photo and verification badge from DLPreferenceManager values and the accounts table. Menu
 * rows get click listeners only when the stored account has a non-empty name; otherwise the user
 * is logged out. The username and progressBar fields set here are later read by logoutAfterDelay,
 * so onCreateView must run before that function.
 */
package `in`.gov.torvolin.views.welcome.fragments

import app.support.AppDatabaseHolder
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.bumptech.glide.Glide
import com.torvolin.android.R

import menu.MenuActivityClickListener
import menu.MenuFragmentClickListener

import `in`.gov.torvolin.TorvolinMain
import `in`.gov.torvolin.common.Utilities
import `in`.gov.torvolin.database.entity.accounts.Accounts
import `in`.gov.torvolin.databinding.FragmentMenuNewBinding
import `in`.gov.torvolin.event.Event
import `in`.gov.torvolin.localization.translate
import `in`.gov.torvolin.network.ApiHelper
import `in`.gov.torvolin.network.RetrofitBuilder
import app.support.ApiEndpoints
import `in`.gov.torvolin.preferences.CallOncePreferenceManager
import `in`.gov.torvolin.preferences.DLPreferenceManager
import `in`.gov.torvolin.viewmodelfactory.ViewModelFactory
import `in`.gov.torvolin.views.common.ProgressBar
import `in`.gov.torvolin.views.resources.ResourcesWebViewActivity
import `in`.gov.torvolin.views.welcome.viewmodel.WelcomeViewModel

import timber.log.Timber

class MenuNewFragment : Fragment() {
    lateinit var welcomeViewModel: WelcomeViewModel
    lateinit var welcomeViewModelFactory: ViewModelFactory
    lateinit var menuViewBinding: FragmentMenuNewBinding
    val requestCode = 123
    lateinit var progressBar: ProgressBar
    lateinit var user: Accounts
    lateinit var username: String
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        (requireContext() as Activity).window.statusBarColor =
            ContextCompat.getColor(requireContext(), R.color.primary)
        menuViewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_menu_new, container, false, null)
        val apiService = RetrofitBuilder.apiService
        val apiHelper = ApiHelper()
        welcomeViewModelFactory =
            ViewModelFactory(apiHelper)
        // Scoped to requireActivity(), so this fragment gets the same WelcomeViewModel instance as
        // anything else that requests it from the host activity; the factory supplies the
        // ApiHelper.
        welcomeViewModel =
            ViewModelProvider(requireActivity(), welcomeViewModelFactory).get(WelcomeViewModel::class.java)
        menuViewBinding.setViewModel(welcomeViewModel)
        // Without a lifecycle owner the layout's LiveData bindings would not refresh;
        // viewLifecycleOwner stops those updates once the view is destroyed.
        menuViewBinding.setLifecycleOwner(viewLifecycleOwner)


        // Bound to this fragment's view lifecycle, so toasts stop once the view is destroyed.
        welcomeViewModel.toastMessage.observe(viewLifecycleOwner, Observer<Event<String>> {
            val result: String? = it.getContent()
            Toast.makeText(requireContext(), result, Toast.LENGTH_LONG).show()
        })

        progressBar = ProgressBar()
        val versionName = "APP VERSION"
        // The label is the translated "APP VERSION" text, two spaces and a fixed version string,
        // e.g. "APP VERSION  8.1.9" when translate returns its input unchanged.
        menuViewBinding.appVersionText.setText(translate(versionName) + "  8.1.9")

       // Falls back to an empty string when no username is stored, and that value is then used for
       // the account lookup below.
       username = DLPreferenceManager.getInstance().getString("USERNAME", "")


       // If no account row matches the username, the elvis branch throws
       // UninitializedPropertyAccessException, so onCreateView fails instead of leaving user
       // unset.
       user =  (AppDatabaseHolder.getDatabase().accountsDao().findByUsername(username)
            ?: throw UninitializedPropertyAccessException("user"))

        // An empty stored name skips every row listener below and logs out instead.
        if (user.name != "") {
            menuViewBinding.userNameText.text = user.name

            val activity = requireActivity()

            // Rows one to seven differ only in the index passed to MenuActivityClickListener, 0 to
            // 6 in row order, each with the same activity.
            menuViewBinding.firstMenuRow.setOnClickListener(
                MenuActivityClickListener(
                    this,
                    activity,
                    0
                )
            )

            menuViewBinding.secondMenuRow.setOnClickListener(
                MenuActivityClickListener(
                    this,
                    activity,
                    1
                )
            )

            menuViewBinding.thirdMenuRow.setOnClickListener(
                MenuActivityClickListener(
                    this,
                    activity,
                    2
                )
            )

            menuViewBinding.fourthMenuRow.setOnClickListener(
                MenuActivityClickListener(
                    this,
                    activity,
                    3
                )
            )

            menuViewBinding.fifthMenuRow.setOnClickListener(
                MenuActivityClickListener(
                    this,
                    activity,
                    4
                )
            )

            menuViewBinding.sixthMenuRow.setOnClickListener(
                MenuActivityClickListener(
                    this,
                    activity,
                    5
                )
            )

            menuViewBinding.seventhMenuRow.setOnClickListener(
                MenuActivityClickListener(
                    this,
                    activity,
                    6
                )
            )


            // The eighth and ninth rows use MenuFragmentClickListener, whose indices start again
            // at 0 and which is not given the activity.
            menuViewBinding.eighthMenuRow.setOnClickListener(
                MenuFragmentClickListener(
                    this,
                    0
                )
            )

            menuViewBinding.ninthMenuRow.setOnClickListener(
                MenuFragmentClickListener(
                    this,
                    1
                )
            )

            menuViewBinding.logoutRow.setOnClickListener(
                MenuIndexedClickListener(
                    this,
                    activity,
                    1
                )
            )
        }else{
           // No row listeners are attached on this path, but the photo and verification steps
           // below still run.
           Utilities().logoutOnce(requireContext())
        }

        val userImage = DLPreferenceManager.getInstance().getString("USER_PHOTO", "")

        try {
            // A malformed Base64 value makes decode throw IllegalArgumentException; the catch
            // below absorbs it so the rest of the screen still renders.
            val imageBytes = Base64.decode(userImage, Base64.DEFAULT)
            Glide.b(requireContext()).b(requireContext())
                .p(imageBytes).j(R.drawable.ic_avatar_temp)
                .T().O(menuViewBinding.profileImage)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }

        val isAadharSeeded = DLPreferenceManager.getInstance().getString("IS_AADHAAR_SEEDED", "N")
        val userType = DLPreferenceManager.getInstance().getString("USER_TYPE", "N")
        // Both checks must pass; e.g. IS_AADHAAR_SEEDED "Y" with USER_TYPE left at its default "N"
        // shows "Not Verified" and hides the badge.
        if(isAadharSeeded == "Y" && userType == "aadhaar"){
            menuViewBinding.verificationStatusText.setText(translate("Verified"))
            menuViewBinding.verifiedBadge.setVisibility(View.VISIBLE)
        }else{
            menuViewBinding.verificationStatusText.setText(translate("Not Verified"))
            menuViewBinding.verifiedBadge.setVisibility(View.GONE)
        }

        return menuViewBinding.root
    }


    /**
     * The URL is ApiEndpoints.resourcesUrl, a slash and the CURRENT_LANGUAGE value, so with no
     * language stored it ends in a bare slash; any exception here is logged, not rethrown.
     */
    fun callResourcesWebView(context: Context) {
        try {
            val currentLanguage: String = CallOncePreferenceManager.getInstance()
                .getString("CURRENT_LANGUAGE", "")
            val rootUrl: String = ApiEndpoints.resourcesUrl + "/" + currentLanguage
            val intent = Intent(context, ResourcesWebViewActivity::class.java)
            intent.putExtra("APP_ROOT_URL", rootUrl)
            intent.putExtra("APP_TITLE", "About")
            context.startActivity(intent)
        } catch (ex: Exception) {
            Timber.b(tag).c("Exception in callResourcesWebView::: from $tag::: ${ex.message}")
        }
    }

}
