/*
 * A statewise document card, its container, image and text, each stored once by the constructor in
 * a final field.
 */
package in.gov.torvolin.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.circularreveal.CircularRevealLinearLayout;
import com.google.android.material.circularreveal.cardview.CircularRevealCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class AdapterStatewiseDocumentContainerBinding extends ViewDataBinding {

    public final ShapeableImageView imageView;
    public final CircularRevealCardView cardView;
    public final CircularRevealLinearLayout container;
    public final MaterialTextView textView;
    public static final int layoutId = 0;
    /**
     * The parameters come as container, cardView, imageView, textView, which differs from the
     * field order, and bindingComponent is last. Each argument is assigned by name, so only the
     * parameter order matters to callers.
     */
    public AdapterStatewiseDocumentContainerBinding(View root, CircularRevealLinearLayout container, CircularRevealCardView cardView, ShapeableImageView imageView, MaterialTextView textView, Object bindingComponent) {
        super(bindingComponent, root, 0);
        this.imageView = imageView;
        this.cardView = cardView;
        this.container = container;
        this.textView = textView;
    }

}
