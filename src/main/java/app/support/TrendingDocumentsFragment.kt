/*
 * Shows trending documents in a single-column list inside a fragment. onCreate reads a Container
 * argument with the API-appropriate call. onCreateView inflates the binding and calls
 * initTrendingRecords. That method configures the RecyclerView and then calls
 * displayDataThroughRecyclerView. The display step fetches documents from DashboardViewModel, tags
 * the adapter with the current language and attaches it. Each stage catches its own exceptions and
 * logs them, so a failure leaves the view inflated but possibly empty.
 */
package app.support

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager

import `in`.gov.torvolin.preferences.CallOncePreferenceManager
import `in`.gov.torvolin.viewobjects.model.Container
import `in`.gov.torvolin.databinding.FragmentTrendingDocumentsBinding as TrendingDocumentsBinding

class TrendingDocumentsFragment : androidx.fragment.app.Fragment() {
    val TAG: String = TrendingDocumentsFragment::class.java.simpleName
    lateinit var trendingDocBinding: TrendingDocumentsBinding
    lateinit var trendingRecordAdapter: TrendingRecordAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The container argument is read but not kept.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // From API 33 the class-typed getParcelable is used, and below it the deprecated
            // untyped form.
            val container = arguments?.getParcelable("container_param", Container::class.java)
        } else {
            @Suppress("DEPRECATION")
            val container: Container? = arguments?.getParcelable<Container>("container_param")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        trendingDocBinding = TrendingDocumentsBinding.inflate(inflater, container, false)
        try {
            // Binding the view lifecycle lets data-bound observers stop when the view is
            // destroyed, not when the fragment is.
            trendingDocBinding.lifecycleOwner = viewLifecycleOwner
            initTrendingRecords()
        } catch (e: Exception) {
            LoggerFactory.tag(TAG).error("Exception in calling onCreateView::: from " + TAG + "::: " + e.message)
        }
        return trendingDocBinding.root
    }

    fun displayDataThroughRecyclerView() {
        try {
            trendingRecordAdapter =
                TrendingRecordAdapter(CallbackInvoker(this, 9))
            val currentLanguage =
                CallOncePreferenceManager.getInstance().getStringPreference("CURRENT_LANGUAGE", "")
            var objects = ArrayList<Any>()

            // A failure here leaves objects as the empty list, so the block below is skipped
            // rather than aborting the method.
            try {
                objects =
                    ArrayList<Any>(DashboardViewModel.collectTrendingDocs(requireContext()))
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // With no documents, the list's visibility is not changed and no adapter is attached.
            if (objects.isNotEmpty()) {
                trendingDocBinding.trendingDocumentRecyclerView.visibility = View.VISIBLE
                trendingRecordAdapter.key = currentLanguage
                // Clearing before addAll makes a repeated call replace the items instead of
                // appending duplicates.
                trendingRecordAdapter.items.clear()
                trendingRecordAdapter.items.addAll(objects)
                trendingDocBinding.trendingDocumentRecyclerView.adapter = trendingRecordAdapter
                trendingRecordAdapter.notifyDataSetChanged()
            }

        } catch (e: Exception) {
            LoggerFactory.tag(TAG).error("Exception in calling displayDataThroughRecyclerView::: from " + TAG + "::: " + e.message)
        }

    }

    fun initTrendingRecords() {
        try {
            // A span count of 1 makes the grid lay out one item per row.
            val gridLayoutManager = GridLayoutManager(requireContext(), 1)
            trendingDocBinding.trendingDocumentRecyclerView.layoutManager = gridLayoutManager
            trendingDocBinding.trendingDocumentRecyclerView.addItemDecoration(SpacingItemDecoration(1, 0))
            // Up to 20 off-screen item views are kept bound, so scrolling back does not rebind
            // them.
            trendingDocBinding.trendingDocumentRecyclerView.setItemViewCacheSize(20)
            trendingDocBinding.trendingDocumentRecyclerView.setHasFixedSize(true)
            // Data is loaded only after the layout manager is set, since the adapter is attached
            // inside this call.
            displayDataThroughRecyclerView()
        } catch (e: Exception) {
            LoggerFactory.tag(TAG).error("Exception in calling initTrendingRecords::: from " + TAG + "::: " + e.message)
        }

    }
}
