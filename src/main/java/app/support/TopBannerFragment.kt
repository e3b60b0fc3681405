/*
 * A fragment that shows an image slider of banner items from a Container passed in its arguments.
 * onCreate reads the container, and onCreateView inflates the binding and gets the activity-scoped
 * HomeActivityViewModel. onResume does the work: it sizes the slider from the screen width,
 * fetches and sorts the container's items, builds an image URL for each and loads them. It stops
 * auto-sliding when a spoken-feedback accessibility service is on. All of this runs again on every
 * resume.
 */
package app.support

import com.denzcoskun.imageslider.models.SlideModel
import android.accessibilityservice.AccessibilityServiceInfo
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityManager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider

import com.denzcoskun.imageslider.constants.ScaleTypes

import `in`.gov.torvolin.viewobjects.model.Container
import `in`.gov.torvolin.viewobjects.model.Items

import java.util.ArrayList
import `in`.gov.torvolin.databinding.FragmentTopBannerBinding as TopBannerBinding

class TopBannerFragment : Fragment() {
    private lateinit var topBannerBinding: TopBannerBinding
    private lateinit var homeViewModelFactory: HomeViewModelFactory
    private lateinit var homeActivityViewModel: HomeActivityViewModel
    private val tag = TopBannerFragment::class.java.simpleName
    private lateinit var sortedSlideList: List<Items>
    private var container: Container? = null
    private lateinit var mContext: Context

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The context is kept for the accessibility service lookup in onResume.
        mContext = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // With no arguments or no "container_param" entry, container stays null. container!!
            // in onResume then throws, and the catch there logs it.
            container = it.getParcelable<Container>("container_param")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        topBannerBinding = TopBannerBinding.inflate(inflater, container, false)
        homeViewModelFactory = HomeViewModelFactory(2)
        val activity: FragmentActivity = this.requireActivity()
        // Scoped to the activity's store, so every fragment of the same activity gets the same
        // HomeActivityViewModel instance.
        homeActivityViewModel = ViewModelProvider(activity.viewModelStore, homeViewModelFactory, activity.defaultViewModelCreationExtras)[HomeActivityViewModel::class.java]
        topBannerBinding.lifecycleOwner = viewLifecycleOwner
        return topBannerBinding.root
    }

    override fun onResume() {
        super.onResume()
        try {
            with(topBannerBinding) {
                imageSlider.apply {
                    val displayMetrics = DisplayMetrics()
                    (this@TopBannerFragment.context as Activity).windowManager.defaultDisplay.getMetrics(displayMetrics)
                    // The height is the screen width times a fixed ratio, less 200 pixels. For a
                    // width of 1080, 826.96 truncates to 826, which gives 626.
                    val height = displayMetrics.widthPixels * 0.7657004830917874
                    val params = layoutParams as ViewGroup.LayoutParams
                    params.width = ViewGroup.LayoutParams.MATCH_PARENT
                    params.height = height.toInt() - 200
                    layoutParams = params
                    // Items are ordered by type, and a null type counts as "". Because the sort is
                    // stable, items with equal types keep their original order.
                    sortedSlideList = homeActivityViewModel.getContainerItems(container!!).sortedWith(
                        compareBy {
                            it.type ?: ""
                        }
                    )
                    val imageList = ArrayList<SlideModel>()
                    for (index in sortedSlideList.indices) {
                        val mapUrl = sortedSlideList[index].properties
                        // The URL is BASE_URL, then "en/", then the property value. If properties
                        // is null, the text "null" ends up in the path.
                        imageList.add(SlideModel(ApiEndpoints.BASE_URL + "en/" + mapUrl?.value, ScaleTypes.FIT))
                    }
                    setImageList(imageList, ScaleTypes.CENTER_CROP)
                    // An empty listener, so tapping a slide does nothing.
                    setItemClickListener { }
                    val accessibilityManager = mContext.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
                    // Auto-sliding stops only when accessibility is enabled and at least one
                    // spoken-feedback service is active, so slides do not change under a screen
                    // reader. purge then removes the cancelled tasks from the timer.
                    if (accessibilityManager.isEnabled && accessibilityManager.getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_SPOKEN).isNotEmpty()) {
                        autoSlideTimer.cancel()
                        autoSlideTimer.purge()
                    }
                    contentDescription = StringResources.t("Banner")
                }
            }
        } catch (e: Exception) {
            // Any exception in onResume is logged with its message, and the slider is left in
            // whatever state it had reached.
            LoggerFactory.tag(tag).error("Exception in calling prepareSlides::: of $tag::: ${e.message}")
        }
    }
}
