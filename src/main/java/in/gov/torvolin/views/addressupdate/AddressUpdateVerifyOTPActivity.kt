package `in`.gov.torvolin.views.addressupdate

import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.support.AddressUpdateOtpClickListener
import app.support.ApiEndpoints
import app.support.ApiServiceFactory
import app.support.ApiServices
import app.support.DispatchRunnable4
import app.support.MultiTextWatcher
import app.support.OtpCountdownTimer
import app.support.SecurityCheckActivity
import app.support.StringResources
import app.support.ToastUtils
import app.support.TorvolinViewModelFactory
import app.support.show
import com.torvolin.android.R
import `in`.gov.torvolin.databinding.ActivityAddressUpdateVerifyOtpactivityBinding
import `in`.gov.torvolin.network.utils.Resource
import `in`.gov.torvolin.network.utils.Status
import `in`.gov.torvolin.preferences.DLPreferenceManager
import `in`.gov.torvolin.source.Common
import `in`.gov.torvolin.viewmodels.AddressUpdateViewModel
import `in`.gov.torvolin.views.profile.models.OtpData
import org.json.JSONObject
import retrofit2.Response

/**
 * Confirms an address update of document "uri" with the OTP the request sent ("response" says
 * where); on success the result shows and the address-update list comes back (DispatchRunnable4
 * kind 1).
 */
class AddressUpdateVerifyOTPActivity : SecurityCheckActivity() {

    lateinit var binding: ActivityAddressUpdateVerifyOtpactivityBinding
    lateinit var viewModel: AddressUpdateViewModel
    var uri: String = ""
    var countDownTimer: CountDownTimer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_address_update_verify_otpactivity)
        viewModel = ViewModelProvider(
            this, TorvolinViewModelFactory(ApiServiceFactory(ApiServices.getApiService()))
        )[AddressUpdateViewModel::class.java]
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = this
        uri = intent.getStringExtra("uri") ?: ""
        binding.headerText.text = StringResources.translate(intent.getStringExtra("response") ?: "")
        binding.successHolder.visibility = View.GONE
        binding.inputField.addTextChangedListener(MultiTextWatcher(this, 3))
        binding.submitButton.setOnClickListener(AddressUpdateOtpClickListener(this, 1))
        binding.messageView.setOnClickListener(AddressUpdateOtpClickListener(this, 2))
        countDownTimer = OtpCountdownTimer(this, 4).start()
    }

    override fun onDestroy() {
        countDownTimer?.cancel()
        super.onDestroy()
    }

    fun getActivityContext(): Context = this

    fun getContext(): Context = this

    /** Shows [message] (translated) under the OTP field, in the error style when [isError]. */
    fun showOtpError(message: String, isError: Boolean) = binding.errorBinding.show(message, isError)

    fun showError(message: String, isError: Boolean) = showOtpError(message, isError)

    /** Sends [otp] for [uri]; a "success" shows the result and returns to the list. */
    fun verifyOtp(otp: String) {
        val prefs = DLPreferenceManager.instance
        val token = prefs.getString("JWT_TOKEN", "")
        val headers = hashMapOf(
            "content-type" to "application/json",
            "jtoken" to token,
            "device-security-id" to prefs.getString("DEVICE_ID", ""),
            "Authorization" to "Bearer $token"
        )
        val packet = JSONObject().put("uri", uri).put("otp", otp).toString()
        ToastUtils.showProgress(this)
        viewModel.verifyOtpDetails(ApiEndpoints.addressVerifyOtpUrl, packet, headers).observe(this) { result ->
            val resource = result as Resource<*>? ?: return@observe
            if (resource.status == Status.LOADING) return@observe
            ToastUtils.hideProgress(this)
            val response = resource.data as? Response<*>
            if (response?.code() == 401) {
                Common.logoutUnauthorised(this)
                return@observe
            }
            val body = response?.body() as OtpData?
            if (resource.status == Status.SUCCESS && body?.status.equals("success", ignoreCase = true)) {
                showOtpError("", false)
                countDownTimer?.cancel()
                binding.scrollView.visibility = View.GONE
                binding.successHolder.visibility = View.VISIBLE
                findViewById<TextView>(R.id.successSubmitText)?.text = StringResources.translate(body?.msg ?: "Request Submitted")
                Handler(Looper.getMainLooper()).postDelayed(DispatchRunnable4(this, 1), 2000)
            } else {
                showOtpError(body?.error_description ?: "Invalid OTP, Please enter correct OTP.", true)
            }
        }
    }

    companion object {
        const val stable = 0
    }
}
