/*
 * Shows a banner image slider for the container passed in the arguments under "container_param".
 * onCreateView inflates the binding and fetches the activity-scoped HomeActivityViewModel.
 * onResume sizes the slider, loads and sorts the container's items, and feeds the slider their
 * image URLs and descriptions. Errors in both steps are logged rather than rethrown. If
 * onCreateView fails before the view model is set, the lateinit access in onResume throws and that
 * exception is caught too.
 */
package app.support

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
import androidx.lifecycle.ViewModelProvider
import com.denzcoskun.imageslider.constants.ScaleTypes
import com.denzcoskun.imageslider.models.SlideModel
import `in`.gov.torvolin.viewobjects.model.Container
import `in`.gov.torvolin.views.welcome.interfaces.BannerClickListener

class VcBannerFragment : Fragment() {

    val logTag: String = VcBannerFragment::class.java.simpleName
    var container: Container? = null
    /**
     * Set in onAttach and used in onResume to reach the accessibility service.
     */
    lateinit var mContext: Context
    lateinit var binding: NotificationSliderBinding
    lateinit var homeViewModelFactory: HomeViewModelFactory
    lateinit var homeActivityViewModel: HomeActivityViewModel
    var bannerClickListener: BannerClickListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            container = it.getParcelable("container_param")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = NotificationSliderBinding.inflate(inflater, container, false)
        try {
            homeViewModelFactory = HomeViewModelFactory(2)
            // Scoping the ViewModelProvider to requireActivity() shares one view model instance
            // with the activity's other fragments.
            homeActivityViewModel = ViewModelProvider(requireActivity(), homeViewModelFactory)[HomeActivityViewModel::class.java]
            binding.lifecycleOwner = viewLifecycleOwner
        } catch (e: Exception) {
            LoggerFactory.tag(logTag).log("Exception in calling onCreateView::: from $logTag::: ${e.message}")
        }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        try {
            val slider = binding.slider
            val metrics = DisplayMetrics()
            context.let { ctx ->
                (ctx as Activity).windowManager.defaultDisplay.getMetrics(metrics)
                // The height follows a fixed ratio of the screen width. For example, 1080 pixels
                // gives 496.86, which toInt truncates to 496.
                val width = (metrics.widthPixels * 0.46005509641873277)
                val layoutParams = slider.layoutParams
                layoutParams?.let {
                    it.width = ViewGroup.LayoutParams.MATCH_PARENT
                    it.height = width.toInt()
                }
                slider.layoutParams = layoutParams
                // A fragment created without the argument throws at container!!, and the outer
                // catch logs it.
                val items = homeActivityViewModel.getContainerItems(container!!)
                if (!items.isNullOrEmpty()) {
                    // The same sorted list feeds the slides and the click handler, so a clicked
                    // position maps to the matching item.
                    val sortedItems = items.sortedWith(SortComparator(1))
                    val imageList = ArrayList<SlideModel>()
                    val descriptionList = ArrayList<String>()
                    sortedItems.forEach { item ->
                        imageList.add(SlideModel(ApiEndpoints.imageBaseUrl + "en/${item.properties?.value}", ScaleTypes.CENTER_INSIDE))
                        // A missing description becomes an empty string, which keeps the
                        // description list the same length as the image list.
                        descriptionList.add(item.properties?.docDesc ?: "")
                    }
                    slider.setImageList(imageList)
                    slider.setContentDescriptionList(descriptionList)
                    // A click forwards only the position, and TaggedHolder3 resolves it against
                    // sortedItems.
                    slider.setItemClickListener(object : StoryClickTracker { override fun itemClick(imageURL: String, position: Int) = TaggedHolder3(5, sortedItems, this@VcBannerFragment).onItemSelected(position) })
                }
                val accessibilityManager = mContext.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
                // The slider's timer is stopped only when accessibility is on and at least one
                // spoken-feedback service is enabled, so pages stop changing on their own.
                if (accessibilityManager.isEnabled && accessibilityManager.getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_SPOKEN).isNotEmpty()) {
                    slider.timer.cancel()
                    slider.timer.purge()
                }
            }
        } catch (e: Exception) {
            LoggerFactory.tag(logTag).log("Exception in calling onResume::: from $logTag::: ${e.message}")
        }
    }
}
