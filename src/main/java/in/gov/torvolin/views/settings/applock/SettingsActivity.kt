package `in`.gov.torvolin.views.settings.applock

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.support.SecurityCheckActivity
import app.support.StringResources
import com.torvolin.android.R
import `in`.gov.torvolin.databinding.ActivitySettingsBinding
import `in`.gov.torvolin.preferences.CallOncePreferenceManager
import `in`.gov.torvolin.views.settings.accsettings.SecurityPinEditActivity

/** App settings (the menu's "Settings"): security (the security PIN) and the current language. */
class SettingsActivity : SecurityCheckActivity() {

    lateinit var binding: ActivitySettingsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_settings)
        binding.lifecycleOwner = this
        binding.settingsTitle.text = StringResources.translate("Settings")
        binding.settingsHeader.text = StringResources.translate("General")
        binding.securityTitle.text = StringResources.translate("Security")
        binding.langTitle.text = StringResources.translate("Language") + ": " +
            CallOncePreferenceManager.getInstance().getString("CURRENT_LANGUAGE", "en")
        binding.notificationTitle.text = StringResources.translate("Notifications")
        binding.backImage.setOnClickListener { finish() }
        binding.settingsHeaderHolder.setOnClickListener { startActivity(Intent(this, SecurityPinEditActivity::class.java)) }
        // The language screen is in the big cluster: opened by name until the cluster is built.
        binding.languageHolder.setOnClickListener { startActivity(Intent().setClassName(this, LANGUAGE_SCREEN)) }
    }

    companion object {
        const val LANGUAGE_SCREEN = "in.gov.torvolin.views.localization.LanguageActivity"
    }
}
