/*
 * Verifies a one-time code for the login, signup and forgot-PIN flows, all on one screen. onCreate
 * reads the phone number, server transaction id, login type, originating flow and message from the
 * launching intent. It then chains six OTP boxes with text watchers and key listeners and starts a
 * countdown and the SMS user-consent request. The SMS receiver is registered in onStart and
 * removed in onStop, so it only listens while the screen is visible. submitOtp picks an endpoint
 * from the flow and login type, puts a hash of the body into the headers, sends the request
 * through LoginViewModel and observes the reply.
 */
package `in`.gov.torvolin.views.login

import app.support.ObserverAdapter

import androidx.activity.result.contract.ActivityResultContracts

import app.support.StringResources
import android.content.Context
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import app.support.ActionClickListener2
import app.support.ActionReceiver
import app.support.ActivityVerifyOtpLoginSignupBinding
import app.support.ApiEndpoints
import app.support.ApiServiceFactory
import app.support.ApiServices
import app.support.CallbackAdapter
import app.support.CodeUtils
import app.support.TorvolinViewModelFactory
import app.support.MultiAdapter
import app.support.MultiTextWatcher
import app.support.OtpCountdownTimer
import app.support.OtpKeyListener
import app.support.OtpScreenClickListener
import app.support.OtpWatcher
import app.support.ResponseHandler2
import app.support.ResultHandler
import app.support.SecurityCheckActivity
import com.torvolin.android.R
import com.google.android.gms.auth.api.phone.SmsRetriever

import `in`.gov.torvolin.preferences.DLPreferenceManager
import `in`.gov.torvolin.source.Common
import `in`.gov.torvolin.viewmodels.LoginViewModel
import `in`.gov.torvolin.views.login.model.UserData

import java.security.MessageDigest

class VerifyOtpLoginSignupActivity : SecurityCheckActivity() {
    /**
     * These strings are filled from intent extras in onCreate, and each becomes an empty string
     * when its extra is absent.
     */
    var number = ""
    var sTxn = ""
    var from = ""
    var loginType = ""
    var msg = ""
    /**
     * Assigned only when from is "login" or "forgotPin". For signup it stays unset, and reading it
     * there throws UninitializedPropertyAccessException.
     */
    lateinit var userData: UserData
    /**
     * pin and biometricEnabled are read only in the login flow and stay empty otherwise.
     */
    var pin = ""
    var biometricEnabled = ""
    /** Whether the OTP boxes hide their digits (OtpScreenClickListener kind 0 flips it). */
    @JvmField var inputMasked = true
    lateinit var binding: ActivityVerifyOtpLoginSignupBinding
    lateinit var intentFilter: IntentFilter
    var smsConsentStarted = true
    lateinit var smsBroadcastReceiver: ActionReceiver
    lateinit var viewModel: LoginViewModel
    lateinit var progressBar: CallbackAdapter
    lateinit var toolBar: Toolbar
    lateinit var toolBarTitle: TextView
    /**
     * Registered as a property initializer because registerForActivityResult must be called before
     * the activity reaches STARTED.
     */
    val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(), ResultHandler(this, 1)::invoke
    )


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before any other line that touches binding, since every view below is reached
        // through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_verify_otp_login_signup)

        Common.apply { hideKeyboardOnTouch(this@VerifyOtpLoginSignupActivity, binding.parent) }

        // The provider is scoped to this activity, so the same LoginViewModel survives
        // configuration changes, and the factory supplies the API service it uses.
        viewModel = ViewModelProvider(this, TorvolinViewModelFactory(ApiServiceFactory(ApiServices.getApiService())))[LoginViewModel::class.java]

        binding.viewModel = viewModel

        // Get Toolbar
        toolBar = findViewById(R.id.toolbar)
        toolBarTitle = findViewById(R.id.tool_bar_title)

        setSupportActionBar(toolBar)

        // Non-null here because setSupportActionBar has just installed the toolbar as the action
        // bar.
        supportActionBar!!.apply {
            setCustomView(null)
        }

        toolBar.setBackgroundColor(ContextCompat.getColor(this, R.color.white))
        toolBarTitle.text = ""
        toolBar.setNavigationIcon(ContextCompat.getDrawable(this,
            R.drawable.ic_baseline_arrow_back_24_grey
        ))

        toolBar.setNavigationOnClickListener(OtpScreenClickListener(this, 3))

        number = intent.getStringExtra("number") ?: ""
        sTxn = intent.getStringExtra("sTxn") ?: ""
        loginType = intent.getStringExtra("loginType") ?: ""
        from = intent.getStringExtra("from") ?: ""
        msg = intent.getStringExtra("msg") ?: ""

        // A forgotPin launch reads userData but not pin or biometricEnabled, and a signup launch
        // reads neither.
        if(from == "login"){
            userData = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // The typed overload exists from API 33, and older releases fall back to the
                // deprecated untyped call. Either way, !! throws if the extra is missing.
                intent.getParcelableExtra("userData", UserData::class.java)!!
            } else {
                @Suppress("DEPRECATION")
                intent.getParcelableExtra("userData")!!
            }

            pin = (intent.getStringExtra("pin") ?: "")
            biometricEnabled = (intent.getStringExtra("biometricEnabled") ?: "")
        }else if(from == "forgotPin"){
            userData = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra("userData", UserData::class.java)!!
            } else {
                @Suppress("DEPRECATION")
                intent.getParcelableExtra("userData")!!
            }

        }


        val otpFields = listOf(
            binding.et1, binding.et2, binding.et3, binding.et4, binding.et5, binding.et6
        )

        binding.messageText.text = msg

        // Each watcher is given the following box, and the sixth gets null because no box follows
        // it.
        binding.et1.addTextChangedListener(OtpWatcher(binding.et1, binding.et2))
        binding.et2.addTextChangedListener(OtpWatcher(binding.et2, binding.et3))
        binding.et3.addTextChangedListener(OtpWatcher(binding.et3, binding.et4))
        binding.et4.addTextChangedListener(OtpWatcher(binding.et4, binding.et5))
        binding.et5.addTextChangedListener(OtpWatcher(binding.et5, binding.et6))
        binding.et6.addTextChangedListener(OtpWatcher(binding.et6, null))

        // Each key listener is given the preceding box, and the first gets null because no box
        // precedes it.
        binding.et1.setOnKeyListener(OtpKeyListener(binding.et1, null))
        binding.et2.setOnKeyListener(OtpKeyListener(binding.et2, binding.et1))
        binding.et3.setOnKeyListener(OtpKeyListener(binding.et3, binding.et2))
        binding.et4.setOnKeyListener(OtpKeyListener(binding.et4, binding.et3))
        binding.et5.setOnKeyListener(OtpKeyListener(binding.et5, binding.et4))
        binding.et6.setOnKeyListener(OtpKeyListener(binding.et6, binding.et5))

        OtpCountdownTimer(this, 12, false).start()
        // Passing null as the sender lets a message from any number trigger the consent prompt.
        SmsRetriever.getClient(this).startSmsUserConsent(null)
        // The filter matches the Play services SMS broadcast, but it only takes effect once
        // onStart registers the receiver with it.
        intentFilter = IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)
        intentFilter.priority = Int.MAX_VALUE
        smsBroadcastReceiver = ActionReceiver(MultiAdapter(this, 23), 9)
        progressBar = CallbackAdapter(17)
        smsConsentStarted = true
        binding.togglePin.setOnClickListener(OtpScreenClickListener(this,0))
        binding.otpToggle.setOnClickListener(OtpScreenClickListener(this,1))
        binding.submitButton.setOnClickListener(OtpScreenClickListener(this,2))
        otpFields.forEach {
            it.contentDescription = StringResources.translate("Enter OTP")
        }
        binding.pinField.contentDescription = StringResources.translate("Enter PIN")
        binding.togglePin.contentDescription = StringResources.translate("Password Toggle Button")
        binding.otpToggle.contentDescription = StringResources.translate("Password Toggle Button")

        binding.pinField.addTextChangedListener(
            MultiTextWatcher(this, 16)
        )
        binding.clearPinButton.setOnClickListener(ActionClickListener2(25, binding, this))
    }

    override fun onStart() {
        super.onStart()
        // SEND_PERMISSION limits delivery to senders holding the Play services permission.
        // RECEIVER_EXPORTED is needed because the broadcast comes from another app. Each onStart
        // registration is paired with the unregister in onStop.
        registerReceiver(smsBroadcastReceiver, intentFilter, SmsRetriever.SEND_PERMISSION, null, RECEIVER_EXPORTED)
    }

    override fun onStop() {
        super.onStop()
        unregisterReceiver(smsBroadcastReceiver)
    }

    /**
     * Builds and sends the OTP request for whichever flow launched the screen. caller and context
     * are passed on to the response handler.
     */
    fun submitOtp(context: Context, caller:String, otp:String)
    {
        progressBar.showProgressDialog(this)
        // Transaction id: current time extended by five random values
        var unique_txn = CodeUtils.timestampId(System.currentTimeMillis())
        // Each of the five passes combines a fresh 10-character random string with the running
        // value.
        for (i in 0 until 5) {
            unique_txn = CodeUtils.concat(CodeUtils.randomString(10), unique_txn)
        }
        val deviceInfo = Common.buildDeviceInfo(context)
        // s_txn and otp are added to the device-info object, whose string form becomes the request
        // body.
        deviceInfo.put("s_txn",sTxn)
        deviceInfo.put("otp", otp)
        // For example, from "signup" with loginType "uidai-vid" gives SIGNUP_AADHAAR. The
        // forgotPin branch maps only "aadhaar", so "uidai-vid" there gives "", as does any
        // unlisted pair.
        val path: String = if (from == "login") {
            if (loginType == "mobile") {

                ApiEndpoints.LOGIN_MOBILE
            } else if (loginType == "aadhaar" || loginType == "uidai-vid") {
                ApiEndpoints.LOGIN_AADHAAR
            } else {
                ""
            }
        } else if (from == "signup") {
            if (loginType == "mobile") {

                ApiEndpoints.SIGNUP_MOBILE
            } else if (loginType == "aadhaar" || loginType == "uidai-vid") {
                ApiEndpoints.SIGNUP_AADHAAR
            } else {
                ""
            }
        }
        else if (from == "forgotPin") {
            if (loginType == "mobile") {
                ApiEndpoints.FORGOT_PIN_MOBILE
            } else if (loginType == "aadhaar") {
                ApiEndpoints.FORGOT_PIN_AADHAAR
            } else {
                ""
            }
        }
        else{
            ""
        }

        val body = deviceInfo.toString()
        // Hex SHA-256 digest of the request body, empty on failure
        val xValue = try {
            if (body.isNotEmpty()) {
                val digest = MessageDigest.getInstance("SHA-256")
                val bytes = body.toByteArray(Charsets.UTF_8)
                // Each byte is printed as two lowercase hex digits, with negative bytes taken as
                // unsigned, so a SHA-256 digest yields 64 characters.
                digest.digest(bytes).joinToString("") { "%02x".format(it) }
            } else {
                ""
            }
        } catch (e: Exception) {
            ""
        }
        var jwtToken = ""
        var encUsename = ""
        var encPassword = ""
        jwtToken = DLPreferenceManager.instance.getString("JWT_TOKEN","")
        jwtToken = DLPreferenceManager.instance.getString("JWT_TOKEN","")
        // Stored values default to empty strings when the preference has never been written.
        val deviceId = DLPreferenceManager.instance.getString("DEVICE_ID","")
        encUsename = DLPreferenceManager.instance.getString("ENC_USERNAME","")
        encPassword = DLPreferenceManager.instance.getString("ENC_PASSWORD","")

        // The explicit puts that follow overwrite any entry with the same key that headerMap may
        // already hold.
        val headersNew = CodeUtils.headerMap(xValue, "hash", unique_txn, "uniqueTxn")
        headersNew["content-type"] = "text/plain"
        headersNew["X-VALUE"] = xValue
        headersNew["txn"] = unique_txn
        headersNew["device-security-id"] = deviceId
        headersNew["source"] = "M"

        // toString is called again on the unchanged object, so the body sent is the same text
        // whose hash went into X-VALUE.
        val commonRequest = viewModel.loginSignUpCommonRequest(path, deviceInfo.toString(),unique_txn, headersNew)
        // The observer is bound to this activity's lifecycle, so responses stop being delivered
        // once it is destroyed.
        commonRequest.observe(this, ObserverAdapter(ResponseHandler2(this, 17, context, caller), 12))

    }
    companion object{
        const val RESULT_NONE = 0
    }

}
