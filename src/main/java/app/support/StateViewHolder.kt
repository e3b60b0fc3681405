package app.support

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.circularreveal.cardview.CircularRevealCardView
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView

/** A row of the state list (adapter_state_list_container): card, state logo and name. */
class StateViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    var cardView: CircularRevealCardView? = null
    var image: ShapeableImageView? = null
    var title: MaterialTextView? = null
}
