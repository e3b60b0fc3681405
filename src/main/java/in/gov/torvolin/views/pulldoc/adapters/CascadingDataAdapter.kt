/*
 * Shows a searchable list of cascading data models in a RecyclerView, each row displaying its
 * translated name. The filter narrows allItems into filteredItems, and both the item count and the
 * row binding read that list. As a result, the rows reflect the most recently published filter.
 * Tapping a row hands the search field, the item's name and code, and this adapter's fixed
 * cascadingValue to the listener.
 */
package `in`.gov.torvolin.views.pulldoc.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.torvolin.android.R
import com.google.android.material.textfield.TextInputEditText
import `in`.gov.torvolin.localization.translate
import `in`.gov.torvolin.views.pulldoc.listner.SelectedCascadingDataListener
import `in`.gov.torvolin.views.pulldoc.model.CascadingDataModel

class CascadingDataAdapter(

    var allItems : ArrayList<CascadingDataModel>,
    private val cascadingValue: String,
    private val searchView: TextInputEditText,
    private val listener: SelectedCascadingDataListener
) : RecyclerView.Adapter<CascadingDataAdapter.ViewHolder>(), Filterable {

    /**
     * Starts as the same list object as allItems, not a copy, so the two names refer to one list
     * until a filter result is published.
     */
    var filteredItems : ArrayList<CascadingDataModel> = allItems

    override fun getItemCount(): Int {
        return filteredItems.size
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(charSequence: CharSequence?): FilterResults {
                val charString = charSequence.toString()
                // Matches against the translated name, case-insensitively
                val filtered = if (charString.isEmpty()) allItems else allItems.filter {
                    // Both sides are lowercased, so typing "AB" keeps an item whose translated
                    // name is "Cabin".
                    translate(it.name).lowercase().contains(charString.lowercase())
                } as ArrayList<CascadingDataModel>
                val filterResults = FilterResults()
                filterResults.values = filtered
                return filterResults
            }

            override fun publishResults(
                charSequence: CharSequence?,
                filterResults: FilterResults?
            ) {
                // Replaces the visible list wholesale, and notifyDataSetChanged then redraws every
                // row, since no per-item change set is computed.
                filteredItems = filterResults?.values as ArrayList<CascadingDataModel>
                notifyDataSetChanged()
            }
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        lateinit var relationText: TextView
        lateinit var checkedImageView: ImageView
        lateinit var relationshipHolder: LinearLayout
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): ViewHolder {
        val view = LayoutInflater.from(viewGroup.context)
            .inflate(R.layout.custom_nominee_relationship_child, viewGroup, false)
        val viewHolder = ViewHolder(view)
        viewHolder.relationText = view.findViewById(R.id.relation_text)
        viewHolder.checkedImageView = view.findViewById(R.id.checked_imageview)
        viewHolder.relationshipHolder = view.findViewById(R.id.relationship_holder)
        return viewHolder
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, i: Int) {
        val cascadingDataModel: CascadingDataModel = filteredItems[i]
        viewHolder.relationText.text = translate(cascadingDataModel.name)
        // Reset on every bind, so a recycled row never shows a check mark.
        viewHolder.checkedImageView.visibility = View.GONE

        // Passes the untranslated name rather than the translated text shown in the row.
        viewHolder.relationshipHolder.setOnClickListener { listener.onCascadingDataSelected(searchView, cascadingDataModel.name, cascadingDataModel.code, cascadingValue) }

    }

}
