/*
 * Exposes an image view and a linear layout from the adapter_know_more_container layout to data
 * binding. The layout is inflated with DataBindingUtil through either of two static methods.
 */
package in.gov.torvolin.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.circularreveal.CircularRevealLinearLayout;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class AdapterKnowMoreContainerBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT;

  public final ShapeableImageView imgKnowMore;

  public final CircularRevealLinearLayout knowMoreLayout;

  static {
    // Matches the 0 observed local fields passed to ViewDataBinding.
    LOCAL_FIELD_COUNT = 0;
  }

  /**
   * Hands the component and root to ViewDataBinding before storing the two views.
   */
  public AdapterKnowMoreContainerBinding(Object _bindingComponent, View _root,
      ShapeableImageView imgKnowMore, CircularRevealLinearLayout knowMoreLayout) {
    super(_bindingComponent, _root, 0);
    this.imgKnowMore = imgKnowMore;
    this.knowMoreLayout = knowMoreLayout;
  }

  /**
   * With attachToRoot false, root only provides layout parameters and the view is not attached.
   */
  public static AdapterKnowMoreContainerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.torvolin.android.R.layout.adapter_know_more_container, root, attachToRoot);
  }

  /**
   * Inflates with a null root and no attach, returning a detached view.
   */
  public static AdapterKnowMoreContainerBinding inflate(android.view.LayoutInflater inflater) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.torvolin.android.R.layout.adapter_know_more_container, null, false);
  }
}
