/*
 * Shows a card with two side-by-side counts: registered users and issued documents. onCreate reads
 * the container argument and registers a non-exported receiver for the statistics_json action.
 * onCreateView inflates the hidden layout, starts the fetch service and binds the activity-scoped
 * view model. Each matching broadcast has its JSON parsed with Gson and passed to
 * drawStatisticsView, which builds the card from the container's colours at most once per view,
 * guarded by drawnState. The receiver stays registered from onCreate until onDestroy, across any
 * view recreation.
 */
package app.support

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.Html
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.torvolin.android.R
import com.google.android.material.circularreveal.CircularRevealLinearLayout
import com.google.android.material.textview.MaterialTextView
import com.google.gson.Gson
import `in`.gov.torvolin.services.FetchStatisticsCountService
import `in`.gov.torvolin.source.Common
import `in`.gov.torvolin.viewobjects.model.Container
import `in`.gov.torvolin.viewobjects.model.Properties
import `in`.gov.torvolin.views.home.model.Statistics
import `in`.gov.torvolin.databinding.FragmentStatisticsBinding as StatisticsFragmentBinding

class StatisticsFragment : Fragment() {
    private lateinit var statisticsBinding: StatisticsFragmentBinding
    private lateinit var homeActivityViewModel: HomeActivityViewModel
    /**
     * Supplies the card's colours, read in onCreate from the container_param argument; it stays
     * null when no arguments are given.
     */
    private var container: Container? = null
    private lateinit var homeActivityViewModelFactory: HomeViewModelFactory
    val logTag = TopBannerFragment::class.java.simpleName

    /**
     * Set to 1 once the card is added, so later broadcasts cannot add a second card.
     */
    private var drawnState = 0 //0-No, 1-Yes

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            container = it.getParcelable("container_param")
        }
        // The registration is tied to the fragment rather than its view, so it lasts until
        // onDestroy, and RECEIVER_NOT_EXPORTED stops other apps from delivering to it.
        val filter = IntentFilter("statistics_json")
        ContextCompat.registerReceiver(
            requireContext(),
            callback,
            filter,
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        statisticsBinding = StatisticsFragmentBinding.inflate(inflater, container, false)
        // A fresh binding starts with an empty layout, so the card must be drawable again.
        drawnState = 0

        try{
            requireContext().startService(Intent(requireContext(), FetchStatisticsCountService::class.java))

            homeActivityViewModelFactory = HomeViewModelFactory(2)

            // The view model is owned by the activity, so this fragment shares one instance with
            // anything else using that activity and the same factory.
            homeActivityViewModel = ViewModelProvider(
                requireActivity(),
                homeActivityViewModelFactory
            )[HomeActivityViewModel::class]
            // The layout stays hidden until drawStatisticsView has filled it.
            statisticsBinding.statisticsViewMainLayout.visibility = View.GONE

            //Bind to VM for Stats Data
            statisticsBinding.homeActivityViewModel = homeActivityViewModel

            // Binding observers follow this fragment's view lifecycle.
            statisticsBinding.lifecycleOwner = viewLifecycleOwner
        }catch (e : Exception){
            // Failures are only logged, and the root is still returned.
            LoggerFactory.tag(logTag).error("Exception in calling onCreateView::: from StatisticsFragment::: ${e.message}")
        }

        return statisticsBinding.root
    }

    override fun onDestroy() {
        // This undoes the onCreate registration while the fragment is still attached.
        requireContext().unregisterReceiver(callback)
        super.onDestroy()
    }

    private val callback = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent?.action == "statistics_json") {
                // A missing extra gives null, and Gson returns null for null input, so the labels
                // are then drawn without counts.
                val statisticsString = intent.getStringExtra("statistics_json_string")
                val statistics = Gson().fromJson(
                    statisticsString,
                    Statistics::class.java
                )
                // Receivers registered without a handler run on the main thread, so building views
                // here is allowed.
                drawStatisticsView(statistics)
            }
        }
    }

    fun drawStatisticsView(statistics: Statistics?) {
        try{
            // After the first successful draw, later broadcasts carrying new counts are ignored
            // until the view is recreated.
            if (drawnState == 0) {

                val properties: Properties? = container?.properties

                val mainLayout = statisticsBinding.statisticsViewMainLayout
                val linearLayout = CircularRevealLinearLayout(requireContext(), null)
                linearLayout.setPadding(0,60,0,60)

                // If properties or a colour is missing or malformed, parseColor throws. The catch
                // logs it, the layout stays hidden and drawnState stays 0, so the next broadcast
                // tries again.
                linearLayout.setBackgroundColor(Color.parseColor(properties?.backgroundColor))
                linearLayout.orientation= LinearLayout.HORIZONTAL

                val linearLayoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                // A weightSum of 1 and a weight of 0.5 on each child split the row into two
                // halves.
                linearLayout.weightSum = 1f
                linearLayoutParams.setMargins(0, 40, 0, 0)

                linearLayout.layoutParams = linearLayoutParams

                // The gradient uses the first two entries of gradientColors. Fewer than two
                // entries throws, and the catch below handles it.
                val gradient = GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT,
                    intArrayOf(
                        Color.parseColor(properties?.gradientColors?.get(0)),
                        Color.parseColor(properties?.gradientColors?.get(1))
                    )
                )
                // This gradient replaces the plain background colour set above.
                gradient.cornerRadius = 30f
                linearLayout.background = gradient

                val userView = MaterialTextView(requireContext(), null)
                userView.gravity = Gravity.CENTER_VERTICAL
                userView.setCompoundDrawablePadding(20)
                userView.setTextSize(14f)
                userView.setPadding(20,0,0,0)

                // A non-empty count is shown bold above the translated label. toFloat throws on
                // non-numeric text, which ends the draw in the catch below.
                if(statistics?.user != null && statistics.user != ""){
                    userView.setText(Html.fromHtml("<b>"+Common.formatAbbreviated(statistics.user.toFloat())+"</b><br/>"+StringResources.translate("Registered Users")))
                }else{
                    userView.setText(StringResources.translate("Registered Users"))
                }

                // The icon goes on the start side, so it sits left of the text in left-to-right
                // layouts.
                userView.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    ContextCompat.getDrawable(requireContext(), R.drawable.stats_user_count),
                    null,
                    null,
                    null
                )
                userView.setTextColor(
                    ContextCompat.getColorStateList(
                        requireContext(),
                        R.color.default_color_text_primary
                    )
                )

                // In a 1000px row, each MATCH_PARENT child asks for 1000px, leaving -1000px. Each
                // 0.5 weight then adds -500px, so each child ends at 500px, ignoring margins and
                // padding.
                val userLayoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    0.5f
                )
                userLayoutParams.setMargins(15, 0, 15, 0)
                userView.layoutParams = userLayoutParams

                val docView = MaterialTextView(requireContext(), null)
                docView.setCompoundDrawablePadding(20)
                docView.setTextSize(14f)
                docView.setPadding(20,0,0,0)
                docView.gravity = Gravity.CENTER_VERTICAL
                // This follows the same rule as the user count, and a non-numeric value also
                // aborts the whole draw.
                if(statistics?.issue_document != null && statistics.issue_document != ""){
                    docView.setText(Html.fromHtml("<b>"+Common.formatAbbreviated(statistics.issue_document.toFloat())+"</b><br/>"+StringResources.translate("Issued Documents")))
                }else{
                    docView.setText(StringResources.translate("Issued Documents"))
                }
                docView.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    ContextCompat.getDrawable(requireContext(), R.drawable.stats_issued),
                    null,
                    null,
                    null
                )
                docView.setTextColor(
                    ContextCompat.getColorStateList(
                        requireContext(),
                        R.color.default_color_text_primary
                    )
                )
                val docLayoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    0.5f
                )
                docLayoutParams.setMargins(15, 0, 15, 0)
                docView.layoutParams = docLayoutParams

                // The user count goes first, so it takes the start half of the row.
                linearLayout.addView(userView)
                linearLayout.addView(docView)
                mainLayout.addView(linearLayout)
                mainLayout.visibility = View.VISIBLE
                // drawnState is set only after the layout is shown, so a failure at any earlier
                // step leaves it at 0 and allows a retry.
                drawnState = 1
            }
        }catch (e : Exception){
            LoggerFactory.tag(logTag).error("Exception in calling drawStatisticsView::: from StatisticsFragment::: ${e.message}")
        }
    }
}
