/*
 * Builds a browse screen whose body is put together at runtime from dashboard data. onCreateView
 * inflates the layout, binds an activity-scoped WelcomeViewModel, and sets up a create-account
 * link that a scroll listener shows or hides. It then reads a MainModel, keeps the dashboards
 * whose container type appears in the componentSequence browseScreen list, and orders them by that
 * list. Each kept dashboard gets a new FrameLayout in llContents, and a child fragment chosen by
 * its container type is committed into that frame.
 */
package app.support

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.torvolin.android.R
import `in`.gov.torvolin.viewobjects.model.Dashboard
import `in`.gov.torvolin.viewobjects.model.MainModel
import `in`.gov.torvolin.views.welcome.viewmodel.WelcomeViewModel
import `in`.gov.torvolin.databinding.FragmentBrowseBinding as BrowseFragmentBinding

/**
 * All of the work runs in onCreateView, so the sections are rebuilt each time the fragment's view
 * is created.
 */
class BrowseFragment : Fragment() {

    /**
     * These three lateinit fields are assigned only in onCreateView. Reading any of them before
     * the first view is created throws UninitializedPropertyAccessException.
     */
    lateinit var browseViewBinding: BrowseFragmentBinding
    lateinit var welcomeViewModel: WelcomeViewModel
    lateinit var welcomeViewModelFactory: TorvolinViewModelFactory

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        IntMixer.setStatusBarColor(this, R.color.splash_background_color_2, false)


        // attachToParent is false because the framework attaches the returned root to container
        // itself. Passing true would add the view twice.
        browseViewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_browse, container, false)

        welcomeViewModelFactory = TorvolinViewModelFactory(
            ApiServiceFactory(ApiServices.getApiService())
        )

        // Scoping to requireActivity() lets every fragment of the same activity share one
        // WelcomeViewModel. The factory is only used when no instance exists yet.
        welcomeViewModel = ViewModelProvider(
            requireActivity(),
            welcomeViewModelFactory
        ).get(WelcomeViewModel::class.java)
        browseViewBinding.apply {
            setViewModel(welcomeViewModel)


        }
        // Without a lifecycle owner, LiveData expressions in the bound layout would not update.
        // Using viewLifecycleOwner stops those updates once this view is destroyed.
        browseViewBinding.lifecycleOwner = viewLifecycleOwner

        welcomeViewModel.welcomeTitle.observe(requireActivity()) { data ->

        }
        browseViewBinding.tvCreateAccount.setOnClickListener {
            // The same fade animations are used for entering, exiting and popping back, so the
            // transition looks the same in both directions.
            findNavController().navigate(R.id.action_browse_to_create_account, null,
                NavOptions.Builder()
                    .setEnterAnim(R.anim.fade_in)
                    .setExitAnim(R.anim.fade_out)
                    .setPopEnterAnim(R.anim.fade_in)
                    .setPopExitAnim(R.anim.fade_out).build()
            )
        }

        // The link hides whenever the content moves down and shows again only near the top. For
        // example, 40→60 hides it, 20→10 shows it, and 200→180 keeps it hidden because 180 is not
        // below 15. Equal positions fall through to the lower branches.
        browseViewBinding.scrollView.setOnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            if(scrollY>oldScrollY){
                browseViewBinding.tvCreateAccount.setVisibility(View.GONE);
            }else if(scrollY < 15){
                browseViewBinding.tvCreateAccount.setVisibility(View.VISIBLE);
            } else {
                browseViewBinding.tvCreateAccount.setVisibility(View.GONE);
            }
        }


        // dashboardDataList stays null unless the whole try block completes. An exception at any
        // step leaves it null.
        val context: Context = requireContext()
        var dashboardDataList:List<Dashboard>?=null
        try {
            val dashboardViewModel = HomeActivityViewModel()
            val responseMainModel: MainModel? =
                dashboardViewModel.getDashboardData(context)

            // Keeps only dashboards whose container type appears in browseScreen. A dashboard with
            // a null container or type is left out, and a null model or dashboard list makes the
            // trailing !! throw, which lands in the catch below.
            val filteredList: List<Dashboard>? = responseMainModel?.dashboard?.filter { dashboard ->
                dashboard.container?.type?.let {
                    // A dashboard passes only when its type is found in browseScreen. For example,
                    // with browseScreen ["mostPopular","categories"], a "banner" dashboard is
                    // dropped. A missing componentSequence yields null, which is not true, so that
                    // dashboard is dropped as well.
                    responseMainModel.componentSequence?.browseScreen?.contains(it)
                } == true
            }

        // Sort the filtered list by its order in browseScreen
            dashboardDataList = filteredList?.sortedWith(compareBy { dashboard ->
                val container = dashboard.container
                // The sort key is the type's position in browseScreen, and every filtered type is
                // present, so no key is -1. With browseScreen ["mostPopular","categories"], the
                // list [categories, mostPopular] gets keys 1 and 0 and ends up as [mostPopular,
                // categories]. sortedWith is stable, so dashboards of the same type keep their
                // original order.
                container?.let { responseMainModel?.componentSequence?.browseScreen?.indexOf(it.type) } ?: 0
            })!!

        } catch (e: java.lang.Exception) {
            // After a failure the section loop below is skipped, and only the static layout is
            // returned.
            e.printStackTrace();
        }

        // A null list comes from a failed load. An empty list comes from no matching dashboards.
        // In both cases no sections are added.
        if (dashboardDataList!=null&& !dashboardDataList.isEmpty()) {
                for ((index, dashboardData) in dashboardDataList.withIndex()) {
                    val frameLayout = FrameLayout(requireContext())
                    // The ids run from 1 upward by list position, and a skipped dashboard still
                    // uses up its index. For [categories, unknownType, mostPopular], the frames
                    // that get added have ids 1 and 3.
                    frameLayout.id = index+1 // Generate a unique id for the FrameLayout
                    val params = FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT
                    )
                    frameLayout.setLayoutParams(params)
                    // Only these six container types produce a section. Any other type matches no
                    // branch, so its frame is built but never added to llContents.
                    when (dashboardData.container?.type) {
                         "trendingDocuments" -> {
                             try {
                                 val supportFragmentManagers = childFragmentManager
                                 val fragmentTransactions = supportFragmentManagers.beginTransaction()
                                 val trendingDocumentsFragments = TrendingDocumentsFragment()
                                 // The !! cannot throw here, because a branch is reached only when
                                 // container.type equalled a string, so container is non-null.
                                 val containerParams = dashboardData.container!!
                                 val bundles = Bundle()
                                 bundles.putParcelable("container_param", containerParams)
                                 trendingDocumentsFragments.arguments = bundles
                                 // Each child fragment is committed into the frame whose id it is
                                 // given, and it carries its dashboard's container under
                                 // "container_param". Because childFragmentManager is used, these
                                 // children belong to this fragment.
                                 fragmentTransactions.replace(frameLayout.id,
                                     trendingDocumentsFragments,null)
                                 fragmentTransactions.commit()
                                 // commit() only schedules the transaction. The frame is added to
                                 // llContents in the same step so that a view with that id is in
                                 // the layout when the transaction runs and looks up its
                                 // container.
                                 browseViewBinding.llContents.addView(frameLayout)


                             } catch (e: Exception) {
                                 // If an exception is thrown before addView, the frame is never
                                 // added, so a failed section leaves no empty slot. The remaining
                                 // dashboards are still processed.
                                 LoggerFactory.getTag(tag).error("Exception in calling TRENDING_DOCUMENTS::: of " + tag + "::: " + e.message)
                             }

                        }
                        "newlyAdded" -> {
                            try {
                                val supportFragmentManagers = childFragmentManager
                                val fragmentTransactions = supportFragmentManagers.beginTransaction()
                                val newAddedFragments = NewAddedFragment()
                                val containerParams = dashboardData.container!!
                                val bundles = Bundle()
                                bundles.putParcelable("container_param", containerParams)
                                newAddedFragments.arguments = bundles
                                fragmentTransactions.replace(frameLayout.id,
                                    newAddedFragments,null)
                                fragmentTransactions.commit()
                                browseViewBinding.llContents.addView(frameLayout)


                            } catch (e: Exception) {
                                LoggerFactory.getTag(tag).error("Exception in calling NEWLY_ADDED_TYPE::: of " + tag + "::: " + e.message)
                            }

                        }
                        "mostPopular" -> {
                            try {
                                val supportFragmentManagers = childFragmentManager
                                val fragmentTransactions = supportFragmentManagers.beginTransaction()
                                val mostPopularFragments = MostPopularFragment()
                                val containerParams = dashboardData.container!!
                                val bundles = Bundle()
                                bundles.putParcelable("container_param", containerParams)
                                mostPopularFragments.arguments = bundles
                                fragmentTransactions.replace(frameLayout.id,
                                    mostPopularFragments,null)
                                fragmentTransactions.commit()
                                browseViewBinding.llContents.addView(frameLayout)


                            } catch (e: Exception) {
                                LoggerFactory.getTag(tag).error("Exception in calling MOST_POPULAR::: of " + tag + "::: " + e.message)
                            }

                        }
                        "newNotifications" -> {
                            try {
                                val supportFragmentManagers = childFragmentManager
                                val fragmentTransactions = supportFragmentManagers.beginTransaction()
                                val trendingDocumentsFragments = NewNotificationFragment()
                                val containerParams = dashboardData.container!!
                                val bundles = Bundle()
                                bundles.putParcelable("container_param", containerParams)
                                trendingDocumentsFragments.arguments = bundles
                                fragmentTransactions.replace(frameLayout.id,
                                    trendingDocumentsFragments,null)
                                fragmentTransactions.commit()
                                browseViewBinding.llContents.addView(frameLayout)


                            } catch (e: Exception) {
                                LoggerFactory.getTag(tag).error("Exception in calling NEW_NOTIFICATION_TYPE::: of " + tag + "::: " + e.message)
                            }

                        }
                        "categories" -> {
                            try {
                                val supportFragmentManagers = childFragmentManager
                                val fragmentTransactions = supportFragmentManagers.beginTransaction()
                                val categoryFragments = CategoryFragment()
                                val containerParams = dashboardData.container!!
                                val bundles = Bundle()
                                bundles.putParcelable("container_param", containerParams)
                                categoryFragments.arguments = bundles
                                fragmentTransactions.replace(frameLayout.id,
                                    categoryFragments,null)
                                fragmentTransactions.commit()
                                browseViewBinding.llContents.addView(frameLayout)


                            } catch (e: Exception) {
                                LoggerFactory.getTag(tag).error("Exception in calling CATEGORIES_TYPE::: of " + tag + "::: " + e.message)
                            }

                        }
                        "stateDocuments" -> {
                            try {
                                val supportFragmentManagers = childFragmentManager
                                val fragmentTransactions = supportFragmentManagers.beginTransaction()
                                // Dashboards of type "stateDocuments" are shown with
                                // RecentBrowseFragment.
                                val recentBrowseFragments = RecentBrowseFragment()
                                val containerParams = dashboardData.container!!
                                val bundles = Bundle()
                                bundles.putParcelable("container_param", containerParams)
                                recentBrowseFragments.arguments = bundles
                                fragmentTransactions.replace(frameLayout.id,
                                    recentBrowseFragments,
                                  null)
                                fragmentTransactions.commit()
                                browseViewBinding.llContents.addView(frameLayout)


                            } catch (e: Exception) {
                                LoggerFactory.getTag(tag).error("Exception in calling STATE_DOCUMENTS_TYPE::: of " + tag + "::: " + e.message)
                            }

                        }

                    }

                }
        }


        // The root is returned whether or not any sections were added.
        return browseViewBinding.root
    }
}
