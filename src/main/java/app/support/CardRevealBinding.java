/*
 * Data-binding base for a card layout made of a circular-reveal card, an image and a title. It
 * keeps the three views it is given.
 */
package app.support;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.circularreveal.cardview.CircularRevealCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class CardRevealBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAGS = 0;
    public final CircularRevealCardView cardView;

    public final ShapeableImageView image;

    public final MaterialTextView title;

    /**
     * The view comes before the binding component here, but super receives them in the opposite
     * order.
     */
    public CardRevealBinding(View view, DataBindingComponent dataBindingComponent, CircularRevealCardView circularRevealCardView, ShapeableImageView shapeableImageView, MaterialTextView materialTextView) {
        super(dataBindingComponent, view, 0);
        this.cardView = circularRevealCardView;
        this.image = shapeableImageView;
        this.title = materialTextView;
    }
}
