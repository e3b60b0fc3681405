package `in`.gov.torvolin.views.profile

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import app.support.CallbackDispatcher
import app.support.ProfileClickListener
import app.support.ProfileScreenBinding
import app.support.SecurityCheckActivity
import app.support.StringResources
import `in`.gov.torvolin.preferences.DLPreferenceManager

/**
 * The user's profile: name, date of birth, gender, mobile and e-mail (from the signed-in
 * account's preferences), with the edits and services ProfileClickListener opens by kind. Results
 * of those screens come back to CallbackDispatcher kind 11, which reloads the profile.
 */
class ProfileActivity : SecurityCheckActivity() {

    lateinit var binding: ProfileScreenBinding
    lateinit var context: ProfileActivity
    var name: String = ""
    var dob: String = ""
    var gender: String = ""

    @JvmField val intentLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), CallbackDispatcher(this, 11)::onActivityResult)
    @JvmField val shareDetailsLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { reloadProfile() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ProfileScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)
        context = this
        binding.backImage.setOnClickListener(ProfileClickListener(this, 3))
        binding.editProfileButton.setOnClickListener(ProfileClickListener(this, 1))
        binding.shareDetailsButton.setOnClickListener(ProfileClickListener(this, 2))
        binding.shareVcardButton.setOnClickListener(ProfileClickListener(this, 4))
        binding.accountSettingsButton.setOnClickListener(ProfileClickListener(this, 5))
        binding.nomineeButton.setOnClickListener(ProfileClickListener(this, 6))
        binding.activitiesButton.setOnClickListener(ProfileClickListener(this, 7))
        reloadProfile()
    }

    /** Shows the stored account details; the mobile and e-mail buttons add or change them. */
    fun reloadProfile() {
        val prefs = DLPreferenceManager.instance
        name = prefs.getString("FULL_NAME", "")
        dob = prefs.getString("DOB", "")
        gender = prefs.getString("GENDER", "")
        val mobile = prefs.getString("MOBILE_NO", "")
        val email = prefs.getString("EMAIL", "")
        binding.nameText.text = name
        binding.detailsText.text = listOf(dob, gender).filter { it.isNotEmpty() }.joinToString("  |  ")
        binding.mobileInput.setText(mobile)
        binding.emailInput.setText(email)
        binding.mobileButton.text = StringResources.translate(if (mobile.isEmpty()) "Add Mobile" else "Update Mobile")
        binding.mobileButton.setOnClickListener(ProfileClickListener(this, if (mobile.isEmpty()) 0 else 10))
        binding.emailButton.text = StringResources.translate(if (email.isEmpty()) "Add Email" else "Update Email")
        binding.emailButton.setOnClickListener(ProfileClickListener(this, if (email.isEmpty()) 9 else 8))
        binding.shareDetailsButton.visibility = if (name.isEmpty()) View.GONE else View.VISIBLE
    }

    companion object {
        const val CLASS_INIT = 0
    }
}
