package app.support

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/** An issued document's row: its card, description, issuer, logo, progress and menu, set on creation. */
class IssuedDocViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    lateinit var mainLayout: View
    lateinit var docDesc: TextView
    lateinit var orgName: TextView
    lateinit var docIcon: ImageView
    lateinit var progressBar: View
    lateinit var menuImage: ImageView
}
