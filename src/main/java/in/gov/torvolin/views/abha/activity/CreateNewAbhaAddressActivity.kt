/*
 * Shows the Aadhaar number from the intent, loads address suggestions for the stored transaction,
 * and submits a typed ABHA address. onCreate builds the binding and view model and copies the
 * intent extras into fields. onStart and SUBMIT then use them: Android runs onCreate before
 * onStart, so transactionId is set by the time either request is built. Both requests post to
 * createAbhaAddressUrl with the same four headers. The start request sends only txnId, and its
 * answer is parsed inline and passed to AbhaAddressCallback. SUBMIT adds abhaAddress, and its
 * answer goes to ResultHandler2 kind 7.
 */
package `in`.gov.torvolin.views.abha.activity

import app.support.StringResources
import android.os.Bundle
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.support.AbhaAddressCallback
import app.support.ApiEndpoints
import app.support.CallbackAdapter
import app.support.ResultHandler2
import `in`.gov.torvolin.databinding.ActivityCreateNewAbhaAddressBinding as CreateNewAbhaAddressBinding
import app.support.ApiServiceFactory
import app.support.SecurityCheckActivity
import app.support.ApiServices
import app.support.WelcomeViewModelFactory
import com.torvolin.android.R
import com.google.android.material.appbar.MaterialToolbar
import `in`.gov.torvolin.preferences.DLPreferenceManager
import `in`.gov.torvolin.views.abha.viewmodel.CreateNewAbhaViewModel
import org.json.JSONObject
import java.util.HashMap

/**
 * Shows the Aadhaar number passed in the intent as read-only and, on every start, asks for the
 * address suggestions of the stored transaction id; SUBMIT creates the typed address.
 */
class CreateNewAbhaAddressActivity : SecurityCheckActivity() {

    /**
     * Assigned first in onCreate, before any other member reads it; being lateinit, a read before
     * that throws instead of returning null.
     */
    lateinit var binding: CreateNewAbhaAddressBinding
    /** The binding under the name the address dialog's clear action uses. */
    val _binding: CreateNewAbhaAddressBinding get() = binding
    private lateinit var viewModel: CreateNewAbhaViewModel
    lateinit var helper: CallbackAdapter
    lateinit var appToolbar: MaterialToolbar
    private var flag: Boolean = false
    /**
     * Starts empty and is overwritten from the TRANSACTION_ID extra in onCreate; both onStart and
     * the SUBMIT click read it when they build a request body.
     */
    @JvmField var transactionId: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Inflated with no parent and without attaching; setContentView on the next line then
        // makes the root the activity's content.
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.activity_create_new_abha_address, null, false)
        setContentView(binding.root)

        var welcomeFactory = WelcomeViewModelFactory(ApiServiceFactory(ApiServices.getApiService()))
        // The provider scopes the view model to this activity, so the same instance and its
        // LiveData outlive a configuration change.
        viewModel = ViewModelProvider(this,welcomeFactory)[CreateNewAbhaViewModel::class.java]
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        helper = CallbackAdapter(17)

        val preferenceManager = DLPreferenceManager.getPreferenceManager()
        val phoneNo =
            preferenceManager.getString("MOBILE_NO", "")
        val lockerId =
            preferenceManager.getString("LOCKER_ID", "")
        try {
            // Toolbar setup sits in its own try, so a failure here leaves the default bar and
            // onCreate carries on to the observers and listeners.
            appToolbar = binding.appBar.applicationToolbar
            setSupportActionBar(appToolbar)
            supportActionBar?.setDisplayHomeAsUpEnabled(false)
            appToolbar.title = ""

            appToolbar.navigationIcon =
                ContextCompat.getDrawable(
                    this@CreateNewAbhaAddressActivity,
                    R.drawable.icon_rounded_left
                )
            appToolbar.setBackgroundColor(
                ContextCompat.getColor(
                    this@CreateNewAbhaAddressActivity,
                    R.color.app_background_color
                )
            )
            appToolbar.setTitleTextColor(
                ContextCompat.getColor(
                    this@CreateNewAbhaAddressActivity,
                    R.color.default_color_text_primary
                )
            )
            appToolbar.setNavigationIconTint(
                ContextCompat.getColor(
                    this@CreateNewAbhaAddressActivity,
                    R.color.default_color_text_primary
                ))
            appToolbar.setNavigationOnClickListener {
            }
        } catch (ex: java.lang.Exception) {
        }
        try {

            onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                }

            })
        } catch (ex: Exception) {
        }

        // The title observer is tied to this activity's lifecycle, so updates apply only while it
        // is at least started.
        viewModel.titleText.observe(this) { title ->
            helper.setLocalizedText(binding.titleTextView, title)
        }

        val aadharNo = intent.getStringExtra("AADHAAR_NUMBER")
        transactionId = intent.getStringExtra("TRANSACTION_ID").toString()

        binding.aadhaarNumberInput.setText(aadharNo)
        // Disabling the field keeps the passed-in number from being edited, since it is shown for
        // reference only.
        binding.aadhaarNumberInput.isEnabled = false

        binding.textInputLayout.setEndIconOnClickListener {
        }

        // SUBMIT asks for the typed address on the verified transaction; its answer opens the
        // address login with it (ResultHandler2 kind 7).
        binding.actionButton.setOnClickListener {
            // The address is read at click time and sent as typed; an empty field still produces a
            // request with an empty abhaAddress.
            val address = binding.abhaAddressEditText.text.toString()
            val prefs = DLPreferenceManager.getPreferenceManager()
            val token = prefs.getString("JWT_TOKEN", "")
            // The token is read fresh on each click, so a token saved after the screen opened is
            // used; the same value goes in both Authorization and jtoken.
            val headers = hashMapOf("content-type" to "application/json", "Authorization" to "Bearer $token",
                "device-security-id" to prefs.getString("DEVICE_ID", ""), "jtoken" to token)
            // For transaction "T1" and address "name" the body is
            // {"txnId":"T1","abhaAddress":"name"}.
            val body = JSONObject().put("txnId", transactionId).put("abhaAddress", address).toString()
            // Each click calls the view model again and observes whatever it returns, bound to
            // this activity's lifecycle.
            viewModel.abhaUniversalRequest(ApiEndpoints.createAbhaAddressUrl, body, headers)
                .observe(this, ResultHandler2(7, this, address)::invoke)
        }

    }

    override fun onStart() {
        super.onStart()
        // This runs on every return to the foreground, so the suggestion request is repeated each
        // time, not only on first creation.
        try {
            val preferenceManager = DLPreferenceManager.getPreferenceManager()

            val token = preferenceManager.getString("JWT_TOKEN", "")
            val jwtToken = preferenceManager.getString("JWT_TOKEN", "")
            val device = preferenceManager.getString("DEVICE_ID", "")
            val username = preferenceManager.getString("ENC_USERNAME", "")
            val password = preferenceManager.getString("ENC_PASSWORD", "")

            val map = HashMap<String, String>()
            map["content-type"] = "application/json"
            map["Authorization"] = "Bearer $jwtToken"
            map["device-security-id"] = device
            map["jtoken"] = jwtToken

            val apiUrl = ApiEndpoints.createAbhaAddressUrl
            val jsonBuilder = JSONObject()
            // The body has no abhaAddress, for example {"txnId":"T1"}; that absence is the only
            // difference from the SUBMIT body.
            jsonBuilder.put("txnId", transactionId)
            val body = jsonBuilder.toString()
            viewModel.abhaUniversalRequest(apiUrl, body, map)
                .observe(this) { response ->
                    try {
                        // A response that is not JSON throws here and lands in the inner catch,
                        // which shows a toast but keeps the screen open.
                        val json = JSONObject(response)
                        // A missing or non-boolean status counts as failure because the default is
                        // false. A successful response lists its suggestions (AbhaAddressCallback).
                        if (!json.optBoolean("status", false)) {
                            // getString throws when "message" is absent, so a failure without a
                            // message ends in the generic toast below.
                            Toast.makeText(this,StringResources.t(json.getString("message")),Toast.LENGTH_LONG).show()
                        } else AbhaAddressCallback(this, 0).invoke(response)
                    } catch (ex: Exception) {
                        Toast.makeText(this,StringResources.t("Oops,something went wrong. Please try again."),Toast.LENGTH_LONG).show()
                    }
                }

        }catch (ex : Exception)
        {
            // A failure while building the request is treated as fatal: the screen shows a toast
            // and then closes.
            Toast.makeText(this,StringResources.t("Oops,something went wrong. Please try again."),Toast.LENGTH_LONG).show()
            finish()
        }

    }

    companion object {
        const val DEFAULT_CODE = 0
    }
}
