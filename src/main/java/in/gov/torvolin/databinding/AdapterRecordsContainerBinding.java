package in.gov.torvolin.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.circularreveal.cardview.CircularRevealCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class AdapterRecordsContainerBinding extends ViewDataBinding {

    public final CircularRevealCardView cardView;
    public final ShapeableImageView imageView;
    public final MaterialTextView textView;
    public static final int layoutId = 0;
    /**
     * bindingComponent comes last here but is passed first to the superclass. Callers must follow
     * this class's parameter order, not the superclass's.
     */
    public AdapterRecordsContainerBinding(View root, CircularRevealCardView cardView, ShapeableImageView imageView, MaterialTextView textView, Object bindingComponent) {
        super(bindingComponent, root, 0);
        this.cardView = cardView;
        this.imageView = imageView;
        this.textView = textView;
    }

}
