package app.support

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/** A category row of [DocumentCategoryAdapter]: its container, icon and title, set on creation. */
class CategoryViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    var layout: View? = null
    var icon: ImageView? = null
    var title: TextView? = null
}
