/*
 * Shows the home screen's categories as a three-column grid and opens a records screen when one is
 * tapped. onCreateView binds the activity-scoped HomeActivityViewModel, then initRecyclerView sets
 * up the grid and calls displayDataThroughRecyclerView, which fills a new adapter from
 * getCategories. On a tap, the category's document lists go into DataHolder before the activity
 * starts, rather than into the intent. Exceptions at each stage are logged and swallowed, so a
 * failure leaves the view empty or partly set up.
 */
package `in`.gov.torvolin.views.home.fragments

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.torvolin.android.R
import `in`.gov.torvolin.common.DataHolder
import `in`.gov.torvolin.databinding.FragmentCategoryBinding
import `in`.gov.torvolin.viewobjects.GridSpacingItemDecoration
import `in`.gov.torvolin.viewobjects.model.Container
import `in`.gov.torvolin.views.categories.RecordsContainerActivity
import `in`.gov.torvolin.views.home.adapter.CategoryListAdapter
import `in`.gov.torvolin.views.home.viewmodel.HomeActivityViewModel
import `in`.gov.torvolin.views.home.viewmodel.HomeActivityViewModelFactory
import timber.log.Timber

class CategoryFragment : Fragment() {
    private val tag = "CategoryFragment"
    private lateinit var categoryBinding: FragmentCategoryBinding
    private lateinit var homeViewModelFactory: HomeActivityViewModelFactory
    private lateinit var homeActivityViewModel: HomeActivityViewModel
    private lateinit var categoryAdapter: CategoryListAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            val container = it.getParcelable<Container>("container_param")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        categoryBinding = FragmentCategoryBinding.inflate(inflater, container, false)
        try {
            homeViewModelFactory = HomeActivityViewModelFactory()
            // Scoping to requireActivity() hands this fragment the same view model instance as the
            // activity and any sibling fragment using that scope.
            homeActivityViewModel = ViewModelProvider(requireActivity(), homeViewModelFactory)[HomeActivityViewModel::class.java]
            categoryBinding.viewModel = homeActivityViewModel
            // The activity, not the fragment view, owns the binding's lifecycle, so observed data
            // keeps updating it until the activity is destroyed.
            categoryBinding.lifecycleOwner = requireActivity()
            initRecyclerView()

        } catch (ex: Exception) {
            Timber.tag(tag).e("Exception in onCreateView::: of ${tag}::: ${ex.message}")
        }
        return categoryBinding.root
    }

    companion object {
        fun newInstance(containerParam: Container): CategoryFragment {
            val fragment = CategoryFragment()
            val bundle = Bundle()
            // The key must match the one read in onCreate.
            bundle.putParcelable("container_param", containerParam)
            fragment.arguments = bundle
            return fragment
        }
    }



    @SuppressLint("NotifyDataSetChanged")
    private fun displayDataThroughRecyclerView() {
        try {
            // Categories whose catId equals "4" are dropped; the rest keep the view model's order.
            val items = homeActivityViewModel.getCategories().filter { it.catId != "4" }
            categoryAdapter = CategoryListAdapter { categoryItem ->
                val context = requireContext()
                try {
                    val intent = Intent(context, RecordsContainerActivity::class.java)
                    intent.putExtra("CAT_DESC", categoryItem.catDesc)
                    intent.putExtra("CALL_FROM", "CATEGORY")
                    // The two checks run in order, so the later one wins. With both lists
                    // non-null, shared is set and then cleared, leaving only pending. With
                    // neither, DataHolder keeps whatever the previous tap stored.
                    if (categoryItem.sharedDocuments != null) {
                        DataHolder.pendingDocuments = ArrayList()
                        DataHolder.sharedDocuments = categoryItem.sharedDocuments!!
                    }
                    if (categoryItem.pendingDocuments != null) {
                        DataHolder.sharedDocuments = ArrayList()
                        DataHolder.pendingDocuments = categoryItem.pendingDocuments!!
                    }
                    // If a RecordsContainerActivity is already in the task, the activities above
                    // it are closed and that instance gets this intent.
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    context.startActivity(intent)
                } catch (ex: Exception) {
                    val viewModelTag = homeActivityViewModel.tag
                    Timber.tag(viewModelTag).e("Exception in callCategoryChildView::: from ${viewModelTag}::: ${ex.message}")
                }
            }
            // The list is filled in place before the adapter is attached, so the first layout
            // already has every item.
            categoryAdapter.itemList.apply { clear(); addAll(items) }
            categoryBinding.recyclerView.adapter = categoryAdapter
            // This redraws the whole list at once.
            categoryAdapter.notifyDataSetChanged()
        } catch (ex: Exception) {
            Timber.tag(tag).e("Exception in displayDataThroughRecyclerView::: of ${tag}::: ${ex.message}")
        }
    }

    private fun initRecyclerView() {
        try {
            // The column count of 3 must match the first argument given to
            // GridSpacingItemDecoration.
            val gridLayoutManager = GridLayoutManager(requireContext(), 3)
            categoryBinding.recyclerView.layoutManager = gridLayoutManager

            //call decorator-item
            categoryBinding.recyclerView.addItemDecoration(
                GridSpacingItemDecoration(
                    3,
                    16
                )
            )
            // This tells RecyclerView that item changes won't change its own size, so it can skip
            // re-measuring on updates.
            categoryBinding.recyclerView.setHasFixedSize(true)

            //call method to display records thorugh recyclerview
            displayDataThroughRecyclerView()
        } catch (ex: Exception) {
            Timber.tag(tag).e("Exception in initRecyclerView::: of ${tag}::: ${ex.message}")
        }
    }

}
