package app.support

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import `in`.gov.torvolin.views.home.model.Categories

/** The home's document categories, one row each (in the user's language); a tap hands the category on. */
class CategoryAdapter(val onCatItemClick: (Categories) -> Unit) : RecyclerView.Adapter<TextRowHolder>() {
    val items = ArrayList<Categories>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = TextRowHolder.create(parent.context).apply { title.textSize = 12f } // three to a row

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: TextRowHolder, position: Int) {
        val category = items[position]
        holder.title.text = StringResources.translate(category.catDescription)
        holder.subtitle.text = ""
        holder.row.setOnClickListener { onCatItemClick(category) }
    }
}
