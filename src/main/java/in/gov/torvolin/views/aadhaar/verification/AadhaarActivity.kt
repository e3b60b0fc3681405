package `in`.gov.torvolin.views.aadhaar.verification

import android.content.Intent
import android.os.Bundle
import android.speech.tts.TextToSpeech
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.support.ActionClickListener2
import app.support.ApiEndpoints
import app.support.ApiServiceFactory
import app.support.ApiServices
import app.support.CallbackRouter
import app.support.LambdaObserver
import app.support.OtpCountdownTimer
import app.support.ResultHandler2
import app.support.SecurityCheckActivity
import app.support.StringResources
import app.support.TaskRunnable4
import app.support.TorvolinViewModelFactory
import com.torvolin.android.R
import `in`.gov.torvolin.common.ProgressBar
import `in`.gov.torvolin.databinding.ActivityAadhaarBinding
import `in`.gov.torvolin.network.utils.Constants
import `in`.gov.torvolin.preferences.CallOncePreferenceManager
import `in`.gov.torvolin.views.aadhaar.viewmodel.AadhaarViewModel

/**
 * Links the user's Aadhaar in two steps on one screen. "REFRESH" = "non-aadhaar" (or none) asks
 * for the 12-digit number and sends the OTP (ResultHandler2 kind 0 restarts this screen with
 * "REFRESH" = "aadhaar", "uid" and "aadhaar-msg"); "aadhaar" asks for the OTP and verifies it
 * (TaskRunnable4 kind 0). "CALL_AADHAAR_FROM_DIALOG" is handed on to the welcome screen.
 */
class AadhaarActivity : SecurityCheckActivity() {

    lateinit var binding: ActivityAadhaarBinding
    lateinit var viewModel: AadhaarViewModel
    lateinit var textToSpeech: TextToSpeech
    @JvmField val progressBar = ProgressBar()
    @JvmField var remainingSeconds: Long = 0
    var uid: String = ""
    var refresh: String = "non-aadhaar"
    var callAadhaarFromDialog: Boolean = false
    private var timer: OtpCountdownTimer? = null

    /** The SMS user-consent screen; CallbackRouter kind 0 copies the six-digit OTP into the field. */
    @JvmField val resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), CallbackRouter(this, 0))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_aadhaar)
        viewModel = ViewModelProvider(
            this, TorvolinViewModelFactory(ApiServiceFactory(ApiServices.getApiService()))
        )[AadhaarViewModel::class.java]
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = this

        refresh = intent.getStringExtra("REFRESH") ?: "non-aadhaar"
        uid = intent.getStringExtra("uid") ?: ""
        callAadhaarFromDialog = intent.getBooleanExtra("CALL_AADHAAR_FROM_DIALOG", false)
        textToSpeech = TextToSpeech(this) { }

        binding.termsCheckBox.text =
            StringResources.translate("I agree to share my Aadhaar details with TorvoLin for verification.")
        binding.consentLayout.setOnClickListener(ActionClickListener2(0, this, binding))
        binding.cancelButton.text = StringResources.translate("Resend OTP")
        binding.cancelButton.setOnClickListener { sendOtp(uid) }
        binding.submitButton.setOnClickListener { submit() }

        if (refresh == "aadhaar") {
            // OTP step: the number is fixed, the OTP field and the resend timer show.
            binding.firstTextView.text = intent.getStringExtra("aadhaar-msg") ?: ""
            binding.secondContainer.visibility = View.GONE
            binding.consentLayout.visibility = View.GONE
            binding.thirdContainer.visibility = View.VISIBLE
            binding.submitButton.text = StringResources.translate("Verify")
            timer = OtpCountdownTimer(this, 0).also { it.start() }
        } else {
            binding.firstTextView.text = StringResources.translate("Enter your 12 digit Aadhaar number")
            binding.secondContainer.visibility = View.VISIBLE
            binding.thirdContainer.visibility = View.GONE
            binding.fourthContainer.visibility = View.GONE
            binding.submitButton.text = StringResources.translate("Send OTP")
        }
    }

    override fun onDestroy() {
        timer?.cancel()
        textToSpeech.shutdown()
        super.onDestroy()
    }

    private fun submit() {
        if (refresh == "aadhaar") {
            val otp = binding.etOtp.text?.toString()?.trim() ?: ""
            if (otp.length != 6) {
                Toast.makeText(this, StringResources.translate("Please enter a valid OTP"), Toast.LENGTH_LONG).show()
                return
            }
            binding.submitButton.isEnabled = false
            binding.submitButton.isClickable = false
            progressBar.showDialog(this)
            TaskRunnable4(this, ApiEndpoints.aadhaarVerifyOtp, uid, otp, 0).run()
        } else {
            val number = binding.firstEditText.text?.toString()?.replace(" ", "") ?: ""
            if (!number.matches(Regex("\\d{12}"))) {
                Toast.makeText(this, StringResources.translate("Please enter a valid Aadhaar number"), Toast.LENGTH_LONG).show()
                return
            }
            if (!binding.termsCheckBox.isChecked) {
                Toast.makeText(this, StringResources.translate("Please give your consent to continue"), Toast.LENGTH_LONG).show()
                return
            }
            binding.submitButton.isEnabled = false
            binding.submitButton.isClickable = false
            sendOtp(number)
        }
    }

    /** Sends an OTP for [number]; ResultHandler2 kind 0 handles the answer. */
    fun sendOtp(number: String) {
        val headers = Constants().formHeaders()
        val lang = CallOncePreferenceManager.getInstance().getString("CURRENT_LANGUAGE", "en")
        progressBar.showDialog(this)
        viewModel.sendAadhaarOtp(ApiEndpoints.aadhaarSendOtp, number, lang, headers)
            .observe(this, LambdaObserver(ResultHandler2(0, this, number), 0))
    }

    companion object {
        const val APP_UPDATE_RESULT_CODE = 100
        const val DEFAULT_MODE = 0
    }
}
