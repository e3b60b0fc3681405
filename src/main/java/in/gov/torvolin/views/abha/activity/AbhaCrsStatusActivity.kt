/*
 * Sets up a screen that requests record status for one ABHA address and HIP, then lets the user
 * re-request it from a refresh menu item. onCreate gets a LoginAbhaViewModel, styles the toolbar,
 * registers back handling and copies the intent extras into the string fields. It then calls
 * loadCrsStatus, so those fields must be filled before the first request is built. loadCrsStatus
 * and refreshRecords build the same headers from DLPreferenceManager and a JSON body from the
 * fields. Each passes them to getAbhaCrsStatus and observes the result with an AbhaCrsCallback;
 * the two methods use different endpoints and callback codes.
 */
package `in`.gov.torvolin.views.abha.activity

import app.support.StringResources
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import app.support.AbhaCrsBinding
import app.support.AbhaCrsCallback
import app.support.AbhaCrsClickListener
import app.support.ApiEndpoints
import app.support.ApiServiceFactory
import app.support.ApiServices
import app.support.BackPressedHandler
import app.support.CrsAdapter
import app.support.TorvolinViewModelFactory
import app.support.ObserverAdapter
import app.support.SecurityCheckActivity
import com.torvolin.android.R
import com.google.android.material.appbar.MaterialToolbar
import `in`.gov.torvolin.preferences.DLPreferenceManager
import `in`.gov.torvolin.views.abha.AbhaLoaderDialog
import `in`.gov.torvolin.views.abha.viewmodel.LoginAbhaViewModel
import org.json.JSONObject

class AbhaCrsStatusActivity : SecurityCheckActivity() {
    companion object {
        const val initialState = 0
    }

    /**
     * These lateinit fields are assigned in onCreate, and reading one earlier throws
     * UninitializedPropertyAccessException; appToolbar is assigned only inside the toolbar try
     * block.
     */
    lateinit var _binding: AbhaCrsBinding
    lateinit var _viewModel: LoginAbhaViewModel
    lateinit var helper: AbhaLoaderDialog
    lateinit var appToolbar: MaterialToolbar

    /**
     * These start empty, are overwritten from intent extras in onCreate, and are copied into every
     * request body.
     */
    var txnId: String = ""
    var abhaAddress: String = ""
    var patientId: String = ""
    var hipId: String = ""
    var hipName: String = ""

    lateinit var crsHelper: CrsAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = AbhaCrsBinding.inflate(layoutInflater)
        setContentView(_binding.root)
        // The factory wraps the API service so the view model it creates can issue the network
        // calls used below.
        val viewModelFactory = TorvolinViewModelFactory(ApiServiceFactory(ApiServices.getApiService()))
        // Because the provider is bound to this activity's viewModelStore, the same view model
        // instance survives configuration changes such as rotation.
        val viewModelProvider = ViewModelProvider(
            viewModelStore,
            viewModelFactory,
            defaultViewModelCreationExtras
        )
        // The view model is looked up under the default key built from its qualified class name
        val modelClass = LoginAbhaViewModel::class
        val canonicalName = modelClass.qualifiedName
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        // Using the default key means a plain get(LoginAbhaViewModel::class) on this store would
        // return this same instance.
        _viewModel = viewModelProvider.get(
            "androidx.lifecycle.ViewModelProvider.DefaultKey:$canonicalName",
            modelClass
        ) as LoginAbhaViewModel
        _binding.viewModel = _viewModel
        // Data binding needs a lifecycle owner before LiveData used in the layout updates the
        // views.
        _binding.lifecycleOwner = this
        helper = AbhaLoaderDialog(this@AbhaCrsStatusActivity)

        // Any exception during toolbar setup is caught, and onCreate carries on without the
        // styling.
        try {
            appToolbar = _binding.toolbarInclude.applicationToolbar
            setSupportActionBar(appToolbar)
            supportActionBar?.setDisplayShowTitleEnabled(false)
            appToolbar.title = ""
            appToolbar.navigationIcon =
                ContextCompat.getDrawable(this, R.drawable.icon_rounded_left)
            appToolbar.setBackgroundColor(
                ContextCompat.getColor(
                    this@AbhaCrsStatusActivity,
                    R.color.app_background_color
                )
            )
            appToolbar.setTitleTextColor(
                ContextCompat.getColor(
                    this@AbhaCrsStatusActivity,
                    R.color.default_color_text_primary
                )
            )
            appToolbar.setNavigationIconTint(
                ContextCompat.getColor(
                    this@AbhaCrsStatusActivity,
                    R.color.default_color_text_primary
                )
            )
            appToolbar.setNavigationOnClickListener(AbhaCrsClickListener(this, 3))
        } catch (_: Exception) {

        }

        try {
            // Registering with this activity as lifecycle owner removes the callback automatically
            // when the activity is destroyed.
            val backPressedHandler = BackPressedHandler(this, 3)
            onBackPressedDispatcher.addCallback(this@AbhaCrsStatusActivity, backPressedHandler)
        }catch (e : Exception){

        }

        // The string template turns a missing extra into the text "null", so these fields are
        // never null; with no ABHA_ADDRESS extra, abhaAddress becomes "null" and txnId is then
        // looked up under the key "null".
        abhaAddress = "${intent.getStringExtra("ABHA_ADDRESS")}"
        // The transaction id is passed with the ABHA address as its key
        txnId = "${intent.getStringExtra(abhaAddress)}"
        patientId = "${intent.getStringExtra("PATIENT_ID")}"
        hipId = "${intent.getStringExtra("HIP_ID")}"
        hipName = "${intent.getStringExtra("HIP_NAME")}"

        _viewModel.secondaryLoading.observe(
            this,
            ObserverAdapter(AbhaCrsCallback(this, 1), 3)
        )

        // A missing HIP_NAME extra shows here as "Records (null)".
        _binding.recordsTitle.text = "Records (${hipName})"
        _binding.hipIdTitle.text = "HIP ID (${hipId})"


        // This runs last because the request body reads txnId, abhaAddress, hipId and patientId,
        // which are set above.
        loadCrsStatus()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.abha_crs__menu, menu)
        // Returning true makes the inflated menu, including the refresh item, visible.
        return true
    }

    /**
     * Only action_refresh is handled here; other items, such as the toolbar's home item, fall
     * through to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_refresh) {
            refreshRecords()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Hides both the content and loading views, then posts reqType "cr" with the same four
     * identifiers to abhaEndpoint; the result goes to AbhaCrsCallback with code 0. Any exception
     * while building or sending shows a generic toast.
     */
    fun refreshRecords() {
        try {
            _binding.contentView.visibility = View.GONE
            _binding.loadingView.visibility = View.GONE

            val url = ApiEndpoints.abhaEndpoint
            DLPreferenceManager.getInstance().getString("JWT_TOKEN", "")
            val jToken = DLPreferenceManager.getInstance().getString("JWT_TOKEN", "")
            val deviceID = DLPreferenceManager.getInstance().getString("DEVICE_ID", "")
            DLPreferenceManager.getInstance().getString("ENC_USERNAME", "")
            DLPreferenceManager.getInstance().getString("ENC_PASSWORD", "")
            // With no stored JWT_TOKEN the default "" yields "Bearer " and an empty jtoken header;
            // the same token is sent in both headers.
            val headers = HashMap<String, String>()
            headers["content-type"] = "application/json"
            headers["Authorization"] = "Bearer $jToken"
            headers["device-security-id"] = deviceID
            headers["jtoken"] = jToken

            // Example body:
            // {"reqType":"cr","txnId":"…","abhaAddress":"…","hip_id":"…","patientId":"…"}.
            val postModel = JSONObject()
            postModel.put("reqType", "cr")
            postModel.put("txnId", txnId)
            postModel.put("abhaAddress", abhaAddress)
            postModel.put("hip_id", hipId)
            postModel.put("patientId", patientId)

            _viewModel.getAbhaCrsStatus(url, postModel.toString().trim(), headers)
                .observe(this, ObserverAdapter(AbhaCrsCallback(this, 0), 3))
        } catch (ex: Exception) {
            Toast.makeText(
                this@AbhaCrsStatusActivity,
                StringResources.string("Oops,something went wrong. Please try again."),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Unlike refreshRecords, this hides only the loading view, posts to crsStatusEndpoint without
     * a reqType field and uses callback code 2. A failure toasts the exception's own message
     * rather than the generic text.
     */
    fun loadCrsStatus() {
        try {
            _binding.loadingView.visibility = View.GONE

            val url = ApiEndpoints.crsStatusEndpoint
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
            postModel.put("txnId", txnId)
            postModel.put("abhaAddress", abhaAddress)
            postModel.put("hip_id", hipId)
            postModel.put("patientId", patientId)

            _viewModel.getAbhaCrsStatus(url, postModel.toString().trim(), headers)
                .observe(this, ObserverAdapter(AbhaCrsCallback(this, 2), 3))


        } catch (ex: Exception) {
            Toast.makeText(this@AbhaCrsStatusActivity, ex.message, Toast.LENGTH_SHORT).show()
        }
    }

}
