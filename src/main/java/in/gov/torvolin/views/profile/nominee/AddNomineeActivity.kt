package `in`.gov.torvolin.views.profile.nominee

import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.support.ApiServiceFactory
import app.support.ApiServices
import app.support.NomineeClickListener
import app.support.RadioCheckListener
import app.support.SecurityCheckActivity
import app.support.StringResources
import app.support.ToastUtils
import app.support.TorvolinViewModelFactory
import app.support.show
import com.torvolin.android.R
import `in`.gov.torvolin.databinding.ActivityAddNomineeBinding
import `in`.gov.torvolin.preferences.DLPreferenceManager
import `in`.gov.torvolin.viewmodels.NomineeGetViewModel
import `in`.gov.torvolin.views.profile.nominee.models.AddNomineeModel
import org.json.JSONObject
import java.util.Calendar
import java.util.Locale

/**
 * The nominee form: name, Aadhaar, date of birth, gender, relationship, mobile and e-mail.
 * NomineeClickListener kind 0 checks it and asks for an OTP to the user's own mobile; the answer
 * (handleViewModelResponse) opens OTPNomineeActivity with the form as "nominee_data".
 */
class AddNomineeActivity : SecurityCheckActivity() {

    lateinit var binding: ActivityAddNomineeBinding
    lateinit var viewModel: NomineeGetViewModel
    lateinit var context: Context
    var nomineeModel: AddNomineeModel? = null
    var encryptionKey: String? = null
    var dateOfBirth: String = ""
    var gender: String = ""
    var relationship: String = ""
    var mobileNumber: String = ""
    @JvmField var detailValue: String = ""
    @JvmField var selectedOption: String = ""
    val genderMale = "M"
    val genderFemale = "F"
    val genderOther = "T"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_nominee)
        context = this
        viewModel = ViewModelProvider(
            this, TorvolinViewModelFactory(ApiServiceFactory(ApiServices.getApiService()))
        )[NomineeGetViewModel::class.java]
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = this
        encryptionKey = DLPreferenceManager.instance.getString("DEVICE_ID", "")
        binding.backImage.setOnClickListener(NomineeClickListener(this, 1))
        binding.dobPicker.setOnClickListener(NomineeClickListener(this, 2))
        binding.dobInput.setOnClickListener(NomineeClickListener(this, 3))
        binding.genderGroup.setOnCheckedChangeListener(RadioCheckListener(this, 0))
        binding.firstOption.setOnClickListener(NomineeClickListener(this, 4))
        binding.secondOption.setOnClickListener(NomineeClickListener(this, 4))
        binding.thirdOption.setOnClickListener(NomineeClickListener(this, 4))
        binding.relationPicker.setOnClickListener { pickRelationship() }
        binding.relationInput.setOnClickListener { pickRelationship() }
        binding.saveButton.setOnClickListener(NomineeClickListener(this, 0))
    }

    private fun pickRelationship() {
        val relations = resources.getStringArray(R.array.screens_nominee_relations)
        AlertDialog.Builder(this)
            .setTitle(StringResources.translate("Select Relationship"))
            .setItems(relations.map { StringResources.translate(it) }.toTypedArray()) { dialog, which ->
                relationship = relations[which]
                binding.relationInput.setText(StringResources.translate(relationship))
                dialog.dismiss()
            }
            .show()
    }

    fun selectGender(value: String) {
        gender = value
    }

    /** Picks the date of birth (no future date); stored as dd-MM-yyyy. */
    fun openDatePicker() {
        val now = Calendar.getInstance()
        val picker = DatePickerDialog(this, { _, year, month, day ->
            dateOfBirth = String.format(Locale.US, "%02d-%02d-%04d", day, month + 1, year)
            binding.dobInput.setText(dateOfBirth)
        }, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH))
        picker.datePicker.maxDate = now.timeInMillis
        picker.show()
    }

    /** Shows [message] (translated) under the form, in the error style when [isError]. */
    fun showMessage(message: String, isError: Boolean) = binding.errorLayout.show(message, isError)

    fun hideProgress() = ToastUtils.hideProgress(this)

    /** The OTP request's answer ([response], JSON): success opens the OTP screen, else its error shows. */
    fun handleViewModelResponse(sent: Boolean, response: String?) {
        hideProgress()
        if (!sent || response.isNullOrEmpty()) return
        try {
            val json = JSONObject(response)
            if (json.optString("status") == "success") {
                showMessage("", false)
                startActivity(
                    Intent(this, OTPNomineeActivity::class.java)
                        .putExtra("msg", json.optString("msg"))
                        .putExtra("nominee_data", nomineeModel)
                )
            } else {
                showMessage(json.optString("error_description").ifEmpty { "Retry" }, true)
            }
        } catch (e: Exception) {
            showMessage("Oops,something went wrong. Please try again.", true)
        }
    }
}
