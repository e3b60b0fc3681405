package in.gov.torvolin.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.circularreveal.cardview.CircularRevealCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class AdapterStateListContainerBinding extends ViewDataBinding {

    public final CircularRevealCardView cardView;
    public final ShapeableImageView imageView;
    public final MaterialTextView textView;
    public static final int layoutId = 0;
    /**
     * bindingComponent is taken last but handed to the superclass first. The three views then fill
     * their fields by name.
     */
    public AdapterStateListContainerBinding(View root, CircularRevealCardView cardView, ShapeableImageView imageView, MaterialTextView textView, Object bindingComponent) {
        super(bindingComponent, root, 0);
        this.cardView = cardView;
        this.imageView = imageView;
        this.textView = textView;
    }

}
