/*
 * Loads the profile for a transaction id passed in the intent and wires up the profile screen's
 * buttons. onCreate gets a LoginAbhaViewModel, styles the toolbar, registers back handling and
 * reads the extras, then takes and clears AppState.pendingAbhaAddress. It posts a "profile"
 * request to abhaEndpoint and observes the result with AbhaProfileCallback code 1. If building or
 * starting that request throws, it clears the preference stored under the ABHA address, shows a
 * toast and finishes. Button clicks go to AbhaProfileClickListener with distinct codes.
 */
package `in`.gov.torvolin.views.abha.activity

import app.support.StringResources
import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import app.support.AbhaProfileBinding
import app.support.AbhaProfileCallback
import app.support.AbhaProfileClickListener
import app.support.AppState
import app.support.ApiEndpoints
import app.support.ApiServiceFactory
import app.support.ApiServices
import app.support.BackPressedHandler
import app.support.CallbackAdapter
import app.support.TorvolinViewModelFactory
import app.support.ObserverAdapter
import app.support.SecurityCheckActivity
import com.torvolin.android.R
import com.google.android.material.appbar.MaterialToolbar
import `in`.gov.torvolin.preferences.DLPreferenceManager
import `in`.gov.torvolin.views.abha.model.abhaprofile.AbhaProfileResponse
import `in`.gov.torvolin.views.abha.viewmodel.LoginAbhaViewModel
import org.json.JSONObject

class AbhaProfileActivity : SecurityCheckActivity() {
    companion object {
        const val initialState = 0
    }

    /**
     * These lateinit fields are assigned in onCreate; appToolbar is assigned only inside the
     * toolbar try block.
     */
    lateinit var _binding: AbhaProfileBinding
    lateinit var _viewModel: LoginAbhaViewModel
    lateinit var helper: CallbackAdapter

    lateinit var appToolbar: MaterialToolbar

    /**
     * txnId, abhaAddress and abhaNumber are overwritten from intent extras in onCreate;
     * profileResponse starts as a default AbhaProfileResponse instance.
     */
    var txnId: String = ""
    var pendingAbhaAddress: String = ""
    var abhaNumber: String = ""
    var abhaAddress: String = ""
    var hipId: String = ""
    var hipName: String = ""
    var profileResponse = AbhaProfileResponse()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = AbhaProfileBinding.inflate(layoutInflater)
        setContentView(_binding.root)
        val viewModelFactory = TorvolinViewModelFactory(ApiServiceFactory(ApiServices.getApiService()))
        val viewModelProvider = ViewModelProvider(
            viewModelStore,
            viewModelFactory,
            defaultViewModelCreationExtras
        )
        // The view model is looked up under the default key built from its qualified class name
        val modelClass = LoginAbhaViewModel::class
        // The default key means a plain get(LoginAbhaViewModel::class) on this store returns this
        // same instance.
        val canonicalName = modelClass.qualifiedName
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        _viewModel = viewModelProvider.get(
            "androidx.lifecycle.ViewModelProvider.DefaultKey:$canonicalName",
            modelClass
        ) as LoginAbhaViewModel
        _binding.viewModel = _viewModel
        // The layout's LiveData bindings update only once a lifecycle owner is set.
        _binding.lifecycleOwner = this
        helper = CallbackAdapter(17)

        // An exception during toolbar setup is swallowed, and onCreate continues.
        try {
            appToolbar = _binding.toolbarInclude.applicationToolbar
            setSupportActionBar(appToolbar)
            supportActionBar?.setDisplayShowTitleEnabled(false)
            appToolbar.title = ""
            appToolbar.navigationIcon =
                ContextCompat.getDrawable(this, R.drawable.icon_rounded_left)
            appToolbar.setBackgroundColor(
                ContextCompat.getColor(
                    this@AbhaProfileActivity,
                    R.color.app_background_color
                )
            )
            appToolbar.setTitleTextColor(
                ContextCompat.getColor(
                    this@AbhaProfileActivity,
                    R.color.default_color_text_primary
                )
            )
            appToolbar.setNavigationIconTint(
                ContextCompat.getColor(
                    this@AbhaProfileActivity,
                    R.color.default_color_text_primary
                )
            )
            // Navigation uses code 0, which keeps it apart from the three button codes set below.
            appToolbar.setNavigationOnClickListener(AbhaProfileClickListener(this, 0))
        } catch (_: Exception) {

        }

        try {
            val backPressedHandler = BackPressedHandler(this, 4)
            onBackPressedDispatcher.addCallback(this@AbhaProfileActivity, backPressedHandler)
        }catch (e : Exception){

        }
        // A missing extra becomes the text "null" through the template, so these fields are never
        // null.
        abhaAddress = "${intent.getStringExtra("ABHA_ADDRESS")}"
        // The transaction id is passed with the ABHA address as its key
        txnId = "${intent.getStringExtra(abhaAddress)}"
        abhaNumber = "${intent.getStringExtra("ABHA_NUMBER")}"

        // The pending address is read and then reset to "", so a later screen reading AppState
        // does not receive the same value again.
        pendingAbhaAddress = AppState.pendingAbhaAddress
        AppState.pendingAbhaAddress = ""

        _viewModel.loading.observe(
            this,
            ObserverAdapter(AbhaProfileCallback(this, 0), 4)
        )

        // The flag becomes true only if the headers, the body and the getAbhaProfileData call plus
        // observe all complete without throwing.
        var dataproceed = false
        try {
            val url = ApiEndpoints.abhaEndpoint
            DLPreferenceManager.getInstance().getString("JWT_TOKEN", "")
            val jToken = DLPreferenceManager.getInstance().getString("JWT_TOKEN", "")
            val deviceID = DLPreferenceManager.getInstance().getString("DEVICE_ID", "")
            DLPreferenceManager.getInstance().getString("ENC_USERNAME", "")
            DLPreferenceManager.getInstance().getString("ENC_PASSWORD", "")
            val headers = HashMap<String, String>()
            headers["content-type"] = "application/json"
            headers["Authorization"] = "Bearer $jToken"
            headers["device-security-id"] = deviceID
            headers["jtoken"] = jToken

            val postModel = JSONObject()
            // Only reqType and txnId are sent, for example {"reqType":"profile","txnId":"…"}; the
            // address and number stay local.
            postModel.put("reqType", "profile")
            postModel.put("txnId", txnId)
            _viewModel.getAbhaProfileData(
                url, postModel.toString().trim(), headers
            ).observe(this, ObserverAdapter(AbhaProfileCallback(this, 1), 4))
            dataproceed = true
        } catch (ex: Exception) {
        }

        // On failure an empty string is written to preferences under the ABHA address as key,
        // which is the same text used above as the extra key for txnId.
        if (!dataproceed) {
            DLPreferenceManager.getInstance().putString(
                abhaAddress,
                "")
            Toast.makeText(
                this@AbhaProfileActivity,
                StringResources.string("Oops,something went wrong. Please try again."),
                Toast.LENGTH_SHORT
            ).show()
            // finish() only schedules closing, so the listener and keyboard steps below still run
            // in this onCreate.
            finish()
        }

        // Each button passes its own code (1, 2, 3) to the shared listener class.
        _binding.viewAbhaCardButton.setOnClickListener(AbhaProfileClickListener(this, 1))

        _binding.recordsButton.setOnClickListener(AbhaProfileClickListener(this, 2))

        _binding.linkFacilityButton.setOnClickListener(AbhaProfileClickListener(this, 3))

        try {
            // When nothing has focus, currentFocus!! throws, the catch absorbs it and the keyboard
            // is left as it is.
            val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(currentFocus!!.windowToken, 0)
        } catch (ex: Exception) {
        }
    }

}
