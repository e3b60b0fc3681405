/*
 * Exposes the views of the adapter_dlservice_container layout to data binding and offers two ways
 * to inflate it through DataBindingUtil. Each view is stored under two field names. serviceCard
 * and cardView, serviceContainer and linearLayout, serviceIcon and dlserviceImageview, and
 * serviceName and dlserviceTextview refer to the same objects, so a change made through one name
 * is seen through the other.
 */
package in.gov.torvolin.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.circularreveal.CircularRevealLinearLayout;
import com.google.android.material.circularreveal.cardview.CircularRevealCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class AdapterDlserviceContainerBinding extends ViewDataBinding {
  public final CircularRevealCardView serviceCard;
  public final CircularRevealLinearLayout serviceContainer;
  public final ShapeableImageView serviceIcon;
  public final MaterialTextView serviceName;
  /**
   * Set to 0, matching the observed-field count passed to ViewDataBinding.
   */
  public static final int LOCAL_FIELD_COUNT;

  public final CircularRevealCardView cardView;

  public final ShapeableImageView dlserviceImageview;

  public final CircularRevealLinearLayout linearLayout;

  public final MaterialTextView dlserviceTextview;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  /**
   * Takes the root first and the binding component last. The superclass call reorders them,
   * because ViewDataBinding wants the component first, with 0 observed fields.
   */
  public AdapterDlserviceContainerBinding(View _root, CircularRevealLinearLayout linearLayout,
      CircularRevealCardView cardView, ShapeableImageView dlserviceImageview,
      MaterialTextView dlserviceTextview, Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
    this.cardView = cardView;
    this.dlserviceImageview = dlserviceImageview;
    this.linearLayout = linearLayout;
    this.dlserviceTextview = dlserviceTextview;
    this.serviceCard = cardView;
    this.serviceContainer = linearLayout;
    this.serviceIcon = dlserviceImageview;
    this.serviceName = dlserviceTextview;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters and the inflated view is not
   * added to it.
   */
  public static AdapterDlserviceContainerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.torvolin.android.R.layout.adapter_dlservice_container, root, attachToRoot);
  }

  /**
   * Same as the three-argument form with a null root and attachToRoot false, so the view comes
   * back detached.
   */
  public static AdapterDlserviceContainerBinding inflate(android.view.LayoutInflater inflater) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.torvolin.android.R.layout.adapter_dlservice_container, null, false);
  }
}
