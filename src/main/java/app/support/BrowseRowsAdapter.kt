package app.support

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/** The rows of a browse section (most popular, newly added, states): a title and a line under it; a tap hands the row on. */
class BrowseRowsAdapter<T>(
    private val rows: List<T>,
    private val title: (T) -> String,
    private val subtitle: (T) -> String,
    private val onClick: (T) -> Unit
) : RecyclerView.Adapter<TextRowHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = TextRowHolder.create(parent.context)

    override fun getItemCount(): Int = rows.size

    override fun onBindViewHolder(holder: TextRowHolder, position: Int) {
        val row = rows[position]
        holder.title.text = StringResources.translate(title(row))
        holder.subtitle.text = StringResources.translate(subtitle(row))
        holder.row.setOnClickListener { onClick(row) }
    }

    companion object {
        /** The browse sections' records: the cached dashboard, loaded on first use. */
        @JvmStatic
        fun dashboardRecords(context: android.content.Context): List<`in`.gov.torvolin.views.home.model.Records> {
            if (AppState.smartDashboard == null) AppState.smartDashboard = `in`.gov.torvolin.source.Common.loadDashboard(context)
            return AppState.smartDashboard?.records.orEmpty()
        }

        /** A section: its heading over its list. */
        @JvmStatic
        fun section(context: android.content.Context, heading: String, adapter: RecyclerView.Adapter<*>): Pair<android.widget.LinearLayout, android.widget.TextView> {
            val pad = (12 * context.resources.displayMetrics.density).toInt()
            val title = android.widget.TextView(context).apply {
                text = StringResources.translate(heading)
                textSize = 18f
                setTextColor(0xFF000000.toInt())
                setPadding(pad, pad, pad, 0)
            }
            val list = RecyclerView(context).apply {
                layoutManager = androidx.recyclerview.widget.LinearLayoutManager(context)
                isNestedScrollingEnabled = false
                this.adapter = adapter
            }
            val root = android.widget.LinearLayout(context).apply {
                orientation = android.widget.LinearLayout.VERTICAL
                addView(title)
                addView(list)
            }
            return Pair(root, title)
        }
    }
}
