/*
 * Runs login by ABHA address in steps that are tracked by the main button's label.
 * submitAbhaAddress parses a fixed auth-methods JSON string into AuthMethods and passes it to
 * handleAuthMethods. handleAuthMethods shows the consent box and the OTP section, builds radio
 * buttons for MOBILE_OTP only, switches the label to GET OTP and calls requestOtp at once.
 * requestOtp encrypts the address and the chosen method with the device id and posts them. The
 * reply goes to LoginAbhaAddressCallback and is also checked here for account status. The clear
 * icon on the address field returns the screen to the first step.
 */
package `in`.gov.torvolin.views.abha.activity

import `in`.gov.torvolin.views.abha.model.loginviaabhaaddress.OTPResponse
import `in`.gov.torvolin.views.abha.model.loginviaabhaaddress.OtpRequestAnswer
import app.support.HashMixer

import app.support.StringResources
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.activity.addCallback
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider

import kotlin.jvm.internal.Intrinsics
import app.support.ApiEndpoints
import app.support.ApiServiceFactory
import app.support.ApiServices
import app.support.LoggerFactory
import app.support.AppState
import app.support.CallbackAdapter
import app.support.TorvolinViewModelFactory
import app.support.SecurityCheckActivity
import app.support.SharedHelpers
import app.support.LoginAbhaAddressBinding
import app.support.AbhaAddressClickListener
import app.support.LoginAbhaAddressCallback

import com.torvolin.android.R
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.radiobutton.MaterialRadioButton
import com.google.gson.Gson

import `in`.gov.torvolin.preferences.DLPreferenceManager
import `in`.gov.torvolin.views.abha.model.loginviaabhaaddress.AuthMethods
import `in`.gov.torvolin.views.abha.viewmodel.LoginAbhaViewModel

import org.json.JSONObject

class LoginAbhaViaAbhaAddressActivity : SecurityCheckActivity() {

    lateinit var _binding: LoginAbhaAddressBinding
    lateinit var _viewModel: LoginAbhaViewModel

    lateinit var otpHelper: CallbackAdapter
    lateinit var appToolbar: MaterialToolbar
    var consentChecked = false

    var lockerId: String = ""
    @JvmField var mobileNumber: String = ""
    @JvmField var sendFrom: String = ""
    @JvmField var pendingLinkAddress: String = ""
    @JvmField var abhaNumber: String = ""

    @JvmField var abhaAddress: String = ""

    companion object {
        const val DEFAULT_FLAG = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        _binding = LoginAbhaAddressBinding.inflate(layoutInflater)
        setContentView(_binding.root)

        _viewModel = ViewModelProvider(
            this,
            TorvolinViewModelFactory(
                ApiServiceFactory(
                    ApiServices.getApiService()
                )
            )
        )[LoginAbhaViewModel::class.java]

        _binding.viewModel = _viewModel
        _binding.lifecycleOwner = this

        otpHelper = CallbackAdapter(17)
        try {
            appToolbar = _binding.toolbarLayout.applicationToolbar
            setSupportActionBar(appToolbar)
            supportActionBar?.setDisplayHomeAsUpEnabled(false)
            appToolbar.title = ""
            appToolbar.navigationIcon =
                ContextCompat.getDrawable(this, R.drawable.icon_rounded_left)
            appToolbar.setBackgroundColor(
                ContextCompat.getColor(
                    this,
                    R.color.app_background_color
                )
            )
            appToolbar.setTitleTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.default_color_text_primary
                )
            )
            appToolbar.setNavigationIconTint(
                ContextCompat.getColor(
                    this,
                    R.color.default_color_text_primary
                )
            )
            appToolbar.setNavigationOnClickListener {
                finish()
            }
        } catch (_: Exception) {
        }

        try {
            // Back does not just finish. It opens FetchAbhaActivity with CLEAR_TOP and SINGLE_TOP,
            // which reuses an existing instance and clears the activities above it.
            onBackPressedDispatcher.addCallback(this) {
                startActivity(
                    Intent(
                        this@LoginAbhaViaAbhaAddressActivity,
                        FetchAbhaActivity::class.java
                    ).apply {
                        addFlags(
                            Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                        )
                    })
            }
        } catch (_: Exception) {
        }

        // A null or empty title leaves the layout's own text in place.
        _viewModel.loginTitle.observe(this@LoginAbhaViaAbhaAddressActivity) { title ->
            if (title != null && title.isNotEmpty()) {
                _binding.loginViaAbhaNumberText.text = title
            }
        }

        val dlPreferenceManager = DLPreferenceManager.getDefault()
        val key = "LOCKER_ID"
        // lockerId is read once here and later passed as the message argument of the Intrinsics
        // checks in requestOtp.
        lockerId = dlPreferenceManager.getString(key, "")
        // The clear icon returns the screen to step one. It empties and unlocks the input, hides
        // the OTP section and the consent box, and restores GET AUTH METHOD so that the next tap
        // calls submitAbhaAddress again.
        _binding.abhaAddressLayout.setEndIconOnClickListener {
            _binding.abhaAddressInput.text = null
            _binding.abhaAddressInput.isEnabled = true

            _binding.otpSection.visibility = View.GONE

            consentChecked = false
            _binding.abhaAddressConsentCheckbox.isChecked = false
            _binding.abhaAddressConsentCheckboxContainer.visibility = View.GONE

            _binding.getOtpButton.text = StringResources.translate("GET AUTH METHOD")
        }

        _binding.getOtpButton.setOnClickListener {
            // The button's label holds the screen's state: GET AUTH METHOD here, then GET OTP and
            // VERIFY OTP (set by the send-OTP answer) in AbhaAddressClickListener.
            if (_binding.getOtpButton.text.toString() == StringResources.translate("GET AUTH METHOD")) {
                submitAbhaAddress()
            } else {
                // The label check compares against the same translated strings that are set at the
                // reset and in handleAuthMethods. If those strings change, this routing changes
                // with them.
                AbhaAddressClickListener(this, 2).onClick(it)
            }
        }

        // Missing extras become empty strings here, unlike the "null" produced by toString()
        // elsewhere.
        abhaAddress = intent.getStringExtra("ABHA_ADDRESS") ?: ""
        sendFrom = intent.getStringExtra("SEND_FROM") ?: ""
        // The pending link address is taken from AppState and then cleared, so only this launch
        // sees it.
        pendingLinkAddress = AppState.pendingLinkAddress
        AppState.pendingLinkAddress = ""
        abhaNumber = intent.getStringExtra("ABHA_NUMBER") ?: ""

        // This writes an empty string under a key equal to the incoming address, before any suffix
        // is added.
        dlPreferenceManager.putString(abhaAddress, "")
        if (abhaAddress.isNotEmpty() && abhaAddress != "") {
            // An address without a domain gets the suffix: "name" becomes "name@abdm". An address
            // that already carries a domain is kept as it is.
            if (!abhaAddress.contains("@")) {
                abhaAddress = abhaAddress + "@abdm"
            }
            _binding.abhaAddressInput.setText(abhaAddress)
            // A prefilled address is locked against edits. The clear icon is the only thing in
            // this file that unlocks it.
            _binding.abhaAddressInput.isEnabled = false

            // When opened from ABHA_LIST_ADAPTER, the auth-method step runs at once without a
            // button tap.
            if (sendFrom == "ABHA_LIST_ADAPTER") submitAbhaAddress()
        }
    }

    override fun onResume() {
        super.onResume()
        // Re-apply the consent checkbox setup while its container is shown.
        if (_binding.abhaAddressConsentCheckboxContainer.visibility == View.VISIBLE) {
            setupConsentCheckbox()
        }
    }

    /**
     * The box is forced to checked and made non-clickable. The listener sets it back to checked
     * whenever its state changes, so the user cannot clear it.
     */
    fun setupConsentCheckbox() {
        _binding.abhaAddressConsentCheckbox.isClickable = false
        _binding.abhaAddressConsentCheckbox.isChecked = true

        _binding.abhaAddressConsentCheckbox.setOnCheckedChangeListener { buttonView, _ ->
            buttonView.isChecked = true
        }

        // Only text of 160 characters or more is handed to SharedHelpers.setupCheckBox with a
        // translated "Read More" label.
        if (_binding.abhaAddressConsentCheckbox.text.length >= 160) {
            val sharedHelpers = SharedHelpers(11)
            sharedHelpers.setupCheckBox(
                _binding.abhaAddressConsentCheckbox,
                4,
                StringResources.translate("Read More"),
                true
            )
        }
    }

    /**
     * An empty input shows a toast and stops. Otherwise the auth methods are parsed with Gson from
     * a fixed JSON literal. That literal has status true and statusCode 200, so handleAuthMethods
     * is called and the else branch is not reached. Any exception is logged under this class's tag
     * and shown as a generic toast.
     */
    fun submitAbhaAddress() {
        try {
            if (_binding.abhaAddressInput.text.toString().isEmpty()) {
                Toast.makeText(this, StringResources.translate("Invalid ABHA Address."), Toast.LENGTH_LONG)
                    .show()
                return
            }
            val getAuthModesSuccessResponse = Gson().fromJson(
                "{\"response\":{\"authMethods\":[\"AADHAAR_BIO\",\"AADHAAR_OTP\",\"DEMOGRAPHICS\",\"MOBILE_OTP\"],\"blockedAuthMethods\":[],\"message\":null,\"status\":\"ACTIVE\"},\"status\":true,\"statusCode\":200}",
                AuthMethods::class.java
            )
            if (getAuthModesSuccessResponse.status && getAuthModesSuccessResponse.statusCode == 200) {
                handleAuthMethods(getAuthModesSuccessResponse)
            } else {
                Toast.makeText(
                    this,
                    StringResources.translate(getAuthModesSuccessResponse.authMethodsResponse.message),
                    Toast.LENGTH_LONG
                ).show()
            }
        } catch (ex: Exception) {
            LoggerFactory.tag("LoginAbhaViaAbhaAddressActivity").error("Exception in submit button::: ${ex.message}")
            Toast.makeText(
                this, StringResources.translate("Oops,something went wrong. Please try again."), Toast.LENGTH_LONG
            ).show()
        }

    }

    /**
     * Buttons added earlier are removed before the new ones are added. Each button's tag
     * holds the raw method code, which requestOtp reads back as the value to send.
     */
    fun addAuthMethodButtons(authMethods: ArrayList<String>) {
        _binding.authMethodGroup.removeAllViews()
        authMethods.forEachIndexed { index, method ->
            val materialRadioButton = MaterialRadioButton(this).apply {
                // MOBILE_OTP and AADHAAR_OTP get friendly labels. Any other code is translated as
                // it stands.
                text = when (method) {
                    "MOBILE_OTP" -> StringResources.translate("Mobile OTP")
                    "AADHAAR_OTP" -> StringResources.translate("Aadhaar OTP")
                    else -> StringResources.translate(method)
                }
                // MOBILE_OTP starts checked, so requestOtp, which is called right after these
                // buttons are built, finds a checked id.
                isChecked = method == "MOBILE_OTP"
                // A generated id lets checkedRadioButtonId report this button and lets
                // findViewById resolve it in requestOtp.
                id = View.generateViewId()
                tag = method
            }
            _binding.authMethodGroup.addView(materialRadioButton)
        }
    }

    /**
     * An empty method list shows a toast and leaves the screen unchanged. Otherwise the consent
     * box and OTP section are shown before the buttons are built.
     */
    fun handleAuthMethods(getAuthModesSuccessResponse: AuthMethods) {
        try {
            if (getAuthModesSuccessResponse.authMethodsResponse.authMethods.isNotEmpty()) {
                _binding.abhaAddressConsentCheckboxContainer.visibility = View.VISIBLE
                setupConsentCheckbox()
                _binding.otpSection.visibility = View.VISIBLE

                // Only MOBILE_OTP survives the filter. For example, [AADHAAR_BIO, AADHAAR_OTP,
                // DEMOGRAPHICS, MOBILE_OTP] becomes [MOBILE_OTP]. If no entry matches, the group
                // is empty and requestOtp stops at "Please select an option".
                val authMethods = getAuthModesSuccessResponse.authMethodsResponse.authMethods.filterTo(ArrayList()) {
                    it == "MOBILE_OTP"
                }
                // The order matters here. The buttons must exist and the label must read GET OTP
                // before requestOtp reads the checked button.
                addAuthMethodButtons(authMethods)
                _binding.getOtpButton.text = StringResources.translate("GET OTP")
                _binding.abhaAddressInput.isEnabled =false
                requestOtp()
            } else {
                Toast.makeText(
                    this,
                    StringResources.translate("Authentication modes must be available."),
                    Toast.LENGTH_LONG
                ).show()
            }
        } catch (ex: Exception) {
            LoggerFactory.tag("LoginAbhaViaAbhaAddressActivity")
                .error("Exception in getAuthModesSuccessResponse::: ${ex.message}")
            Toast.makeText(
                this, StringResources.translate("Oops,something went wrong. Please try again."), Toast.LENGTH_LONG
            ).show()
        }
    }

    /**
     * The headers are built the same way as on the linked-facilities screen: a Bearer token and
     * jtoken from the stored JWT, plus the stored device id. Missing preferences give empty
     * strings.
     */
    fun requestOtp() {
        try {
            val dlPreferenceManager = DLPreferenceManager.getDefault()
            dlPreferenceManager.getString("JWT_TOKEN", "")
            val jwtToken =
                dlPreferenceManager.getString("JWT_TOKEN", "")
            val deviceId =
                dlPreferenceManager.getString("DEVICE_ID", "")
            dlPreferenceManager.getString("ENC_USERNAME", "")
            dlPreferenceManager.getString("ENC_PASSWORD", "")
            val headers = HashMap<String, String>()
            headers["content-type"] = "application/json"
            headers["Authorization"] = "Bearer $jwtToken"
            headers["device-security-id"] = deviceId
            headers["jtoken"] = jwtToken
            val loginViaAbhaAddressEndpoint = ApiEndpoints.loginViaAbhaAddressEndpoint

            // The address is read from the input, not the field, so it includes any "@abdm" suffix
            // added in onCreate.
            val abhaAddress = _binding.abhaAddressInput.text.toString()
            if (abhaAddress.isEmpty()) {
                Toast.makeText(this, "", Toast.LENGTH_LONG).show()
                return
            }

            val checkedRadioButtonId = _binding.authMethodGroup.checkedRadioButtonId
            // RadioGroup reports -1 when no button is checked.
            if (checkedRadioButtonId == -1) {
                Toast.makeText(
                    this,
                    StringResources.translate("Please select an option"),
                    Toast.LENGTH_LONG
                ).show()
                return
            }
            val selectedRadioButton = findViewById<MaterialRadioButton>(checkedRadioButtonId)
            // The tag holds the raw method code set in addAuthMethodButtons, such as MOBILE_OTP,
            // not the translated label.
            val authMethod = selectedRadioButton.tag.toString()

            Intrinsics.checkNotNullExpressionValue(abhaAddress, lockerId)
            Intrinsics.checkNotNullExpressionValue(authMethod, lockerId)

            // The inner JSON {"abhaAddress","authMethods"} is encrypted by HashMixer with the
            // stored device id as its second argument. Only the result is sent, wrapped as
            // {"payload": ...}.
            val jsonObject = JSONObject()
            jsonObject.put("abhaAddress", abhaAddress)
            jsonObject.put("authMethods", authMethod)
            val encodedString = HashMixer.encrypt(
                jsonObject.toString(), dlPreferenceManager.getString(
                    "DEVICE_ID",
                    ""
                )
            )
            val requestBody = JSONObject()
            requestBody.put("payload", encodedString)
            _viewModel.abhaUniversalRequest(
                loginViaAbhaAddressEndpoint,
                requestBody.toString(),
                headers
            )
                .observe(this@LoginAbhaViaAbhaAddressActivity) { body -> LoginAbhaAddressCallback(this, 2).invoke(body)
                    // The raw body has already been given to LoginAbhaAddressCallback. Here
                    // responseData is parsed again as OTPResponse. If responseData is null,
                    // toString() yields "null", Gson turns that into a null OTPResponse, and
                    // nothing further happens.
                    val responseString = Gson().fromJson(body, OtpRequestAnswer::class.java)
                    val otpResponse = Gson().fromJson(
                        responseString?.response?.responseData.toString(),
                        OTPResponse::class.java
                    )
                    if (otpResponse != null) {
                        // An ACTIVE or PRE_ACTIVE account shows the consent box again only when
                        // honourUrl is non-empty.
                        if (otpResponse.status == "ACTIVE" || otpResponse.status == "PRE_ACTIVE") {
                            if (!otpResponse.honourUrl.isNullOrEmpty()) {
                                _binding.abhaAddressConsentCheckboxContainer.visibility = View.VISIBLE
                                setupConsentCheckbox()
                            }
                        } else {
                            // For any other status, the alert appears only when message is
                            // non-null, and it shows a generic text rather than the message
                            // itself.
                            otpResponse.message?.let {
                                TorvolinAlert.createAlert(
                                    this@LoginAbhaViaAbhaAddressActivity,
                                    StringResources.translate("Alert"), StringResources.translate("An error occurred. Please try again."),
                                    "",
                                    DEFAULT_FLAG
                                )
                            }
                        }
                    }
                }
        } catch (ex: Exception) {
            // An exception while building or posting the request is logged and shown as a generic
            // toast.
            LoggerFactory.tag("LoginAbhaViaAbhaAddressActivity")
                .error("Exception in submit button::: ${ex.message}")
            Toast.makeText(
                this,
                StringResources.translate("Oops,something went wrong. Please try again."),
                Toast.LENGTH_LONG
            ).show()
        }
    }

}
