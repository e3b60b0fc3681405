/*
 * Shows the account menu as a single-column list built by the shared WelcomeViewModel from the
 * Container passed in the arguments, and routes item taps to other screens. onCreate must run
 * first so the container is set. onCreateView then creates the activity-scoped view model and
 * calls setupRecyclerView, which calls displayDataThroughRecyclerView. That last step reads the
 * container and the view model, so it needs both already set. Each stage prints and swallows any
 * exception, so a failure leaves the view inflated but possibly without a list.
 */
package `in`.gov.torvolin.views.welcome.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager

import com.torvolin.android.R

import `in`.gov.torvolin.common.Utilities
import `in`.gov.torvolin.databinding.FragmentMyAccountBinding
import `in`.gov.torvolin.localization.translate
import `in`.gov.torvolin.network.ApiHelper
import `in`.gov.torvolin.network.RetrofitBuilder
import `in`.gov.torvolin.preferences.CallOncePreferenceManager
import `in`.gov.torvolin.preferences.DLPreferenceManager
import `in`.gov.torvolin.viewmodelfactory.ViewModelFactory
import `in`.gov.torvolin.viewobjects.GridSpacingItemDecoration
import `in`.gov.torvolin.viewobjects.model.Container
import `in`.gov.torvolin.viewobjects.model.Items
import `in`.gov.torvolin.views.profile.activities.MyActivitiesActivity
import `in`.gov.torvolin.views.profile.nominee.NomineeActivity
import `in`.gov.torvolin.views.settings.accsettings.AccountSettingsActivity
import `in`.gov.torvolin.views.welcome.adapter.MyAccountItemAdapter
import `in`.gov.torvolin.views.welcome.viewmodel.WelcomeViewModel

class MyAccountFragment : Fragment() {

    lateinit var binding: FragmentMyAccountBinding

    lateinit var welcomeViewModel: WelcomeViewModel
    lateinit var welcomeViewModelFactory: ViewModelFactory
    /**
     * Stays null if the argument is missing; displayDataThroughRecyclerView forces it with !!, and
     * the resulting exception is caught there.
     */
    var container: Container? = null
    lateinit var adapter: MyAccountItemAdapter


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws if the fragment was created without an arguments bundle.
        container = requireArguments().getParcelable("container_param")
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_account, container, false)
        try {
            RetrofitBuilder.apiService
            welcomeViewModelFactory = ViewModelFactory(ApiHelper())
            // Scoping to requireActivity gives every fragment in the same activity one shared
            // WelcomeViewModel instance; the factory is only consulted when that instance is first
            // created.
            welcomeViewModel =
                ViewModelProvider(
                    requireActivity(),
                    welcomeViewModelFactory
                ).get(WelcomeViewModel::class.java)
            binding.viewModel = welcomeViewModel
            // Bound LiveData is observed against the activity's lifecycle rather than the fragment
            // view's.
            binding.lifecycleOwner = requireActivity()

            binding.nameText.setOnClickListener {
                startActivity(Intent(requireContext(), MyActivitiesActivity::class.java))
            }
            setupRecyclerView()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return binding.root
    }

    fun setupRecyclerView() {
        try {

            // A span count of 1 makes the grid behave as a vertical single-column list.
            binding.recyclerView.layoutManager =
                GridLayoutManager(requireContext(), 1)

            binding.recyclerView.addItemDecoration(
                GridSpacingItemDecoration(
                    1,
                    0
                )
            )

            displayDataThroughRecyclerView()


        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    fun displayDataThroughRecyclerView() {
        try {
            // The language is handed to the adapter together with the items; !! throws if the
            // stored value comes back null, which the catch below absorbs.
            val currentLang = CallOncePreferenceManager.getInstance().getString("CURRENT_LANGUAGE", "")!!
            val accountItems = welcomeViewModel.getAccountItemsList(container!!)

            // Taps are routed by the item's title string; a title other than the three handled
            // ones does nothing.
            adapter = MyAccountItemAdapter {
                when (it.title) {
                    "activity" -> {
                        val intent = Intent(context, MyActivitiesActivity::class.java)
                        requireContext().startActivity(intent)
                    }
                    "myAccount" -> {
                        val intent = Intent(context, AccountSettingsActivity::class.java)
                        requireContext().startActivity(intent)
                    }
                    "nominee" -> {
                        // A missing USER_TYPE defaults to "", so only an exact "aadhaar" opens
                        // NomineeActivity; any other value shows the bottom sheet titled with the
                        // translated "vy_nominee_title" instead.
                        if (DLPreferenceManager.getInstance()
                                .getString("USER_TYPE", "") == "aadhaar"
                        ) {
                            val intent = Intent(context, NomineeActivity::class.java)
                            requireContext().startActivity(intent)
                        } else {
                            Utilities.hideKeyboard(requireActivity())
                            val bsdDemoUser =
                                BottomSheetForDemoUser.newInstance(
                                    "vy_nominee_title".translate()

                                )
                            bsdDemoUser.isCancelable = true
                            bsdDemoUser.show(requireActivity().supportFragmentManager, bsdDemoUser.tag)
                        }

                    }

                }
            }

            // With an empty list the adapter is never attached, so the list stays blank; the cast
            // throws if the view model returns a list type other than ArrayList.
            if (accountItems.isNotEmpty()) {
                adapter.submitList(accountItems as ArrayList<Items>, currentLang)
                binding.recyclerView.adapter = adapter

            }

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }


}
