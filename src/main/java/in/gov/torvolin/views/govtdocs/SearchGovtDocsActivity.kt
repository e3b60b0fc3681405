package `in`.gov.torvolin.views.govtdocs

import app.support.StringResources
import android.app.SearchManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.AutoCompleteTextView
import android.widget.Toast
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.support.AppState
import app.support.ClearClickListener
import app.support.DocTypeSearchAdapter
import app.support.DocumentSearchModel
import app.support.SecurityCheckActivity
import app.support.SwitchComparator
import com.torvolin.android.R
import `in`.gov.torvolin.databinding.ActivitySearchNewBinding as ActivitySearchGovtDocsBinding
import `in`.gov.torvolin.source.Common
import `in`.gov.torvolin.views.aadhaar.verification.AadhaarActivity
import `in`.gov.torvolin.views.home.model.DocTypes
import `in`.gov.torvolin.views.searchnew.interfaces.SearchListClickCallback
import `in`.gov.torvolin.views.welcome.BottomSheetListener
import `in`.gov.torvolin.views.welcome.WelcomeActivity

/**
 * Searchable list of the document types for which the user holds issued government documents.
 */
class SearchGovtDocsActivity : SecurityCheckActivity(), SearchView.OnQueryTextListener, SearchView.OnCloseListener,  SearchListClickCallback, BottomSheetListener {
    /**
     * Starts WelcomeActivity, then finishAffinity closes this activity and those below it in the
     * task.
     */
    override fun onDismiss() {
        try {
            val intent =
                Intent(this, WelcomeActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
            finishAffinity()
        } catch (e: Exception) {
        }
    }

    /** Loading the layout through android binding library**/
    lateinit var binding: ActivitySearchGovtDocsBinding
    /** Defining variable used for search adapter and loading the data into the view through adapter **/
    lateinit var searchAdapter: DocTypeSearchAdapter
    /** Document search model view model with lateint modifier **/

    lateinit var viewModel : DocumentSearchModel
    /** We defined search view variable used for showing search results **/
    lateinit var searchView: SearchView

    companion object {
        const val initialValue: Int = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySearchGovtDocsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        Common.hideKeyboardOnTouch(this, binding.parent)
        try {

            viewModel = ViewModelProvider(this).get(DocumentSearchModel::class.java)
            searchView = binding.searchView
            // Runs first so searchAdapter is set before the query listener is registered.
            loadDocuments()
            initializeSearchView()
        } catch (ex:Exception){
            ex.printStackTrace()
        }
        binding.backButton.setOnClickListener(ClearClickListener(this, 29))
    }

    /** Loads the document types that match the issued government documents into the search list **/
    fun loadDocuments ()  {
        DocumentSearchModel.loadDocTypes()
        val issuedDocs = Common.loadGovtDocs(this)

        // The document types loadDocTypes has just collected from the dashboard.
        val types: Iterable<DocTypes> = AppState.docTypeList ?: ArrayList()

        val newList = ArrayList<DocTypes>()
        // A type is kept only if some issued document matches both its docTypeId and its orgId.
        // The break adds each type at most once per pass.
        for (docType in types) {
            for (document in issuedDocs) {
                if (docType.docTypeId == document.docTypeId && docType.orgId == document.orgId) {
                    newList.add(docType)
                    break // Break the inner loop once a match is found
                }
            }
        }
// Remove duplicate document types and sort them
        val mappedAndSortedList: List<DocTypes>? = newList.distinct().sortedWith(SwitchComparator(14))
// Create a result list to hold the mapped documents
        val mappedList = ArrayList<DocTypes>()
// Modify the viewType property of each document in the sorted list and add it to the result list
        for (document in mappedAndSortedList ?: ArrayList()) {
            // This writes to the same objects held in AppState.docTypes and in copiedList, since
            // no copies are made.
            document.viewType = "doc"
            mappedList.add(document)
        }
// Copy of the sorted list
        val copiedList = ArrayList(mappedAndSortedList)
// Set up RecyclerView adapter for displaying search results
        searchAdapter = DocTypeSearchAdapter(this, mappedList, copiedList,this)
        binding.docsRecyclerView.layoutManager = LinearLayoutManager(this)
        binding.docsRecyclerView.adapter = searchAdapter
    }

    /**
     * Only the exact status "success" opens AadhaarActivity; otherwise only the toast is shown.
     */
    override fun onDetailsSubmitted(
        userType: String,
        uid: String,
        status: String?,
        message: String?
    ) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show()
        if (status == "success") {
            val intent = Intent(this, AadhaarActivity::class.java)
            intent.putExtra("uid", uid)
            intent.putExtra("aadhaar-msg", message)
            intent.putExtra("REFRESH", "aadhaar")
            intent.putExtra("CALL_AADHAAR_FROM_DIALOG", true)
            startActivity(intent)
        }
    }

    override fun onQueryTextSubmit(query: String?): Boolean {
        // Returning false leaves submit handling to the SearchView's default action.
        return false
    }

    override fun onQueryTextChange(newText: String?): Boolean {
        try {
            // A null and an empty query both reach the filter the same way, as an empty string.
            if (newText != null && "" != newText) {
                searchAdapter.filter.filter(newText)
            } else {
                searchAdapter.filter.filter("")
            }
        } catch (ex:Exception){
            ex.printStackTrace()
        }
        return false
    }

    /**
     * Returning false keeps the SearchView's default behaviour of clearing and closing the field.
     */
    override fun onClose() = false

    /** initialize search view Method **/
    private fun initializeSearchView(){
        try {
            val searchManager = getSystemService(Context.SEARCH_SERVICE) as SearchManager
            searchView.setSearchableInfo(searchManager.getSearchableInfo(componentName))
            searchView.setIconifiedByDefault(false)
            searchView.setOnQueryTextListener(this)
            searchView.setOnCloseListener(this)
            searchView.queryHint = StringResources.localize("Search for documents")
            // The view is expanded so the field shows at once, then focus is cleared so it is not
            // focused when the screen opens.
            searchView.onActionViewExpanded()
            searchView.clearFocus()
            // The inner text field is looked up only to change its hint colour.
            val searchRecyclerView: AutoCompleteTextView =
                searchView.findViewById<AutoCompleteTextView>(androidx.appcompat.R.id.search_src_text)

            searchRecyclerView.setHintTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.color_light_grey
                )
            )
        } catch (ex:Exception){
            ex.printStackTrace()
        }
    }


}
