/*
 * Holds a RecyclerView item's title, card and image views in public fields that the constructor
 * leaves null, so whoever creates the holder must assign them before binding.
 */
package app.support;

import android.view.View;

import com.google.android.material.circularreveal.cardview.CircularRevealCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class ItemViewHolder2 extends androidx.recyclerview.widget.RecyclerView.ViewHolder {

    public MaterialTextView titleView;
    public CircularRevealCardView cardView;
    public ShapeableImageView imageView;

    public ItemViewHolder2(View view) {
        super(view);
    }

}
