/*
 * Renders a breadcrumb trail from a list of strings, one row per crumb. Taps are reported back
 * through BreadcrumsInterface with the tapped index and title.
 */
package `in`.gov.lordatro.ui.hlocker.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.torvolin.android.R
import `in`.gov.lordatro.ui.hlocker.interfaces.BreadcrumsInterface

class BreadcrumsAdapter(crumbs: ArrayList<Any>, breadcrumsInterface: BreadcrumsInterface) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val items = crumbs
    val listener = breadcrumsInterface

    override fun getItemCount(): Int = items.size

    class DataViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        companion object {
            /**
             * onCreateViewHolder ignores viewType and always builds a DataViewHolder, so this is
             * the only type in use.
             */
            const val DEFAULT_VIEW_TYPE = 0
        }

        lateinit var titleView: TextView
        lateinit var separatorView: ImageView
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.custom_drive_breadcrums, parent, false)
        return DataViewHolder(v).apply {
            titleView = v.findViewById(R.id.title_route)
            separatorView = v.findViewById(R.id.back_slash)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as DataViewHolder
        // Every item must be a String; any other type throws ClassCastException.
        val item=items[position] as String
        val size=items.size
        viewHolder.titleView.text = item
        // The separator precedes every crumb except the first, and the last crumb is colored
        // primary while earlier ones are grey. With three crumbs, index 0 has no separator and
        // grey text, index 1 has a separator and grey text, and index 2 has a separator and
        // primary text.
        if(position > 0){
            viewHolder.separatorView.visibility = View.VISIBLE
        }else{
            viewHolder.separatorView.visibility = View.GONE
        }
        if(position==size-1) {
            viewHolder.titleView.setTextColor(ContextCompat.getColor(viewHolder.itemView.context, R.color.primary))
        }else{
            viewHolder.titleView.setTextColor(ContextCompat.getColor(viewHolder.itemView.context, R.color.grey_text_color))
        }

        // position is captured at bind time, so a tap reports the index the row had when it was
        // last bound.
        viewHolder.titleView.setOnClickListener {
            listener.openBreadcrumb(position,item)
        }
    }

}
