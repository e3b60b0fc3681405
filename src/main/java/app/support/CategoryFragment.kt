/*
 * Shows the categories from the host activity's HomeActivityViewModel in a three-column grid, and
 * opens a records screen when one is tapped. onCreateView inflates the binding and gets the view
 * model. It then calls initRecyclerView, which sets the layout and spacing and then calls
 * displayDataThroughRecyclerView to fill a new adapter. A tap stores the category's records or
 * sub-categories in DataHolder before starting RecordsContainerActivity. Each step catches and
 * logs its exceptions, so a failure still returns the view, with an empty or partly set up list.
 */
package app.support

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.torvolin.android.R
import `in`.gov.torvolin.viewobjects.model.Container
import `in`.gov.torvolin.databinding.FragmentCategoryBinding as CategoryBinding

class CategoryFragment : Fragment() {
    private lateinit var categoryBinding: CategoryBinding
    private lateinit var categoryAdapter: CategoryAdapter
    private lateinit var homeViewModelFactory: HomeViewModelFactory
    private val logTag = CategoryFragment::class.java.simpleName
    /**
     * Set only in onCreateView. Reading it before then, or after the view model lookup has failed,
     * throws UninitializedPropertyAccessException.
     */
    lateinit var homeActivityViewModel: HomeActivityViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            it.getParcelable<Container>("container_param")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        categoryBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_category, container, false
        )

        try {

            homeViewModelFactory = HomeViewModelFactory(2)
            // Because the provider is scoped to requireActivity(), every caller in the same
            // activity gets one shared HomeActivityViewModel. The factory is used only when that
            // instance does not exist yet.
            val homeViewModel = ViewModelProvider(
                requireActivity(),
                homeViewModelFactory
            )[HomeActivityViewModel::class.java]
            homeActivityViewModel = homeViewModel
            categoryBinding.viewModel = homeViewModel
            // Binding updates follow the fragment view's lifecycle.
            categoryBinding.lifecycleOwner = viewLifecycleOwner

            // Runs after homeActivityViewModel is assigned, because the list fill reads it.
            initRecyclerView()
        } catch (ex: Exception) {
            logTag.let {
                LoggerFactory.tag(it).error("Exception in onCreateView::: of $logTag::: ${ex.message}")
            }
        }

        return categoryBinding.root
    }

    private fun displayDataThroughRecyclerView() {
        try {
            // The dashboard is loaded once and kept in AppState, so later fills reuse the cached
            // one.
            if (AppState.smartDashboard == null) AppState.smartDashboard = `in`.gov.torvolin.source.Common.loadDashboard(requireContext())
            val items = homeActivityViewModel.populateCategories()
                .filter { it.catId != "4" }
            categoryAdapter = CategoryAdapter(onCatItemClick = {
                handleCategoryClick(it)
            })
            // A new adapter is built on each call, and its list is cleared before the filtered
            // items are added, so calling it again does not duplicate entries.
            categoryAdapter.items.apply {
                clear()
                addAll(items)
            }
            categoryBinding.recyclerView.adapter = categoryAdapter
            categoryAdapter.notifyDataSetChanged()

        } catch (ex: Exception) {
            logTag.let { s ->
                LoggerFactory.tag(s).error("Exception in displayDataThroughRecyclerView::: of $s::: ${ex.message}")
            }
        }
    }

    private fun initRecyclerView() {
        try {

            val gridLayoutManager = GridLayoutManager(
                requireContext(),
                3
            )
            categoryBinding.recyclerView.layoutManager = gridLayoutManager
            // Adds spacing for the three-column grid. Each call to initRecyclerView adds one more
            // decoration.
            categoryBinding.recyclerView.addItemDecoration(
                SpacingItemDecoration(
                    3,
                    16
                )
            )
            categoryBinding.recyclerView.setHasFixedSize(true)
            displayDataThroughRecyclerView()
        } catch (ex: Exception) {
            logTag.let {
                LoggerFactory.tag(it).error("Exception in initRecyclerView::: of $it::: ${ex.message}")
            }
        }
    }

    /**
     * Opens the tapped category's records (or, when it has sub-categories, those) in the records
     * screen, handed over through DataHolder as the category screens do.
     */
    fun handleCategoryClick(category: `in`.gov.torvolin.views.home.model.Categories) {
        val intent = android.content.Intent(requireContext(), `in`.gov.torvolin.views.categories.RecordsContainerActivity::class.java)
        intent.putExtra("CAT_DESC", category.catDescription)
        intent.putExtra("CALL_FROM", "CATEGORY")
        // When both lists are non-null the second block runs last, so sharedDocuments ends up
        // empty and pendingDocuments holds the sub-categories. When both are null, DataHolder
        // keeps whatever an earlier tap stored.
        if (category.records != null) {
            `in`.gov.torvolin.common.DataHolder.pendingDocuments = ArrayList()
            `in`.gov.torvolin.common.DataHolder.sharedDocuments = ArrayList<Any>(category.records!!)
        }
        if (category.subCategories != null) {
            `in`.gov.torvolin.common.DataHolder.sharedDocuments = ArrayList()
            `in`.gov.torvolin.common.DataHolder.pendingDocuments = ArrayList<Any>(category.subCategories!!)
        }
        // If a RecordsContainerActivity is already in the task, CLEAR_TOP closes the activities
        // above it instead of stacking another copy on top.
        intent.flags = android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(intent)
    }
}
