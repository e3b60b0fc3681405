/*
 * Builds a home screen from dashboard data for this screen. onCreateView inflates the binding,
 * gets WelcomeViewModel from the host activity's store, and wires the toolbar and the two buttons.
 * onViewCreated refreshes the model, observes its result and then fills the screen.
 * loadDashboardItems keeps only the dashboard entries whose container type is listed for this
 * screen and sorts them. It then hosts one child fragment per entry, each in its own FrameLayout
 * inside homeContainer. The binding and view model are lateinit and set only in onCreateView, so
 * every later method depends on that step having run.
 */
package app.support

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.torvolin.android.R
import com.google.android.material.appbar.MaterialToolbar
import `in`.gov.torvolin.source.Common
import `in`.gov.torvolin.viewobjects.model.ComponentSequence
import `in`.gov.torvolin.viewobjects.model.Container
import `in`.gov.torvolin.viewobjects.model.Dashboard
import `in`.gov.torvolin.viewobjects.model.MainModel
import `in`.gov.torvolin.views.home.fragments.DocumentSuggestionFragment
import `in`.gov.torvolin.views.welcome.WelcomeActivity
import `in`.gov.torvolin.views.welcome.viewmodel.WelcomeViewModel
import java.util.Locale
import kotlin.reflect.KClass
import `in`.gov.torvolin.databinding.FragmentNonAadhaarUserHomeBinding as NonAadhaarHomeBinding

class NonAadhaarHomeFragment : Fragment() {

    /**
     * Set in onCreateView; every other method reaches the views through this binding, so none of
     * them may run before the view is inflated.
     */
    lateinit var aadhaarUserBinding: NonAadhaarHomeBinding
    lateinit var welcomeViewModel: WelcomeViewModel
    /**
     * Built around the API service; the provider calls it only when the store holds no
     * WelcomeViewModel under the key used below.
     */
    lateinit var welcomeViewModelFactory: WelcomeViewModelFactory
    /**
     * Assigned in setupToolbar from the included toolbar layout.
     */
    lateinit var appToolbar: MaterialToolbar

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        aadhaarUserBinding = NonAadhaarHomeBinding.inflate(inflater, container, false)
        // If any step here throws, the trace is printed and the bare root view is still returned,
        // leaving welcomeViewModel uninitialized; onViewCreated then fails on its first access and
        // catches that in its own try.
        try {
            welcomeViewModelFactory = WelcomeViewModelFactory(ApiServiceFactory(ApiServices.getApiService()))
            val hostActivity = requireActivity()
            // Using the activity's store scopes the view model to the host activity, so it
            // outlives this fragment's view and is shared with anything else asking that store for
            // the same key.
            val viewModelStore = hostActivity.viewModelStore
            val defaultViewModelCreationExtras = hostActivity.defaultViewModelCreationExtras
            val provider = ViewModelProvider(viewModelStore, welcomeViewModelFactory, defaultViewModelCreationExtras)
            val modelClass: KClass<WelcomeViewModel> = WelcomeViewModel::class
            val qualifiedName = modelClass.qualifiedName
                ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
            // The key has the same form ViewModelProvider builds for get(modelClass), so this
            // lookup finds the same instance a default lookup would.
            val viewModel = provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:$qualifiedName", modelClass)
            welcomeViewModel = viewModel
            // The layout's bindings get the view model before the lifecycle owner is attached
            // below.
            aadhaarUserBinding.setViewModel(viewModel)
            // Bindings follow the fragment view's lifecycle.
            aadhaarUserBinding.lifecycleOwner = viewLifecycleOwner
            // The toolbar is set before the listeners; if the cast in setupToolbar fails,
            // setClickListeners is skipped because both run inside the same try.
            setupToolbar()
            setClickListeners()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return aadhaarUserBinding.root
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, not only once, so the color is set again each time this
        // fragment returns to the foreground.
        IntMixer.setStatusBarColor(this, R.color.splash_background_color_2, false)
        val CONST_IS_ALPHA_RELEASE = AppBuildConfig.CONST_IS_ALPHA_RELEASE
        val VERSION_CODE = AppBuildConfig.VERSION_CODE
        // Both checks must hold. The flag string is lowercased with the root locale, so "TRUE" or
        // "True" also match, and the version code must be strictly greater; "true" with exactly
        // 12102 does not call the handler.
        if (CONST_IS_ALPHA_RELEASE.lowercase(Locale.ROOT) == "true" && VERSION_CODE > 12102) {
            Common.handleAlphaBuild(requireContext())
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        try {
            // The model is refreshed before the observer is attached and the sections are built;
            // an exception in any step skips the steps after it.
            welcomeViewModel.refresh()
            // The observer is tied to the fragment view, so it stays registered for the view's
            // lifetime.
            welcomeViewModel.result.observe(viewLifecycleOwner, ObserverAdapter(ResultHandler(this, 6), 26))
            loadDashboardItems()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Reads the dashboard model synchronously from a new HomeActivityViewModel and turns the kept
     * entries into child fragments. Each call appends new frames to homeContainer without removing
     * earlier ones.
     */
    fun loadDashboardItems() {
        var selectedList: List<Dashboard>?
        val context: Context = requireContext()

        try {
            val dashboard: MainModel? = HomeActivityViewModel().getDashboardData(context)
            val dashboardItems: List<Dashboard>? = dashboard?.dashboard
            val filteredItems: ArrayList<Dashboard>?
            if (dashboard != null && dashboardItems != null) {
                filteredItems = ArrayList()
                for (next in dashboardItems) {
                    val componentSequence: ComponentSequence? = dashboard.componentSequence
                    if (componentSequence != null) {
                        // postLoginDashboard_NonAadhaar lists the container types allowed here. If
                        // it or componentSequence is null, no entry passes and the screen stays
                        // empty. Example: allowed [categories, myAccount] and entries typed
                        // categories, weatherFeeds, myAccount keep the first and third, in list
                        // order before sorting.
                        val postLoginDashboard: ArrayList<String>? = componentSequence.postLoginDashboard_NonAadhaar
                        if (postLoginDashboard != null) {
                            val itemContainer: Container? = next.container
                            // An entry with no container or no type is skipped here; the rest
                            // of the list is kept.
                            if (postLoginDashboard.contains(itemContainer?.type ?: continue)) {
                                filteredItems.add(next)
                            }
                        }
                    }
                }
            } else {
                filteredItems = null
            }

            // When the model or its dashboard list is null, filteredItems is null and !! throws. The
            // catch then sets selectedList to null, so nothing is shown.
            selectedList = filteredItems?.sortedWith(ComparatorAdapter(ModelSelector(dashboard, 2), 7))!!
        } catch (e: Exception) {
            e.printStackTrace()
            selectedList = null
        }

        // An empty list after filtering also ends here, with no sections added.
        if (selectedList != null && !selectedList.isEmpty()) {
            var index = 0
            val iterator = selectedList.iterator()
            while (iterator.hasNext()) {
                // Frame ids run 1, 2, 3 in sorted order. Each transaction below uses its frame's
                // id as the container id, so the first kept entry goes into the frame with id 1.
                index++
                val dashboard = iterator.next()
                val frameLayout = FrameLayout(requireContext())
                frameLayout.id = index
                // Each frame is as wide as its parent and as tall as the section fragment placed
                // inside it.
                frameLayout.layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
                val container: Container? = dashboard.container
                val type = container?.type
                // An entry with a null container or type gets no frame. A type not named below
                // also gets nothing: its frame is created but never attached.
                if (type != null) {
                    when (type) {
                        "documentSuggestion" -> try {
                            val transaction = childFragmentManager.beginTransaction()
                            val id = frameLayout.id
                            val sectionContainer: Container = dashboard.container!!
                            val fragment: Fragment = DocumentSuggestionFragment()
                            val bundle = Bundle()
                            bundle.putParcelable("container_param", sectionContainer)
                            fragment.arguments = bundle
                            transaction.replace(id, fragment, null)
                            transaction.commit()
                            aadhaarUserBinding.homeContainer.addView(frameLayout)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                        "newNotifications" -> try {
                            val transaction = childFragmentManager.beginTransaction()
                            val id = frameLayout.id
                            val sectionContainer: Container = dashboard.container!!
                            val fragment: Fragment = NewNotificationFragment()
                            val bundle = Bundle()
                            bundle.putParcelable("container_param", sectionContainer)
                            fragment.arguments = bundle
                            transaction.replace(id, fragment, null)
                            transaction.commit()
                            aadhaarUserBinding.homeContainer.addView(frameLayout)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                        "weatherFeeds" -> try {
                            val transaction = childFragmentManager.beginTransaction()
                            val id = frameLayout.id
                            val sectionContainer: Container = dashboard.container!!
                            val fragment: Fragment = SachetFragment()
                            val bundle = Bundle()
                            bundle.putParcelable("container_param", sectionContainer)
                            fragment.arguments = bundle
                            transaction.replace(id, fragment, null)
                            transaction.commit()
                            aadhaarUserBinding.homeContainer.addView(frameLayout)
                        } catch (e: Exception) {
                            // Unlike most branches, a failure here goes to the app logger with the
                            // exception message instead of printing the stack trace.
                            LoggerFactory.tag(tag).log("Exception in calling Statics View Type::: from HomeView::: ${e.message}")
                        }

                        "torvolinDrive" -> try {
                            val transaction = childFragmentManager.beginTransaction()
                            val id = frameLayout.id
                            val sectionContainer: Container = dashboard.container!!
                            val fragment: Fragment = ShowDriveFragment()
                            val bundle = Bundle()
                            bundle.putParcelable("container_param", sectionContainer)
                            fragment.arguments = bundle
                            transaction.replace(id, fragment, null)
                            transaction.commit()
                            aadhaarUserBinding.homeContainer.addView(frameLayout)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                        "categories" -> try {
                            val transaction = childFragmentManager.beginTransaction()
                            val id = frameLayout.id
                            val sectionContainer: Container = dashboard.container!!
                            val fragment: Fragment = CategoryFragment()
                            val bundle = Bundle()
                            bundle.putParcelable("container_param", sectionContainer)
                            fragment.arguments = bundle
                            transaction.replace(id, fragment, null)
                            transaction.commit()
                            aadhaarUserBinding.homeContainer.addView(frameLayout)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                        "dlServices" -> try {
                            // This section uses the child fragment manager, so its fragment
                            // is bound to this fragment's lifecycle, like the other
                            // sections.
                            val transaction = childFragmentManager.beginTransaction()
                            val id = frameLayout.id
                            val sectionContainer: Container = dashboard.container!!
                            val fragment = TorvolinServicesFragment()
                            val bundle = Bundle()
                            bundle.putParcelable("container_param", sectionContainer)
                            fragment.arguments = bundle
                            // Set to null on this screen, so the services fragment runs with no
                            // such listener attached.
                            fragment.umangClickListener = null
                            transaction.replace(id, fragment, null)
                            transaction.commit()
                            aadhaarUserBinding.homeContainer.addView(frameLayout)
                        } catch (e: Exception) {
                            // The message carries this fragment's tag, which is null unless the
                            // fragment was added with one.
                            LoggerFactory.tag(tag).log("Exception in calling TORVOLIN SERVICES::: from $tag::: ${e.message}")
                        }

                        "myAccount" -> try {
                            val transaction = childFragmentManager.beginTransaction()
                            val id = frameLayout.id
                            val sectionContainer: Container = dashboard.container!!
                            val fragment: Fragment = MyAccountFragment()
                            val bundle = Bundle()
                            bundle.putParcelable("container_param", sectionContainer)
                            fragment.arguments = bundle
                            transaction.replace(id, fragment, null)
                            transaction.commit()
                            aadhaarUserBinding.homeContainer.addView(frameLayout)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        }
    }

    /**
     * Both buttons use the same listener class, told apart only by the integer passed with this
     * fragment: 0 for primaryButton and 1 for secondaryButton.
     */
    fun setClickListeners() {
        try {
            aadhaarUserBinding.primaryButton.setOnClickListener(FragmentClickListener(this, 0))
            aadhaarUserBinding.secondaryButton.setOnClickListener(FragmentClickListener(this, 1))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Requires the hosting context to be a WelcomeActivity. Any other host makes the cast throw
     * ClassCastException, which the try in onCreateView catches. setSupportActionBar must run
     * before supportActionBar is read; otherwise that read returns the previous action bar.
     */
    fun setupToolbar() {
        appToolbar = aadhaarUserBinding.toolbarLayout.toolbar
        (requireContext() as WelcomeActivity).setSupportActionBar(appToolbar)
        val supportActionBar = (requireContext() as WelcomeActivity).supportActionBar
        supportActionBar?.setDisplayHomeAsUpEnabled(false)
        // The toolbar gets the same color resource that onResume applies to the status bar.
        appToolbar.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.splash_background_color_2))
    }
}
