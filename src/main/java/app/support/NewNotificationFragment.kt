/*
 * Binds the slider layout to an activity-scoped HomeActivityViewModel. On each onStart, the
 * fragment sizes the slider, sorts the container's items with SwitchComparator(7), and turns them
 * into slides with matching descriptions. Taps go to the profile sheet or to a deep link. When the
 * container yields no items, readNotices fetches notices once, writes them into the container, and
 * calls onStart again to rebuild the slider. Auto-sliding is stopped while a spoken-feedback
 * accessibility service is enabled.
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
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.denzcoskun.imageslider.constants.ScaleTypes
import com.torvolin.android.R
import `in`.gov.torvolin.viewobjects.model.Container
import `in`.gov.torvolin.databinding.FragmentNewNotificationBinding
import `in`.gov.torvolin.viewobjects.model.Items
import `in`.gov.torvolin.viewobjects.model.Properties
import `in`.gov.torvolin.views.welcome.viewmodel.WelcomeViewModel
import org.json.JSONObject
import java.util.ArrayList

/**
 * Shows an image slider built from the Container passed under the "container_param" argument (or,
 * when it holds no items, from the server's dashboard notices).
 */
class NewNotificationFragment : Fragment() {

    /**
     * Used as the log tag for this fragment's error messages.
     */
    val TAG = NewNotificationFragment::class.java.simpleName
    lateinit var newNotificationBinding: FragmentNewNotificationBinding

    lateinit var homeActivityViewModel: HomeActivityViewModel
    lateinit var homeViewModelFactory: HomeViewModelFactory

    /**
     * Set only in onCreate from the arguments and later replaced by readNotices. onStart
     * dereferences it with !!, so a missing argument throws, and that exception is caught and
     * logged there.
     */
    private var container: Container? = null

    lateinit var mContext: Context
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Kept for onStart, which uses it to fetch the accessibility manager.
        mContext = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            container= it.getParcelable("container_param")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        newNotificationBinding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_new_notification, container, false,
            DataBindingUtil.getDefaultComponent()
        )
        try {
            homeViewModelFactory = HomeViewModelFactory(2)
            // Scoped to the activity rather than this fragment, so every owner in the same
            // activity asking for HomeActivityViewModel gets the same instance.
            homeActivityViewModel = ViewModelProvider(
                requireActivity(),
                homeViewModelFactory
            )[HomeActivityViewModel::class.java]
            newNotificationBinding.setViewModel(homeActivityViewModel)
            // Lets the binding observe LiveData for the lifetime of the view, not the fragment.
            newNotificationBinding.lifecycleOwner = viewLifecycleOwner
        }catch (e:Exception){
            // If this fails, homeActivityViewModel stays uninitialized, so onStart's access throws
            // and is caught by onStart's own handler.
            LoggerFactory.tag(TAG).error("Exception in calling onCreateView::: from $TAG::: ${e.message}")
        }
        return newNotificationBinding.root
    }

    override fun onStart() {
        super.onStart()
        try {
            val imageSlider = newNotificationBinding.imageSlider
            val displayMetrics = DisplayMetrics()
            (context as Activity).windowManager.defaultDisplay.getMetrics(displayMetrics)
            // The height follows the screen width; for example, 1080 px wide gives 1080 ×
            // 0.46005509641873277 ≈ 496.86, which toInt truncates to 496 px.
            val height = displayMetrics.widthPixels * 0.46005509641873277

            val layoutParams = imageSlider.layoutParams

            // When layoutParams is null, both assignments are skipped and null is set back on the
            // slider.
            layoutParams?.width = ViewGroup.LayoutParams.MATCH_PARENT

            layoutParams?.height = height.toInt()
            imageSlider.layoutParams = layoutParams

            val result = homeActivityViewModel.getContainerItems(container!!)
            // A section with no items of its own shows the server's dashboard notices.
            if (result.isEmpty() && !noticesAsked) readNotices()

            if (!result.isNullOrEmpty()) {
                // Every later lookup by position uses this sorted order, not the container's
                // order.
                val sortedList = result.sortedWith(SwitchComparator(7))
                val imagesList = ArrayList<SlideModel>()

                val descList = ArrayList<String>()

                // Each item adds exactly one slide and one description, so index i in both lists
                // refers to sortedList[i].
                sortedList.forEach {
                    imagesList.add(
                        SlideModel(
                            ApiEndpoints.imageBaseUrl + "en/" + it.properties?.value,
                            ScaleTypes.CENTER_INSIDE
                        )
                    )
                    // A missing description becomes an empty string, which keeps the two lists the
                    // same length.
                    descList.add(it.properties?.docDesc ?: "")
                }

                imageSlider.setImageList(imagesList)
                imageSlider.setContentDescriptionList(descList)

                // A new listener is installed on each onStart and captures that run's sortedList.
                imageSlider.setItemClickListener(object :StoryClickTracker{
                    override fun itemClick(imageURL: String, position: Int) {
                        try {
                            // Ignores click positions beyond the list.
                            if (sortedList.size > position) {
                                // A screen name containing ShowProfile (ignoring case) takes
                                // precedence over any link URL on the same item.
                                if (sortedList[position].properties?.screenName?.isNotEmpty() == true && sortedList[position].properties!!.screenName.contains(
                                        ShowProfile,
                                        true
                                    )
                                ) {
                                    showProfileSheet()
                                } else if ((sortedList[position].properties?.linkUrl?.isNotEmpty() == true)) {
                                    NewDeeplinkProcessor.navigateToDeepLink(
                                        sortedList[position].properties?.linkUrl,
                                        requireActivity()
                                    )
                                }
                            }
                        } catch (_: Exception) {
                        }
                    }
                })
            }

            val am = mContext.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager

            // Stop auto-sliding while a spoken-feedback accessibility service is active
            if (am.isEnabled && am.getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_SPOKEN).isNotEmpty()){
                // Cancelling stops scheduled slides, and purge removes the cancelled tasks from
                // the timer's queue.
                imageSlider.timer.cancel()
                imageSlider.timer.purge()
            }

        } catch (e: Exception) {
            LoggerFactory.tag(TAG).error("Exception in calling onResume::: from $TAG::: ${e.message}")
        }
    }

    /**
     * Set before the request is made, so an empty or unparsable response does not trigger another
     * fetch.
     */
    private var noticesAsked = false

    /** Reads the dashboard notices (image, title, link) into this section's items, then shows them. */
    private fun readNotices() {
        noticesAsked = true
        // Builds a WelcomeViewModel scoped to the activity and requests the notice endpoint with a
        // fixed User-Agent header.
        ViewModelProvider(requireActivity(), TorvolinViewModelFactory(ApiServiceFactory(ApiServices.getApiService())))[WelcomeViewModel::class.java]
            .fetchDetail(hashMapOf("User-Agent" to "Mozilla/5.0"), ApiEndpoints.dashboardNotificationAPI).observe(viewLifecycleOwner) { text ->
                val notices = try { JSONObject(text).getJSONObject("response").getJSONArray("ResponseMessage") } catch (e: Exception) { return@observe }
                // Replaces the items wholesale, and priority is the notice's index; for example,
                // the third notice gets priority 2. Nothing is written when container is null.
                container?.items = (0 until notices.length()).map { i ->
                    val notice = notices.getJSONObject(i)
                    Items("notice", Properties(value = notice.optString("image"), priority = i, docDesc = notice.optString("title"),
                        linkUrl = notice.optString("url_reference_text")))
                }
                // Rebuilds only when there are notices, so an empty response shows nothing and
                // does not call onStart again.
                if (container?.items?.isNotEmpty() == true) onStart()
            }
    }

    private fun showProfileSheet() {
        val message = StringResources.translate("vy_sub_title")
        val sheet = WelcomeBottomSheetFragment()
        val bundle = Bundle()
        bundle.putString("param", "profile")
        bundle.putString("subtitle", message)
        sheet.arguments = bundle
        // Marks the sheet as opened from the profile path in addition to the "profile" argument.
        sheet.isFromProfile = true
        // Attached through the parent's fragment manager, not this fragment's child manager.
        sheet.showSheet(parentFragmentManager)
    }

}
