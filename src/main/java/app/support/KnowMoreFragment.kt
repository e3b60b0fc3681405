/*
 * Shows the items of one Container as a horizontal list. onCreate reads the container from the
 * fragment arguments. onCreateView inflates the binding, gets the activity-scoped
 * HomeActivityViewModel and binds it, then calls initKnowMoreList. That method sets the layout
 * manager and calls displayDataThroughRecyclerView, which fills a fresh SuggestionAdapter with the
 * view model's items for the container and the stored language. The binding and view model are
 * lateinit and must be assigned before the list methods run. Each step catches and logs its own
 * exceptions, so a failure leaves the view in place without a list.
 */
package app.support

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import `in`.gov.torvolin.preferences.CallOncePreferenceManager
import `in`.gov.torvolin.viewobjects.model.Container
import `in`.gov.torvolin.viewobjects.model.Items
import `in`.gov.torvolin.databinding.FragmentKnowMoreBinding

class KnowMoreFragment : Fragment(){
    /**
     * Filled in onCreate. If it stays null, displayDataThroughRecyclerView throws inside its try
     * block, logs the error, and no adapter is set.
     */
    var container: Container? = null
    private val tag: String = KnowMoreFragment::class.java.simpleName
    lateinit var knowMoreAdapter: SuggestionAdapter
    lateinit var homeActivityViewModel: HomeActivityViewModel
    lateinit var homeViewModelFactory: HomeViewModelFactory
    lateinit var knowMoreBinding: FragmentKnowMoreBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Read in onCreate so it is set before onCreateView fills the list.
            container = it.getParcelable("container_param")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root itself. The
        // root is returned even when later steps fail.
        knowMoreBinding = FragmentKnowMoreBinding.inflate(inflater, container, false)
        try {
            // The factory only matters when the activity has no HomeActivityViewModel yet. An
            // existing instance is returned as it is.
            homeViewModelFactory = HomeViewModelFactory(2)
            // Scoped to the activity, so this fragment shares one HomeActivityViewModel instance
            // with anything else in the activity that requests it.
            homeActivityViewModel =
                ViewModelProvider(
                    requireActivity(),
                    homeViewModelFactory
                ).get(HomeActivityViewModel::class.java)
            knowMoreBinding.viewModel = homeActivityViewModel
            // Ties the layout's observable bindings to the view's lifecycle, so updates stop when
            // the view is destroyed rather than the fragment.
            knowMoreBinding.setLifecycleOwner(viewLifecycleOwner);
            initKnowMoreList()
        } catch (e: Exception) {
            // Any exception from the view model setup or list setup ends up here and is only
            // logged, so the caller still gets a root view.
            LoggerFactory.tag(tag).error(
                "Exception in calling onCreateView::: of $tag::: ${e.message}"
            )
        }
        return knowMoreBinding.root
    }

    /**
     * This Function is use to handle data to UI.
     */
    fun initKnowMoreList() {
        try {
            // Items scroll horizontally in normal, not reversed, order.
            val layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            knowMoreBinding.recyclerView.layoutManager = layoutManager
            displayDataThroughRecyclerView()
        } catch (e: Exception) {
            LoggerFactory.tag(tag).error(
                "Exception in calling initKnowMoreList::: of $tag::: ${e.message}"
            )
        }
    }

    fun displayDataThroughRecyclerView() {
        try {
            // An empty string is passed when no language has been stored.
            val language = CallOncePreferenceManager.instance.getString("CURRENT_LANGUAGE", "")
            // The result must really be an ArrayList. Any other List type makes the cast throw,
            // and the catch below logs it.
            val list: ArrayList<Items> = homeActivityViewModel.getContainerItems(container!!) as ArrayList<Items>
            // A new adapter is built on each call, so calling again replaces the list instead of
            // appending to it.
            knowMoreAdapter = SuggestionAdapter()
            knowMoreAdapter.lang = language
            // If the adapter's items list is null, both the clear and the addAll are skipped and
            // no items are added.
            knowMoreAdapter.items?.clear()
            knowMoreAdapter.items?.addAll(list)
            knowMoreBinding.recyclerView.adapter = knowMoreAdapter
        } catch (e: Exception) {
            LoggerFactory.tag(tag).error(
                "Exception in calling displayDataThroughRecyclerView::: of $tag::: ${e.message}"
            )
        }
    }
}
