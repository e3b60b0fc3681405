/*
 * A subcategory card, its image and its title are kept as final fields. Two DataBindingUtil
 * inflate helpers build the binding from the adapter_subcategory_container layout.
 */
package in.gov.torvolin.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.circularreveal.cardview.CircularRevealCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class AdapterSubcategoryContainerBinding extends ViewDataBinding {

    public final ShapeableImageView imageView;
    public final CircularRevealCardView cardView;
    public final MaterialTextView titleView;
    public static final int layoutId = 0;
    /**
     * bindingComponent is taken last and passed first to super. The 0 tells the base class to
     * track no observable fields.
     */
    public AdapterSubcategoryContainerBinding(View root, CircularRevealCardView cardView, ShapeableImageView imageView, MaterialTextView titleView, Object bindingComponent) {
        super(bindingComponent, root, 0);
        this.imageView = imageView;
        this.cardView = cardView;
        this.titleView = titleView;
    }

  public static AdapterSubcategoryContainerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    // attachToRoot chooses whether the inflated view is added to root now; with false, root only
    // supplies its layout params.
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.torvolin.android.R.layout.adapter_subcategory_container, root, attachToRoot);
  }

  public static AdapterSubcategoryContainerBinding inflate(android.view.LayoutInflater inflater) {
    // Standalone inflation with no parent and no attachment, so the caller must add the root view
    // itself.
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.torvolin.android.R.layout.adapter_subcategory_container, null, false);
  }
}
