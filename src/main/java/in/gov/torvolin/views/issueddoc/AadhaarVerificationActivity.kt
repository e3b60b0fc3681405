package `in`.gov.torvolin.views.issueddoc

import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.speech.tts.TextToSpeech
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.support.AadhaarResultHandler
import app.support.AadhaarVerificationClickListener
import app.support.ApiServiceFactory
import app.support.ApiServices
import app.support.LambdaObserver
import app.support.SecurityCheckActivity
import app.support.StringResources
import app.support.TorvolinViewModelFactory
import com.torvolin.android.R
import `in`.gov.torvolin.common.ProgressBar
import `in`.gov.torvolin.databinding.ActivityAadhaarVerificationBinding
import `in`.gov.torvolin.network.utils.Constants
import `in`.gov.torvolin.preferences.CallOncePreferenceManager
import `in`.gov.torvolin.preferences.DLPreferenceManager
import `in`.gov.torvolin.views.aadhaar.viewmodel.AadhaarViewModel

/**
 * Verifies the user's Aadhaar to fetch it as an issued document: the number, an OTP
 * (AadhaarResultHandler kind 0 for the send, 1 for the verify), then the Aadhaar card is pulled.
 * Opened with "CAT_DESC", "CALL_FROM", "RECORD_DESC"; "isForResult" makes it return RESULT_OK
 * instead of going on once the Aadhaar is verified.
 */
class AadhaarVerificationActivity : SecurityCheckActivity() {

    lateinit var binding: ActivityAadhaarVerificationBinding
    lateinit var viewModel: AadhaarViewModel
    lateinit var textToSpeech: TextToSpeech
    lateinit var context: AadhaarVerificationActivity
    var countDownTimer: CountDownTimer? = null
    @JvmField var isForResult: Boolean = false
    var callAadhaarFromDialog: Boolean = false
    /** Keys the number and OTP are encrypted with before they are sent (the device id). */
    @JvmField var encryptionKey: String? = null
    @JvmField var encodingKey: String? = null
    private val progressBar = ProgressBar()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_aadhaar_verification)
        context = this
        viewModel = ViewModelProvider(
            this, TorvolinViewModelFactory(ApiServiceFactory(ApiServices.getApiService()))
        )[AadhaarViewModel::class.java]
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = this
        isForResult = intent.getBooleanExtra("isForResult", false)
        callAadhaarFromDialog = intent.getBooleanExtra("CALL_AADHAAR_FROM_DIALOG", false)
        val deviceId = DLPreferenceManager.instance.getString("DEVICE_ID", "")
        encryptionKey = deviceId
        encodingKey = deviceId
        textToSpeech = TextToSpeech(this) { }

        // OTP fields show once the OTP is sent (AadhaarResultHandler kind 0).
        binding.otpLayout.visibility = View.GONE
        binding.otpLabel.visibility = View.GONE
        binding.messageText.visibility = View.GONE
        binding.submitButton.text = StringResources.translate("Get OTP")
        binding.submitButton.setOnClickListener(AadhaarVerificationClickListener(this, 2))
        binding.resendOtpContainer.setOnClickListener(AadhaarVerificationClickListener(this, 0))
        binding.speakTextContainer.setOnClickListener(AadhaarVerificationClickListener(this, 1))
    }

    override fun onDestroy() {
        countDownTimer?.cancel()
        textToSpeech.shutdown()
        super.onDestroy()
    }

    fun showProgress(show: Boolean) {
        if (show) progressBar.showDialog(this) else progressBar.dismissDialog()
    }

    fun setLoading(loading: Boolean) {
        showProgress(loading)
        binding.submitButton.isEnabled = !loading
        binding.submitButton.isClickable = !loading
    }

    private fun headers() = Constants().formHeaders()

    /** Sends the OTP for the (encoded) [aadhaar] to [url]; AadhaarResultHandler kind 0 shows the OTP step. */
    fun handleVerification(url: String, aadhaar: String) {
        showProgress(true)
        val lang = CallOncePreferenceManager.getInstance().getString("CURRENT_LANGUAGE", "en")
        viewModel.sendAadhaarOtp(url, aadhaar, lang, headers())
            .observe(this, LambdaObserver(AadhaarResultHandler(this, 0), 0))
    }

    /** Goes on with the OTP step for [vid] at the endpoint [key] once the number was accepted. */
    fun proceedWithVerification(key: String, vid: String) {
        handleVerification(key, vid)
    }

    companion object {
        const val APP_UPDATE_RESULT_CODE = 101
        const val DEFAULT_MODE = 0
        const val DEFAULT_FLAG = 0
    }
}
