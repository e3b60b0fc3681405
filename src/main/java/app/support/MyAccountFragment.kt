/*
 * Shows the items of a Container, passed in the fragment arguments, as a single-column list.
 * onCreate extracts the Container. onCreateView then inflates the binding, gets a WelcomeViewModel
 * scoped to the host activity, wires the close button to the back dispatcher and calls
 * setupRecyclerView, which calls loadItems. loadItems needs binding, welcomeViewModel and
 * container to be ready, so it only works after both lifecycle steps have run. Failures at each
 * level are printed, and the root view is still returned.
 */
package app.support

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import `in`.gov.torvolin.preferences.CallOncePreferenceManager
import `in`.gov.torvolin.viewobjects.model.Container
import `in`.gov.torvolin.viewobjects.model.Items
import `in`.gov.torvolin.views.welcome.viewmodel.WelcomeViewModel
import `in`.gov.torvolin.databinding.FragmentMyAccountBinding

class MyAccountFragment : androidx.fragment.app.Fragment() {
    var container: Container? = null
    lateinit var binding: FragmentMyAccountBinding
    lateinit var welcomeViewModel: WelcomeViewModel
    lateinit var welcomeViewModelFactory: WelcomeViewModelFactory
    lateinit var adapter: MyAccountAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { args ->
            container = if (Build.VERSION.SDK_INT >= 33) {
                IntentExtras.getContainerParam(args) as? Container
            } else {
                (args.getParcelable<Parcelable>("container_param") as? Container)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMyAccountBinding.inflate(inflater, container, false)
        try {
            welcomeViewModelFactory = WelcomeViewModelFactory(ApiServiceFactory(ApiServices.getApiService()))
            // Because requireActivity() is the owner, this fragment shares one WelcomeViewModel
            // instance with its activity and with any other fragment scoped the same way.
            welcomeViewModel = ViewModelProvider(requireActivity(),
                welcomeViewModelFactory).get(WelcomeViewModel::class.java)
            binding.viewModel = welcomeViewModel
            binding.lifecycleOwner = viewLifecycleOwner
            binding.closeButton.setOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
            setupRecyclerView()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return binding.root

    }

    fun loadItems() {
        try {
            CallOncePreferenceManager.instance.getString("CURRENT_LANGUAGE", "")
            // Fails early when the view model has not been created yet
            welcomeViewModel
            // A null container throws here, and the outer catch ends loading with no adapter
            // attached to the list.
            val currentContainer = container!!
            var listItems: List<Items>
            try {
                listItems = currentContainer.items!!
            } catch (e: Exception) {
                e.printStackTrace()
                listItems = emptyList()
            }
            adapter = MyAccountAdapter { }
            // An empty or null item list also leaves the RecyclerView without an adapter, so
            // nothing is shown.
            if (listItems.isNotEmpty()) {
                val list = listItems as ArrayList<Items>
                adapter.items.clear()
                adapter.items.addAll(list)
                binding.recyclerView.adapter = adapter
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun setupRecyclerView() {
        try {
            val GridLayoutManager1 = GridLayoutManager(requireContext(), 1)
            binding.recyclerView.layoutManager = GridLayoutManager1
            binding.recyclerView.addItemDecoration(
                SpacingItemDecoration(1, 0)
            )
            loadItems()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
