package app.support

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.circularreveal.cardview.CircularRevealCardView
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView

/** A row of [DocTypeAdapter]: the views it fills, set when the row is created. */
class DocTypeViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    var cardView: CircularRevealCardView? = null
    var titleView: MaterialTextView? = null
    var subtitleView: MaterialTextView? = null
    var imageView: ShapeableImageView? = null
}
