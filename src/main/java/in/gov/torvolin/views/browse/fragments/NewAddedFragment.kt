/*
 * Shows the documents marked as newly added in the shared dashboard data as a single-column list
 * with a data-bound title. onCreateView inflates the binding and gets a BrowseViewModel scoped to
 * the host activity. It then filters every record's doc types into tagged copies and hands them to
 * NewlyAddedDocumentAdapter, whose clicks go back to the view model's openDocument. The dashboard
 * is read from DataHolder and loaded through Utilities only when DataHolder holds none yet. The
 * title is hidden whenever the filtered list comes out empty.
 */
package `in`.gov.torvolin.views.browse.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.torvolin.android.R
import `in`.gov.torvolin.common.DataHolder
import `in`.gov.torvolin.common.Utilities
import `in`.gov.torvolin.databinding.FragmentNewAddedBinding
import `in`.gov.torvolin.viewobjects.GridSpacingItemDecoration
import `in`.gov.torvolin.viewobjects.model.Container
import `in`.gov.torvolin.views.browse.adapter.NewlyAddedDocumentAdapter
import `in`.gov.torvolin.views.browse.viewmodel.BrowseViewModel
import `in`.gov.torvolin.views.browse.viewmodelfactory.BrowseViewModelFactory
import `in`.gov.torvolin.views.home.model.DocTypes
import timber.log.Timber

class NewAddedFragment : Fragment() {
    lateinit var newAddedViewBinding: FragmentNewAddedBinding
    lateinit var browseViewModelFactory: BrowseViewModelFactory
    lateinit var browseViewModel: BrowseViewModel

    lateinit var newAddedDocumentAdapter: NewlyAddedDocumentAdapter
    override fun onCreate(savedInstanceState: Bundle?)
    {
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
        newAddedViewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_new_added, container, false)

        browseViewModelFactory = BrowseViewModelFactory()
        // Scoping to requireActivity() means fragments of the same activity that ask
        // ViewModelProvider for BrowseViewModel get the same instance rather than one each.
        browseViewModel = ViewModelProvider(requireActivity(), browseViewModelFactory).get(
            BrowseViewModel::class.java)

        newAddedViewBinding.viewModel = browseViewModel

        // Set lifecycle owner
        newAddedViewBinding.lifecycleOwner = viewLifecycleOwner

        // A grid with one span lays items out as one vertical column, and the decoration is given
        // the same span count with zero spacing to match.
        newAddedViewBinding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 1)
        newAddedViewBinding.recyclerView.addItemDecoration(GridSpacingItemDecoration(1, 0))
        newAddedViewBinding.recyclerView.setItemViewCacheSize(20)
        newAddedViewBinding.recyclerView.setHasFixedSize(true)

        val context = requireContext()
        // Collect copies of the document types ranked 1 to 10 as newly added, tagged with their record's data
        val docList: List<DocTypes> = try {
            // The dashboard is loaded once and stored in DataHolder, so later calls here and
            // elsewhere reuse it instead of reloading.
            if (DataHolder.smartDashboardMain == null) {
                DataHolder.smartDashboardMain = Utilities.getSmartDashboardMain(context)
            }
            val newlyAddedDocuments = ArrayList<DocTypes>()
            val records = DataHolder.smartDashboardMain?.records
            if (!records.isNullOrEmpty()) {
                for (record in records) {
                    record.docTypes?.forEach { docType ->
                        val order = docType.newlyAddedOrder
                        // The range is inclusive, so orders 1 and 10 pass while null, 0 or 11 are
                        // skipped; the result keeps record order, then doc type order, and is not
                        // sorted by this value.
                        if (order != null && order in 1..10) {
                            // The record fields are written onto the result of copy() rather than
                            // onto docType itself; for example, a doc type with order 3 under
                            // record R comes out carrying R's name, description and id.
                            val newlyAddedDoc = docType.copy()
                            newlyAddedDoc.recordName = record.recordName
                            newlyAddedDoc.recordDesc = record.recordDesc
                            newlyAddedDoc.recordId = record.recordId
                            newlyAddedDocuments.add(newlyAddedDoc)
                        }
                    }
                }
            }
            newlyAddedDocuments
        } catch (e: Exception) {
            val tag = browseViewModel.tag
            Timber.tag(tag).e("In populateNewlyAddedDocuments 0f::: $tag::: ${e.message}")
            emptyList()
        }

        // The adapter hands back the clicked doc type with its record name and description, and
        // the context is resolved only when the click happens.
        newAddedDocumentAdapter = NewlyAddedDocumentAdapter { doctypes, recordName, recordDesc ->
            // Handle item click here
            browseViewModel.openDocument(
                requireContext(),
                doctypes,
                recordName,
                recordDesc
            )
        }

        // The adapter is attached only when there is at least one document; with none, no adapter
        // is set and only the title visibility changes.
        if (docList.isNotEmpty())
        {
            newAddedViewBinding.titleText.visibility = View.VISIBLE
            // Clearing before addAll replaces the list's contents instead of appending, and
            // notifyDataSetChanged then redraws every row.
            newAddedDocumentAdapter.items.clear()
            newAddedDocumentAdapter.items.addAll(docList)
            newAddedViewBinding.recyclerView.adapter = newAddedDocumentAdapter
            newAddedDocumentAdapter.notifyDataSetChanged()
        } else
            newAddedViewBinding.titleText.visibility = View.GONE

        return newAddedViewBinding.root
    }

    companion object
}
