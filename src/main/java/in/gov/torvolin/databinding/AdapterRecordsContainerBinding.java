/*
 * References to a record card, its logo image and title text live in final fields. Two static
 * inflate helpers build the binding from the adapter_records_container layout through
 * DataBindingUtil.
 */
package in.gov.torvolin.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.circularreveal.cardview.CircularRevealCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class AdapterRecordsContainerBinding extends ViewDataBinding {

    public final CircularRevealCardView recordCard;
    public final ShapeableImageView recordLogo;
    public final MaterialTextView recordTitle;
    public static final int layoutId = 0;
    /**
     * Takes bindingComponent last, unlike the base ViewDataBinding constructor, and passes it
     * first to super; callers must keep this order.
     */
    public AdapterRecordsContainerBinding(View root, CircularRevealCardView recordCard, ShapeableImageView recordLogo, MaterialTextView recordTitle, Object bindingComponent) {
        super(bindingComponent, root, 0);
        this.recordCard = recordCard;
        this.recordLogo = recordLogo;
        this.recordTitle = recordTitle;
    }

  public static AdapterRecordsContainerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the inflated view is not added to root, though root can still supply
    // its layout params.
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.torvolin.android.R.layout.adapter_records_container, root, attachToRoot);
  }

  public static AdapterRecordsContainerBinding inflate(android.view.LayoutInflater inflater) {
    // With no parent, the view is not attached and gets no parent layout params; the caller must
    // add it itself.
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.torvolin.android.R.layout.adapter_records_container, null, false);
  }
}
