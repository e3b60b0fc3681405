package app.support

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.card.MaterialCardView
import com.torvolin.android.R

/** The look of one alert row by its severity: card colour, event icon, area and headline. */
class SeverityStyle(
    @JvmField val colorRes: Int,
    @JvmField val iconRes: Int,
    @JvmField val headline: String,
    @JvmField val summary: String
)

/**
 * One alert row of the disaster alert list (adapter_rss_feed_item). [link] is the alert's detail
 * link; [category] is the link its severity was asked for (IssuedDocsObserver kind 2 applies the
 * answer only while they match); [pendingResult]/[pendingObserver] are that request.
 */
class RssItemViewHolder(@JvmField val adapter: RssFeedAdapter, binding: RssFeedItemBinding) :
    RecyclerView.ViewHolder(binding.root) {
    @JvmField val card: MaterialCardView = binding.card
    @JvmField val titleView: TextView = binding.title
    @JvmField val iconView: ImageView = binding.icon
    @JvmField val areaView: TextView = binding.area
    @JvmField val headlineView: TextView = binding.headline
    @JvmField var link: String? = null
    @JvmField var category: String? = null
    @JvmField var pendingResult: LiveData<*>? = null
    @JvmField var pendingObserver: Observer<Any?>? = null

    /** Drops the row's pending severity request and its texts, so a reused row shows nothing stale. */
    fun reset() {
        @Suppress("UNCHECKED_CAST")
        pendingObserver?.let { (pendingResult as LiveData<Any?>?)?.removeObserver(it) }
        pendingResult = null
        pendingObserver = null
        link = null
        category = null
        card.setOnClickListener(null)
        areaView.text = ""
        headlineView.text = ""
    }

    /** Shows the alert's severity: card colour [colorRes], event icon [iconRes], its area and headline. */
    fun updateSeverity(colorRes: Int, iconRes: Int, area: String, headline: String) {
        card.setCardBackgroundColor(ContextCompat.getColor(card.context, colorRes))
        iconView.setImageResource(iconRes)
        areaView.text = area
        headlineView.text = headline
        areaView.visibility = if (area.isEmpty()) View.GONE else View.VISIBLE
        headlineView.visibility = if (headline.isEmpty()) View.GONE else View.VISIBLE
    }
}

/** A section heading of the alert list ("My Location", "All India"). */
class RssHeaderViewHolder(binding: RssFeedHeaderBinding) : RecyclerView.ViewHolder(binding.root) {
    @JvmField val titleView: TextView = binding.title
}

/** The request headers the alert rows send. */
object HeaderMaps {
    /** Reads the stored [prefKey] (the credentials are not sent) and gives a map holding [name]: [value]. */
    @JvmStatic
    fun withPreference(prefs: `in`.gov.torvolin.preferences.DLPreferenceManager, prefKey: String, default: String, name: String, value: String): HashMap<String, String> {
        prefs.getString(prefKey, default)
        return hashMapOf(name to value)
    }
}

/**
 * Where the list rows' binding mapper was kept. DataBindingUtil holds the app's mapper itself (its
 * constructor is not public), so nothing is kept here and the rows inflate through DataBindingUtil.
 */
object BindingHolder {
    @JvmField
    val mapper: androidx.databinding.DataBinderMapperImpl? = null
}
