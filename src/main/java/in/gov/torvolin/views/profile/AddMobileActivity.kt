package `in`.gov.torvolin.views.profile

import android.app.ProgressDialog
import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.support.AddMobileClickListener
import app.support.ApiEndpoints
import app.support.ApiServiceFactory
import app.support.ApiServices
import app.support.MultiTextWatcher
import app.support.ResourceObserver2
import app.support.SecurityCheckActivity
import app.support.StringResources
import app.support.ToastUtils
import app.support.TorvolinViewModelFactory
import app.support.show
import com.torvolin.android.R
import `in`.gov.torvolin.databinding.ActivityAddMobileBinding
import `in`.gov.torvolin.network.utils.Constants
import `in`.gov.torvolin.viewmodels.ProfileMobileUpdateViewodel

/**
 * Adds a mobile number to the profile: the number gets an OTP (ResourceObserver2 kind 2 starts
 * the resend timer), the OTP is verified (ProfileResultObserver kind 0 stores the number and
 * returns RESULT_OK).
 */
class AddMobileActivity : SecurityCheckActivity() {

    lateinit var binding: ActivityAddMobileBinding
    lateinit var viewModel: ProfileMobileUpdateViewodel
    lateinit var context: Context
    @JvmField var mobileNumber: String = ""
    var otpString: String = ""
    var countDownTimer: CountDownTimer? = null
    private var progress: ProgressDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_mobile)
        context = this
        viewModel = ViewModelProvider(
            this, TorvolinViewModelFactory(ApiServiceFactory(ApiServices.getApiService()))
        )[ProfileMobileUpdateViewodel::class.java]
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = this
        // Step 0: the number; the OTP holder shows once an OTP is sent.
        viewModel.updateContinueButton(0)
        binding.mEditOtpHolder.visibility = View.GONE
        binding.mNewMobileInput.addTextChangedListener(MultiTextWatcher(this, 0))
        binding.submitButton.setOnClickListener(AddMobileClickListener(0, this))
        binding.mWaitOtpText.setOnClickListener(AddMobileClickListener(1, this))
    }

    override fun onDestroy() {
        countDownTimer?.cancel()
        progress?.dismiss()
        super.onDestroy()
    }

    fun currentContext(): Context = this

    fun getActivityContext(): Context = this

    fun getMobileNumber(): String = mobileNumber

    fun progressHelper(): ProgressDialog =
        progress ?: ProgressDialog(this).also {
            it.setMessage(StringResources.translate("Please wait..."))
            it.setCancelable(false)
            progress = it
        }

    private fun headers() = Constants().formHeaders()

    /** Sends an OTP to [mobileNumber]; ResourceObserver2 kind 2 shows the OTP step. */
    fun requestOtp() {
        ToastUtils.showProgress(this)
        viewModel.profileOTP(ApiEndpoints.profileMobileOtpUrl, mobileNumber, headers()).observe(this, ResourceObserver2(this, 2))
    }

    /** Verifies [otpString] for [mobileNumber]; ProfileResultObserver kind 0 saves it. */
    fun verifyOtp() {
        ToastUtils.showProgress(this)
        viewModel.profileMobileOTPVerify(ApiEndpoints.profileMobileVerifyUrl, mobileNumber, otpString, headers())
            .observe(this, ProfileResultObserver(this, 0))
    }

    /** Shows [message] (translated) under the form, in the error style when [isError]. */
    fun showStatus(message: String, isError: Boolean) = binding.mErrorLayout.show(message, isError)

    fun showOtpStatus(message: String, isError: Boolean) = showStatus(message, isError)

    fun setOtpError(message: String, isError: Boolean) = showStatus(message, isError)

    fun showError(message: String, isError: Boolean) = showStatus(message, isError)
}
