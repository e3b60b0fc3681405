package app.support

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.util.Xml
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torvolin.android.R
import `in`.gov.torvolin.viewobjects.model.Container
import `in`.gov.torvolin.views.sachet.RssFeedActivity
import `in`.gov.torvolin.views.welcome.viewmodel.WelcomeViewModel
import org.xmlpull.v1.XmlPullParser
import java.io.StringReader

/**
 * The home screens' disaster-alert strip ("weatherFeeds"): the alerts of the section's RSS feed
 * (its container's url, else the all-India feed), one card at a time, moving on every 5 s until
 * the user touches the strip (ActivityTouchListener pauses it). Tapping a card opens the feed.
 */
class SachetFragment : Fragment() {
    lateinit var viewModel: WelcomeViewModel
    var handler: Handler? = null
    var isLoading = false
    val alerts = ArrayList<Array<String>>()
    lateinit var recyclerView: RecyclerView
    lateinit var dotsLayout: LinearLayout
    private var position = 0

    /** Shows the next card and comes back in 5 s. */
    val autoScrollTask: Runnable = object : Runnable {
        override fun run() {
            if (alerts.isEmpty()) return
            position = (position + 1) % alerts.size
            recyclerView.smoothScrollToPosition(position)
            markDot(position)
            handler?.postDelayed(this, 5000)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.sachet_fragment, container, false)
        recyclerView = view.findViewById(R.id.sachet_content_recycler_view)
        dotsLayout = view.findViewById(R.id.dots_layout)
        recyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        recyclerView.adapter = AlertAdapter()
        recyclerView.setOnTouchListener(ActivityTouchListener(this, 3))
        handler = Handler(Looper.getMainLooper())
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(
            requireActivity(), TorvolinViewModelFactory(ApiServiceFactory(ApiServices.getApiService()))
        )[WelcomeViewModel::class.java]
        @Suppress("DEPRECATION")
        val section = arguments?.getParcelable<Parcelable>("container_param") as? Container
        val link = section?.properties?.parameters?.url ?: ApiEndpoints.RSS_FEED_URL
        val headers = hashMapOf("User-Agent" to "Mozilla/5.0")
        isLoading = true
        viewModel.getWeatherFeedBasedOnLink(headers, link).observe(viewLifecycleOwner) {
            isLoading = false
            handleResponse(this, it as? String, true)
        }
    }

    override fun onDestroyView() {
        handler?.removeCallbacks(autoScrollTask)
        super.onDestroyView()
    }

    fun markDot(selected: Int) {
        for (i in 0 until dotsLayout.childCount) {
            dotsLayout.getChildAt(i).setBackgroundResource(
                if (i == selected) R.drawable.default_selected_dot else R.drawable.default_unselected_dot
            )
        }
    }

    inner class AlertAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val card = LayoutInflater.from(parent.context).inflate(R.layout.sachet_alert_item, parent, false)
            return object : RecyclerView.ViewHolder(card) {}
        }

        override fun getItemCount(): Int = alerts.size

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            holder.itemView.findViewById<TextView>(R.id.sachet_alert_title).text = alerts[position][0]
            holder.itemView.findViewById<TextView>(R.id.sachet_alert_description).text = alerts[position][1]
            holder.itemView.setOnClickListener {
                startActivity(Intent(requireContext(), RssFeedActivity::class.java))
            }
        }
    }

    companion object {
        /**
         * Shows the alerts of an RSS answer; false when there is none to show (no answer, not a
         * feed, or an empty one).
         */
        @JvmStatic
        fun handleResponse(fragment: SachetFragment, response: String?, fromNetwork: Boolean): Boolean {
            if (response.isNullOrBlank()) return false
            val items = ArrayList<Array<String>>()
            try {
                val parser = Xml.newPullParser()
                parser.setInput(StringReader(response))
                var title = ""
                var description = ""
                var tag = ""
                var inItem = false
                while (parser.next() != XmlPullParser.END_DOCUMENT) {
                    when (parser.eventType) {
                        XmlPullParser.START_TAG -> {
                            tag = parser.name
                            if (tag == "item") { inItem = true; title = ""; description = "" }
                        }
                        XmlPullParser.TEXT -> if (inItem) {
                            if (tag == "title") title += parser.text
                            if (tag == "description") description += parser.text
                        }
                        XmlPullParser.END_TAG -> {
                            if (parser.name == "item") { inItem = false; items.add(arrayOf(title.trim(), description.trim())) }
                            tag = ""
                        }
                    }
                }
            } catch (e: Exception) {
                return false
            }
            if (items.isEmpty()) return false
            fragment.alerts.clear()
            fragment.alerts.addAll(items)
            fragment.recyclerView.adapter?.notifyDataSetChanged()
            fragment.dotsLayout.removeAllViews()
            val size = (8 * fragment.resources.displayMetrics.density).toInt()
            for (i in items.indices) {
                fragment.dotsLayout.addView(View(fragment.requireContext()).apply {
                    layoutParams = LinearLayout.LayoutParams(size, size).apply { setMargins(size / 2, 0, size / 2, 0) }
                })
            }
            fragment.position = 0
            fragment.recyclerView.scrollToPosition(0)
            fragment.markDot(0)
            fragment.handler?.removeCallbacks(fragment.autoScrollTask)
            if (items.size > 1) fragment.handler?.postDelayed(fragment.autoScrollTask, 5000)
            return true
        }
    }
}
