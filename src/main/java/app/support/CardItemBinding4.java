/*
 * Holds direct references to a card layout's three views: a circular-reveal card, a shapeable
 * image and a text view. Callers reach them through these fields without looking views up.
 */
package app.support;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.circularreveal.cardview.CircularRevealCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class CardItemBinding4 extends androidx.databinding.ViewDataBinding {
    public static final int NO_ID = 0;
    public final CircularRevealCardView cardView;
    public final ShapeableImageView imageView;
    public final MaterialTextView titleView;

    public CardItemBinding4(View view, DataBindingComponent dataBindingComponent, CircularRevealCardView circularRevealCardView, ShapeableImageView shapeableImageView, MaterialTextView materialTextView) {
        // Passing 0 as the last argument tells ViewDataBinding there are no observable local
        // fields to track.
        super(dataBindingComponent, view, 0);
        this.imageView = shapeableImageView;
        this.cardView = circularRevealCardView;
        this.titleView = materialTextView;
    }
}
