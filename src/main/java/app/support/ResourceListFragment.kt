/*
 * Shows a container's items in one horizontal row, using a view model shared with the host
 * activity. onCreate reads the container from the arguments. onCreateView inflates the binding,
 * wires the view model, the error observer and the back button, then calls initResourceList, which
 * sets the layout and calls displayDataThroughRecyclerView to fill the adapter. Each step catches
 * and logs its own exceptions, so a failure leaves a partly built screen instead of a crash.
 */
package app.support

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torvolin.android.R
import `in`.gov.torvolin.preferences.CallOncePreferenceManager
import `in`.gov.torvolin.viewobjects.model.Container
import `in`.gov.torvolin.databinding.FragmentResourceBinding

class ResourceListFragment : Fragment() {

    private val logTag = ResourceListFragment::class.java.simpleName
    private lateinit var resourceBinding: FragmentResourceBinding
    lateinit var homeActivityViewModel: HomeActivityViewModel
    private lateinit var homeViewModelFactory: HomeViewModelFactory
    lateinit var resourceAdapter: ResourceAdapter
    /**
     * Null until onCreate finds a parcelable under container_param, and
     * displayDataThroughRecyclerView needs it to be set.
     */
    private var container: Container? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            container = it.getParcelable("container_param")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        resourceBinding =
            FragmentResourceBinding.inflate(inflater, container, false)
        try {
            homeViewModelFactory =
                HomeViewModelFactory(2)
            // Scoped to requireActivity(), so the same view model instance is shared with the
            // activity and with any other fragment that uses the activity as owner.
            homeActivityViewModel =
                ViewModelProvider(
                    requireActivity(),
                    homeViewModelFactory
                )[HomeActivityViewModel::class]
            with(resourceBinding) {
                this.setViewModel(this@ResourceListFragment.homeActivityViewModel)
            }
            // The fragment's view is the lifecycle owner, so binding observers follow this
            // fragment's view lifecycle.
            resourceBinding.lifecycleOwner = viewLifecycleOwner
            // Error messages go to the launcher in mode 0, while item clicks use mode 1 below.
            // Observing with viewLifecycleOwner stops delivery once the view is destroyed.
            homeActivityViewModel.errorMessage.observe(
                viewLifecycleOwner, ResourcesWebViewLauncher(
                    this@ResourceListFragment,
                    0
                )
            )
            resourceBinding.cvBackButtonResources.setOnClickListener(
                ClearClickListener(
                    activityOrFragment = this,
                    25
                )
            )
            // Runs last because it reads homeActivityViewModel and resourceBinding, which are both
            // assigned above.
            initResourceList()

        } catch (e: java.lang.Exception) {
            LoggerFactory.tag(logTag)
                .error("Exception in calling onCreateView::: from ${logTag}::: ${e.message}")
        }
        // The root is returned even if the setup above threw.
        return resourceBinding.root
    }


    fun displayDataThroughRecyclerView() {
        try {
            CallOncePreferenceManager.instance.getString("CURRENT_LANGUAGE", "")
            // A null container throws here, and the catch logs it, so the list never gets an
            // adapter.
            val servicesItem = homeActivityViewModel.getContainerItems(container!!)
            resourceAdapter = ResourceAdapter(
                ResourcesWebViewLauncher(
                    this@ResourceListFragment,
                    1
                )
            )
            // With a null or empty item list no adapter is attached, so the row shows nothing.
            if (servicesItem != null && servicesItem.isNotEmpty()) {
                resourceAdapter.items.clear()
                resourceAdapter.items.addAll(servicesItem)
                resourceBinding.rvResourceItems.adapter = resourceAdapter

            }
        } catch (e: java.lang.Exception) {
            LoggerFactory.tag(logTag)
                .error("Exception in calling displayDataThroughRecyclerView::: from ${logTag}::: ${e.message}")
        }
    }


    fun initResourceList() {
        try {
            // A span count of 1 with horizontal orientation lays every item out in one scrolling
            // row.
            val layoutManager =
                GridLayoutManager(
                    requireContext(),
                    1,
                    RecyclerView.HORIZONTAL,
                    false
                )
            resourceBinding.rvResourceItems.layoutManager = layoutManager
            resourceBinding.rvResourceItems.addItemDecoration(
                SpacingItemDecoration(1, 0)
            )
            displayDataThroughRecyclerView()
        } catch (e: java.lang.Exception) {
            LoggerFactory.tag(logTag)
                .error("Exception in calling initResourceList::: from ${logTag}::: ${e.message}")
        }
    }

}
