/*
 * Shows the profile of the account stored as LOGGED_IN_USER in preferences and sends the user on
 * from there. onCreate does all the work in one pass. It binds the layout, saves the device's
 * ANDROID_ID as DEVICE_ID and loads the matching Accounts row from the local database into user.
 * It then fills the name, initials and verification badge from that row. Buttons hand off
 * elsewhere: account and profile actions go to LoginProfileClickListener, add-account goes to
 * LoginSignupActivity, and the terms and privacy links go to openResourcesWebView.
 */
package `in`.gov.torvolin.views.login

import app.support.StringResources
import app.support.LoginProfileClickListener
import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.support.ApiEndpoints
import app.support.ApiServiceFactory
import app.support.ApiServices
import app.support.AppDatabaseHolder
import androidx.databinding.DataBindingUtil
import androidx.core.content.ContextCompat
import app.support.IntMixer
import app.support.LoginProfileBinding
import app.support.SecurityCheckActivity
import app.support.WelcomeViewModelFactory
import com.torvolin.android.R
import `in`.gov.torvolin.TorvolinMain
import `in`.gov.torvolin.database.entity.accounts.Accounts
import `in`.gov.torvolin.preferences.DLPreferenceManager
import `in`.gov.torvolin.source.Common
import `in`.gov.torvolin.viewmodels.LoginViewModel
import `in`.gov.torvolin.views.resources.ResourcesWebViewActivity

class LoginProfileActivity : SecurityCheckActivity() {
    lateinit var binding: LoginProfileBinding

    lateinit var user: Accounts


    /**
     * Starts ResourcesWebViewActivity with the URL and toolbar title as the APP_ROOT_URL and
     * APP_TITLE extras. Any exception while starting it is printed and swallowed, so a failed
     * launch leaves this screen as it is.
     */
    fun openResourcesWebView(getRootUrl: String?, toolbarTitle: String?) {
        try {
            val intent = Intent(this, ResourcesWebViewActivity::class.java)
            intent.putExtra("APP_ROOT_URL", getRootUrl)
            intent.putExtra("APP_TITLE", toolbarTitle)
            startActivity(intent)
        } catch (exp: Exception) {
            exp.printStackTrace()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login_profile)
        IntMixer.setStatusBarColor(
            this,
            R.color.primary_light,
            false
        )
        Common.hideKeyboardOnTouch(
            this,
            binding.parent
        )

        val viewModel = ViewModelProvider(this, WelcomeViewModelFactory(ApiServiceFactory(ApiServices.getApiService())))[LoginViewModel::class.java]
        binding.viewModel = viewModel
        // OR-ing in UNDERLINE_TEXT_FLAG keeps the view's existing paint flags and only adds the
        // underline.
        binding.termsText.paintFlags = binding.termsText.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        binding.privacyText.paintFlags = binding.privacyText.paintFlags or Paint.UNDERLINE_TEXT_FLAG

        com.bumptech.glide.Glide.with(this).load(R.drawable.login_header_bg).into(binding.headerImage)

        var deviceId = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
        DLPreferenceManager.instance.putString("DEVICE_ID", deviceId!!)
        // Falls back to an empty username when nothing is stored as logged in, and that value is
        // what the database lookup below receives.
        var viewer = DLPreferenceManager.instance.getString("LOGGED_IN_USER", "")

        val appContext: Context = TorvolinMain.appContext

        // user has to be assigned here, before the code below reads fullName and userType from it.
        user = AppDatabaseHolder.getDatabase().accountsDao().getAccountByUsername(viewer)

        val cardBgUV = binding.verificationCard
        val tvUV = binding.verificationText
        val imgUV = binding.verificationIcon
        binding.fullNameText.text = user.fullName

        // Initials: first character of each word, words split on space, hyphen or dot
        val fullName = user.fullName
        val initials = StringBuilder()
        if (fullName != null) {
            var atWordStart = true
            // Trace for "ab-cd ef.gh": a starts a word and b is skipped; '-' rearms and c is
            // taken; ' ' rearms and e is taken; '.' rearms and g is taken, giving "aceg". A run of
            // separators adds nothing, and a null name leaves the text empty.
            for (ch in fullName) {
                if (ch != ' ' && ch != '-' && ch != '.') {
                    if (atWordStart) {
                        initials.append(ch)
                        atWordStart = false
                    }
                } else {
                    atWordStart = true
                }
            }
        }
        binding.initialsText.text = initials.toString()




            // Only a userType of exactly "aadhaar" counts as verified, with the icon shown and the
            // verified colour. Every other value, null included, hides the icon with INVISIBLE,
            // which still keeps its space in the layout.
            if (user.userType == "aadhaar"){
                imgUV.visibility = View.VISIBLE
                tvUV.text = StringResources.translate("Verified")
                cardBgUV.setCardBackgroundColor(ContextCompat.getColor(this, R.color.user_bg_verified))
            }else{
                imgUV.visibility = View.INVISIBLE
                tvUV.text = StringResources.translate("Not Verified")
                cardBgUV.setCardBackgroundColor(ContextCompat.getColor(this, R.color.user_bg_non_verified))
            }


        binding.backButton.contentDescription = StringResources.translate("Go Back")


        binding.backButton.setOnClickListener {
            onBackPressed()
        }

        // The profile's sign-in: the PIN screen for this account (LoginProfileClickListener kind 1).
        binding.removeAccountButton.setOnClickListener(LoginProfileClickListener(this, 1))

        binding.addAccountButton.setOnClickListener {
            startActivity(Intent(this, LoginSignupActivity::class.java))
        }
        // The same listener class with kind 3 handles the change-profile button.
        binding.changeProfileButton.setOnClickListener(LoginProfileClickListener(this, 3))
        binding.termsText.setOnClickListener {
            openResourcesWebView(ApiEndpoints.FOOTER_T_AND_C_LINK, "T&C")
        }
        binding.privacyText.setOnClickListener {
            openResourcesWebView(ApiEndpoints.FOOTER_POLICY_LINK, "Privacy Policy")
        }
    }

    companion object {
        const val DEFAULT_FLAGS: Int = 0
    }
}
