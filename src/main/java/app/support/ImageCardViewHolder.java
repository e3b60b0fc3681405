/*
 * RecyclerView holder for a card with an image. The constructor only passes the row view up, so
 * both public fields start null until they are set.
 */
package app.support;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.circularreveal.cardview.CircularRevealCardView;
import com.google.android.material.imageview.ShapeableImageView;

public final class ImageCardViewHolder extends RecyclerView.ViewHolder {
    public CircularRevealCardView cardView;
    public ShapeableImageView imageView;

    public ImageCardViewHolder(View view) {
        super(view);
    }
}
