package `in`.gov.torvolin.views.profile

import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.support.ApiEndpoints
import app.support.ApiServiceFactory
import app.support.ApiServices
import app.support.MobileEditClickListener
import app.support.MultiTextWatcher
import app.support.ResourceObserver2
import app.support.SecurityCheckActivity
import app.support.TorvolinViewModelFactory
import app.support.show
import com.torvolin.android.R
import `in`.gov.torvolin.databinding.ActivityMobileEditBinding
import `in`.gov.torvolin.network.utils.Constants
import `in`.gov.torvolin.preferences.DLPreferenceManager
import `in`.gov.torvolin.viewmodels.ProfileMobileUpdateViewodel

/**
 * Changes the profile mobile number ("mobile": the current one): the new number gets an OTP
 * (ResourceObserver2's last kind), the OTP is verified (ProfileResultObserver kind 2 stores the
 * number and returns RESULT_OK).
 */
class MobileEditActivity : SecurityCheckActivity() {

    lateinit var binding: ActivityMobileEditBinding
    lateinit var viewModel: ProfileMobileUpdateViewodel
    lateinit var context: Context
    var currentMobile: String = ""
    var newMobile: String = ""
    var otpInput: String = ""
    var countDownTimer: CountDownTimer? = null
    val fullName: String get() = DLPreferenceManager.instance.getString("FULL_NAME", "")
    val gender: String get() = DLPreferenceManager.instance.getString("GENDER", "")
    val dob: String get() = DLPreferenceManager.instance.getString("DOB", "")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_mobile_edit)
        context = this
        viewModel = ViewModelProvider(
            this, TorvolinViewModelFactory(ApiServiceFactory(ApiServices.getApiService()))
        )[ProfileMobileUpdateViewodel::class.java]
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = this
        currentMobile = intent.getStringExtra("mobile") ?: ""
        binding.currentMobileInput.setText(currentMobile)
        binding.currentMobileInput.isEnabled = false
        viewModel.updateContinueButton(0)
        binding.containerLayout.visibility = View.GONE
        binding.mobileEditText.addTextChangedListener(MultiTextWatcher(this, 9))
        binding.submitButton.setOnClickListener(MobileEditClickListener(this, 0))
        binding.resendText.setOnClickListener(MobileEditClickListener(this, 1))
    }

    override fun onDestroy() {
        countDownTimer?.cancel()
        super.onDestroy()
    }

    fun activityContext(): Context = this

    fun getActivityContext(): Context = this

    fun currentMobile(): String = currentMobile

    fun mobileNumber(): String = newMobile

    fun getMobileNumber(): String = newMobile

    private fun headers() = Constants().formHeaders()

    /** Sends an OTP to [newMobile]; ResourceObserver2 shows the OTP step. */
    fun requestOtp() {
        viewModel.profileOTP(ApiEndpoints.profileMobileOtpUrl, newMobile, headers()).observe(this, ResourceObserver2(this, 7))
    }

    /** Verifies [otpInput] for [newMobile]; ProfileResultObserver kind 2 saves it. */
    fun validateOtp() {
        viewModel.profileMobileOTPVerify(ApiEndpoints.profileMobileVerifyUrl, newMobile, otpInput, headers())
            .observe(this, ProfileResultObserver(this, 2))
    }

    /** Shows [message] (translated) under the form, in the error style when [isError]. */
    fun setStatus(message: String, isError: Boolean) = binding.errorBinding.show(message, isError)

    fun showOtpStatus(message: String, isError: Boolean) = setStatus(message, isError)

    fun setOtpError(message: String, isError: Boolean) = setStatus(message, isError)

    fun showError(message: String, isError: Boolean) = setStatus(message, isError)
}
