package `in`.gov.torvolin.views.profile

import android.app.DatePickerDialog
import android.content.Context
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.support.ApiServiceFactory
import app.support.ApiServices
import app.support.ProfileEditClickListener
import app.support.RadioCheckListener
import app.support.SecurityCheckActivity
import app.support.StringResources
import app.support.TorvolinViewModelFactory
import com.torvolin.android.R
import `in`.gov.torvolin.databinding.ActivityProfileEditBinding
import `in`.gov.torvolin.viewmodels.ProfileUpdateViewodel
import java.util.Locale

/**
 * Edits the profile's name, date of birth and gender ("name", "dob", "gender" from the profile);
 * ProfileEditClickListener submits it and ProfileResultObserver kind 3 stores the new values.
 */
class ProfileEditActivity : SecurityCheckActivity() {

    lateinit var binding: ActivityProfileEditBinding
    lateinit var viewModel: ProfileUpdateViewodel
    lateinit var hostActivity: Context
    var fullName: String = ""
    var dob: String = ""
    @JvmField var genderValue: String = ""

    /** The gender ticked: M, F or T. */
    val gender: String
        get() = when (binding.optionGroup.checkedRadioButtonId) {
            binding.firstOption.id -> "M"
            binding.secondOption.id -> "F"
            binding.thirdOption.id -> "T"
            else -> genderValue
        }

    val extraField: String get() = gender

    val dateSetListener = DatePickerDialog.OnDateSetListener { _, year, month, day ->
        dob = String.format(Locale.US, "%02d-%02d-%04d", day, month + 1, year)
        binding.dobInput.setText(dob)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_profile_edit)
        hostActivity = this
        viewModel = ViewModelProvider(
            this, TorvolinViewModelFactory(ApiServiceFactory(ApiServices.getApiService()))
        )[ProfileUpdateViewodel::class.java]
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = this
        fullName = intent.getStringExtra("name") ?: ""
        dob = intent.getStringExtra("dob") ?: ""
        genderValue = intent.getStringExtra("gender") ?: ""
        binding.headerText.text = StringResources.translate("Edit Profile")
        binding.nameInput.setText(fullName)
        binding.dobInput.setText(dob)
        binding.firstOption.text = StringResources.translate("Male")
        binding.secondOption.text = StringResources.translate("Female")
        binding.thirdOption.text = StringResources.translate("Transgender")
        when (genderValue.uppercase().take(1)) {
            "M" -> binding.firstOption.isChecked = true
            "F" -> binding.secondOption.isChecked = true
            "T", "O" -> binding.thirdOption.isChecked = true
        }
        binding.optionGroup.setOnCheckedChangeListener(RadioCheckListener(this, 3))
        binding.dobInput.isFocusable = false
        binding.dobInput.setOnClickListener(ProfileEditClickListener(this, 0))
        binding.submitButton.setOnClickListener(ProfileEditClickListener(this, 2))
    }

    fun getActivityContext(): Context = this
}
