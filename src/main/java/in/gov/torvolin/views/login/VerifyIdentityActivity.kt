/*
 * Verifies a six-character code sent to a mobile number to confirm identity. onCreate reads the
 * number, transaction id and hint from the intent, chains six input boxes, starts a countdown and
 * starts an SMS user consent request. A consent result only fills the boxes, and the user submits
 * by tapping counterLabel. verifyOTP posts device info, transaction id and code, with a SHA-256
 * body hash and a generated transaction id, to the DCN OTP validation endpoint, then passes the
 * response and the mobile number to ResponseHandler2; the SMS receiver is registered only between
 * onStart and onStop.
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
import app.support.InputFormBinding
import app.support.OtpCountdownTimer
import app.support.OtpKeyListener
import app.support.OtpTextWatcher
import app.support.ResponseHandler2
import app.support.SecurityCheckActivity
import app.support.ApiServices
import com.torvolin.android.R
import com.google.android.gms.auth.api.phone.SmsRetriever
import `in`.gov.torvolin.preferences.DLPreferenceManager
import `in`.gov.torvolin.source.Common
import `in`.gov.torvolin.viewmodels.LoginViewModel
import org.json.JSONObject
import java.security.MessageDigest

class VerifyIdentityActivity : SecurityCheckActivity() {
    lateinit var binding: InputFormBinding
    lateinit var viewModel: LoginViewModel
    lateinit var toolBar: Toolbar
    lateinit var toolBarTitle: TextView
    /** Progress Bar for Async Task progress */
    lateinit var progressBar: CallbackAdapter

    var smsReady = true
    /**
     * Read from the "number" extra and passed through verifyOTP to the response handler.
     */
    var mobileNumber = ""
    /**
     * Read from the "sTxn" extra and sent as s_txn in the verification body.
     */
    var transactionId = ""

    /**
     * Built in onCreate before onStart registers the receiver against it.
     */
    lateinit var intentFilter: IntentFilter
    lateinit var smsBroadcastReceiver: ActionReceiver

    /**
     * A consent result here only fills et1..et6 from the first six elements of Common.getOtp's
     * result; the user still taps counterLabel to verify. If the code is shorter than six, otp[5]
     * throws. If the data or the SMS text is null, nothing is filled.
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
        binding = DataBindingUtil.setContentView(this, R.layout.activity_verify_identity)
        Common.hideKeyboardOnTouch(this, binding.parent)
        val apiService = ApiServices.getApiService()
        viewModel = ViewModelProvider(this, TorvolinViewModelFactory(ApiServiceFactory(apiService))).get(LoginViewModel::class.java)
        binding.viewModel = viewModel
        toolBar = findViewById(R.id.toolbar)
        toolBarTitle = findViewById(R.id.tool_bar_title)
        setSupportActionBar(toolBar)
        supportActionBar!!.setTitle(null)
        toolBar.setBackgroundColor(ContextCompat.getColor(this, R.color.white))
        toolBarTitle.text = ""
        toolBar.navigationIcon = ContextCompat.getDrawable(this,R.drawable.ic_baseline_arrow_back_24_grey)
        toolBar.setNavigationOnClickListener {
            finish()
        }
        // Missing extras become empty strings; the hint message is used only to fill hintLabel.
        mobileNumber = intent.getStringExtra("number").orEmpty()
        transactionId = intent.getStringExtra("sTxn").orEmpty()
        val message = intent.getStringExtra("message").orEmpty()
        val otpDigit6: EditText = binding.et6
        val otpDigit1: EditText = binding.et1
        val otpDigit5: EditText = binding.et5
        val otpDigit4: EditText = binding.et4
        val otpDigit3: EditText = binding.et3
        val otpDigit2: EditText = binding.et2
        binding.hintLabel.text = message
        // Each box's watcher holds the box and the box after it; et6 has none, so it gets null.
        otpDigit1.addTextChangedListener(OtpTextWatcher(otpDigit1, otpDigit2))
        otpDigit2.addTextChangedListener(OtpTextWatcher(otpDigit2, otpDigit3))
        otpDigit3.addTextChangedListener(OtpTextWatcher(otpDigit3, otpDigit4))
        otpDigit4.addTextChangedListener(OtpTextWatcher(otpDigit4, otpDigit5))
        otpDigit5.addTextChangedListener(OtpTextWatcher(otpDigit5, otpDigit6))
        otpDigit6.addTextChangedListener(OtpTextWatcher(otpDigit6, null))
        // Key listeners chain backwards to the previous box; et1 gets null.
        otpDigit1.setOnKeyListener(OtpKeyListener(otpDigit1, null))
        otpDigit2.setOnKeyListener(OtpKeyListener(otpDigit2, otpDigit1))
        otpDigit3.setOnKeyListener(OtpKeyListener(otpDigit3, otpDigit2))
        otpDigit4.setOnKeyListener(OtpKeyListener(otpDigit4, otpDigit3))
        otpDigit5.setOnKeyListener(OtpKeyListener(otpDigit5, otpDigit4))
        otpDigit6.setOnKeyListener(OtpKeyListener(otpDigit6, otpDigit5))
        // The countdown begins as soon as the screen is created.
        val timer = OtpCountdownTimer(this@VerifyIdentityActivity, 11,false)
        timer.start()
        // A null sender means a message from any sender can be offered for consent.
        SmsRetriever.getClient(this).startSmsUserConsent(null)
        intentFilter = IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION).apply {
            priority = Int.MAX_VALUE
        }
        // The receiver is created here so that onStart can register it.
        smsBroadcastReceiver = ActionReceiver(CallbackAdapter(this as Any, 23), 9)
        progressBar = CallbackAdapter(17)
        smsReady = true
        binding.helpIcon.setOnClickListener {
            verifyAddMobileDialogFragment(this@VerifyIdentityActivity,getString(R.string.forget_identity_information_message), getString(R.string.forget_identity_share_code), getString(R.string.ok))
        }
        // Tapping errorLabel simply closes the screen.
        binding.errorLabel.setOnClickListener {
            finish()
        }
        binding.counterLabel.setOnClickListener {
            // counterLabel acts as the submit control. All six boxes must be non-empty, and their
            // texts are then concatenated in order, so "5","5","0","1","8","3" becomes "550183".
            // Otherwise the fill-all-details toast shows.
            if (otpDigit1.text.isNotEmpty() && otpDigit2.text.isNotEmpty() && otpDigit3.text.isNotEmpty() && otpDigit4.text.isNotEmpty() && otpDigit5.text.isNotEmpty() && otpDigit6.text.isNotEmpty()) {
                verifyOTP(this@VerifyIdentityActivity,mobileNumber,otpDigit1.text.toString()+otpDigit2.text.toString()+otpDigit3.text.toString()+otpDigit4.text.toString()+otpDigit5.text.toString()+otpDigit6.text.toString())
            }
            else {
                Common.showToast(this@VerifyIdentityActivity, R.string.str_fill_all_detail)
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
     * Must stay paired with onStart, because unregistering an unregistered receiver throws
     * IllegalArgumentException.
     */
    override fun onStop() {
        super.onStop()
        // [START unregister_broadcast_receiver]
        unregisterReceiver(smsBroadcastReceiver)
        // [END unregister_broadcast_receiver]
    }

    /**
     * To verify OTP
     * Call api to verify OTP.
     * @param context Context -> This context from where this function is called
     * @param mobileNumber String -> This is Mobile Number
     * @param otp String -> This is user enter OTP
     */
    fun verifyOTP(context: Context, mobileNumber: String, otp: String){
        // The mobileNumber parameter is only forwarded to ResponseHandler2; the body carries just
        // device info, s_txn and otp.
        progressBar.showProgressDialog(this)
        // The transaction id starts as a timestamp id, then five passes (i = 0..4) each pass a new
        // randomString(10) and the current value to CodeUtils.concat.
        var uniqueString = CodeUtils.timestampId(System.currentTimeMillis())
        for (i in 0..4) uniqueString =
            CodeUtils.concat(CodeUtils.randomString(10), uniqueString)
        val postData: JSONObject = Common.buildDeviceInfo(context)
        postData.put("s_txn", transactionId)
        postData.put("otp", otp)
        postData.toString()
        val payLoad = postData.toString()
        var hashString = ""
        try {
            if (payLoad.isNotEmpty()) {
                // Produces SHA-256 as lowercase hex, two digits per byte, giving 64 characters; a
                // byte of -1 becomes "ff". If hashing throws, the request goes out with an empty
                // hash.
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
        // Fixed headers are added over the CodeUtils.headerMap result, replacing any entry with
        // the same key.
        val outerMap: HashMap<String, String> = CodeUtils.headerMap(hashString, "hash",uniqueString, "uniqueTxn")
        outerMap["content-type"] = "text/plain"
        outerMap["X-VALUE"] = hashString
        outerMap["txn"] = uniqueString
        outerMap["device-security-id"] = device_id
        outerMap["source"] = "M"
        // The body re-serialized from the unchanged postData matches the text hashed into X-VALUE.
        val response = viewModel.loginSignUpCommonRequest(
            ApiEndpoints.DCN_VALIDATE_OTP,
            postData.toString(),
            uniqueString,
            outerMap
        )
        // The response is observed with this activity as the lifecycle owner, so delivery follows
        // the activity's lifecycle.
        response.observe(this, ObserverAdapter(ResponseHandler2(this, 16, context, mobileNumber), 11))
    }
}
