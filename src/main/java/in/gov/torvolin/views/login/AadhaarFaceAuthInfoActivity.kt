/*
 * Shows the steps for Aadhaar face authentication, launches the external Face RD app, and passes
 * its captured payload to one of three request flows. In onCreate, flowFrom decides which intent
 * extras are copied into fields; onCreate also builds the LoginViewModel and wires the toolbar and
 * buttons. Each time the screen resumes, onResume checks again whether the Face RD package is
 * installed and switches between two numbered step layouts. The continue button starts that app
 * through resultLauncher. When onFaceCaptured receives the raw payload, it Base64-encodes it and
 * sends it, with the stored fields, through AadhaarAuthRequests.
 */
package `in`.gov.torvolin.views.login

import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.Base64
import android.view.View
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import app.support.AadhaarAuthRequests
import app.support.ApiServiceFactory
import app.support.ApiServices
import app.support.CallbackAdapter
import app.support.CallbackRouter
import app.support.SecurityCheckActivity
import app.support.WelcomeViewModelFactory
import com.torvolin.android.R
import `in`.gov.torvolin.databinding.ActivityAadhaarFaceAuthInfoBinding
import `in`.gov.torvolin.source.Common
import `in`.gov.torvolin.viewmodels.LoginViewModel
import `in`.gov.torvolin.views.login.interfaces.FaceCaptureCallback
import `in`.gov.torvolin.views.login.model.UserData

class AadhaarFaceAuthInfoActivity : SecurityCheckActivity(), FaceCaptureCallback {

    private lateinit var viewModel: LoginViewModel
    private lateinit var progressBar: CallbackAdapter
    private lateinit var binding: ActivityAadhaarFaceAuthInfoBinding
    /**
     * Decides which extras onCreate reads and which request onFaceCaptured sends. The recognised
     * values are aadhaarSignup, aadhaarSignin and verifyIdentity; any other value reads no extras
     * and sends nothing.
     */
    private var flowFrom = ""
    private var sTxn = ""
    private var number = ""
    private var loginType = ""
    private var from = ""
    private var msg = ""
    private var pin = ""
    private var biometricEnabled = ""
    private var aadhaar = ""
    /**
     * Set only in the aadhaarSignin branch of onCreate and read only in the same branch of
     * onFaceCaptured, so the other flows never touch it.
     */
    private lateinit var userData: UserData
    private lateinit var toolBar: Toolbar
    private lateinit var toolBarTitle: TextView

    /**
     * Registered as a property initializer because the Activity Result API requires registration
     * before the activity reaches STARTED.
     */
    private val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), CallbackRouter(this, 1))

    companion object {
        const val NONE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_aadhaar_face_auth_info)

        val utils = Common
        utils.hideKeyboardOnTouch(this, binding.parent)

        viewModel = ViewModelProvider(
            this, WelcomeViewModelFactory(
                ApiServiceFactory((ApiServices.getApiService()))
            )
        ).get(LoginViewModel::class)
        // Assigned once the ViewModel exists, so the layout's data-binding expressions observe
        // this instance.
        binding.viewModel = viewModel

        toolBar = findViewById(R.id.toolbar)
        toolBarTitle = findViewById(R.id.tool_bar_title)

        // Must run before the supportActionBar access on the next line, which would otherwise be
        // null.
        setSupportActionBar(toolBar)
        supportActionBar!!.setCustomView(null)
        toolBar.setBackgroundColor(ContextCompat.getColor(this, R.color.white))
        toolBarTitle.text = ""

        toolBar.navigationIcon =
            ContextCompat.getDrawable(this, R.drawable.ic_baseline_arrow_back_24_grey)
        toolBar.setNavigationOnClickListener {
            finish()
        }

        // A missing extra falls back to an empty string, so every later request receives a
        // non-null value.
        flowFrom = intent.getStringExtra("flowFrom") ?: ""
        when (flowFrom) {
            "aadhaarSignup" -> {
                sTxn = intent.getStringExtra("sTxn") ?: ""
                number = intent.getStringExtra("number") ?: ""
                loginType = intent.getStringExtra("loginType") ?: ""
            }
            "aadhaarSignin" -> {
                sTxn = intent.getStringExtra("sTxn") ?: ""
                number = intent.getStringExtra("number") ?: ""
                loginType = intent.getStringExtra("loginType") ?: ""
                from = intent.getStringExtra("from") ?: ""
                msg = intent.getStringExtra("msg") ?: ""
                pin = intent.getStringExtra("pin") ?: ""
                biometricEnabled = intent.getStringExtra("biometricEnabled") ?: ""

                userData =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) intent.getParcelableExtra(
                        "userData", UserData::class.java
                    )!!
                    else intent.getParcelableExtra<Parcelable>("userData")!! as UserData
            }

            "verifyIdentity" -> {
                sTxn = intent.getStringExtra("sTxn") ?: ""
                number = intent.getStringExtra("number") ?: ""
                aadhaar = intent.getStringExtra("aadhaar") ?: ""
            }
        }
        try {
            // Both system back and the toolbar arrow just finish the screen.
            onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    finish()
                }
            })
        } catch (e: Exception) {
        }

        progressBar = CallbackAdapter(17)

        binding.continueButton.setOnClickListener {
            // Returns null when the Face RD package is absent or has no launcher activity, and in
            // that case the click launches nothing.
            val intent = packageManager.getLaunchIntentForPackage("in.gov.uidai.facerd")
            if (intent != null) {
                resultLauncher.launch(intent)
            }
        }

        binding.retryButton.setOnClickListener {
            val adapter = binding.faceAuthViewpager.adapter
            val currentItem = binding.faceAuthViewpager.currentItem
            // Moves the pager forward and wraps at the end. With three pages, index 2 goes back to
            // 0, and any other index moves forward by one.
            val newItem = if (currentItem == (adapter?.itemCount ?: 0) - 1) 0 else currentItem + 1
            binding.faceAuthViewpager.setCurrentItem(newItem, true)
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onResume() {
        super.onResume()

        // The steps shown depend on whether the Face RD app is already installed
        val isInstalled = try {
            // Runs in onResume rather than onCreate, so the check repeats whenever the user comes
            // back, for example after installing the app. getPackageInfo throws
            // NameNotFoundException when the package is absent.
            packageManager.getPackageInfo("in.gov.uidai.facerd", 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }

        if (isInstalled) {
            binding.installedContainer.visibility = View.VISIBLE
            binding.notInstalledContainer.visibility = View.GONE

            binding.step1Label.text = "1"
            binding.step2Label.text = "2"
            binding.step3Label.text = "3"
            binding.step4Label.text = "4"
            binding.step5Label.text = "5"

            binding.continueButton.text = "Continue with Aadhaar Face Auth"
        } else {
            binding.installedContainer.visibility = View.GONE
            binding.notInstalledContainer.visibility = View.VISIBLE

            // The extra not-installed step takes number 1, so the five shared step labels shift to
            // 2 through 6.
            binding.notInstalledStep1Label.text = "1"
            binding.step1Label.text = "2"
            binding.step2Label.text = "3"
            binding.step3Label.text = "4"
            binding.step4Label.text = "5"
            binding.step5Label.text = "6"

            binding.continueButton.text = "Get AadhaarFaceRD"
        }
    }

    override fun onFaceCaptured(rdPayload: String) {
        // The payload is encoded from its UTF-8 bytes, and NO_WRAP keeps the result on a single
        // line with no line breaks.
        val rdPayloadBase64 = Base64.encodeToString(rdPayload.toByteArray(Charsets.UTF_8), Base64.NO_WRAP)
        // "+" is sent as "___" in the encoded payload
        val encodedRdPayloadBase64 = rdPayloadBase64.replace("+", "___")

        // The flowFrom value stored in onCreate picks the request, and each branch passes only the
        // fields its flow read from the intent.
        when (flowFrom) {
            "aadhaarSignup" -> {
                AadhaarAuthRequests.startAadhaarSignup(
                    this,
                    progressBar,
                    viewModel,
                    this,
                    number,
                    encodedRdPayloadBase64,
                    sTxn
                )
            }

            "aadhaarSignin" -> {
                AadhaarAuthRequests.startAadhaarSignin(
                    this,
                    progressBar,
                    viewModel,
                    this,
                    number,
                    encodedRdPayloadBase64,
                    sTxn,
                    biometricEnabled,
                    pin,
                    userData
                )
            }

            "verifyIdentity" -> {
                // Unlike the other two calls, aadhaar comes before the payload here and number is
                // passed last.
                AadhaarAuthRequests.startVerifyIdentity(
                    this,
                    progressBar,
                    viewModel,
                    this,
                    aadhaar,
                    encodedRdPayloadBase64,
                    sTxn,
                    number
                )
            }
        }
    }
}
