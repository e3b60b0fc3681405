/*
 * Shows the health facilities linked to an ABHA address and lets the user start linking another
 * one. All of the work happens in onCreate. It builds the view model, styles the toolbar and sends
 * back presses to the profile screen. It then reads the address, transaction id, ABHA number and
 * mobile number from the intent and posts a "links" request. An observer parses each reply into
 * LinkedFacilities and then fills the list through LinkedFacilitiesAdapter, shows the empty-state
 * layout with a message, or raises an alert. The refresh button passes the same four values on to
 * SearchHipFacilityActivity.
 */
package `in`.gov.torvolin.views.abha.activity

import com.google.gson.Gson
import `in`.gov.torvolin.views.abha.model.linkedfacilities.LinkedFacilities
import app.support.StringResources
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.activity.addCallback
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import app.support.ApiEndpoints
import app.support.ApiServiceFactory
import app.support.ApiServices
import app.support.LinkedFacilitiesScreenBinding
import app.support.TorvolinViewModelFactory
import app.support.SecurityCheckActivity
import com.torvolin.android.R
import com.google.android.material.appbar.MaterialToolbar

import `in`.gov.torvolin.preferences.DLPreferenceManager
import `in`.gov.torvolin.views.abha.AbhaLoaderDialog
import `in`.gov.torvolin.views.abha.viewmodel.LoginAbhaViewModel

import org.json.JSONObject

class LinkedHealthFacilitiesActivity : SecurityCheckActivity() {

    lateinit var _binding: LinkedFacilitiesScreenBinding
    lateinit var _viewModel: LoginAbhaViewModel
    lateinit var abhaHelper: AbhaLoaderDialog
    lateinit var appToolbar: MaterialToolbar
    /**
     * These four strings are set once in onCreate from intent extras. Because
     * getStringExtra(...).toString() is used, a missing extra becomes the text "null", not an
     * empty string.
     */
    var txnId = ""
    var abhaAddress = ""
    var abhaNumber = ""
    var mobileNumber = ""

    companion object {
        /**
         * Passed as the last argument of every TorvolinAlert.createAlert call on this screen.
         */
        const val DEFAULT_FLAG = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        _binding = LinkedFacilitiesScreenBinding.inflate(layoutInflater)
        setContentView(_binding.root)

        // The view model comes from ViewModelProvider, so it is scoped to this activity and
        // outlives configuration changes. The factory wraps the shared API service.
        _viewModel = ViewModelProvider(
            this,
            TorvolinViewModelFactory(
                ApiServiceFactory(
                    ApiServices.getApiService()
                )
            )
        )[LoginAbhaViewModel::class.java]

        _binding.viewModel = _viewModel
        // A lifecycle owner is needed so that data-binding expressions on viewModel follow its
        // LiveData.
        _binding.lifecycleOwner = this

        abhaHelper = AbhaLoaderDialog(this)

        // Styling runs inside a try. If any step throws, the remaining steps are skipped silently
        // and the screen still loads. The navigation icon only finishes this activity.
        try {
            appToolbar = _binding.toolbarLayout.applicationToolbar
            setSupportActionBar(appToolbar)
            supportActionBar?.setDisplayHomeAsUpEnabled(false)
            appToolbar.title = ""
            appToolbar.navigationIcon =
                ContextCompat.getDrawable(this, R.drawable.icon_rounded_left)
            appToolbar.setBackgroundColor(
                ContextCompat.getColor(
                    this,
                    R.color.app_background_color
                )
            )
            appToolbar.setTitleTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.default_color_text_primary
                )
            )
            appToolbar.setNavigationIconTint(
                ContextCompat.getColor(
                    this,
                    R.color.default_color_text_primary
                )
            )
            appToolbar.setNavigationOnClickListener {
                finish()
            }
        } catch (_: Exception) {
        }

        try {
            // System back does not just finish. It opens AbhaProfileActivity with CLEAR_TOP and
            // SINGLE_TOP, which reuses an existing profile instance in the task and clears the
            // activities above it, this one included.
            onBackPressedDispatcher.addCallback(this) {
                startActivity(
                    Intent(
                        this@LinkedHealthFacilitiesActivity,
                        AbhaProfileActivity::class.java
                    ).apply {
                        addFlags(
                            Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                        )
                    })
            }
        } catch (_: Exception) {
        }

        abhaAddress = intent.getStringExtra("ABHA_ADDRESS").toString()
        // The transaction id is stored under a key equal to the address value itself, the same
        // pairing the refresh intent writes. It must therefore be read after abhaAddress is set.
        txnId = intent.getStringExtra(abhaAddress).toString()
        abhaNumber = intent.getStringExtra("ABHA_NUMBER").toString()
        mobileNumber = intent.getStringExtra("ABHA_MOBILE_NUMBER").toString()

        // A null or empty description leaves the layout's own text in place.
        _viewModel.loginDescription.observe(this@LinkedHealthFacilitiesActivity) { description ->
            if (description != null && description.isNotEmpty()) {
                _binding.loginDescText.text = description
            }
        }

        _binding.abhaAddressView.text = abhaAddress
        _binding.refreshButton.setOnClickListener {
            // LINK NEW FACILITY: the facility search, with the extras it hands back to this screen.
            startActivity(Intent(this, SearchHipFacilityActivity::class.java).putExtra("ABHA_ADDRESS", abhaAddress)
                .putExtra(abhaAddress, txnId).putExtra("ABHA_NUMBER", abhaNumber).putExtra("ABHA_MOBILE_NUMBER", mobileNumber))
        }

        // Both Authorization (as Bearer) and jtoken carry the stored JWT, and device-security-id
        // carries the stored device id. Missing preferences give empty strings. The request body
        // is {"reqType":"links","txnId":txnId}. Any exception thrown while building or posting the
        // request is shown as a toast with its message.
        try {
            val linkedFacilitiesEndpoint = ApiEndpoints.linkedFacilitiesEndpoint
            val dlPreferenceManager = DLPreferenceManager.getDefault()
            dlPreferenceManager.getString("JWT_TOKEN", "")
            val jwtToken =
                dlPreferenceManager.getString("JWT_TOKEN", "")
            val deviceId =
                dlPreferenceManager.getString("DEVICE_ID", "")
            dlPreferenceManager.getString("ENC_USERNAME", "")
            dlPreferenceManager.getString("ENC_PASSWORD", "")
            val headers = HashMap<String, String>()
            headers["content-type"] = "application/json"
            headers["Authorization"] = "Bearer $jwtToken"
            headers["device-security-id"] = deviceId
            headers["jtoken"] = jwtToken
            val jsonObject = JSONObject()
            jsonObject.put("reqType", "links")
            jsonObject.put("txnId", txnId)
            val dataPayload = jsonObject.toString().trim()
            _viewModel.getLinkedFacility(linkedFacilitiesEndpoint, dataPayload, headers)
                .observe(this@LinkedHealthFacilitiesActivity) { body -> val response = Gson().fromJson(body, LinkedFacilities::class.java)
                    // The loader is dismissed before any branch, so it closes on success, on an
                    // empty result and on failure alike.
                    abhaHelper.dismissLoader()
                    if (response != null) {
                        _binding.skeletonContainer.hide()
                        if (response.status) {
                            _binding.emptyStateLayout.visibility = View.GONE
                            val linkedFacilitiesData =
                                response.linkedFacilitiesResponse?.linkedFacilitiesData
                            if (!linkedFacilitiesData.isNullOrEmpty()) {
                                // On each successful emission the adapter is cleared and a fresh
                                // layout manager and adapter are set, so the list is rebuilt from
                                // the latest data.
                                _binding.linkedFacilityRecyclerView.adapter = null
                                _binding.linkedFacilityRecyclerView.visibility = View.VISIBLE
                                _binding.linkedFacilityRecyclerView.layoutManager = LinearLayoutManager(
                                    this@LinkedHealthFacilitiesActivity, LinearLayoutManager.VERTICAL,
                                    false
                                )
                                val linkedFacilitiesAdapter = LinkedFacilitiesAdapter(
                                    this@LinkedHealthFacilitiesActivity,
                                    linkedFacilitiesData
                                )
                                _binding.linkedFacilityRecyclerView.adapter = linkedFacilitiesAdapter
                            } else {
                                _binding.linkedFacilityRecyclerView.visibility = View.GONE
                                // With status true but no entries, a fixed translated message is
                                // shown instead of the list.
                                _binding.emptyStateText.text = StringResources.translate("No Linked facilities found.")
                                _binding.emptyStateImage.background = null
                                _binding.emptyStateImage.setImageResource(R.drawable.mage_empty_state)
                                _binding.emptyStateLayout.visibility = View.VISIBLE
                            }
                        } else {
                            _binding.linkedFacilityRecyclerView.visibility = View.GONE
                            // With status false, the message inside the reply is shown. A null
                            // message is passed on to translate as it is.
                            _binding.emptyStateText.text = StringResources.translate(response.linkedFacilitiesResponse?.message)
                            _binding.emptyStateImage.background = null
                            _binding.emptyStateImage.setImageResource(R.drawable.mage_empty_state)
                            _binding.emptyStateLayout.visibility = View.VISIBLE
                        }
                    } else {
                        // When the reply cannot be parsed, only an alert is raised.
                        // skeletonContainer.hide() runs only when the reply parses, so here the
                        // skeleton stays on screen.
                        TorvolinAlert.createAlert(
                            this@LinkedHealthFacilitiesActivity,
                            StringResources.translate("Alert"), StringResources.translate("An error occurred. Please try again."),
                            "", DEFAULT_FLAG
                        )
                    }
                }
        } catch (ex: Exception) {
            Toast.makeText(this@LinkedHealthFacilitiesActivity, ex.message, Toast.LENGTH_SHORT).show()
        }
    }
}
