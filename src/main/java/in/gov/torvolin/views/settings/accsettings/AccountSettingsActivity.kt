package `in`.gov.torvolin.views.settings.accsettings

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import app.support.AccountSettingsScreenBinding
import app.support.ApiEndpoints
import app.support.ApiServiceFactory
import app.support.ApiServices
import app.support.ResourceObserver2
import app.support.SecurityCheckActivity
import app.support.StringResources
import app.support.TorvolinViewModelFactory
import `in`.gov.torvolin.preferences.DLPreferenceManager
import `in`.gov.torvolin.viewmodels.AccountSettingsViewModel
import `in`.gov.torvolin.views.profile.nominee.NomineeNewActivity

/**
 * Account settings: the account's user alias (read again from the profile, ResourceObserver2
 * kind 0), changing the security PIN and the nomination service.
 */
class AccountSettingsActivity : SecurityCheckActivity() {

    lateinit var binding: AccountSettingsScreenBinding
    lateinit var viewModel: AccountSettingsViewModel
    lateinit var context: AccountSettingsActivity

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AccountSettingsScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)
        context = this
        viewModel = ViewModelProvider(
            this, TorvolinViewModelFactory(ApiServiceFactory(ApiServices.getApiService()))
        )[AccountSettingsViewModel::class.java]
        binding.titleText.text = StringResources.translate("Account Settings")
        binding.userAliasLabel.text = StringResources.translate("Username")
        binding.userAliasView.text = DLPreferenceManager.instance.getString("USER_ALIAS", "")
        binding.securityPinButton.text = StringResources.translate("Edit Security PIN")
        binding.nomineeButton.text = StringResources.translate("Nominee")
        binding.backImage.setOnClickListener { finish() }
        binding.securityPinButton.setOnClickListener { startActivity(Intent(this, SecurityPinEditActivity::class.java)) }
        binding.nomineeButton.setOnClickListener { startActivity(Intent(this, NomineeNewActivity::class.java)) }

        val prefs = DLPreferenceManager.instance
        val token = prefs.getString("JWT_TOKEN", "")
        val headers = hashMapOf(
            "jtoken" to token,
            "device-security-id" to prefs.getString("DEVICE_ID", ""),
            "Authorization" to "Bearer $token",
            "Accept" to "*/*"
        )
        viewModel.getProfile(ApiEndpoints.PROFILE_URL, headers).observe(this, ResourceObserver2(this, 0))
    }
}
