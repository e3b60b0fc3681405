/*
 * Collects a six-digit security PIN for a user whose details arrive as a parcelable UserData in
 * the launching intent, and sends it to a login or verification endpoint picked by the "from"
 * extra. onCreate reads the extras, decides which of the PIN layout, biometric button and
 * forgot-PIN button are shown, and wires the digit boxes and buttons. The submit button then calls
 * verifyPin for "loginProfile", which carries a bearer token, or submitPin for the other flows.
 * Both build a transaction id, a device-info body holding the PIN, a SHA-256 hex digest of that
 * body and a header map, then observe the view model's response with handler objects. Fields such
 * as number, sTxn, loginType, username and jToken are lateinit and set only in the matching branch
 * of onCreate, so each request path works only in the flow that filled its fields.
 */
package `in`.gov.torvolin.views.login

import app.support.StringResources
import app.support.PinScreenClickListener
import android.app.KeyguardManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.util.Base64
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.support.ApiEndpoints
import app.support.ApiServiceFactory
import app.support.ApiServices
import app.support.BackspaceKeyListener
import app.support.CallbackAdapter
import app.support.CodeUtils
import app.support.TorvolinViewModelFactory
import app.support.EnterPinBinding
import app.support.FocusTextWatcher
import app.support.MultiTextWatcher
import app.support.ObserverAdapter
import app.support.ResponseHandler
import app.support.ResultHandler2
import app.support.SecurityCheckActivity
import app.support.write
import com.torvolin.android.R
import com.google.android.material.card.MaterialCardView
import `in`.gov.torvolin.preferences.DLPreferenceManager
import `in`.gov.torvolin.source.Common
import `in`.gov.torvolin.viewmodels.LoginViewModel
import `in`.gov.torvolin.views.login.interfaces.FaceCaptureCallback
import `in`.gov.torvolin.views.login.model.UserData
import java.security.MessageDigest

/**
 * Implements FaceCaptureCallback, whose onFaceCaptured is reached through faceCaptureLauncher
 * below.
 */
class EnterSecurityPinActivity : SecurityCheckActivity(), FaceCaptureCallback {

    lateinit var viewModel: LoginViewModel
    lateinit var binding: EnterPinBinding
    lateinit var userData: UserData
    lateinit var progressBar: CallbackAdapter
    var initialized = true
    lateinit var from: String
    lateinit var number: String
    lateinit var sTxn: String
    lateinit var loginType: String
    /**
     * Not changed anywhere in this class, so write receives it exactly as it is here.
     */
    var pendingData = ""
    var pendingTxnData = ""
    lateinit var username: String
    lateinit var jToken: String
    /**
     * 60 * 60 * 1000 = 3,600,000 ms, which is one hour; the product fits in Int before it is
     * widened to Long.
     */
    val sessionTimeoutMillis = (60 * 60 * 1000).toLong()
    /**
     * Holds this activity once onCreate assigns it; the colour lookups and the submit click read
     * it, so it must not be used before onCreate.
     */
    lateinit var context: EnterSecurityPinActivity
    /**
     * Kept as the string read from preferences and compared with "true", so any other stored value
     * counts as disabled.
     */
    var biometricLoginEnabled = "false"
    lateinit var toolBar: Toolbar
    lateinit var toolBarTitle: TextView

    /**
     * The incoming string is Base64-encoded again with NO_WRAP, so no line breaks, and then each
     * '+' becomes three underscores, e.g. "ab+c" becomes "ab___c". It needs number and sTxn, which
     * only the non-"loginProfile" branches of onCreate set.
     */
    override fun onFaceCaptured(base64Image: String) {
        val encodedImageValue = Base64.encodeToString(base64Image.toByteArray(), Base64.NO_WRAP)
            .replace("+", "___")
        this.write(
            progressBar,
            viewModel,
            EnterSecurityPinActivity@ this@EnterSecurityPinActivity,
            number,
            encodedImageValue,
            sTxn,
            "" + binding.checkBox.isChecked,
            pendingData,
            userData
        )


    }


    /**
     * Registered in a property initializer, so registration happens while the activity is being
     * constructed, before it is started, as the Activity Result API requires. Only RESULT_OK with
     * a non-null "image" extra reaches onFaceCaptured; a cancel or a missing extra does nothing.
     */
    val faceCaptureLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                val resultData = result.data
                val image = resultData?.getStringExtra("image")
                if (image != null) {
                    onFaceCaptured(image)
                }
            }

        }

    /**
     * After a confirmed unlock, the biometric button is shown only if a JWT is stored; a missing
     * or empty token hides it. A cancelled or failed confirmation leaves visibility unchanged.
     */
    val deviceCredentialLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                val preferenceManager = DLPreferenceManager.getInstance()
                val jwtTokenS = preferenceManager.getString("JWT_TOKEN", "")
                if (jwtTokenS.isNullOrEmpty()) {
                    binding.biometricButton.visibility = View.GONE
                } else {
                    binding.biometricButton.visibility = View.VISIBLE
                }
            }

        }

    fun requestDeviceCredential() {
        try {
            val keyguardManager = getSystemService(KEYGUARD_SERVICE) as KeyguardManager
            // The confirm screen is launched only when the device has a secure lock; without one
            // the biometric button is hidden, since there is nothing to confirm. Any exception is
            // printed and the screen stays as it was.
            if (keyguardManager.isKeyguardSecure) {
                val intent = keyguardManager.createConfirmDeviceCredentialIntent(
                    StringResources.localize("Unlock Torvolin"),
                    StringResources.localize("Unlock your screen with PIN, pattern, password, face ID or fingerprint")
                )
                deviceCredentialLauncher.launch(intent)
            } else {
                binding.biometricButton.visibility = View.GONE
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Finishes this screen when the launched screen reports RESULT_OK; other results leave it
     * open.
     */
    val otpLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                finish()
            }
        }

    /**
     * Used only for the "loginProfile" flow: the body has the user id and PIN but no s_txn, and
     * the Authorization header uses jToken, which only that branch of onCreate sets.
     * ResultHandler2 receives the PIN along with this activity.
     */
    fun verifyPin(pin: String) {
        progressBar.showProgressDialog(this)

        // transaction id: timestamp chained with five random salts
        var txn = CodeUtils.timestampId(System.currentTimeMillis())
        // 0..4 is inclusive, so CodeUtils.randomString(10) is combined with the running id five
        // times.
        for (i in 0..4) {
            txn = CodeUtils.concat(CodeUtils.randomString(10), txn)
        }
        val psudoData = Common.buildDeviceInfo(this)
            .apply { put("digilockerid", userData.torvolinId) }
            .apply { put("pin", pin) }.toString()
        // SHA-256 hex digest of the request body
        var dl = ""
        try {
            if (psudoData.isNotEmpty()) {
                // Each digest byte is formatted as two lowercase hex digits (byte 0x0a gives "0a",
                // byte -1 gives "ff"), so the 32-byte digest becomes a 64-character string. If
                // hashing throws or the body is empty, dl stays an empty string and is sent that
                // way.
                dl = MessageDigest.getInstance("SHA-256")
                    .digest(psudoData.toByteArray()).joinToString("") { "%02x".format(it) }
            }

        } catch (e: Exception) {

        }
        val preferenceManager = DLPreferenceManager.getInstance()
        preferenceManager.getString("JWT_TOKEN", "")
        preferenceManager.getString("JWT_TOKEN", "")
        // DEVICE_ID is the only one of these preference reads that is kept; it is sent as
        // device-security-id.
        val deviceIdLocal = preferenceManager.getString("DEVICE_ID", "")
        preferenceManager.getString("ENC_USERNAME", "")
        preferenceManager.getString("ENC_PASSWORD", "")

        // Starts from the map CodeUtils.headerMap builds from the digest and txn; the assignments
        // below add to it or overwrite its entries by key.
        val headers =
            CodeUtils.headerMap(dl, "hash", txn, "uniqueTxn")
        headers["content-type"] = "text/plain"
        headers["Authorization"] = "Bearer $jToken"
        headers["X-VALUE"] = dl
        headers["txn"] = txn
        headers["source"] = "M"
        headers["device-security-id"] = deviceIdLocal


        // Observed with this activity as lifecycle owner, so LiveData delivers the result only
        // while the screen is active and drops the observer when it is destroyed.
        viewModel.loginSignUpCommonRequest(
            ApiEndpoints.verifyPinEndpoint,
            psudoData,
            txn,
            headers
        ).observe(this, ObserverAdapter(ResultHandler2(10, this, pin), 15))
    }

    /**
     * faceRequired is sent as a string. The submit button passes "N" (no face check: ResponseHandler kind 2 goes on to the OTP screen).
     */
    fun submitPin(
        context: Context,
        pin: String,
        faceRequired: String
    ) {
        progressBar.showProgressDialog(this)

        // Stays empty when "from" matches no branch, or when "login" has a loginType other than
        // mobile, aadhaar or uidai-vid.
        var url: String = ""
        // transaction id: timestamp chained with five random salts
        var txn = CodeUtils.timestampId(System.currentTimeMillis())
        for (i in 0..4) {
            txn = CodeUtils.concat(CodeUtils.randomString(10), txn)
        }
        // Unlike verifyPin, the body also carries s_txn from the intent and the face_id_required
        // flag given by the caller.
        val psudoData = Common.buildDeviceInfo(this)
            .apply { put("s_txn", sTxn) }.apply { put("pin", pin) }
            .apply { put("digilockerid", userData.torvolinId) }.apply { put(
                "face_id_required",
                faceRequired
            ) }.toString()
        // For example, from "login" with loginType "uidai-vid" resolves to aadhaarLoginEndpoint,
        // while verifyIdentity, switchAccount and verifyOtp all use otpVerifyEndpoint.
        when (from) {
            "login" -> {
                url = when (loginType) {
                    "mobile" -> {
                        ApiEndpoints.mobileLoginEndpoint
                    }

                    "aadhaar", "uidai-vid" -> {
                        ApiEndpoints.aadhaarLoginEndpoint
                    }

                    else -> ""
                }
            }

            "verifyIdentity", "switchAccount" -> {
                url = ApiEndpoints.otpVerifyEndpoint
            }

            "verifyOtp" -> {
                url = ApiEndpoints.otpVerifyEndpoint

            }
        }

        // SHA-256 hex digest of the request body
        var dl = ""
        try {
            if (psudoData.isNotEmpty()) {
                dl = MessageDigest.getInstance("SHA-256")
                    .digest(psudoData.toByteArray()).joinToString("") { "%02x".format(it) }
            }

        } catch (e: Exception) {

        }

        val preferenceManager = DLPreferenceManager.getInstance()
        preferenceManager.getString("JWT_TOKEN", "")
        preferenceManager.getString("JWT_TOKEN", "")
        val deviceIdLocal = preferenceManager.getString("DEVICE_ID", "")
        preferenceManager.getString("ENC_USERNAME", "")
        preferenceManager.getString("ENC_PASSWORD", "")

        // Built the same way as in verifyPin but with no Authorization header; this flow relies on
        // the s_txn in the body instead.
        val headers =
            CodeUtils.headerMap(dl, "hash", txn, "uniqueTxn")
        headers["content-type"] = "text/plain"
        headers["X-VALUE"] = dl
        headers["txn"] = txn
        headers["device-security-id"] = deviceIdLocal
        headers["source"] = "M"

        // ResponseHandler receives the caller's context, the face flag and the PIN, so what
        // follows depends on what the caller passed.
        viewModel.loginSignUpCommonRequest(
            url, psudoData, txn, headers
        ).observe(this, ObserverAdapter(ResponseHandler(this, context, faceRequired, pin, 2), 15))


    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before anything else here, since every later view lookup goes
        // through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_enter_security_pin)

        Common.hideKeyboardOnTouch(this, binding.parent)

        viewModel = ViewModelProvider(
            this,
            TorvolinViewModelFactory(ApiServiceFactory(ApiServices.getApiService()))
        )[LoginViewModel::class.java]
        binding.viewModel = viewModel

        toolBar = findViewById(R.id.toolbar)
        toolBarTitle = findViewById(R.id.tool_bar_title)

        setSupportActionBar(toolBar)
        // The non-null assertion holds because setSupportActionBar has just installed the toolbar;
        // the built-in title is cleared and the custom title view is emptied.
        supportActionBar!!.setTitle(null)
        toolBar.setBackgroundColor(ContextCompat.getColor(this, R.color.white))
        toolBarTitle.text = ""
        toolBar.navigationIcon =
            ContextCompat.getDrawable(this, R.drawable.ic_baseline_arrow_back_24_grey)
        toolBar.setNavigationOnClickListener { finish() }

        context = this
        biometricLoginEnabled =
            DLPreferenceManager.getInstance().getString("BIOMETRIC_LOGIN_ENABLED", "false")




        // A missing extra gives "", which matches no branch below and leaves number, sTxn,
        // loginType, username and jToken uninitialised.
        this.from = intent.getStringExtra("from") ?: ""

        // API 33 and later use the typed getParcelableExtra, older versions the untyped one;
        // either way a missing "userData" extra throws here and stops onCreate.
        userData = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("userData", UserData::class.java)
        } else {
            intent.getParcelableExtra<UserData>("userData") as UserData
        }!!

        when (from) {
            "login" -> {
                number = intent.getStringExtra("number") ?: ""
                sTxn = intent.getStringExtra("sTxn") ?: ""
                loginType = intent.getStringExtra("loginType") ?: ""


                binding.biometricButton.visibility = View.GONE
                binding.pinLayout.visibility = View.VISIBLE
                binding.forgotPinButton.visibility = View.VISIBLE

            }

            "verifyIdentity", "switchAccount", "verifyOtp" -> {
                number = intent.getStringExtra("number") ?: ""
                sTxn = intent.getStringExtra("sTxn") ?: ""
                loginType = intent.getStringExtra("loginType") ?: ""


                binding.biometricButton.visibility = View.GONE
                binding.pinLayout.visibility = View.VISIBLE
                binding.forgotPinButton.visibility = View.VISIBLE

            }

            "loginProfile" -> {

                username = intent.getStringExtra("username") ?: ""
                jToken = intent.getStringExtra("token") ?: ""


                binding.forgotPinButton.visibility = View.GONE
                // With biometric login on, the PIN layout is hidden in favour of the biometric
                // button; forgot PIN is never offered in this flow.
                if (biometricLoginEnabled == "true") {
                    binding.biometricButton.visibility = View.VISIBLE
                    binding.pinLayout.visibility = View.GONE
                } else {
                    binding.biometricButton.visibility = View.GONE
                    binding.pinLayout.visibility = View.VISIBLE
                }

            }
        }

        val userCard: MaterialCardView = binding.userCard
        val userStatus: TextView = binding.userStatus
        val verifiedBadge: ImageView = binding.verifiedBadge
        val otp6 = binding.pinDigit6
        val otp1 = binding.pinDigit1
        val otp5 = binding.pinDigit5
        val otp4 = binding.pinDigit4
        val otp3 = binding.pinDigit3
        val otp2 = binding.pinDigit2




        val drawerUsername: TextView = binding.userName
        drawerUsername.text = userData.name
        val initialsView: TextView = binding.userInitials
        val name = userData.name
        // first letter of every word separated by space, dash or dot
        val initials = StringBuilder()
        var newWord = true
        if (name != null) {
            for (c in name) {
                if (c == ' ' || c == '-' || c == '.') {
                    newWord = true
                } else if (newWord) {
                    initials.append(c)
                    newWord = false
                }
            }
        }
        initialsView.text = initials.toString()
        // Only an exact "aadhaar" user type gets the verified badge and colour; any other value,
        // including null, is shown as not verified.
        if (userData.userType == "aadhaar") {
            verifiedBadge.visibility = View.VISIBLE
            userStatus.text = StringResources.localize("Verified")
            userCard.setCardBackgroundColor(ContextCompat.getColor(context, R.color.user_bg_verified))
        } else {
            verifiedBadge.visibility = View.INVISIBLE
            userStatus.text = StringResources.localize("Not Verified")
            userCard.setCardBackgroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.user_bg_non_verified
                )
            )
        }

        otp1.contentDescription = StringResources.localize("Enter PIN")
        otp2.contentDescription = StringResources.localize("Enter PIN")
        otp3.contentDescription = StringResources.localize("Enter PIN")
        otp4.contentDescription = StringResources.localize("Enter PIN")
        otp5.contentDescription = StringResources.localize("Enter PIN")
        otp6.contentDescription = StringResources.localize("Enter PIN")
        binding.pinInput.contentDescription = StringResources.localize("Enter PIN")
        binding.showPinButton.contentDescription = StringResources.localize("Password Toggle Button")
        binding.hidePinButton.contentDescription = StringResources.localize("Password Toggle Button")
        // The hidden input is watched with a length of 6, and each digit box is paired with the
        // next box for text changes and with the previous box for key presses, with null at the
        // two ends of the chain.
        binding.pinInput.addTextChangedListener(MultiTextWatcher(this, 6))
        otp1.addTextChangedListener(FocusTextWatcher(otp1, otp2))
        otp2.addTextChangedListener(FocusTextWatcher(otp2, otp3))
        otp3.addTextChangedListener(FocusTextWatcher(otp3, otp4))
        otp4.addTextChangedListener(FocusTextWatcher(otp4, otp5))
        otp5.addTextChangedListener(FocusTextWatcher(otp5, otp6))
        otp6.addTextChangedListener(FocusTextWatcher(otp6, null))
        otp1.setOnKeyListener(BackspaceKeyListener(otp1, null))
        otp2.setOnKeyListener(BackspaceKeyListener(otp2, otp1))
        otp3.setOnKeyListener(BackspaceKeyListener(otp3, otp2))
        otp4.setOnKeyListener(BackspaceKeyListener(otp4, otp3))
        otp5.setOnKeyListener(BackspaceKeyListener(otp5, otp4))
        otp6.setOnKeyListener(BackspaceKeyListener(otp6, otp5))
        // Prompts for the device credential as soon as the screen opens, so biometric users see
        // the unlock screen without tapping.
        if (from == "loginProfile" && biometricLoginEnabled == "true") {
            requestDeviceCredential()
        }
        // Must be set before any click can run verifyPin or submitPin, both of which call
        // showProgressDialog on it.
        progressBar = CallbackAdapter(17)
        initialized = true




        // The show and hide buttons run the same toggle, so either one switches between masked and
        // plain PIN text.
        binding.showPinButton.setOnClickListener {
            if (binding.pinInput.transformationMethod is PasswordTransformationMethod) {
                binding.pinInput.transformationMethod = HideReturnsTransformationMethod.getInstance()
            } else {
                binding.pinInput.transformationMethod = PasswordTransformationMethod.getInstance()
            }
        }

        binding.hidePinButton.setOnClickListener {
            if (binding.pinInput.transformationMethod is PasswordTransformationMethod) {
                binding.pinInput.transformationMethod = HideReturnsTransformationMethod.getInstance()
            } else {
                binding.pinInput.transformationMethod = PasswordTransformationMethod.getInstance()
            }
        }

        // "login" hands off to PinScreenClickListener, and the verification flows request a
        // forgot-PIN OTP for the user's id; "loginProfile" does nothing, and its button is hidden
        // anyway.
        binding.forgotPinButton.setOnClickListener {
            when (from) {
                "login" -> PinScreenClickListener(this, 3).onClick(it)

                "verifyIdentity", "switchAccount", "verifyOtp" -> {
                    Common.sendForgotPinOtp(
                        context,
                        viewModel,
                        userData.torvolinId
                    )
                }
            }

        }

        binding.biometricButton.setOnClickListener {
            requestDeviceCredential()
        }


        binding.backButton.setOnClickListener {
            // Routes back through the dispatcher, so any registered back callbacks run before the
            // default finish.
            onBackPressedDispatcher.onBackPressed()
        }


        binding.submitButton.setOnClickListener {
            val pin = binding.pinInput.text.toString()
            // An empty PIN is ignored without feedback; its length is not checked here, so fewer
            // than six digits are still sent.
            if (pin.isNotEmpty()) {
                // "loginProfile" verifies through the token-authorised endpoint, and every other
                // flow submits with face_id_required set to "N".
                if (from == "loginProfile") {
                    verifyPin(pin)
                } else {
                    submitPin(context, pin, "N")
                }
            }
        }


    }

    companion object {

        /**
         * Compile-time constant 0, reachable as EnterSecurityPinActivity.DEFAULT_FLAGS without an
         * instance.
         */
        const val DEFAULT_FLAGS: Int = 0
    }
}
