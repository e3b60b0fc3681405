/*
 * Collects a mobile number or an Aadhaar/VID and starts a sign-in, optionally taking the number
 * from the phone's SIM cards. onCreate first shows the manual entry form, then either asks for
 * phone permissions or calls loadSimDetails directly; loadSimDetails switches to the SIM list when
 * it finds a number. The login button sends a password login through ByteWriter, and the OTP
 * button calls sendLoginRequest, which hashes the request body into headers and observes the view
 * model's response. onFaceCaptured sends a face login. lastInput carries the last accepted number
 * into the password and face paths.
 */
package `in`.gov.torvolin.views.login

import androidx.activity.result.contract.ActivityResultContracts

import app.support.StringResources
import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.telephony.SubscriptionManager
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.Base64
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.support.ApiEndpoints
import app.support.ApiServiceFactory
import app.support.ApiServices
import androidx.databinding.DataBindingUtil
import app.support.ByteWriter
import app.support.CallbackAdapter
import app.support.CodeUtils
import androidx.core.content.ContextCompat
import app.support.IntMixer
import app.support.LambdaObserver
import app.support.LoginBinding
import androidx.core.app.ActivityCompat
import app.support.ResponseHandler
import app.support.SecurityCheckActivity
import app.support.SimRecyclerAdapter
import app.support.WelcomeViewModelFactory
import com.torvolin.android.R
import `in`.gov.torvolin.preferences.DLPreferenceManager
import `in`.gov.torvolin.source.Common
import `in`.gov.torvolin.viewmodels.LoginViewModel
import `in`.gov.torvolin.views.login.interfaces.FaceCaptureCallback
import `in`.gov.torvolin.views.login.interfaces.SimListCallback
import `in`.gov.torvolin.views.login.model.SIMDetail
import java.security.MessageDigest

class LoginSignupActivity : SecurityCheckActivity(), SimListCallback, FaceCaptureCallback {
    lateinit var binding: LoginBinding

    /**
     * Request code passed to requestPermissions in onCreate; onRequestPermissionsResult ignores
     * results that carry any other code.
     */
    private val permissionRequestCode = 101

    var simDetails = ArrayList<SIMDetail>()

    lateinit var viewModel: LoginViewModel

    var passwordVisible: Boolean = true

    /**
     * Set by the login and OTP buttons once a number passes validation, then handed on by the
     * password and face logins.
     */
    var lastInput = ""

    var sTxn = ""

    lateinit var progressBar: CallbackAdapter


    /**
     * The parameter is treated as text. Its UTF-8 bytes are Base64-encoded without line breaks,
     * then every '+' becomes "___", so each plus sign adds two characters. The password field and
     * lastInput go along to ByteWriter.submitFaceLogin.
     */
    override fun onFaceCaptured(base64: String) {

        var base64 = Base64.encodeToString(
            base64.toByteArray(Charsets.UTF_8),
            Base64.NO_WRAP
        )
        base64 = base64.replace("+", "___")
        ByteWriter.submitFaceLogin(
            this,
            progressBar,
            viewModel,
            this,
            binding.passwordInput.text.toString(),
            base64,lastInput)
    }

    private val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
        loadSimDetails()
    }


    /**
     * Rebuilds simDetails from the active subscriptions. A number comes from
     * SubscriptionInfo.number, or on API 33 and later from getPhoneNumber when that is empty;
     * subscriptions with neither are skipped. index counts every subscription, skipped ones too:
     * with two SIMs where only the second has a number, the one entry gets index 2. The first
     * entry is preselected and the SIM list shown. With no entries, or a null subscription list,
     * the mobile form is shown instead.
     */
    fun loadSimDetails() {
        simDetails = ArrayList<SIMDetail>()
        val subscriptionManager = getSystemService(SubscriptionManager::class.java)
        val subscriptions = subscriptionManager.activeSubscriptionInfoList
        subscriptions?.let {
            var index = 0
            for (subInfo in it) {
                index++
                if (subInfo.number.isNullOrEmpty()) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) { // API level 33
                        if (subscriptionManager.getPhoneNumber(subInfo.subscriptionId).isNotEmpty()) {
                            // `getPhoneNumber(int)` for API level 33 or more and subInfo.number is null
                            simDetails.add(SIMDetail(subscriptionManager.getPhoneNumber(subInfo.subscriptionId), subInfo.carrierName.toString(), index))
                        }

                    }
                } else {
                    // 'subInfo.number' is not null
                    simDetails.add(SIMDetail(subInfo.number, subInfo.carrierName.toString(), index))
                }
            }
        }
        if (simDetails.isNotEmpty()) {
            simDetails[0].selected = true
            showSimSelection()
        } else {
            showMobileEntry()
        }
    }

    /**
     * "mobile" puts username under mobile_number and uses MOBILE_LOGIN_URL. "aadhaar" and
     * "uidai-vid" both put it under uid and use AADHAAR_LOGIN_URL. Any other kind returns without
     * sending a request.
     */
    fun sendLoginRequest(context: Context, username: String, loginType: String) {
        progressBar.showProgressDialog(this)
        // The transaction id starts from a timestamp id and is combined five times with a fresh
        // 10-character random string, so every call builds a new one.
        var txn = CodeUtils.timestampId(System.currentTimeMillis())
        for (i in 0 until 5) {
            txn = CodeUtils.concat(CodeUtils.randomString(10), txn)
        }
        val body = Common.buildDeviceInfo(context)
        val url: String
        when (loginType) {
            "mobile" -> {
                body.put("mobile_number", username)
                url = ApiEndpoints.MOBILE_LOGIN_URL
            }
            "aadhaar" -> {
                body.put("uid", username)
                url = ApiEndpoints.AADHAAR_LOGIN_URL
            }
            "uidai-vid" -> {
                body.put("uid", username)
                url = ApiEndpoints.AADHAAR_LOGIN_URL
            }
            else -> return
        }
        val json = body.toString()
        // SHA-256 of the request body as lowercase hex
        val hash = try {
            // The digest covers the serialized body, and each byte becomes two lowercase hex
            // digits, giving 64 characters. An empty body or any exception gives an empty hash.
            if (json.isNotEmpty()) {
                val digest = MessageDigest.getInstance("SHA-256")
                val bytes = json.toByteArray(Charsets.UTF_8)
                val hashed = digest.digest(bytes)
                hashed.joinToString("") { "%02x".format(it) }
            } else {
                ""
            }
        } catch (e: Exception) {
            ""
        }
        DLPreferenceManager.instance.getString("JWT_TOKEN", "")
        DLPreferenceManager.instance.getString("JWT_TOKEN", "")
        val deviceId = DLPreferenceManager.instance.getString("DEVICE_ID", "")
        DLPreferenceManager.instance.getString("ENC_USERNAME", "")
        DLPreferenceManager.instance.getString("ENC_PASSWORD", "")
        // The hash and txn go into the map built by headerMap and are also set under X-VALUE and
        // txn. device-security-id carries the ANDROID_ID that onCreate stored.
        val headers = CodeUtils.headerMap(hash, "hash", txn, "uniqueTxn")
        headers["content-type"] = "text/plain"
        headers["X-VALUE"] = hash
        headers["txn"] = txn
        headers["device-security-id"] = deviceId
        headers["source"] = "M"
        val response = viewModel.loginSignUpCommonRequest(url, body.toString(), txn, headers)
        response.observe(this, LambdaObserver(ResponseHandler(this, context, username, loginType, 3), 21))
    }

    fun showMobileEntry() {
        binding.simList.visibility = View.GONE
        binding.passwordLayout.visibility = View.GONE
        binding.mobileEntryLayout.visibility = View.VISIBLE
        binding.alternateLoginLayout.visibility = View.GONE
        // The text depends on the loginType extra: only "aadhaar" asks for an Aadhaar or VID
        // number.
        binding.instructionText.text = StringResources.translate(if (intent.getStringExtra("loginType") == "aadhaar")
            "Enter your Aadhaar or VID number to proceed" else "Enter your mobile number to proceed")
    }

    fun showSimSelection() {
        binding.simList.visibility = View.VISIBLE
        binding.passwordLayout.visibility = View.GONE
        binding.mobileEntryLayout.visibility = View.GONE
        binding.alternateLoginLayout.visibility = View.GONE
        binding.instructionText.text =  StringResources.translate("Select a SIM to continue, we are binding your SIM with TorvoLin for secure access")
        binding.simList.layoutManager = LinearLayoutManager(this)
        // The adapter receives the same simDetails list, whose first entry loadSimDetails has
        // already marked as selected.
        binding.simList.adapter = this.let { SimRecyclerAdapter(it, simDetails) }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login_signup)
        IntMixer.setStatusBarColor(
            this,
            R.color.primary_light,
            false
        )
        Common.hideKeyboardOnTouch(
            this,
            binding.parent
        )
        viewModel = ViewModelProvider(this, WelcomeViewModelFactory(ApiServiceFactory(ApiServices.getApiService())))[LoginViewModel::class.java]
        binding.viewModel = viewModel
        progressBar = CallbackAdapter(17)
        passwordVisible = true
        binding.passwordToggle.contentDescription = StringResources.translate("Password Toggle Button")
        // passwordVisible starts true and each tap flips it. True selects the masked password type
        // with the closed-eye icon; false selects the visible type with the open-eye icon.
        binding.passwordToggle.setOnClickListener {
            passwordVisible = !passwordVisible
            // Set the new input type
            binding.passwordInput.inputType = when (passwordVisible) {
                true -> {
                    binding.passwordToggle.setBackgroundResource(R.drawable.icon_eye_closed)
                    InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                }
                false -> {
                    binding.passwordToggle.setBackgroundResource(R.drawable.icon_eye_open)
                    InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                }
            }
            // Move the cursor to the end if the length is greater than 0
            if (binding.passwordInput.text.isNotEmpty()) {
                binding.passwordInput.setSelection(binding.passwordInput.text.length)
            }
        }
        com.bumptech.glide.Glide.with(this).load(R.drawable.login_header_bg).into(binding.headerImage)
        var deviceId = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
        DLPreferenceManager.instance.putString("DEVICE_ID", deviceId!!)
        simDetails = ArrayList<SIMDetail>()

        // The manual form is shown first so the screen works while permissions are pending;
        // loadSimDetails may replace it later.
        showMobileEntry()

        val permissionsToRequest = mutableListOf<String>()

        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_NUMBERS) != PackageManager.PERMISSION_GRANTED) {
            permissionsToRequest.add(Manifest.permission.READ_PHONE_NUMBERS)
        }

        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            permissionsToRequest.add(Manifest.permission.READ_PHONE_STATE)
        }

        // With both permissions already granted, the SIMs are read at once; otherwise
        // onRequestPermissionsResult reads them after the dialog.
        if (permissionsToRequest.isNotEmpty()) {
            ActivityCompat.requestPermissions(this, permissionsToRequest.toTypedArray(), permissionRequestCode)
        } else {
            loadSimDetails()
        }

        binding.scanDocumentButton.setOnClickListener {
            startActivity(Intent(this, MRZActivity::class.java))
        }

        binding.loginButton.setOnClickListener {
            val input = binding.mobileInput.text.toString()
            binding.mobileInputLayout.isErrorEnabled = false
            // Checks run in order: empty first, then fewer than 10 characters. There is no upper
            // limit, so 12 digits pass.
            if (input.isEmpty()) {
                binding.mobileInputLayout.error = StringResources.translate("Mobile number cannot be empty")
                binding.mobileInputLayout.isErrorEnabled = true
                return@setOnClickListener
            }

            if (input.length < 10) {
                binding.mobileInputLayout.error = StringResources.translate("Enter a valid mobile number")
                binding.mobileInputLayout.isErrorEnabled = true
                return@setOnClickListener
            }
            lastInput = input

            // The number is sent with a "91" prefix, so ten digits become a twelve-character
            // string, while lastInput keeps the bare digits.
            ByteWriter.loginWithPassword(
                this,
                progressBar,
                viewModel,
                this,
                "91$input",
                "mobile",
                binding.passwordInput.text.toString(),
                lastInput)
        }

        binding.mobileInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int,
            ) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
            }
        })

        binding.passwordInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
            }
        })

        binding.sendOtpButton.setOnClickListener {
            val inputMobile = binding.mobileInput.text.toString()

            if (inputMobile.isEmpty()) {
                binding.mobileInputLayout.error = StringResources.translate("Mobile number cannot be empty")
                binding.mobileInputLayout.isErrorEnabled = true
                return@setOnClickListener
            }

            if (inputMobile.length < 10) {
                binding.mobileInputLayout.error = StringResources.translate("Enter a valid mobile number")
                binding.mobileInputLayout.isErrorEnabled = true
                return@setOnClickListener
            }

            lastInput = inputMobile
            // Unlike the login button, this path sends the number without the 91 prefix. The login
            // kind comes from the loginType extra and defaults to "mobile".
            sendLoginRequest(this, inputMobile, intent.getStringExtra("loginType") ?: "mobile")
        }

        binding.faceLoginButton.setOnClickListener {

        }

        binding.forgotPasswordButton.setOnClickListener {
            startActivity(
                Intent(
                    this,
                    ResetPasswordActivity::class.java
                )
            )
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == permissionRequestCode) {
            // Example: if READ_PHONE_NUMBERS is granted and READ_PHONE_STATE denied, granted
            // becomes true, but the check below fails and no SIMs are read.
            var granted = false
            // Reading SIM numbers needs the phone-state permission to be granted. Without it, the
            // mobile entry form stays.
            permissions.forEachIndexed { index, _ ->
                if (grantResults[index] == PackageManager.PERMISSION_GRANTED) {
                    granted = true
                }
            }
            if (granted && ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                loadSimDetails()
            }
        }
    }
}
