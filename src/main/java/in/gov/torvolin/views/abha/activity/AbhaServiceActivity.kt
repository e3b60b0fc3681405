/*
 * Lists the user's ABHA service entries in a RecyclerView. onCreate builds the view model, toolbar
 * and back callback, reads LOCKER_ID, wires the create and refresh buttons, and then calls
 * fetchAbhaServices. That method sends authenticated headers and observes the reply. It pulls the
 * "data" array out of the reply, converts it with Gson into AbhaData items, and hands them to
 * showAbhaServices, which swaps in a new adapter.
 */
package `in`.gov.torvolin.views.abha.activity

import app.support.LoggerFactory
import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import `in`.gov.torvolin.databinding.ActivityAbhaServiceBinding as AbhaServiceBinding
import app.support.AbhaServiceClickListener
import `in`.gov.torvolin.views.abha.adapter.AbhaServiceDataListAdapter
import app.support.ApiEndpoints
import app.support.ApiServiceFactory
import app.support.ApiServices
import app.support.CallbackAdapter
import androidx.core.content.ContextCompat
import app.support.TorvolinViewModelFactory
import app.support.OnBackCallback
import app.support.SecurityCheckActivity
import androidx.lifecycle.ViewModelProvider
import `in`.gov.torvolin.localization.translate

import com.torvolin.android.R
import com.google.android.material.appbar.MaterialToolbar

import `in`.gov.torvolin.preferences.DLPreferenceManager
import `in`.gov.torvolin.views.abha.interfaces.AbhaDeleteCallback
import `in`.gov.torvolin.views.abha.model.abhaservice.AbhaData
import `in`.gov.torvolin.views.abha.viewmodel.AbhaServiceViewModel

class AbhaServiceActivity : SecurityCheckActivity(), AbhaDeleteCallback {

    lateinit var _binding: AbhaServiceBinding
    lateinit var _viewModel: AbhaServiceViewModel
    lateinit var abhaServiceDataListAdapter: AbhaServiceDataListAdapter
    lateinit var loadingDialog: CallbackAdapter
    lateinit var appToolbar: MaterialToolbar
    /**
     * Read from preferences in onCreate before the first fetch, then passed to every adapter built
     * by showAbhaServices.
     */
    var lockerId :String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = AbhaServiceBinding.inflate(layoutInflater)
        setContentView(_binding.root)
        val provider = ViewModelProvider(
            viewModelStore,
            TorvolinViewModelFactory(ApiServiceFactory(ApiServices.getApiService())),
            defaultViewModelCreationExtras
        )
        val modelClass = AbhaServiceViewModel::class
        val qualifiedName = modelClass.qualifiedName
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        _viewModel = provider.get(
            "androidx.lifecycle.ViewModelProvider.DefaultKey:$qualifiedName",
            modelClass
        ) as AbhaServiceViewModel

        _binding.viewModel = _viewModel
        _binding.lifecycleOwner = this
        loadingDialog = CallbackAdapter(17)

        try {
            appToolbar = _binding.toolbarLayout.applicationToolbar
            setSupportActionBar(appToolbar)
            supportActionBar?.setDisplayHomeAsUpEnabled(false)

            appToolbar.title = ""
            appToolbar.navigationIcon =
                ContextCompat.getDrawable(this, R.drawable.icon_rounded_left)
            appToolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.app_background_color))
            appToolbar.setTitleTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.default_color_text_primary
                )
            )
            appToolbar.setNavigationIconTint(
                ContextCompat.getColor(this, R.color.default_color_text_primary)
            )
            appToolbar.setNavigationOnClickListener(
                AbhaServiceClickListener(
                    this,
                    2
                )
            )
        } catch (ex: Exception) {
        }

        try {
            onBackPressedDispatcher.addCallback(
                this,
                OnBackCallback(this, 6)
            )
        } catch (ex: Exception) {
        }
        // This read has to come before fetchAbhaServices, because the adapter is constructed with
        // whatever lockerId holds at that moment.
        lockerId = DLPreferenceManager.getInstance().getString("LOCKER_ID", "")
        _viewModel.loadingLiveData.observe(this) {
        }

        _binding.createButton.setOnClickListener(
            AbhaServiceClickListener(
                this,
                1
            )
        )
        _binding.refreshButton.setOnClickListener(AbhaServiceClickListener(this, 0))

        fetchAbhaServices()

    }

    /**
     * Each call starts a new request and registers another observer on the LiveData returned for
     * it.
     */
    fun fetchAbhaServices() {
        try {
            val preference = DLPreferenceManager.instanceHolder

            val accessToken = (preference.getInstance() as DLPreferenceManager).getString("JWT_TOKEN", "")
            // The JWT is used for both the "jtoken" header and the Bearer authorization.
            val jToken = (preference.getInstance() as DLPreferenceManager).getString("JWT_TOKEN", "")
            val deviceId = (preference.getInstance() as DLPreferenceManager).getString("DEVICE_ID", "")
            val username = (preference.getInstance() as DLPreferenceManager).getString("ENC_USERNAME", "")
            val password = (preference.getInstance() as DLPreferenceManager).getString("ENC_PASSWORD", "")

            // The headers declare a form-encoded content type and accept any response type; no
            // body is passed with this call.
            val header = HashMap<String, String>().apply {
                put("content-type", "application/x-www-form-urlencoded")
                put("jtoken", jToken)
                put("device-security-id", deviceId)
                put("Authorization", "Bearer $jToken")
                put("Accept", "*/*")
            }

            val urlString = ApiEndpoints.abhaServiceUrl
            _viewModel.getAbhaList(urlString, header).observe(this) {
                try {
                    // A reply such as {"data":[{...},{...}]} yields two items, while a reply
                    // without "data" falls back to "[]", which gives an empty list. Text that is
                    // not JSON throws and ends in the toast below.
                    val data = org.json.JSONObject(it.toString()).optJSONArray("data")?.toString() ?: "[]"
                    // The anonymous TypeToken subclass preserves ArrayList<AbhaData> for Gson,
                    // since the generic type would otherwise be erased at runtime.
                    showAbhaServices(com.google.gson.Gson().fromJson(data, object : com.google.gson.reflect.TypeToken<ArrayList<AbhaData>>() {}.type))
                } catch (e: Exception) {
                    LoggerFactory.tag("AbhaServiceActivity").error("Exception in get abha list:::: ${e.message}")
                    Toast.makeText(this, e.message?.translate(), Toast.LENGTH_LONG).show()
                }
            }
        } catch (e: Exception) {
            LoggerFactory.tag("AbhaServiceActivity").error("Exception in get abha list:::: ${e.message}")
            Toast.makeText(this, e.message?.translate(), Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Every call replaces the adapter and layout manager. The empty view is hidden even when the
     * list is empty, so an empty result shows a blank content area.
     */
    fun showAbhaServices(list: ArrayList<AbhaData>) {
        try {
            val recyclerView = _binding.serviceList
            _binding.loadingView.visibility = View.GONE
            _binding.emptyView.visibility = View.GONE
            _binding.contentView.visibility = View.VISIBLE

            recyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
            // Fixed size is declared because the list's dimensions do not depend on its items.
            recyclerView.setHasFixedSize(true)

            // The activity is passed in both of the first two positions, followed by the shared
            // view model, the list and the locker id.
            abhaServiceDataListAdapter = AbhaServiceDataListAdapter(
                this,
                this,
                _viewModel,
                list,
                lockerId
            )
            // Nested scrolling is turned off so that scrolling is handled by the enclosing layout
            // rather than the list.
            recyclerView.isNestedScrollingEnabled = false
            recyclerView.adapter = abhaServiceDataListAdapter
        } catch (e: Exception) {
            // Unlike the fetch path, a failure here is only logged, and the user sees no toast.
            LoggerFactory.tag("AbhaServiceActivity").error("Exception in get abha list:::: ${e.message}")
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }


}
