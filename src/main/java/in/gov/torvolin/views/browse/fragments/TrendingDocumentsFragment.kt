/*
 * Shows trending documents in a single-column RecyclerView. onCreateView inflates the binding,
 * then calls initTrendingRecords, which configures the list and then calls
 * displayDataThroughRecyclerView to load and bind the data. Both the loading through
 * loadTrendingDocuments and each click's openDocument use a newly constructed BrowseViewModel
 * rather than one obtained from ViewModelProvider. The current language from
 * CallOncePreferenceManager is handed to the adapter, and each step is wrapped so that failures
 * are logged and leave the list unbound.
 */
package `in`.gov.torvolin.views.browse.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import com.torvolin.android.R
import `in`.gov.torvolin.databinding.FragmentTrendingDocumentsBinding
import `in`.gov.torvolin.preferences.CallOncePreferenceManager
import `in`.gov.torvolin.viewobjects.GridSpacingItemDecoration
import `in`.gov.torvolin.viewobjects.model.Container
import `in`.gov.torvolin.views.browse.adapter.TrendingRecordAdapter
import `in`.gov.torvolin.views.browse.viewmodel.BrowseViewModel
import `in`.gov.torvolin.views.home.model.DocTypes
import timber.log.Timber

class TrendingDocumentsFragment : Fragment(){
    lateinit var trendingDocBinding : FragmentTrendingDocumentsBinding
    lateinit var trendingRecordAdapter : TrendingRecordAdapter
    /**
     * This tag is used for every Timber message in this class.
     */
    val logTag = "TrendingDocumentsFragment"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {bundle->
            val container = bundle.getParcelable<Container>("container_param")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Inflate the layout for this fragment using DataBindingUtil
        trendingDocBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_trending_documents, container, false)
        try {
            // The binding observes with the host activity's lifecycle, and the recycler view setup
            // requires the binding inflated just above.
            trendingDocBinding.lifecycleOwner = requireActivity()
            initTrendingRecords()
        } catch (ex : Exception){
            Timber.tag(logTag).e("Exception in calling onCreateView::: from $logTag::: ${ex.message}")
        }
        return trendingDocBinding.root
    }

    /*
    * Loads the trending documents and shows them through the TrendingRecordAdapter.
    * Clicking a record opens its document.
    * */
    fun displayDataThroughRecyclerView(){
        try {
            trendingRecordAdapter = TrendingRecordAdapter { doctype: DocTypes, recordName: String, recordDesc : String ->
                // Handle item click here
                if (doctype != null) {
                    val context = requireContext()
                    try {
                        // Each click builds its own BrowseViewModel, and a failure inside
                        // openDocument is printed and does not reach the adapter.
                        BrowseViewModel().openDocument(
                            context,
                            doctype,
                            recordName,
                            recordDesc
                        )
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                }
            }
            // The language is read before loading and is later assigned to the adapter only when
            // there are documents to show.
            val sb = (CallOncePreferenceManager.getInstance()).getString("CURRENT_LANGUAGE", "")
            // Starting from an empty list means a failed load leaves the size at 0, so the block
            // below is skipped.
            var docTypesListing = arrayListOf<DocTypes>()

            try {
                docTypesListing = BrowseViewModel().loadTrendingDocuments(requireContext())
            } catch (ex: Exception){
                ex.printStackTrace()
            }
            // Visibility and the adapter are set only for a non-empty result; otherwise the
            // recycler view keeps whatever visibility the layout gave it.
            if(docTypesListing.size > 0) {
                trendingDocBinding.recyclerView.visibility = View.VISIBLE
                trendingRecordAdapter.currentLanguage = sb!!
                trendingRecordAdapter.items.clear()
                trendingRecordAdapter.items.addAll(docTypesListing)
                trendingDocBinding.recyclerView.adapter = trendingRecordAdapter
                trendingRecordAdapter.notifyDataSetChanged()
            }
        } catch (ex : Exception){
            Timber.tag(logTag).e("Exception in calling displayDataThroughRecyclerView::: from $logTag::: ${ex.message}")
        }
    }

    /**
     * The layout manager and decoration are set before displayDataThroughRecyclerView attaches the
     * adapter, so the rows are laid out as one column from the first pass.
     */
    fun initTrendingRecords() {
        try {
            trendingDocBinding.recyclerView.layoutManager = GridLayoutManager(requireContext(),1)
            trendingDocBinding.recyclerView.addItemDecoration(GridSpacingItemDecoration(1, 0))
            // Up to 20 off-screen item views are kept ready for reuse without rebinding.
            trendingDocBinding.recyclerView.setItemViewCacheSize(20)
            trendingDocBinding.recyclerView.setHasFixedSize(true)
            displayDataThroughRecyclerView()
        } catch (ex : Exception){
            Timber.tag(logTag).e("Exception in calling initTrendingRecords::: from $logTag::: ${ex.message}")
        }
    }

    companion object
}
