/*
 * Builds the welcome menu screen. It inflates the binding and gets a WelcomeViewModel shared with
 * the host activity, then shows that model's toast events. It loads the stored user's account from
 * the local database. When the account has a full name, each menu row gets a shared click listener
 * told apart by an integer code; otherwise only an update check runs. The public
 * openResourcesWebView and logoutUser depend on fields set in onCreateView, so they must not run
 * before the view is created.
 */
package `in`.gov.torvolin.views.welcome.fragments

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import kotlinx.coroutines.delay
import aobf.ApiClientHolder
import aobf.ApiHelper
import aobf.AppConstants
import aobf.AppDatabase
import aobf.FragmentMenuBinding
import aobf.Localization
import aobf.Logger
import aobf.MenuActionClickListener
import aobf.MenuItemClickListener
import aobf.ProgressDialogHelper
import aobf.ViewClickListener
import com.torvolin.android.R
import `in`.gov.torvolin.database.entity.accounts.Accounts
import `in`.gov.torvolin.preferences.AppPreferences
import `in`.gov.torvolin.preferences.LanguagePreferences
import `in`.gov.torvolin.source.AppUpdater
import `in`.gov.torvolin.viewmodelfactory.WelcomeViewModelFactory
import `in`.gov.torvolin.views.mainactivity.SplashScreenActivity
import `in`.gov.torvolin.views.resources.ResourcesWebViewActivity
import `in`.gov.torvolin.views.welcome.viewmodel.WelcomeViewModel

class MenuFragment : Fragment() {

    lateinit var menuViewBinding: FragmentMenuBinding
    lateinit var welcomeViewModel: WelcomeViewModel
    lateinit var welcomeViewModelFactory: WelcomeViewModelFactory
    lateinit var progressBar: ProgressDialogHelper
    lateinit var username :String
    lateinit var user : Accounts
    private val requestCode = 123

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The host context is cast to Activity to reach its window, so this throws if the fragment
        // is attached to a context that is not an Activity.
        val hostContext = requireContext()
        (hostContext as Activity).window.statusBarColor = ContextCompat.getColor(hostContext,R.color.default_color_login_background)
        menuViewBinding = FragmentMenuBinding.inflate(inflater,container,false)
        welcomeViewModelFactory = WelcomeViewModelFactory(
            ApiHelper(ApiClientHolder.apiService)
        )
        // Scoping to requireActivity() returns the same WelcomeViewModel instance to every
        // fragment of this activity, and it outlives fragment view recreation.
        welcomeViewModel =
            ViewModelProvider(requireActivity(),welcomeViewModelFactory).get(WelcomeViewModel::class.java)

        menuViewBinding.welcomeViewModel = welcomeViewModel
        menuViewBinding.lifecycleOwner = viewLifecycleOwner

        // Tied to viewLifecycleOwner, so the observer is dropped when this fragment's view is
        // destroyed, even if the fragment itself stays.
        welcomeViewModel.toastMessage.observe(viewLifecycleOwner, Observer { event ->
            Toast.makeText(requireContext(), event.getContentIfNotHandled(), Toast.LENGTH_LONG).show()
        })

        progressBar = ProgressDialogHelper()

        menuViewBinding.tvAppVersion.text = Localization.translate("APP VERSION").plus("  9.0.6")

        // Falls back to an empty username when none has been stored, and that value is then used
        // for the account lookup.
        username = AppPreferences.getInstance().getString("USERNAME", "")

        // The database query runs synchronously on the thread calling onCreateView.
        user = AppDatabase.getInstance().accountsDao().getAccountByUsername(username)

        // A blank full name leaves every menu row, back arrow and logout button without a
        // listener.
        if (user.fullName != ""){
            menuViewBinding.tvUserDetails.text = "@ " + user.fullName

            val context = requireActivity()

            // The last argument selects the action the shared listener performs
            menuViewBinding.lazyInfo.setOnClickListener(MenuItemClickListener(this,context, 0))
            menuViewBinding.lazyRGrievance.setOnClickListener(MenuItemClickListener(this,context, 4))
            menuViewBinding.lazyPrivacyPolicy.setOnClickListener(MenuItemClickListener(this,context, 5))
            menuViewBinding.lazyTermsOfUse.setOnClickListener(MenuItemClickListener(this,context, 6))
            menuViewBinding.lazyContactUs.setOnClickListener(MenuItemClickListener(this,context, 7))

            menuViewBinding.lazyCheckAppVersion.visibility = View.GONE

            appUpdateViewClick(context)
            menuViewBinding.llLazyActionLogout.setOnClickListener(MenuItemClickListener(this,context, 8))
            menuViewBinding.lazyChangeWelcomeLanguage.setOnClickListener(MenuItemClickListener(this,context, 1))
            menuViewBinding.lazyMenuOption.setOnClickListener(MenuItemClickListener(this,context, 2))
            menuViewBinding.llLazyActionClose.setOnClickListener(MenuActionClickListener(this,0))
            menuViewBinding.llLazyActionVerify.setOnClickListener(MenuActionClickListener(this,1))
            menuViewBinding.ivBack.setOnClickListener(NavigationClickListener(this,context,0))
            menuViewBinding.lazyRResource.setOnClickListener(MenuItemClickListener(this,context, 3))
        } else {
            // Without a named account, the screen only triggers an update check.
            AppUpdater().checkUpdate(requireContext())
        }

        return menuViewBinding.root
    }

    private fun appUpdateViewClick(context: Activity) {
        menuViewBinding.lazyCheckAppVersion.setOnClickListener(ViewClickListener(context,0))
    }

    fun openResourcesWebView(context: Context) {
        try {
            // The chosen language becomes the last path segment: a stored value of "hi" yields
            // RESOURCES_URL + "/hi".
            val currentLanguage = LanguagePreferences.getInstance().getString("CURRENT_LANGUAGE","")
            val rootUrl = AppConstants.RESOURCES_URL + "/" + currentLanguage
            val i = Intent(context, ResourcesWebViewActivity::class.java)
            i.putExtra("APP_ROOT_URL", rootUrl)
            i.putExtra("APP_TITLE", "About")
            context.startActivity(i)
        } catch (ex: Exception) {
            // Any failure while building or starting the intent is logged rather than rethrown, so
            // the menu stays open.
            Logger.getLogger(tag).log("Exception in callResourcesWebView::: from $tag::: ${ex.message}")
        }
    }


    suspend fun logoutUser(activity: Activity) {
        // delay suspends the coroutine for 500 ms without blocking its thread.
        delay(500)
        val dao = AppDatabase.getDatabase(activity).accountsDao()
        dao.deactivateAccountsByUsername(username)

        // Keep the Biometric Login Settings Enabled after Logout
        val languageType = AppPreferences.getInstance().getString("BIOMETRIC_LOGIN_ENABLED","false")
        AppPreferences.getInstance().flush()
        AppPreferences.getInstance().putString("BIOMETRIC_LOGIN_ENABLED",languageType)

        // Written after flush so the last username survives logout, unlike the other cleared
        // preferences.
        AppPreferences.getInstance().putString("LOGGED_IN_USER",username)

        // progressBar is lateinit and assigned in onCreateView, so calling logoutUser before that
        // throws.
        progressBar.dismiss()

        val intent = Intent(activity,SplashScreenActivity::class.java)
        // CLEAR_TASK with NEW_TASK empties the back stack, leaving the splash screen as the only
        // activity, so Back cannot return to the logged-out menu.
        intent.flags =
            Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
        activity.startActivity(intent)
        activity.finish()
    }
}
