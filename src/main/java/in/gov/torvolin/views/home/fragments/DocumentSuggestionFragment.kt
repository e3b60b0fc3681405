/*
 * Shows a horizontal list of popular document records from the activity's shared view model and
 * opens the document-type screen when a record is tapped. onCreateView inflates the binding, gets
 * the shared HomeActivityViewModel, wires the back button and calls initRecyclerView.
 * initRecyclerView sets up the list and then calls displayDataThroughRecyclerView. That method
 * either builds the adapter at once or, when a USERNAME preference is stored, hands the list to
 * loadDocumentSuggestions on an IO coroutine. Each row tap goes to callDocTypeList, which puts the
 * record's doc types in AppState before starting DocTypeContainerActivity.
 */
package `in`.gov.torvolin.views.home.fragments

import app.support.LoggerFactory
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.support.AppState
import `in`.gov.torvolin.databinding.FragmentDocumentSuggestionBinding as DocumentSuggestionBinding
import app.support.HomeActivityViewModel
import app.support.HomeViewModelFactory
import app.support.SpacingItemDecoration
import app.support.SuggestionAdapter

import com.torvolin.android.R

import `in`.gov.torvolin.preferences.DLPreferenceManager
import `in`.gov.torvolin.viewobjects.model.Container
import `in`.gov.torvolin.views.categories.DocTypeContainerActivity
import `in`.gov.torvolin.views.home.model.DocTypes

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import `in`.gov.torvolin.views.home.model.Records

class DocumentSuggestionFragment : Fragment() {
    private lateinit var documentSuggestionBinding: DocumentSuggestionBinding
    private val logTag: String = DocumentSuggestionFragment::class.java.simpleName
    /**
     * Assigned in onCreateView before the view model is requested; reading it earlier throws
     * because it is lateinit.
     */
    lateinit var homeViewModelFactory: HomeViewModelFactory
    private lateinit var homeActivityViewModel: HomeActivityViewModel
    private lateinit var documentSuggestionAdapter: SuggestionAdapter
    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        arguments?.let {
            val container: Container? = it.getParcelable("container_param")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        documentSuggestionBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_document_suggestion, container, false
        )

        try {
            //HomeViewModel Initialization
            homeViewModelFactory = HomeViewModelFactory(2)
            // Scoping to the activity gives this fragment the same HomeActivityViewModel instance
            // as the host activity; the factory is used only if that instance does not exist yet.
            homeActivityViewModel = ViewModelProvider(
                requireActivity(),
                homeViewModelFactory
            )[HomeActivityViewModel::class.java]
            // Layout expressions read the view model through this binding variable.
            documentSuggestionBinding.homeActivityViewModel = homeActivityViewModel

            // Bound LiveData is observed for this fragment's view lifecycle.
            documentSuggestionBinding.lifecycleOwner = viewLifecycleOwner

            documentSuggestionBinding.backBtn.setOnClickListener {

                activity?.onBackPressed()
            }
            //init recycler view to show document data
            initRecyclerView()
        } catch (e: Exception) {
            // On failure the root is still returned, so the screen may show without its view model
            // binding or list.
            LoggerFactory.tag(logTag)
                .error("Exception in onCreateView::: from DocumentSuggestionFragment::: ${e.message}")
        }
        return documentSuggestionBinding.root
    }

    //display data through recyclerview
    private fun displayDataThroughRecyclerView() {
        try {
            //converting document data into model class object
            val docSearchList =
                homeActivityViewModel.getMostPopularDocuments(requireContext())!!.filterNotNull() as ArrayList<Records>
            // Without a stored user name the list is shown right away, otherwise it is prepared in the background
            if (DLPreferenceManager.getInstance().getString("USERNAME", "").isBlank()) {
                // The position and view arguments are ignored; orgName is passed as both title and
                // description. A null orgName becomes an empty string, and null docTypes becomes
                // an empty list, which makes callDocTypeList do nothing.
                documentSuggestionAdapter =
                    SuggestionAdapter(docSearchList) { record: Records, _: Int, _: View -> callDocTypeList(record.orgName ?: "", record.orgName ?: "", record.docTypes ?: ArrayList()) }
                documentSuggestionBinding.suggestionListView.adapter = documentSuggestionAdapter
                documentSuggestionAdapter.notifyDataSetChanged()
            } else {
                try {
                    // The coroutine starts on the IO dispatcher; loadDocumentSuggestions switches
                    // to Main itself before touching views.
                    CoroutineScope(Dispatchers.IO).launch {  loadDocumentSuggestions(docSearchList,this@DocumentSuggestionFragment)
                    }
                } catch (e1: Exception) {
                    // This catch only sees errors raised while launching; errors thrown inside the
                    // coroutine body do not reach it.
                    e1.printStackTrace()
                }
            }
        } catch (e: Exception) {
            LoggerFactory.tag(logTag)
                .error("Exception in displayDataThroughRecyclerView::: from DocumentSuggestionFragment::: ${e.message}")
        }
    }

    /** Shows the suggestions of a signed-in user: the list is built off the main thread, then set on the list view. */
    private suspend fun loadDocumentSuggestions(docSearchList: ArrayList<Records>, fragment: DocumentSuggestionFragment) {
        // Unlike the path without a user name, records without doc types are dropped: for A with
        // [x], B with null and C with [], only A stays.
        val suggestions = ArrayList(docSearchList.filter { !it.docTypes.isNullOrEmpty() })
        // The adapter and the RecyclerView must be touched on the main thread.
        withContext(Dispatchers.Main) {
            fragment.documentSuggestionAdapter = SuggestionAdapter(suggestions) { record: Records, _: Int, _: View -> fragment.callDocTypeList(record.orgName ?: "", record.orgName ?: "", record.docTypes ?: ArrayList()) }
            fragment.documentSuggestionBinding.suggestionListView.adapter = fragment.documentSuggestionAdapter
        }
    }

    /**
     * Initializes recycler view
     * */
    private fun initRecyclerView() {
        // A horizontal, non-reversed layout, so items scroll left to right.
        try {
            //initialize layout manager
            val layoutManager: RecyclerView.LayoutManager =
                LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            //attach layout manager to the recycler view

            documentSuggestionBinding.suggestionListView.layoutManager = layoutManager

            //attach item decoration to recycler view
            documentSuggestionBinding.suggestionListView.addItemDecoration(
                SpacingItemDecoration(
                    4,
                    0
                )
            )

            // Tells RecyclerView that adapter changes do not alter its own size, so it skips a
            // relayout of itself on updates.
            documentSuggestionBinding.suggestionListView.setHasFixedSize(true)
            // Keeps up to 10 off-screen item views bound before they go to the shared recycle
            // pool.
            documentSuggestionBinding.suggestionListView.setItemViewCacheSize(10)

            //show data through recycler view
            displayDataThroughRecyclerView()
        } catch (e: Exception) {
            LoggerFactory.tag(logTag)
                .error("Exception in initRecyclerView::: from DocumentSuggestionFragment::: ${e.message}")
        }
    }


    /**
     * Opens DocTypeContainerActivity with the selected category and its doc types
     * @param title category description passed to DocTypeContainerActivity
     * */
    fun callDocTypeList(
        title: String, recordDesc: String, list: ArrayList<DocTypes>
    ) {
        // requireContext runs before the try, so an unattached fragment throws
        // IllegalStateException here without being logged.
        val viewModel = homeActivityViewModel
        val context = requireContext()
        val viewModelTag = logTag
        try {
            // An empty list opens nothing and gives the user no feedback.
            if (list.isNotEmpty()) {
                val intent = Intent(
                    context,
                    DocTypeContainerActivity::class.java
                ).apply {
                    putExtra("CAT_DESC", title)
                    // Marks the popular-documents list as the origin for DocTypeContainerActivity.
                    putExtra("CALL_FROM", "MOST_POPULAR")
                    putExtra("RECORD_DESC", "")
                    // The doc types travel through shared AppState, not the intent, so the new
                    // activity reads whatever was last stored here.
                    AppState.docTypes = list
                }
                context.startActivity(intent)
            }
        } catch (e: Exception) {
            LoggerFactory.tag(viewModelTag)
                .error("Exception in callDocTypeList::: from $viewModelTag::: ${e.message}")
        }
    }
}
