/*
 * Shows a login screen for an ABHA number and sends the login request. onCreate builds the view
 * binding, obtains LoginAbhaViewModel through TorvolinViewModelFactory, styles the toolbar, makes
 * Back and the navigation icon close the screen, and observes the view model's loading state.
 * onResume locks the consent checkbox whenever its container is visible.
 * sendAbhaNumberLoginRequest checks the typed ID and the selected option. It then builds headers
 * from stored preferences, wraps an encrypted JSON body in a "payload" field, and observes the
 * view model's response. onCreate must run first, because every lateinit field used later is set
 * there.
 */
package `in`.gov.torvolin.views.abha.activity

import app.support.ObserverAdapter
import app.support.HashMixer
import app.support.StringResources
import app.support.LoggerFactory
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.torvolin.android.R
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.radiobutton.MaterialRadioButton
import `in`.gov.torvolin.preferences.DLPreferenceManager
import `in`.gov.torvolin.views.abha.viewmodel.LoginAbhaViewModel
import org.json.JSONObject
import app.support.AbhaLoginClickListener
import app.support.AbhaNumberLoginBinding
import app.support.ApiEndpoints
import app.support.ApiServiceFactory
import app.support.ApiServices
import app.support.CallbackAdapter
import app.support.TorvolinViewModelFactory
import app.support.KeepCheckedListener
import app.support.LoginAbhaCallback
import app.support.SecurityCheckActivity
import app.support.SharedHelpers
class LoginAbhaViaAbhaNumberActivity: SecurityCheckActivity() {
    lateinit var appToolbar: MaterialToolbar
    lateinit var _binding: AbhaNumberLoginBinding
    lateinit var helper: CallbackAdapter
    lateinit var _viewModel: LoginAbhaViewModel
    var consentChecked = false
    var healthId:String = ""

    companion object {
        /**
         * Used as the second argument to LoginAbhaCallback and AbhaLoginClickListener in onCreate;
         * the request response is observed with 1 instead, which tells the two callbacks apart.
         */
        const val DEFAULT_CODE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = AbhaNumberLoginBinding.inflate(layoutInflater)
        setContentView(_binding.root)
        // ViewModelProvider gives back the same LoginAbhaViewModel for this activity across
        // configuration changes, so loading state and pending requests survive a rotation.
        _viewModel = ViewModelProvider(
            this,
            TorvolinViewModelFactory(ApiServiceFactory(ApiServices.getApiService()))
        )[LoginAbhaViewModel::class]
        _binding.viewModel = _viewModel
        // Without a lifecycle owner, data binding would not refresh layout expressions that read
        // LiveData from viewModel.
        _binding.lifecycleOwner = this
        helper = CallbackAdapter(17)
        // If any toolbar step throws, the exception is swallowed and the later steps are skipped,
        // so the screen still opens with a partly styled toolbar.
        try {
            appToolbar = _binding.toolbarBinding.toolbar
            setSupportActionBar(appToolbar)
            // The default up arrow is turned off because a custom navigation icon is set below and
            // wired to finish().
            supportActionBar?.setDisplayHomeAsUpEnabled(false)
            appToolbar.title = ""
            appToolbar.navigationIcon = ContextCompat.getDrawable(this,R.drawable.icon_rounded_left)
            appToolbar.setBackgroundColor(ContextCompat.getColor(this,R.color.app_background_color))
            appToolbar.setTitleTextColor(ContextCompat.getColor(this,R.color.default_color_text_primary))
            appToolbar.setNavigationIconTint(ContextCompat.getColor(this,R.color.default_color_text_primary))
            appToolbar.setNavigationOnClickListener { finish() }
        }
        catch (e: Exception){

        }
        try{
            // Passing true enables the callback from the start, so Back always closes the activity
            // instead of using the default handling.
            onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    finish()
                }
            })
        }
        catch (e: Exception){

        }
        // This observer is tied to the activity lifecycle, so it stops receiving updates once the
        // activity is destroyed.
        _viewModel.loading.observe(
            this,
            ObserverAdapter(
                LoginAbhaCallback(
                    this,
                    DEFAULT_CODE
                ), 0
            )
        )
        val locker = DLPreferenceManager.instance.getString("LOCKER_ID","")
        _binding.secondaryButton.setOnClickListener(AbhaLoginClickListener(this, DEFAULT_CODE))

    }

    override fun onResume() {
        super.onResume()
        // The lock is applied on every resume, but only while the consent section is shown.
        if(_binding.consentContainer.visibility == View.VISIBLE){
            // Consent is pre-checked and cannot be toggled by the user
            _binding.consentCheck.isClickable = false
            _binding.consentCheck.isChecked = true
            _binding.consentCheck.setOnCheckedChangeListener(KeepCheckedListener(1))
            // Only consent texts of 160 characters or more get the Read More setup; a
            // 159-character text is left as it is.
            if(_binding.consentCheck.text.length >= 160) SharedHelpers(11).setupCheckBox(_binding.consentCheck,4,
                StringResources.localize("Read More"),true)
        }
    }


     /**
      * Reads the ID input and the radio group from _binding, so it must not be called before
      * onCreate has set them.
      */
     fun sendAbhaNumberLoginRequest() {
         try {
             val id = _binding.nameInput.text.toString()
             // This only catches an empty field; an ID of spaces gets past this test and is judged
             // by its length below.
             if("".equals(id,ignoreCase = true))
                 throw  RuntimeException(StringResources.localize("Health ID is required"))
             // The allowed length is 4 to 32 characters: "ab12" passes, "ab1" fails here, and a
             // 33-character ID fails on the next check.
             if(id.length < 4)
                 throw  RuntimeException(StringResources.localize("Health ID could not be less than 4 characters"))
             if(id.length > 32)
                 throw  RuntimeException(StringResources.localize("Health ID could not be more than 32 characters"))
             val checkedId = _binding.choiceGroup.checkedRadioButtonId
             // -1 means no radio button is checked; this path shows a toast and returns without
             // throwing, so nothing is logged.
             if(checkedId == -1){
                 Toast.makeText(this,StringResources.localize("Please select an option"), Toast.LENGTH_LONG).show()
                 return
             }
             val radioButton = findViewById<MaterialRadioButton>(checkedId)
             // The checked button's tag becomes the authMethods value, so each option in the group
             // must carry a tag.
             val key = radioButton.tag.toString()
             val url = ApiEndpoints.abhaNumberLogin
             val prefs = DLPreferenceManager.instance
             val accessToken = prefs.getString("JWT_TOKEN", "")
             val jwtToken = prefs.getString("JWT_TOKEN", "")
             val deviceId = prefs.getString("DEVICE_ID", "")
             val encUsername = prefs.getString("ENC_USERNAME", "")
             val encPassword = prefs.getString("ENC_PASSWORD", "")
             val headers = HashMap<String, String>()
             headers["content-type"] = "application/json"
             // The same stored JWT goes into both Authorization and jtoken; if none is stored,
             // both carry an empty token.
             headers["Authorization"] = "Bearer $jwtToken"
             headers["device-security-id"] = deviceId
             headers["jtoken"] = jwtToken

             val json = JSONObject()
             json.put("abhaNumber", id)
             json.put("authMethods", key)
             // The request body is encrypted with the device id and sent as a single payload field
             val encryptedPayload = HashMixer.encrypt(json.toString(),prefs.getString("DEVICE_ID", ""))

             val jsonString = JSONObject()
             jsonString.put("payload", encryptedPayload)
             // The response is observed with code 1, so LoginAbhaCallback can tell it apart from
             // the loading updates registered with DEFAULT_CODE.
             _viewModel.abhaUniversalRequest(url,jsonString.toString(),headers).observe(
                 this,
                 ObserverAdapter(
                     LoginAbhaCallback(
                         this,
                         1
                     ), 0
                 )
             )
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
