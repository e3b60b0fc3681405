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
import app.support.EmailEditClickListener
import app.support.MultiTextWatcher
import app.support.ResourceObserver2
import app.support.SecurityCheckActivity
import app.support.StringResources
import app.support.TorvolinViewModelFactory
import app.support.show
import com.torvolin.android.R
import `in`.gov.torvolin.databinding.ActivityEmailEditBinding
import `in`.gov.torvolin.network.utils.Constants
import `in`.gov.torvolin.viewmodels.ProfileEmailUpdateViewodel

/**
 * Adds ("type" = "add") or changes ("update") the profile e-mail ("email": the current one): the
 * new address gets an OTP (ResourceObserver2 kind 4), the OTP is verified (ProfileResultObserver
 * kind 1 stores the address and returns RESULT_OK).
 */
class EmailEditActivity : SecurityCheckActivity() {

    lateinit var binding: ActivityEmailEditBinding
    lateinit var viewModel: ProfileEmailUpdateViewodel
    lateinit var context: Context
    var currentEmail: String = ""
    var pendingEmail: String = ""
    var otpString: String = ""
    var type: String = "update"
    var countDownTimer: CountDownTimer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_email_edit)
        context = this
        viewModel = ViewModelProvider(
            this, TorvolinViewModelFactory(ApiServiceFactory(ApiServices.getApiService()))
        )[ProfileEmailUpdateViewodel::class.java]
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = this
        currentEmail = intent.getStringExtra("email") ?: ""
        type = intent.getStringExtra("type") ?: "update"
        binding.currentEmailInput.setText(currentEmail)
        binding.currentEmailInput.isEnabled = false
        viewModel.emailHeading.value = StringResources.translate(if (type == "add") "Add Email" else "Update Email")
        viewModel.emailOtpTitle.value = StringResources.translate("Continue")
        binding.rootLayout.visibility = View.GONE
        binding.emailInput.addTextChangedListener(MultiTextWatcher(this, 4))
        binding.submitButton.setOnClickListener(EmailEditClickListener(this, 0))
        binding.resendView.setOnClickListener(EmailEditClickListener(this, 1))
    }

    override fun onDestroy() {
        countDownTimer?.cancel()
        super.onDestroy()
    }

    fun context(): Context = this

    fun getActivityContext(): Context = this

    fun currentEmail(): String = currentEmail

    fun enteredEmail(): String = pendingEmail

    fun getEmailAddress(): String = pendingEmail

    private fun headers() = Constants().formHeaders()

    /** Sends an OTP to [pendingEmail]; ResourceObserver2 kind 4 shows the OTP step. */
    fun requestEmailOtp() {
        viewModel.profileEmailOTP(ApiEndpoints.profileEmailOtpUrl, pendingEmail, headers()).observe(this, ResourceObserver2(this, 4))
    }

    /** Verifies [otpString] for [pendingEmail]; ProfileResultObserver kind 1 saves it. */
    fun verifyOtp() {
        viewModel.profileEmailOTPVerify(ApiEndpoints.profileEmailVerifyUrl, pendingEmail, otpString, headers())
            .observe(this, ProfileResultObserver(this, 1))
    }

    /** Shows [message] (translated) under the form, in the error style when [isError]. */
    fun showMessage(message: String, isError: Boolean) = binding.errorLayout.show(message, isError)

    fun showOtpStatus(message: String, isError: Boolean) = showMessage(message, isError)

    fun setOtpError(message: String, isError: Boolean) = showMessage(message, isError)

    fun showError(message: String, isError: Boolean) = showMessage(message, isError)
}
