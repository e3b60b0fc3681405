package app.support

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/** A service tile of [IssuedDocsAdapter]: its container, icon and name, set on creation. */
class ServiceViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    var container: View? = null
    var icon: ImageView? = null
    var title: TextView? = null
}
