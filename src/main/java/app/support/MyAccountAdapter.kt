package app.support

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import `in`.gov.torvolin.viewobjects.model.Items

/** The home's My Account section: one row per entry of its container (its text in the user's language). */
class MyAccountAdapter(val onItemClick: (Items) -> Unit) : RecyclerView.Adapter<TextRowHolder>() {
    val items = ArrayList<Items>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = TextRowHolder.create(parent.context)

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: TextRowHolder, position: Int) {
        val item = items[position]
        holder.title.text = StringResources.translate(item.properties?.value)
        holder.subtitle.text = ""
        holder.row.setOnClickListener { onItemClick(item) }
    }
}
