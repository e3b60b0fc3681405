package `in`.gov.torvolin.views.consent

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.support.ApiEndpoints
import app.support.ApiServiceFactory
import app.support.ApiServices
import app.support.CallbackDispatcher
import app.support.ConsentClickListener
import app.support.ConsentListAdapter
import app.support.ConsentObserver
import app.support.ObserverAdapter
import app.support.SecurityCheckActivity
import app.support.StringResources
import app.support.TorvolinViewModelFactory
import com.torvolin.android.R
import `in`.gov.torvolin.databinding.ActivityMyConsentBinding
import `in`.gov.torvolin.network.utils.Constants
import `in`.gov.torvolin.viewmodels.MyConsentViewModel
import `in`.gov.torvolin.views.consent.model.Consent

/**
 * The consents the user gave, a page at a time (ConsentObserver kind 0 shows each page; the list
 * asks for the next at its end). A consent opens for update or revocation; an update that comes
 * back with "update" = "true" reloads the list (CallbackDispatcher kind 8).
 */
class MyConsentActivity : SecurityCheckActivity() {

    lateinit var binding: ActivityMyConsentBinding
    lateinit var viewModel: MyConsentViewModel
    lateinit var adapter: ConsentListAdapter
    lateinit var context: MyConsentActivity
    lateinit var consentList: ArrayList<Consent>
    @JvmField var currentPage: Int = 1
    @JvmField var totalPages: Int = 1
    @JvmField var isLoadingMore: Boolean = false

    @JvmField val updateConsentLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), CallbackDispatcher(this, 8)::onActivityResult)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_consent)
        context = this
        viewModel = ViewModelProvider(
            this, TorvolinViewModelFactory(ApiServiceFactory(ApiServices.getApiService()))
        )[MyConsentViewModel::class.java]
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = this
        consentList = ArrayList()
        adapter = ConsentListAdapter(this, this)
        adapter.items = consentList
        binding.consentList.layoutManager = LinearLayoutManager(this)
        binding.consentList.adapter = adapter
        binding.errorView.setOnClickListener(ConsentClickListener(this, 1))
        reloadConsents()
    }

    /** Page [currentPage] of the consents; ConsentObserver kind 0 adds it. */
    fun loadConsents() {
        val headers = Constants().headers()
        viewModel.getConsentData(ApiEndpoints.consentListUrl + "?page=" + currentPage, headers)
            .observe(this, ObserverAdapter(ConsentObserver(this, 0), 26))
    }

    /** From the first page again, with the loading view. */
    fun reloadConsents() {
        currentPage = 1
        isLoadingMore = false
        consentList.clear()
        adapter.notifyDataSetChanged()
        binding.loadingView.visibility = View.VISIBLE
        binding.contentView.visibility = View.GONE
        binding.errorView.visibility = View.GONE
        binding.emptyText.visibility = View.GONE
        loadConsents()
    }

    fun refreshConsents() = reloadConsents()

    fun showErrorView() {
        binding.errorView.visibility = View.VISIBLE
        binding.emptyText.text = StringResources.translate("Oops,something went wrong. Please try again.")
    }

    fun stopLoadingMore() {
        isLoadingMore = false
        adapter.loadingMore = false
    }

    /** The error view's retry. */
    fun handleActionClick() = reloadConsents()

    companion object {
        const val CLASS_INIT = 0
        const val stableMarker = 0
        const val clinitTrigger = 0
        const val Variant = 0
    }
}
