/*
 * Shows a mobile-number login screen and requests a login OTP. onCreate builds the binding and
 * view model, styles the toolbar, and makes Back close the screen. It observes two loading streams
 * with codes DEFAULT_CODE and 1, fills the number from preferences, and turns "profile page" in
 * the notice into a link. onResume locks the consent checkbox while its container is visible.
 * sendMobileLoginOtp checks the number, encrypts a JSON body into a "payload" field, and observes
 * the response with code 3, so AbhaLoginCallback receives three different codes from this screen.
 * All lateinit fields are set in onCreate, which must run before any other method.
 */
package `in`.gov.torvolin.views.abha.activity

import app.support.ObserverAdapter
import app.support.HashMixer
import app.support.StringResources
import app.support.LoggerFactory
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.torvolin.android.R
import com.google.android.material.appbar.MaterialToolbar
import `in`.gov.torvolin.preferences.DLPreferenceManager
import `in`.gov.torvolin.views.abha.AbhaLoaderDialog
import `in`.gov.torvolin.views.abha.viewmodel.LoginAbhaViewModel
import org.json.JSONObject
import app.support.AbhaLoginCallback
import app.support.AbhaLoginClickListener2
import `in`.gov.torvolin.databinding.ActivityLoginAbhaViaMobileBinding as AbhaMobileLoginBinding
import app.support.ApiEndpoints
import app.support.ApiServiceFactory
import app.support.ApiServices
import app.support.CallbackAdapter
import app.support.TorvolinViewModelFactory
import app.support.KeepCheckedListener
import app.support.ProfileClickableSpan
import app.support.SecurityCheckActivity
import app.support.SharedHelpers
class LoginAbhaViaMobileActivity : SecurityCheckActivity() {
    lateinit var appToolbar: MaterialToolbar
    lateinit var _binding: AbhaMobileLoginBinding
    lateinit var helper: CallbackAdapter
    /**
     * Created in onCreate with this activity as its context.
     */
    lateinit var abhaHelper: AbhaLoaderDialog
    lateinit var _viewModel: LoginAbhaViewModel
    var consentChecked = false
    var mobileNumber = ""
    /**
     * Not read or written by any code shown here.
     */
    var cachedProfileText = ""

    companion  object{
        const val DEFAULT_CODE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = AbhaMobileLoginBinding.inflate(layoutInflater)
        setContentView(_binding.root)
        // The factory supplies the API service to the view model; ViewModelProvider keeps the same
        // instance across configuration changes.
        _viewModel = ViewModelProvider(
            this,
            TorvolinViewModelFactory(ApiServiceFactory(ApiServices.getApiService()))
        )[LoginAbhaViewModel::class]
        _binding.viewModel = _viewModel
        _binding.lifecycleOwner = this
        helper = CallbackAdapter(17)
        abhaHelper = AbhaLoaderDialog(this)
        // A failure in any toolbar step is swallowed and skips the remaining steps; the activity
        // still finishes onCreate.
        try {
            appToolbar = _binding.toolbarBinding.applicationToolbar
            setSupportActionBar(appToolbar)
            supportActionBar?.setDisplayHomeAsUpEnabled(false)
            appToolbar.title = ""
            appToolbar.navigationIcon = ContextCompat.getDrawable(this, R.drawable.icon_rounded_left)
            appToolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.app_background_color))
            appToolbar.setTitleTextColor(ContextCompat.getColor(this, R.color.default_color_text_primary))
            appToolbar.setNavigationIconTint(ContextCompat.getColor(this, R.color.default_color_text_primary))
            appToolbar.setNavigationOnClickListener { finish() }
        }
        catch (e: Exception){
            
        }
        try{
            // Enabled from the start, so Back always finishes this activity.
            onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    finish()
                }
            })
        }
        catch (e: Exception){
            
        }
        // The two loading streams report to separate callback instances, codes DEFAULT_CODE (0)
        // and 1, so each can react to its own state.
        _viewModel.loading.observe(this,ObserverAdapter(AbhaLoginCallback(this, DEFAULT_CODE), 0))
        _viewModel.secondaryLoading.observe(this,ObserverAdapter(AbhaLoginCallback(this,1), 0))
        val locker = DLPreferenceManager.instance.getString("LOCKER_ID","")
        // Empty when no number is stored; the input then stays editable and the user must type
        // one.
        mobileNumber = DLPreferenceManager.instance.getString("MOBILE_NO","")
        // A number from the profile is shown read-only
        if(mobileNumber.isNotEmpty()){
            _binding.mobileNumberInput.setText(mobileNumber)
            // A prefilled number cannot be edited here; the notice below directs the user to the
            // profile page to change it.
            _binding.mobileNumberInput.isEnabled = false
        }
        try {
            val mainText = StringResources.localize("This mobile number is sourced from your TorvoLin profile. To update mobile, please visit your profile page")
            val linkText = StringResources.localize("profile page")
            val spannable = SpannableString(mainText)
            // If the localized link text does not appear in the localized sentence, start is -1
            // and setSpan throws. The catch below then leaves the notice with its layout text.
            val start = mainText.indexOf(linkText)
            // With the English strings, "profile page" is 12 characters at the end of the
            // sentence, so start is the sentence length minus 12 and end is the sentence length.
            val end = start + linkText.length
            val colorSpan = ForegroundColorSpan(Color.BLUE)
            // EXCLUSIVE_EXCLUSIVE keeps the span from growing if text is inserted at its edges.
            spannable.setSpan(colorSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannable.setSpan(
                ProfileClickableSpan(this, 0), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            _binding.profileNoticeText.apply {
                text = spannable
                // LinkMovementMethod is needed for the ClickableSpan to receive taps; without it
                // the blue text would not respond.
                movementMethod = LinkMovementMethod.getInstance()
            }
        }
        catch (e:Exception){

        }
        // The submit button is handled by AbhaLoginClickListener2 with code 1.
        _binding.submitButton.setOnClickListener(AbhaLoginClickListener2(this,1))
    }

    override fun onResume() {
        super.onResume()
        // The lock is applied on every resume, but only while the consent container is visible.
        if(_binding.abhaMobileNumberConsentCheckboxContainer.visibility == View.VISIBLE){
            // Consent is pre-checked and cannot be toggled by the user
            _binding.abhaMobileNumberConsentCheckbox.isClickable = false
            _binding.abhaMobileNumberConsentCheckbox.isChecked = true
            _binding.abhaMobileNumberConsentCheckbox.setOnCheckedChangeListener(KeepCheckedListener(2))
            // Only consent texts of at least 160 characters get the Read More setup.
            if(_binding.abhaMobileNumberConsentCheckbox.text.length >= 160) SharedHelpers(11).setupCheckBox(_binding.abhaMobileNumberConsentCheckbox,4,StringResources.localize("Read More"),true)
        }
    }

     /**
      * Reads from _binding and _viewModel, so it must not be called before onCreate.
      */
     fun sendMobileLoginOtp() {
        try {
            val number = _binding.mobileNumberInput.text.toString()
            // An empty field and a wrong length produce the same message.
            if("".equals(number, ignoreCase = true))
                throw RuntimeException(StringResources.localize("Invalid Mobile number"))
            else if (number.length != 10)
                // Only the length is checked, not the characters: "98765 4321" (10 characters)
                // passes, and "+919876543210" (13 characters) is rejected.
                throw RuntimeException(StringResources.localize("Invalid Mobile number"))
            val url = ApiEndpoints.mobileLoginOtp
            val prefs = DLPreferenceManager.instance
            val accessToken = prefs.getString("JWT_TOKEN", "")
            val jwtToken = prefs.getString("JWT_TOKEN", "")
            val deviceId = prefs.getString("DEVICE_ID", "")
            val encUsername = prefs.getString("ENC_USERNAME", "")
            val encPassword = prefs.getString("ENC_PASSWORD", "")
            val headers = HashMap<String, String>()
            headers["content-type"] = "application/json"
            headers["Authorization"] = "Bearer $jwtToken"
            headers["device-security-id"] = deviceId
            // Both Authorization and jtoken carry the same stored JWT, which is empty if none has
            // been saved.
            headers["jtoken"] = jwtToken

            val json = JSONObject()
            json.put("mobile", number)
            // The request body is encrypted with the device id and sent as a single payload field
            val encryptedPayload = HashMixer.encrypt(json.toString(),prefs.getString("DEVICE_ID", ""))
            val jsonString  = JSONObject()
            jsonString.put("payload",encryptedPayload)
            val call = _viewModel.abhaUniversalRequest(url,jsonString.toString(),headers)
            // Code 3 sets the OTP response apart from the two loading streams observed in onCreate
            // with codes 0 and 1.
            call.observe(this, ObserverAdapter(AbhaLoginCallback(this,3), 0))
        }
        catch (e:RuntimeException){
            LoggerFactory.tag("LoginAbhaViaMobileActivity").log("Exception in send mobile login otp request ${e.message}")
            Toast.makeText(this, e.message?.let { StringResources.localize(it) }, Toast.LENGTH_LONG).show()
        }
        catch (e:Exception){
            LoggerFactory.tag("LoginAbhaViaMobileActivity").log("Exception in send mobile login otp request ${e.message}")
            Toast.makeText(this, StringResources.localize("Oops,something went wrong. Please try again."), Toast.LENGTH_LONG ).show()
            return
        }
    }
}
