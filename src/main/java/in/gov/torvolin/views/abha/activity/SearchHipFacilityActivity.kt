/*
 * Runs a search screen for health facilities linked to an ABHA account and, once the user picks
 * one, sends a care-context discover request for it. onCreate reads the ABHA address, the
 * transaction id, the ABHA number and the mobile number from the launching intent. It also styles
 * the toolbar, opens the search view with the keyboard up and passes query text to
 * SearchQueryListener. A picked facility arrives through onSelected, which builds the request body
 * and passes it to submitDiscoverRequest. The response then goes through ObserverAdapter to
 * ResponseHandler2, together with the body and the facility name.
 */
package `in`.gov.torvolin.views.abha.activity

import `in`.gov.torvolin.views.abha.adapter.HIPProvideAdapter
import app.support.StringResources
import app.support.LoggerFactory
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import `in`.gov.torvolin.databinding.ActivitySearchHipFacilityBinding as AbhaDetailBinding
import app.support.ActivityClickListener
import app.support.ApiEndpoints
import app.support.ApiServiceFactory
import app.support.ApiServices
import app.support.BackPressCallback
import app.support.CallbackAdapter
import app.support.TorvolinViewModelFactory
import app.support.HipFacilityResultHandler
import app.support.MultiTypeAdapter2
import app.support.ResponseHandler2
import app.support.ObserverAdapter
import app.support.SearchQueryListener
import app.support.SecurityCheckActivity
import com.torvolin.android.R
import com.google.android.material.appbar.MaterialToolbar
import `in`.gov.torvolin.preferences.DLPreferenceManager
import `in`.gov.torvolin.views.abha.AbhaLoaderDialog
import `in`.gov.torvolin.views.abha.viewmodel.LoginAbhaViewModel
import org.json.JSONObject

/**
 * Implements ClickListener so that a selection can be reported back to this activity through
 * onSelected.
 */
class SearchHipFacilityActivity : SecurityCheckActivity(), ClickListener {

    companion object{
        const val REQUEST_CODE_DEFAULT = 0
        const val DEFAULT_FLAG = 0
    }

    lateinit var viewModel: LoginAbhaViewModel
    lateinit var binding: AbhaDetailBinding
    lateinit var analyticsHelper: CallbackAdapter
    /**
     * Holds an AbhaLoaderDialog that onCreate builds with this activity.
     */
    lateinit var hipAdapter: AbhaLoaderDialog
    lateinit var hipProvideAdapter: HIPProvideAdapter
    lateinit var appToolbar: MaterialToolbar
    private var isSearching = false
    private lateinit var searchController: MultiTypeAdapter2
    /**
     * Set in onCreate from intent extras. A missing extra becomes the text "null", because
     * getStringExtra returns null and Kotlin's toString on a null value gives "null".
     */
    var transactionId=""
    var abhaAddress=""
    var abhaNumber=""
    var abhaMobileNumber=""

    // The binding, view model and loader under the names the OTP step's handlers use
    // (ActivityClickListener, ResponseHandler2).
    lateinit var _binding: AbhaDetailBinding
    lateinit var _viewModel: LoginAbhaViewModel
    /**
     * Another name for analyticsHelper, read through a getter, so it always reflects whatever
     * analyticsHelper currently holds.
     */
    val pinHelper: CallbackAdapter get() = analyticsHelper
    // Whether the OTP field shows its digits; the eye icon toggles it.
    @JvmField var isOtpVisible = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AbhaDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val factory = TorvolinViewModelFactory(ApiServiceFactory(ApiServices.getApiService()))
        viewModel = ViewModelProvider(this, factory)[LoginAbhaViewModel::class.java]
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        // The aliases are set right after the view model so that handlers reading them see the
        // same objects. A handler that ran before this point would hit an uninitialized lateinit
        // property.
        _binding = binding
        _viewModel = viewModel

        analyticsHelper = CallbackAdapter(17)

        hipAdapter = AbhaLoaderDialog(this)

        try {
            appToolbar = binding.tbHeader.applicationToolbar
            setSupportActionBar(appToolbar)
            supportActionBar?.setDisplayShowTitleEnabled(false)
            appToolbar.title = ""
            appToolbar.navigationIcon = ContextCompat.getDrawable(this, R.drawable.icon_rounded_left)
            appToolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.app_background_color))
            appToolbar.setTitleTextColor(ContextCompat.getColor(this, R.color.default_color_text_primary))
            appToolbar.setNavigationIconTint(ContextCompat.getColor(this, R.color.default_color_text_primary))

            appToolbar.setNavigationOnClickListener(ActivityClickListener(this, 0))
        } catch (e: Exception) {
        }


        try {
            onBackPressedDispatcher.addCallback(
                this,
                BackPressCallback(this, 10)
            )
        } catch (e: Exception) {
        }

        abhaAddress = intent.getStringExtra("ABHA_ADDRESS").toString()
        transactionId=intent.getStringExtra(abhaAddress).toString()
        abhaNumber = intent.getStringExtra("ABHA_NUMBER").toString()
        abhaMobileNumber = intent.getStringExtra("ABHA_MOBILE_NUMBER").toString()

        // The two loading streams go to separate selectors, 0 and 1, of HipFacilityResultHandler.
        viewModel.loading.observe(this, HipFacilityResultHandler(this, 0))

        viewModel.secondaryLoading.observe(this, HipFacilityResultHandler(this, 1))

        // Keeping the search view expanded and clearing the inner text field's background shows it
        // as a plain open field rather than as an icon.
        binding.searchView.setIconifiedByDefault(false)
        val searchAutoComplete =
            binding.searchView.findViewById<EditText>(androidx.appcompat.R.id.search_src_text)
        searchAutoComplete.background = null
        binding.searchView.queryHint = "Search Linked Health Facility"
        val searchEditText = binding.searchView.findViewById<AutoCompleteTextView>(androidx.appcompat.R.id.search_src_text)
        searchEditText.setHintTextColor(Color.GRAY)
        binding.tvError.visibility = View.GONE

        binding.ivSearch.visibility = View.GONE

        binding.searchView.isIconified = false

        binding.searchView.isFocusable = true
        binding.searchView.isIconified = false
        binding.searchView.isFocusableInTouchMode = true
        // Focus is taken in touch mode first so that findFocus below has a view to give the
        // keyboard to. SHOW_IMPLICIT asks for the keyboard without forcing it.
        binding.searchView.requestFocusFromTouch()

        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(binding.searchView.findFocus(), InputMethodManager.SHOW_IMPLICIT)

        // If attaching the query listener fails, the screen falls back to its starting layout. The
        // list, error and search icon are hidden, the search hint is shown, and the exception
        // message appears in a short toast.
        try {
            binding.searchView.setOnQueryTextListener(SearchQueryListener(this))
        } catch (e: Exception) {
            binding.rvHip.visibility = View.GONE
            binding.tvSearchHint.visibility = View.VISIBLE
            binding.tvError.visibility = View.GONE
            binding.ivSearch.visibility = View.GONE
            android.widget.Toast.makeText(this, "Error: ${e.message}", android.widget.Toast.LENGTH_SHORT).show()
        }

        binding.etSearchRegAbhaNumber.setEndIconOnClickListener(ActivityClickListener(this, 1))
    }

    /**
     * Sends requestBody as given to the discover URL, with the same bearer-token, device and
     * jtoken headers as the registration screen. The result goes to ResponseHandler2 at selector
     * 9, which also receives the body and the facility name, through an ObserverAdapter with the
     * same selector. Failures are logged under the tag below and shown as a generic toast.
     */
    fun submitDiscoverRequest(requestBody: String,hipName: String){
        try {
            val preferences = DLPreferenceManager.getInstance()
            val jwttoken = preferences.getString("JWT_TOKEN","")
            val jtokens  = preferences.getString("JWT_TOKEN","")
            val deviceID = preferences.getString("DEVICE_ID","")
            val userName = preferences.getString("ENC_USERNAME","")
            val password = preferences.getString("ENC_PASSWORD","")
            val headers = HashMap<String, String>().apply {
                put("content-type", "application/json")
                put("Authorization", "Bearer $jtokens")
                put("device-security-id",deviceID)
                put("jtoken",jtokens)
            }
            val jsonInputUrl= ApiEndpoints.discoverCareContextUrl

            viewModel.abhaUniversalRequest(jsonInputUrl, requestBody, headers).observe(this, ObserverAdapter(ResponseHandler2(this, requestBody, hipName, 9), 9))
        } catch (ex: Exception) {
            LoggerFactory.tag("LoginAbhaViaAbhaAddressActivity").log("Exception in submit button::: ${ex.message}")
            Toast.makeText(this, StringResources.t("Oops,something went wrong. Please try again."), Toast.LENGTH_LONG).show()
        }
    }

    /**
     * The txnId sent is the activity's transactionId field read in onCreate, not the transactionId
     * argument, while the hip id and mobile come from the selection. For example, hip id H1 with
     * mobile M gives {"reqType":"discover","hip_id":"H1","txnId":<field>,"mobile":"M"}.
     */
    override fun onSelected(
        transactionId: String,
        mobileNo: String,
        hipId: String,
        hipName: String
    ) {
        val requestBody = JSONObject()
        requestBody.put("reqType", "discover")
        requestBody.put("hip_id", hipId)
        requestBody.put("txnId", this.transactionId)
        requestBody.put("mobile", mobileNo)
        submitDiscoverRequest(requestBody.toString(),hipName)
    }
}
