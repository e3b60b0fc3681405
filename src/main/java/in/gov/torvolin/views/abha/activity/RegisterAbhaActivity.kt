/*
 * Runs the screen where a signed-in user enters an Aadhaar number to register for ABHA. onCreate
 * wires up the binding, the view model, the toolbar, back handling and the click handlers, each
 * handler carrying its own integer selector. onResume pins the consent checkbox as checked.
 * submitAadhaarNumber checks the entry, encrypts it and posts it. Loading changes and the
 * request's result both come back through AbhaRegisterCallback instances, which are handed this
 * activity and so can reach its public fields such as binding and viewModel.
 */
package `in`.gov.torvolin.views.abha.activity

import app.support.StringResources
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import app.support.AbhaRegisterCallback
import app.support.ApiEndpoints
import app.support.ApiServiceFactory
import app.support.ApiServices
import app.support.BackPressCallback
import app.support.CallbackAdapter
import app.support.TorvolinViewModelFactory
import app.support.HashMixer
import app.support.KeepCheckedListener
import app.support.ProfileClickableSpan
import `in`.gov.torvolin.databinding.ActivityRegisterAbhaBinding as RegisterAbhaBinding
import app.support.RegisterAbhaClickListener
import app.support.SecurityCheckActivity
import app.support.SharedHelpers
import app.support.ToastUtils
import com.torvolin.android.R
import com.google.android.material.appbar.MaterialToolbar
import `in`.gov.torvolin.preferences.DLPreferenceManager
import `in`.gov.torvolin.utils.IdType
import `in`.gov.torvolin.views.abha.viewmodel.RegisterAbhaViewModel
import org.json.JSONObject

class RegisterAbhaActivity : SecurityCheckActivity() {

    companion object{
        const val REQUEST_CODE_DEFAULT = 0

    }

    /**
     * Set in onCreate through ViewModelProvider, so the same instance is kept across configuration
     * changes. It and binding must not be read before onCreate assigns them, because reading a
     * lateinit property before then throws.
     */
    lateinit var viewModel: RegisterAbhaViewModel
    lateinit var binding: RegisterAbhaBinding
    /** The binding under the name the address choice's clear action uses. */
    val _binding: RegisterAbhaBinding get() = binding
    var isSubmitting = false
    var isConsentShown = false
    lateinit var analyticsHelper: CallbackAdapter
    var abhaAddressInput:String=""
    lateinit var appToolbar: MaterialToolbar
    /**
     * Read in onCreate from the MOBILE_NO preference.
     */
    var mobileNo=""
    var lockerId=""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = RegisterAbhaBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The factory supplies the view model's API dependency. ViewModelProvider returns an
        // existing RegisterAbhaViewModel if one survived a configuration change, and otherwise
        // builds a new one through the factory.
        val factory = TorvolinViewModelFactory(ApiServiceFactory(ApiServices.getApiService()))
        viewModel = ViewModelProvider(this, factory)[RegisterAbhaViewModel::class.java]
        binding.viewModel = viewModel
        // Needed so that LiveData expressions in the layout follow this activity's lifecycle and
        // refresh the views.
        binding.lifecycleOwner = this

        analyticsHelper = CallbackAdapter(17)

        val preferences = DLPreferenceManager.getInstance()
        mobileNo = preferences.getString("MOBILE_NO", "")
        preferences.getString("LOCKER_ID", "")


        // Toolbar styling sits in a try block, so any failure here is swallowed and the screen
        // still opens, only without these settings.
        try {
            appToolbar = binding.header.applicationToolbar
            setSupportActionBar(appToolbar)
            supportActionBar?.setDisplayShowTitleEnabled(false)
            appToolbar.title = ""
            appToolbar.navigationIcon = ContextCompat.getDrawable(this, R.drawable.icon_rounded_left)
            appToolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.app_background_color))
            appToolbar.setTitleTextColor(ContextCompat.getColor(this, R.color.default_color_text_primary))
            appToolbar.setNavigationIconTint(ContextCompat.getColor(this, R.color.default_color_text_primary))

            appToolbar.setNavigationOnClickListener(RegisterAbhaClickListener(this, 5))
        } catch (e: Exception) {
        }

        try {
            // Registered with this activity as lifecycle owner, so the dispatcher runs the
            // callback only while the activity is started and drops it when the activity is
            // destroyed.
            onBackPressedDispatcher.addCallback(
                this,
                BackPressCallback(this, 7)
            )
        } catch (e: Exception) {
        }


        // Loading changes go to selector 0 of AbhaRegisterCallback, and selector 1 takes the
        // Aadhaar request's result in submitAadhaarNumber.
        viewModel.loading.observe(this, AbhaRegisterCallback(this, 0))

        binding.etAadharNumber.setEndIconOnClickListener(RegisterAbhaClickListener(this, 2))

        binding.etRegAbhaNumber.setEndIconOnClickListener(RegisterAbhaClickListener(this, 3))

        binding.tvAadharHint.setOnClickListener(RegisterAbhaClickListener(this, 4))

        // The ABHA hint and the submit button share selector 1, so tapping either one runs the
        // same action.
        binding.tvRegAbhaHint.setOnClickListener(RegisterAbhaClickListener(this, 1))
        binding.createAbhaSubmitButton.setOnClickListener(RegisterAbhaClickListener(this, 1))

        binding.btnCancel.setOnClickListener(RegisterAbhaClickListener(this, 0))

        // If the translated hint does not contain the translated phrase, indexOf returns -1 and
        // setSpan throws. The catch then leaves the hint text as the layout set it.
        try {
            val profileHint = StringResources.t(
                "This mobile number is sourced from your TorvoLin profile. To update mobile, please visit your profile page"
            )
            val profilePchar = StringResources.t("profile page")
            val profileHintString = SpannableString(profileHint)
            val startIndex = profileHint.indexOf(profilePchar)
            // For the English phrase "profile page", which is 12 characters long, a match at index
            // k colours and links characters k through k+11.
            val endIndex = startIndex + profilePchar.length
            profileHintString.setSpan(
                ForegroundColorSpan(Color.BLUE),
                startIndex,
                endIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // Both spans cover the same range. Setting LinkMovementMethod on the text view is what
            // lets the clickable span respond to taps.
            profileHintString.setSpan(ProfileClickableSpan(this, 1), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            with(binding.tvTnCHint) {
                text = profileHintString
                movementMethod = LinkMovementMethod.getInstance()
            }
        } catch (ex: Exception) {
        }
    }

    /**
     * Reapplied on every resume, so the checkbox is reset to checked and locked even after the
     * user returns from another screen. Nothing happens while its container is hidden.
     */
    override fun onResume() {
        super.onResume()
        if (binding.createAbhaConsentCheckboxContainer.isVisible) {
            val cbDeclarationWithMessage = binding.createAbhaConsentCheckbox
            cbDeclarationWithMessage.isClickable = false
            cbDeclarationWithMessage.isChecked = true
            cbDeclarationWithMessage.setOnCheckedChangeListener(KeepCheckedListener(3))

                // Only a declaration of 160 characters or more gets the Read More setup; a
                // 159-character text is left as it is.
                if (cbDeclarationWithMessage.text.length >= 160){
                    SharedHelpers(11).setupCheckBox(
                        cbDeclarationWithMessage,
                        4,
                        StringResources.t("Read More"),
                        true
                    )
                }

        }
    }


    /**
     * Reads the typed number and sends a registration request only when ToastUtils classifies it
     * as AADHAAR. Any other type shows an invalid-number toast, and any exception while building
     * or sending the request shows a generic error toast.
     */
    fun submitAadhaarNumber() {
        try {
            val inputText = binding.aadharNumberInput.text.toString()
            val idType = ToastUtils.getIdType(inputText)
            when (idType) {
                IdType.AADHAAR -> {
                    val preferences = DLPreferenceManager.getInstance()
                    val jwttoken = preferences.getString("JWT_TOKEN", "")
                    val jtokens = preferences.getString("JWT_TOKEN", "")
                    val deviceID = preferences.getString("DEVICE_ID", "")
                    val userName = preferences.getString("ENC_USERNAME", "")
                    val password = preferences.getString("ENC_PASSWORD", "")
                    // Authorization carries the JWT_TOKEN preference as a bearer token, and the
                    // same token is repeated in the jtoken header next to the device id.
                    val headers = HashMap<String, String>().apply {
                        put("content-type", "application/json")
                        put("Authorization", "Bearer $jtokens")
                        put("device-security-id", deviceID)
                        put("jtoken", jtokens)
                    }

                    val jsonInputUrl =
                        ApiEndpoints.registerAbhaAadhaarUrl

                    // The body starts as {"aadhar": <input>} and is encrypted by HashMixer with
                    // the DEVICE_ID preference as its second argument. It is then sent wrapped as
                    // {"payload": <encrypted>}.
                    val rawJson = JSONObject()
                    rawJson.put("aadhar", inputText)
                    val encrypted = HashMixer.encrypt(
                        rawJson.toString(),
                        preferences.getString("DEVICE_ID", "")
                    )

                    val finalPayload = JSONObject()
                    finalPayload.put("payload", encrypted)

                    // Each call observes the returned result with a new AbhaRegisterCallback at
                    // selector 1, bound to this activity's lifecycle.
                    viewModel.abhaUniversalRequest(
                        url = jsonInputUrl,
                        jsonData = finalPayload.toString(),
                        headers = headers
                    ).observe(
                        this,
                        AbhaRegisterCallback(this, 1)
                    )

                }
                else -> {
                    Toast.makeText(this, StringResources.t("Invalid Aadhaar Number."), Toast.LENGTH_LONG).show()
                }
            }
        } catch (ex: Exception) {
            Toast.makeText(this, StringResources.t("Oops,something went wrong. Please try again."), Toast.LENGTH_LONG).show()
        }
    }
}
