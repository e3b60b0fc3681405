package `in`.gov.torvolin.views.categories

import android.app.SearchManager
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.support.ApiEndpoints
import app.support.ApiServiceFactory
import app.support.ApiServices
import app.support.AppState
import app.support.DispatchLambda
import app.support.RecyclerScrollListener
import app.support.SecurityCheckActivity
import app.support.StringResources
import app.support.SwitchingObserver
import app.support.TorvolinViewModelFactory
import com.torvolin.android.R
import `in`.gov.torvolin.databinding.ActivityDoctypeContainerBinding
import `in`.gov.torvolin.network.utils.Constants
import `in`.gov.torvolin.preferences.DLPreferenceManager
import `in`.gov.torvolin.views.aadhaar.verification.AadhaarActivity
import `in`.gov.torvolin.views.categories.adapter.DocTypesContainerAdapter
import `in`.gov.torvolin.views.categories.viewmodel.DocTypesViewModel
import `in`.gov.torvolin.views.home.model.DocTypes
import `in`.gov.torvolin.views.pulldoc.PullDocumentActivity

/**
 * The document types of one category or issuer ("CAT_DESC" title, "CALL_FROM", "RECORD_DESC"),
 * taken from AppState (docTypes, docTypeList or doctypeList, whichever the opener filled), with a
 * search field. A tap (DispatchLambda kind 17) opens the type's pull form, or sets up the locker
 * first for a user who has none.
 */
class DocTypeContainerActivity : SecurityCheckActivity(), SearchView.OnQueryTextListener {

    lateinit var docTypeContainerViewBinding: ActivityDoctypeContainerBinding
    lateinit var viewModel: DocTypesViewModel
    lateinit var adapter: DocTypesContainerAdapter
    lateinit var linearLayoutManager: LinearLayoutManager
    val tag = "DocTypeContainerActivity"
    var callFrom: String = ""
    var pendingFlag: Boolean = false
    var isSearching: Boolean = false
    var firstVisibleItem: Int = 0
    var itemCount: Int = 0
    var lastVisibleItem: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        docTypeContainerViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_doctype_container)
        viewModel = ViewModelProvider(
            this, TorvolinViewModelFactory(ApiServiceFactory(ApiServices.getApiService()))
        )[DocTypesViewModel::class.java]
        docTypeContainerViewBinding.setViewModel(viewModel)
        docTypeContainerViewBinding.lifecycleOwner = this
        callFrom = intent.getStringExtra("CALL_FROM") ?: ""

        val toolbar = docTypeContainerViewBinding.appToolbar?.applicationToolbar
        if (toolbar != null) {
            setSupportActionBar(toolbar)
            toolbar.title = StringResources.localize(intent.getStringExtra("CAT_DESC") ?: "")
            toolbar.navigationIcon = ContextCompat.getDrawable(this, R.drawable.icon_rounded_left)
            toolbar.setNavigationOnClickListener { finish() }
        }
        docTypeContainerViewBinding.descriptionText.text = StringResources.localize(intent.getStringExtra("RECORD_DESC") ?: "")

        linearLayoutManager = LinearLayoutManager(this)
        docTypeContainerViewBinding.doctypesRecyclerView.layoutManager = linearLayoutManager
        adapter = DocTypesContainerAdapter { DispatchLambda(this, 17).invoke(it) }
        adapter.context = this
        adapter.filterMode = callFrom
        // Each opener hands its list over in its own holder: the banner (BANNER_CALL), the browse and
        // suggestion lists (MOST_POPULAR, STATE_CALL), an issuer of the records screen (the others).
        val types = when (callFrom) {
            "BANNER_CALL" -> AppState.docTypeList
            "MOST_POPULAR", "STATE_CALL" -> AppState.docTypes ?: ArrayList()
            else -> ArrayList(AppState.doctypeList.filterIsInstance<DocTypes>())
        }
        adapter.docTypes.clear()
        adapter.docTypes.addAll(types)
        adapter.allDocTypes.clear()
        adapter.allDocTypes.addAll(types)
        docTypeContainerViewBinding.doctypesRecyclerView.adapter = adapter
        docTypeContainerViewBinding.doctypesRecyclerView.addOnScrollListener(RecyclerScrollListener(this, 0))

        val searchView = docTypeContainerViewBinding.searchView
        val searchManager = getSystemService(SEARCH_SERVICE) as SearchManager
        searchView.setSearchableInfo(searchManager.getSearchableInfo(componentName))
        searchView.setIconifiedByDefault(false)
        searchView.queryHint = StringResources.localize("Search for documents")
        searchView.setOnQueryTextListener(this)
        docTypeContainerViewBinding.searchViewContainer.visibility = if (types.size > 8) View.VISIBLE else View.GONE
    }

    override fun onQueryTextChange(newText: String?): Boolean {
        isSearching = !newText.isNullOrEmpty()
        adapter.filter.filter(newText ?: "")
        return true
    }

    override fun onQueryTextSubmit(query: String?): Boolean = false

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        if (adapter.allDocTypes.size > 8) {
            menuInflater.inflate(R.menu.doctype_container_menu, menu)
            return true
        }
        return false
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_doctype_search) {
            docTypeContainerViewBinding.searchViewContainer.visibility = View.VISIBLE
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Opens the pull form for [docType]; an Aadhaar-seeded user asking for the Aadhaar card goes
     * to the Aadhaar screen instead.
     */
    fun openDocType(docType: DocTypes) {
        AppState.selectedDocType = docType
        val prefs = DLPreferenceManager.instance
        if (docType.docTypeId == "ADHAR" && prefs.getString("USER_TYPE", "") == "aadhaar") {
            startActivity(Intent(this, AadhaarActivity::class.java).putExtra("REFRESH", "non-aadhaar"))
        } else {
            startActivityForResult(
                Intent(this, PullDocumentActivity::class.java).putExtra("CALL_FROM", callFrom),
                REQUEST_CODE
            )
        }
    }

    /** The user has no locker yet: the profile is read (it holds the new LOCKER_ID), then [docType] opens. */
    fun startLockerSetup(docType: DocTypes) {
        val headers = Constants().headers()
        viewModel.getProfile(ApiEndpoints.PROFILE_URL, headers).observe(this, SwitchingObserver(2, this, docType))
    }

    companion object {
        const val REQUEST_CODE = 1001
    }
}
