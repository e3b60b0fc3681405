package app.support

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.torvolin.android.R
import `in`.gov.torvolin.databinding.FragmentAadhaarBinding
import `in`.gov.torvolin.network.utils.Constants
import `in`.gov.torvolin.network.utils.Resource
import `in`.gov.torvolin.network.utils.Status
import `in`.gov.torvolin.preferences.CallOncePreferenceManager
import `in`.gov.torvolin.source.Common
import `in`.gov.torvolin.views.aadhaar.model.SendOtpResponse
import `in`.gov.torvolin.views.aadhaar.viewmodel.AadhaarViewModel
import retrofit2.Response
import java.net.HttpURLConnection

/**
 * Aadhaar verification inside the welcome screen (its "profile" entry): the 12-digit number and
 * consent, then the OTP with its resend timer (OtpCountdownTimer screen 1); the OTP check is
 * TaskRunnable4 kind 1. An SMS consent result fills the OTP.
 */
class AadhaarOtpFragment : Fragment() {

    lateinit var binding: FragmentAadhaarBinding
    lateinit var viewModel: AadhaarViewModel
    lateinit var progressBar: CallbackAdapter
    var countDownTimer: CountDownTimer? = null
    @JvmField var remainingSeconds: Long = 0
    var uid: String = ""

    @JvmField val smsConsentLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val message = result.data?.getStringExtra("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE")
                Regex("\\b\\d{6}\\b").find(message ?: "")?.let { binding.secondInputField.setText(it.value) }
            }
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_aadhaar, container, false)
        viewModel = ViewModelProvider(
            this, TorvolinViewModelFactory(ApiServiceFactory(ApiServices.getApiService()))
        )[AadhaarViewModel::class.java]
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = viewLifecycleOwner
        progressBar = CallbackAdapter(17)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.titleText.text = StringResources.translate("Enter your 12 digit Aadhaar number")
        binding.thirdContainer.visibility = View.GONE
        binding.fourthContainer.visibility = View.GONE
        binding.primaryButton.text = StringResources.translate("Send OTP")
        binding.secondaryButton.text = StringResources.translate("Resend OTP")
        binding.primaryButton.setOnClickListener { submit() }
        binding.secondaryButton.setOnClickListener { sendOtp(uid) }
    }

    override fun onDestroyView() {
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroyView()
    }

    fun requireHostContext(): FragmentActivity = requireActivity()

    fun getActivityContext(): Context = requireContext()

    private fun headers() = Constants().formHeaders()

    private fun submit() {
        if (uid.isEmpty()) {
            val number = binding.inputField.text?.toString()?.replace(" ", "") ?: ""
            when {
                !number.matches(Regex("\\d{12}")) ->
                    Toast.makeText(requireContext(), StringResources.translate("Please enter a valid Aadhaar number"), Toast.LENGTH_LONG).show()
                !binding.consentCheckBox.isChecked ->
                    Toast.makeText(requireContext(), StringResources.translate("Please give your consent to continue"), Toast.LENGTH_LONG).show()
                else -> sendOtp(number)
            }
        } else {
            val otp = binding.secondInputField.text?.toString()?.trim() ?: ""
            if (otp.length != 6) {
                Toast.makeText(requireContext(), StringResources.translate("Please enter a valid OTP"), Toast.LENGTH_LONG).show()
                return
            }
            binding.primaryButton.isEnabled = false
            binding.primaryButton.isClickable = false
            progressBar.showProgressDialog(requireContext())
            TaskRunnable4(this, ApiEndpoints.aadhaarVerifyOtp, uid, otp, 1).run()
        }
    }

    /** Sends an OTP for [number]; on success the OTP step shows and the resend timer starts. */
    fun sendOtp(number: String) {
        val lang = CallOncePreferenceManager.getInstance().getString("CURRENT_LANGUAGE", "en")
        progressBar.showProgressDialog(requireContext())
        viewModel.sendAadhaarOtp(ApiEndpoints.aadhaarSendOtp, number, lang, headers()).observe(viewLifecycleOwner) { result ->
            val resource = result as Resource<*>? ?: return@observe
            if (resource.status == Status.LOADING) return@observe
            progressBar.dismissDialog()
            val response = resource.data as? Response<*>
            if (response?.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                Common.logoutUnauthorised(requireContext())
                return@observe
            }
            val body = response?.body() as SendOtpResponse?
            if (resource.status == Status.SUCCESS && body?.status == "success") {
                uid = number
                binding.descriptionText.text = StringResources.translate(body.message ?: "")
                binding.secondContainer.visibility = View.GONE
                binding.thirdContainer.visibility = View.VISIBLE
                binding.fourthContainer.visibility = View.VISIBLE
                binding.primaryButton.text = StringResources.translate("Verify")
                countDownTimer?.cancel()
                countDownTimer = OtpCountdownTimer(this, 60000L, 1).start()
            } else {
                Toast.makeText(
                    requireContext(),
                    StringResources.translate(body?.error_description ?: "Oops,something went wrong. Please try again."),
                    Toast.LENGTH_LONG
                ).show()
            }
        }
    }
}
