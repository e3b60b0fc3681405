/*
 * Shows the items of a Container, passed in the fragment arguments, as a three-column grid.
 * onCreate reads the Container from the arguments. onCreateView inflates the binding, gets the
 * activity-scoped HomeActivityViewModel and binds it, then runs initRecyclerView. That method sets
 * up the grid and calls displayDataThroughRecyclerView, which fills a new IssuedDocsAdapter. Each
 * step catches any Exception and only logs its message, so a failure leaves the grid partly set up
 * or empty and nothing is thrown to the caller.
 */
package app.support

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import `in`.gov.torvolin.viewobjects.model.Container
import `in`.gov.torvolin.views.welcome.interfaces.UmangClickListener
import `in`.gov.torvolin.databinding.FragmentTorvolinServicesBinding as TorvolinServicesBinding

class TorvolinServicesFragment : Fragment() {
    lateinit var torvolinServicesBinding: TorvolinServicesBinding
    lateinit var homeViewModelFactory: HomeViewModelFactory
    lateinit var viewModel: HomeActivityViewModel
    lateinit var adapter: IssuedDocsAdapter
    var container: Container? = null
    val logTag: String = TorvolinServicesFragment::class.java.simpleName
    var umangClickListener: UmangClickListener? = null

    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On API 33 and above the Container comes from IntentExtras.getContainerParam. Below that
        // it comes from the deprecated getParcelable under "container_param". If the value is
        // missing or is not a Container, container stays null.
        arguments?.let { container = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) { IntentExtras.getContainerParam(it) as? Container } else { arguments?.getParcelable<Parcelable>("container_param") as? Container } }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        torvolinServicesBinding = TorvolinServicesBinding.inflate(inflater, container, false)
        try {
            homeViewModelFactory = HomeViewModelFactory(2)
            // The activity owns the view model, so the factory runs only when that activity holds
            // no HomeActivityViewModel yet. Otherwise the existing instance is returned.
            viewModel = ViewModelProvider(requireActivity(), homeViewModelFactory)[HomeActivityViewModel::class.java]
            torvolinServicesBinding.viewModel = viewModel
            // Bound LiveData is observed against this fragment's view lifecycle.
            torvolinServicesBinding.lifecycleOwner = viewLifecycleOwner
            initRecyclerView()
        } catch (exception: Exception) {
            LoggerFactory.tag(logTag).error("Exception in onCreateView::: of $logTag::: ${exception.message}")   }
        return torvolinServicesBinding.root
    }

    fun displayDataThroughRecyclerView() {
        try {
            val responseData = container?.items
            // If container or its items is null, nothing runs. The adapter lateinit then stays
            // unset and the RecyclerView keeps no adapter.
            responseData?.let {
                adapter = IssuedDocsAdapter(DispatchLambda(this, 15))
                // The cast assumes items is an ArrayList. If it is not, the ClassCastException is
                // caught and logged below, and the adapter is never attached.
                adapter.items.clear()
                (adapter.items as ArrayList<Any?>).addAll(responseData)
                torvolinServicesBinding.recyclerView.adapter = adapter
                adapter.notifyDataSetChanged()
            }
        } catch (exception: Exception) {
            LoggerFactory.tag(logTag).error("Exception in displayDataThroughRecyclerView::: of $logTag::: ${exception.message}")   }
    }

    fun initRecyclerView() {
        try {
            torvolinServicesBinding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 3)
            // addItemDecoration appends to the existing decorations, so calling initRecyclerView
            // twice on the same view would stack the spacing.
            torvolinServicesBinding.recyclerView.addItemDecoration(SpacingItemDecoration(3, 16))
            torvolinServicesBinding.recyclerView.setHasFixedSize(true)
            // The layout manager is set first, so the adapter attaches to a grid that is already
            // configured.
            displayDataThroughRecyclerView()
        } catch (exception: Exception) {
            LoggerFactory.tag(logTag).error("Exception in initRecyclerView::: of $logTag::: ${exception.message}")   }
    }
}
