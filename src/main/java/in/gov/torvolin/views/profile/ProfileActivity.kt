package `in`.gov.torvolin.views.profile

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.support.ApiServiceFactory
import app.support.ApiServices
import app.support.CallbackDispatcher
import app.support.ProfileClickListener
import app.support.SecurityCheckActivity
import app.support.TorvolinViewModelFactory
import com.torvolin.android.R
import `in`.gov.torvolin.databinding.ActivityProfileBinding
import `in`.gov.torvolin.preferences.DLPreferenceManager
import `in`.gov.torvolin.viewmodels.ProfileViewModel

/**
 * The user's profile: name, date of birth, gender, mobile and e-mail (from the signed-in
 * account's preferences; the labels are the view model's), with the edits and services
 * ProfileClickListener opens by kind. Results
 * of those screens come back to CallbackDispatcher kind 11, which reloads the profile.
 */
class ProfileActivity : SecurityCheckActivity() {

    lateinit var binding: ActivityProfileBinding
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
        binding = DataBindingUtil.setContentView(this, R.layout.activity_profile)
        context = this
        binding.setViewModel(
            ViewModelProvider(this, TorvolinViewModelFactory(ApiServiceFactory(ApiServices.getApiService())))[ProfileViewModel::class.java]
        )
        binding.lifecycleOwner = this
        binding.backImage.setOnClickListener(ProfileClickListener(this, 3))
        binding.editProfileImage.setOnClickListener(ProfileClickListener(this, 1))
        binding.shareImage.setOnClickListener(ProfileClickListener(this, 2))
        binding.generateVcardHolder.setOnClickListener(ProfileClickListener(this, 4))
        binding.myAccountHolder.setOnClickListener(ProfileClickListener(this, 5))
        binding.nomineeHolder.setOnClickListener(ProfileClickListener(this, 6))
        binding.myActivitiesHolder.setOnClickListener(ProfileClickListener(this, 7))
        binding.addMobileHolder.setOnClickListener(ProfileClickListener(this, 0))
        binding.editMobileImage.setOnClickListener(ProfileClickListener(this, 10))
        binding.addEmailHolder.setOnClickListener(ProfileClickListener(this, 9))
        binding.editEmailImage.setOnClickListener(ProfileClickListener(this, 8))
        reloadProfile()
    }

    /** Shows the stored account details; a missing mobile or e-mail is offered to be added, a present one to be edited. */
    fun reloadProfile() {
        val prefs = DLPreferenceManager.instance
        name = prefs.getString("FULL_NAME", "")
        dob = prefs.getString("DOB", "")
        gender = prefs.getString("GENDER", "")
        val mobile = prefs.getString("MOBILE_NO", "")
        val email = prefs.getString("EMAIL", "")
        binding.userName.text = name
        binding.dobProfile.text = dob
        binding.genderProfile.text = gender
        binding.mobileInput.text = mobile
        binding.emailInput.text = email
        binding.addMobileHolder.visibility = if (mobile.isEmpty()) View.VISIBLE else View.GONE
        binding.editMobileImage.visibility = if (mobile.isEmpty()) View.GONE else View.VISIBLE
        binding.addEmailHolder.visibility = if (email.isEmpty()) View.VISIBLE else View.GONE
        binding.editEmailImage.visibility = if (email.isEmpty()) View.GONE else View.VISIBLE
        binding.shareImage.visibility = if (name.isEmpty()) View.GONE else View.VISIBLE
    }

    companion object {
        const val CLASS_INIT = 0
    }
}
