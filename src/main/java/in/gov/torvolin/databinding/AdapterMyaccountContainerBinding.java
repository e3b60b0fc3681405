/*
 * Holds a button and a linear layout as public final fields of a data binding that observes no
 * local fields.
 */
package in.gov.torvolin.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.circularreveal.CircularRevealLinearLayout;

public abstract class AdapterMyaccountContainerBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT;

  public final MaterialButton myaccountAdapterButton;

  public final CircularRevealLinearLayout linearLayout;

  static {
    // 0, matching the count passed to ViewDataBinding.
    LOCAL_FIELD_COUNT = 0;
  }

  /**
   * The component and root go to ViewDataBinding before the two views are stored.
   */
  public AdapterMyaccountContainerBinding(Object _bindingComponent, View _root,
      MaterialButton myaccountAdapterButton, CircularRevealLinearLayout linearLayout) {
    super(_bindingComponent, _root, 0);
    this.myaccountAdapterButton = myaccountAdapterButton;
    this.linearLayout = linearLayout;
  }
}
