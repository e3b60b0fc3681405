/*
 * Holds one linear layout as a public final field of a data binding with no observed local fields.
 */
package in.gov.torvolin.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.circularreveal.CircularRevealLinearLayout;

public abstract class AdapterNewNotificationContainerBinding extends ViewDataBinding {
  public final CircularRevealLinearLayout linearLayout;

  /**
   * Passes 0 observed fields to ViewDataBinding, then stores the layout.
   */
  public AdapterNewNotificationContainerBinding(Object _bindingComponent, View _root,
      CircularRevealLinearLayout linearLayout) {
    super(_bindingComponent, _root, 0);
    this.linearLayout = linearLayout;
  }
}
