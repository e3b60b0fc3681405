/*
 * Abstract binding that exposes the layout's toolbar and holds the view model variable; the Impl
 * subclass supplies setViewModel and decides when the bound texts refresh.
 */
package in.gov.torvolin.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;

import in.gov.torvolin.views.vcredentials.viewmodel.VCredentialsWalletViewModel;

public abstract class ActivitySelectDocToCreateVcredentialsBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final MaterialToolbar toolbar;

  public VCredentialsWalletViewModel mViewModel;

  static {
    // Because the value is assigned here and not at the declaration, DEFAULT_VALUE is not a
    // compile-time constant and is read at run time.
    DEFAULT_VALUE = 0;
  }

  public ActivitySelectDocToCreateVcredentialsBinding(Object _bindingComponent, View _root,
      MaterialToolbar toolbar) {
    // The 3 tells ViewDataBinding how many observed fields to track, which matches the local ids 0
    // to 2 that the Impl handles.
    super(_bindingComponent, _root, 3);
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(VCredentialsWalletViewModel viewModel);
}
