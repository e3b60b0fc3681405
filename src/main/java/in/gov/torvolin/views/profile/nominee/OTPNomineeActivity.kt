package `in`.gov.torvolin.views.profile.nominee

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.Build
import android.os.CountDownTimer
import android.view.View
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import app.support.ApiEndpoints
import app.support.ApiServiceFactory
import app.support.ApiServices
import app.support.MultiTextWatcher
import app.support.OtpActionListener
import app.support.OtpCountdownTimer
import app.support.OtpNomineeBinding
import app.support.SecurityCheckActivity
import app.support.StringResources
import app.support.ToastUtils
import app.support.TorvolinViewModelFactory
import `in`.gov.torvolin.network.utils.Constants
import `in`.gov.torvolin.network.utils.Resource
import `in`.gov.torvolin.network.utils.Status
import `in`.gov.torvolin.preferences.DLPreferenceManager
import `in`.gov.torvolin.source.Common
import `in`.gov.torvolin.viewmodels.ProfileMobileUpdateViewodel
import `in`.gov.torvolin.views.profile.nominee.models.NomineeData
import `in`.gov.torvolin.views.profile.nominee.models.AddNomineeModel
import retrofit2.Response

/**
 * Confirms a new nominee with the OTP sent to the user's own mobile ("msg" says where it went):
 * the OTP is checked, then the nominee ("nominee_data", an AddNomineeModel) is added and the
 * screen closes with RESULT_OK.
 */
class OTPNomineeActivity : SecurityCheckActivity() {

    lateinit var binding: OtpNomineeBinding
    lateinit var viewModel: ProfileMobileUpdateViewodel
    lateinit var context: Context
    var otpString: String? = null
    var nominee: AddNomineeModel? = null
    var countDownTimer: CountDownTimer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = OtpNomineeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        context = this
        viewModel = ViewModelProvider(
            this, TorvolinViewModelFactory(ApiServiceFactory(ApiServices.getApiService()))
        )[ProfileMobileUpdateViewodel::class.java]
        nominee = if (Build.VERSION.SDK_INT >= 33) {
            intent.getSerializableExtra("nominee_data", AddNomineeModel::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getSerializableExtra("nominee_data") as AddNomineeModel?
        }
        binding.titleText.text = StringResources.translate(intent.getStringExtra("msg") ?: "")
        binding.otpInput.addTextChangedListener(MultiTextWatcher(this, 10))
        binding.submitButton.setOnClickListener(OtpActionListener(this, 0))
        binding.backImage.setOnClickListener(OtpActionListener(this, 1))
        binding.resendView.setOnClickListener(OtpActionListener(this, 2))
        countDownTimer = OtpCountdownTimer(this, 8).start()
    }

    override fun onDestroy() {
        countDownTimer?.cancel()
        super.onDestroy()
    }

    fun activityContext(): Context = this

    fun getActivityContext(): Context = this

    /** Shows [message] (translated) under the OTP field, in the error style when [isError]. */
    fun showMessage(message: String, isError: Boolean) {
        binding.messageText.visibility = if (message.isEmpty()) View.GONE else View.VISIBLE
        binding.messageText.text = StringResources.translate(message)
        binding.messageText.setTextColor(getColor(if (isError) android.R.color.holo_red_dark else android.R.color.black))
    }

    private fun headers() = Constants().formHeaders()

    /** Checks [otpString] against the user's own mobile, then adds the nominee. */
    fun verifyOtp() {
        val mobile = DLPreferenceManager.instance.getString("MOBILE_NO", "")
        viewModel.verifyOTPNominee(ApiEndpoints.nomineeVerifyOtpUrl, mobile, otpString ?: "", headers())
            .observe(this) { result -> onResult(result as Resource<*>?) { addNominee() } }
    }

    /** The relation and the user's own username go last, as the nominee service takes them. */
    private fun addNominee() {
        val n = nominee ?: return
        ToastUtils.showProgress(this)
        viewModel.addNominee(
            ApiEndpoints.addNomineeUrl, headers(), n.mobile, n.aadhaar, n.name, n.dob, n.gender, n.email,
            n.relationship, DLPreferenceManager.instance.getString("USERNAME", "")
        ).observe(this) { result ->
            onResult(result as Resource<*>?) {
                Toast.makeText(this, StringResources.translate("Nominee added successfully."), Toast.LENGTH_LONG).show()
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
    }

    /** A "success" answer runs [next]; 401 logs out; any other shows its error_description. */
    private fun onResult(result: Resource<*>?, next: () -> Unit) {
        result ?: return
        when (result.status) {
            Status.LOADING -> {}
            Status.SUCCESS -> {
                ToastUtils.hideProgress(this)
                val response = result.data as Response<*>?
                if (response?.code() == 401) {
                    Common.logoutUnauthorised(this)
                    return
                }
                val body = response?.body() as NomineeData?
                if (body?.status == "success") {
                    showMessage("", false)
                    next()
                } else {
                    showMessage(body?.error_description ?: "Oops,something went wrong. Please try again.", true)
                }
            }
            else -> {
                ToastUtils.hideProgress(this)
                showMessage(result.message ?: "Oops,something went wrong. Please try again.", true)
            }
        }
    }
}
