/*
 * Keeps a search result card, its image, and its main and secondary texts as final fields fixed at
 * construction.
 */
package in.gov.torvolin.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.circularreveal.cardview.CircularRevealCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class AdapterSearchListContainerBinding extends ViewDataBinding {

    public final CircularRevealCardView cardView;
    public final ShapeableImageView imageView;
    public final MaterialTextView textView;
    public final MaterialTextView subTextView;
    public static final int layoutId = 0;
    /**
     * bindingComponent comes last here but is handed first to the base constructor, so callers
     * must match this order rather than the base class's.
     */
    public AdapterSearchListContainerBinding(View root, CircularRevealCardView cardView, ShapeableImageView imageView, MaterialTextView textView, MaterialTextView subTextView, Object bindingComponent) {
        super(bindingComponent, root, 0);
        this.cardView = cardView;
        this.imageView = imageView;
        this.textView = textView;
        this.subTextView = subTextView;
    }

}
