/*
 * Verifies the six-character code sent during sign-up for a mobile number. onCreate reads the
 * transaction id, hint message and user data from the starting intent, chains six single-character
 * boxes, starts a countdown and asks Play services for SMS user consent. verifyOTP is reached
 * either from the verify button, once all six boxes hold text, or from the consent result, which
 * fills the boxes from the SMS and submits at once. verifyOTP hashes a JSON body of device info,
 * transaction id and code, sends it with hash and transaction headers through LoginViewModel, and
 * hands the response to an observer; the SMS receiver is registered only between onStart and
 * onStop.
 */
package `in`.gov.torvolin.views.login

import app.support.ObserverAdapter

import androidx.activity.result.contract.ActivityResultContracts

import android.content.Context
import android.content.IntentFilter
import android.os.Bundle
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.support.ActionReceiver
import app.support.ApiEndpoints
import app.support.ApiServiceFactory
import app.support.CallbackAdapter
import app.support.CodeUtils
import app.support.TorvolinViewModelFactory
import app.support.OtpClickListener
import app.support.OtpCountdownTimer
import app.support.OtpKeyListener
import app.support.OtpResponseHandler2
import app.support.OtpTextWatcher
import app.support.SecurityCheckActivity
import app.support.ApiServices
import app.support.MultiRoleAdapter
import app.support.VerifyAddMobileSignupBinding
import com.torvolin.android.R
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.auth.api.phone.SmsRetrieverClient
import `in`.gov.torvolin.preferences.DLPreferenceManager
import `in`.gov.torvolin.source.Common
import `in`.gov.torvolin.viewmodels.LoginViewModel
import `in`.gov.torvolin.views.login.model.UserData
import org.json.JSONObject
import java.security.MessageDigest

class VerifyAddMobileSignupActivity : SecurityCheckActivity() {
    var smsReady = true
    lateinit var binding: VerifyAddMobileSignupBinding
    lateinit var viewModel: LoginViewModel
    lateinit var toolBar: Toolbar
    lateinit var toolBarTitle: TextView
    lateinit var userData:UserData
    /**
     * Mobile number from the "number" extra; like the other string extras it becomes an empty
     * string when the extra is missing.
     */
    var mobileNumber = ""
    /**
     * Server transaction id from the "sTxn" extra, sent back as s_txn in every verification
     * request.
     */
    var transactionId = ""
    /**
     * Hint text from the "message" extra, shown in hintLabel.
     */
    var message = ""
    var pin = ""
    var biometricEnabled = ""
    /** Progress Bar to show for Async Tasks activity */
    lateinit var progressBar: CallbackAdapter

    /**
     * Built in onCreate and read by onStart, so onCreate must run first; it matches only
     * SMS_RETRIEVED_ACTION broadcasts.
     */
    lateinit var intentFilter: IntentFilter
    lateinit var smsBroadcastReceiver: ActionReceiver

    /**
     * Handles the consent screen's result: when it carries data and an SMS body, Common.getOtp
     * extracts the code, its first six characters fill et1..et6 in order, and the same code is
     * submitted straight away. The extracted code must hold at least six characters, or indexing
     * otp[5] throws. If the data or the SMS text is null, nothing happens and the user types the
     * code by hand.
     */
    val smsConsentLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        when {
            result.data != null -> {
                val smsIntent = result.data!!
                val smsText = smsIntent.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)
                if (smsText != null) {
                    val otp = Common.getOtp(smsText)
                    binding.et1.setText(otp[0].toString())
                    binding.et2.setText(otp[1].toString())
                    binding.et3.setText(otp[2].toString())
                    binding.et4.setText(otp[3].toString())
                    binding.et5.setText(otp[4].toString())
                    binding.et6.setText(otp[5].toString())
                    verifyOTP(this@VerifyAddMobileSignupActivity, otp)
                }
            }
        }
    }

    /**
     *  onCreate() binds event of button clicks on this activity. These btn click call separate
     *  functions
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_verify_add_mobile_signup)
        Common.hideKeyboardOnTouch(this, binding.parent)
        val apiService = ApiServices.getApiService()
        // ViewModelProvider keeps one LoginViewModel per activity across configuration changes,
        // built through TorvolinViewModelFactory over the shared API service.
        viewModel = ViewModelProvider(this, TorvolinViewModelFactory(ApiServiceFactory(apiService)))[LoginViewModel::class.java]
        binding.viewModel = viewModel
        toolBar = findViewById(R.id.toolbar)
        toolBarTitle = findViewById(R.id.tool_bar_title)
        setSupportActionBar(toolBar)
        // Both the action bar title and the custom title view are blanked; the back arrow closes
        // the screen with finish().
        supportActionBar!!.setTitle(null)
        toolBar.setBackgroundColor(ContextCompat.getColor(this, R.color.white))
        toolBarTitle.text = ""
        toolBar.navigationIcon = ContextCompat.getDrawable(this,R.drawable.ic_baseline_arrow_back_24_grey)
        toolBar.setNavigationOnClickListener {
            finish()
        }
        mobileNumber = intent.getStringExtra("number").orEmpty()
        transactionId = intent.getStringExtra("sTxn").orEmpty()
        message = intent.getStringExtra("message").orEmpty()
        pin = intent.getStringExtra("pin").orEmpty()
        biometricEnabled = intent.getStringExtra("biometricEnabled").orEmpty()
        // On API 33 (TIRAMISU) and later the type-safe getParcelableExtra overload is used, and on
        // older versions the untyped one. Either way, !! throws if the caller did not put
        // "userData", so the starting intent must include it.
        userData = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("userData", UserData::class.java)!!
        } else {
            intent.getParcelableExtra("userData")!!
        }
        val otpDigit6: EditText = binding.et6
        val otpDigit1: EditText = binding.et1
        val otpDigit5: EditText = binding.et5
        val otpDigit4: EditText = binding.et4
        val otpDigit3: EditText = binding.et3
        val otpDigit2: EditText = binding.et2
        binding.hintLabel.text = message
        // Each box gets a watcher that holds the box itself and the box after it; et6 has no
        // following box, so it gets null.
        otpDigit1.addTextChangedListener(OtpTextWatcher(otpDigit1, otpDigit2))
        otpDigit2.addTextChangedListener(OtpTextWatcher(otpDigit2, otpDigit3))
        otpDigit3.addTextChangedListener(OtpTextWatcher(otpDigit3, otpDigit4))
        otpDigit4.addTextChangedListener(OtpTextWatcher(otpDigit4, otpDigit5))
        otpDigit5.addTextChangedListener(OtpTextWatcher(otpDigit5, otpDigit6))
        otpDigit6.addTextChangedListener(OtpTextWatcher(otpDigit6, null))
        // Key listeners chain backwards: each box holds the box before it, and et1 gets null.
        otpDigit1.setOnKeyListener(OtpKeyListener(otpDigit1, null))
        otpDigit2.setOnKeyListener(OtpKeyListener(otpDigit2, otpDigit1))
        otpDigit3.setOnKeyListener(OtpKeyListener(otpDigit3, otpDigit2))
        otpDigit4.setOnKeyListener(OtpKeyListener(otpDigit4, otpDigit3))
        otpDigit5.setOnKeyListener(OtpKeyListener(otpDigit5, otpDigit4))
        otpDigit6.setOnKeyListener(OtpKeyListener(otpDigit6, otpDigit5))
        // The countdown begins as soon as the screen is created.
        val timer = OtpCountdownTimer(this@VerifyAddMobileSignupActivity, 10,false)
        timer.start()
        // A null sender means the consent request accepts a message from any sender.
        SmsRetriever.getClient(this).also { client: SmsRetrieverClient ->
            client.startSmsUserConsent(null) // or sender phone number string
        }

        // Int.MAX_VALUE is the highest filter priority, so for ordered broadcasts this receiver is
        // among the first asked.
        intentFilter = IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION).apply {
            priority = Int.MAX_VALUE
        }
        smsBroadcastReceiver = ActionReceiver(MultiRoleAdapter(this, 27), 9)
        progressBar = CallbackAdapter(17)
        smsReady = true
        binding.helpIcon.setOnClickListener {
            verifyAddMobileDialogFragment(this@VerifyAddMobileSignupActivity,getString(R.string.single_mobile_information_message), getString(R.string.how_tofind_share_code), getString(R.string.ok))
        }
        binding.resendLink.setOnClickListener(OtpClickListener(this, 1))
        binding.verifyButton.setOnClickListener {
            // Submits only when every box holds text. The six values are joined in box order, so
            // boxes holding "4","0","7","1","9","2" give "407192". This path passes the
            // application context rather than the activity. If any box is empty, the fill-OTP
            // toast shows instead.
            if (otpDigit1.text.isNotEmpty() && otpDigit2.text.isNotEmpty() && otpDigit3.text.isNotEmpty() && otpDigit4.text.isNotEmpty() && otpDigit5.text.isNotEmpty() && otpDigit6.text.isNotEmpty()) {
                val otpList:List<String> = listOf(otpDigit1.text.toString(),otpDigit2.text.toString(),otpDigit3.text.toString(),otpDigit4.text.toString(),otpDigit5.text.toString(),otpDigit6.text.toString())
                verifyOTP(applicationContext,otpList.joinToString(""))
            }
            else{
                Common.showToast(this@VerifyAddMobileSignupActivity, R.string.str_fill_otp)
            }
        }
    }
    /**
     * Registration requires the sender to hold SmsRetriever.SEND_PERMISSION and is exported so
     * that Play services can deliver the broadcast.
     */
    override fun onStart() {
        super.onStart()
        // [START register_broadcast_receiver]
        registerReceiver(
            smsBroadcastReceiver,
            intentFilter,
            SmsRetriever.SEND_PERMISSION,
            null,
            RECEIVER_EXPORTED
        )
        // [END register_broadcast_receiver]
    }

    /**
     * Must stay paired with onStart, because unregistering a receiver that is not registered
     * throws IllegalArgumentException.
     */
    override fun onStop() {
        super.onStop()
        // [START unregister_broadcast_receiver]
        unregisterReceiver(smsBroadcastReceiver)
        // [END unregister_broadcast_receiver]
    }
    /**
     * To verify OTP For SignUp
     * Call api to verify OTP.
     * @param context Context -> This context from where this function is called
     * @param otp String -> This is user enter OTP
     */
    fun verifyOTP(context: Context, otp: String){
        progressBar.showProgressDialog(this@VerifyAddMobileSignupActivity)
        // The transaction id starts as a timestamp id for the current time. Then five passes (i =
        // 0..4) each hand CodeUtils.concat a fresh randomString(10) and the value built so far.
        var uniqueString = CodeUtils.timestampId(System.currentTimeMillis())
        for (i in 0..4) uniqueString =
            CodeUtils.concat(CodeUtils.randomString(10), uniqueString)
        // The body starts from the device info JSON, with s_txn and otp added.
        val postData: JSONObject = Common.buildDeviceInfo(context)
        postData.put("s_txn", transactionId)
        postData.put("otp", otp)
        val payLoad = postData.toString()
        var hashString = ""
        try {
            if (payLoad.isNotEmpty()) {
                // Takes the SHA-256 of the UTF-8 body and writes it as two lowercase hex digits
                // per byte, so 32 bytes give 64 characters; a byte 0x0a becomes "0a" and -1
                // becomes "ff". If hashing throws, the hash stays empty and the request is still
                // sent.
                val bytes = (MessageDigest.getInstance("SHA-256")).digest(payLoad.toByteArray(Charsets.UTF_8))
                hashString = bytes.joinToString("") { "%02x".format(it) }
            }
        } catch (exception: Exception) {
            hashString = ""
        }
        val jwt_token = DLPreferenceManager.instance.getString("JWT_TOKEN", "")
        val access_token = DLPreferenceManager.instance.getString("JWT_TOKEN", "")
        val device_id = DLPreferenceManager.instance.getString("DEVICE_ID", "")
        val username = DLPreferenceManager.instance.getString("ENC_USERNAME", "")
        val password = DLPreferenceManager.instance.getString("ENC_PASSWORD", "")
        // The header map starts from CodeUtils.headerMap with the hash and transaction id, and the
        // fixed entries are then set; a put replaces any value headerMap already stored under the
        // same key.
        val outerMap: HashMap<String, String> = CodeUtils.headerMap(hashString, "hash",uniqueString, "uniqueTxn")
        outerMap["content-type"] = "text/plain"
        outerMap["X-VALUE"] = hashString
        outerMap["txn"] = uniqueString
        outerMap["device-security-id"] = device_id
        outerMap["source"] = "M"
        // The body is serialized again from the unchanged postData, so it is the same text that
        // was hashed into X-VALUE.
        val response = viewModel.loginSignUpCommonRequest(
            ApiEndpoints.REGISTER_VERIFY_OTP,
            postData.toString(),
            uniqueString,
            outerMap
        )
        // The response is observed with this activity as the lifecycle owner, so delivery is tied
        // to the activity's lifecycle.
        response.observe(this, ObserverAdapter(OtpResponseHandler2(this, context, 0), 10))
    }
}
