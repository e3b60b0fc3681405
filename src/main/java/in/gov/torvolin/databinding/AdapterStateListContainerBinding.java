/*
 * A state list card, its image and its title are held as final fields. The class also inflates the
 * adapter_state_list_container layout through DataBindingUtil, with or without a parent.
 */
package in.gov.torvolin.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.circularreveal.cardview.CircularRevealCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class AdapterStateListContainerBinding extends ViewDataBinding {

    public final CircularRevealCardView cardView;
    public final ShapeableImageView image;
    public final MaterialTextView title;
    public static final int layoutId = 0;
    /**
     * bindingComponent is the last parameter but the first argument to super.
     */
    public AdapterStateListContainerBinding(View root, CircularRevealCardView cardView, ShapeableImageView image, MaterialTextView title, Object bindingComponent) {
        super(bindingComponent, root, 0);
        this.cardView = cardView;
        this.image = image;
        this.title = title;
    }

  public static AdapterStateListContainerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // its layout params.
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.torvolin.android.R.layout.adapter_state_list_container, root, attachToRoot);
  }

  public static AdapterStateListContainerBinding inflate(android.view.LayoutInflater inflater) {
    // With no parent and no attachment, the caller must add the returned root view itself.
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.torvolin.android.R.layout.adapter_state_list_container, null, false);
  }
}
