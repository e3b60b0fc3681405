/*
 * Abstract view binding that keeps four views of an inflated layout as final fields: a card view,
 * an image view, a linear layout and a text view.
 */
package app.support;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.circularreveal.CircularRevealLinearLayout;
import com.google.android.material.circularreveal.cardview.CircularRevealCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class ProfileCardBinding2 extends androidx.databinding.ViewDataBinding {
    /**
     * Always 0, set in the static initializer.
     */
    public static final int NONE;
    public final CircularRevealCardView cardView;
    public final ShapeableImageView imageView;
    public final CircularRevealLinearLayout linearLayout;
    public final MaterialTextView textView;

    static {
        NONE = 0;
    }

    /**
     * Arguments come in a different order from the fields: the linear layout first, then the card,
     * the image and the text.
     */
    public ProfileCardBinding2(View view, DataBindingComponent component, CircularRevealLinearLayout circularRevealLinearLayout, CircularRevealCardView circularRevealCardView, ShapeableImageView shapeableImageView, MaterialTextView materialTextView) {
        // The final 0 tells ViewDataBinding that this binding observes no local fields.
        super(component, view, 0);
        this.cardView = circularRevealCardView;
        this.imageView = shapeableImageView;
        this.linearLayout = circularRevealLinearLayout;
        this.textView = materialTextView;
    }
}
