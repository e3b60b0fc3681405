package `in`.gov.torvolin.views.settings.accsettings

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.support.ApiEndpoints
import app.support.ApiServiceFactory
import app.support.ApiServices
import app.support.ResourceObserver2
import app.support.SecurityCheckActivity
import app.support.TorvolinViewModelFactory
import com.torvolin.android.R
import `in`.gov.torvolin.databinding.ActivityAccountSettingsBinding
import `in`.gov.torvolin.databinding.ActivityAccountSettingsBindingImpl
import `in`.gov.torvolin.network.utils.Constants
import `in`.gov.torvolin.preferences.DLPreferenceManager
import `in`.gov.torvolin.viewmodels.AccountSettingsViewModel
import `in`.gov.torvolin.views.profile.nominee.NomineeNewActivity

/**
 * Account settings: the account's user alias (read again from the profile, ResourceObserver2
 * kind 0), changing the security PIN and the nomination service; the labels are the view model's.
 */
class AccountSettingsActivity : SecurityCheckActivity() {

    lateinit var binding: ActivityAccountSettingsBinding
    lateinit var viewModel: AccountSettingsViewModel
    lateinit var context: AccountSettingsActivity

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_account_settings)
        context = this
        viewModel = ViewModelProvider(
            this, TorvolinViewModelFactory(ApiServiceFactory(ApiServices.getApiService()))
        )[AccountSettingsViewModel::class.java]
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = this
        binding.userAliasView.text = DLPreferenceManager.instance.getString("USER_ALIAS", "")
        binding.accountBack.setOnClickListener { finish() }
        val editPin = android.view.View.OnClickListener { startActivity(Intent(this, SecurityPinEditActivity::class.java)) }
        binding.securityPin.setOnClickListener(editPin)
        binding.viewDetailImage.setOnClickListener(editPin)
        (binding as ActivityAccountSettingsBindingImpl).sixthValueText
            .setOnClickListener { startActivity(Intent(this, NomineeNewActivity::class.java)) }

        val headers = Constants().headers()
        viewModel.getProfile(ApiEndpoints.PROFILE_URL, headers).observe(this, ResourceObserver2(this, 0))
    }
}
