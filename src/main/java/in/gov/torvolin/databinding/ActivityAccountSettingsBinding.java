package in.gov.torvolin.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import in.gov.torvolin.viewmodels.AccountSettingsViewModel;

/**
 * Base binding of the account settings screen: back, security PIN row and its edit icon, the user
 * alias. mViewModel is set through setViewModel.
 */
public abstract class ActivityAccountSettingsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView accountBack;

  @NonNull
  public final TextView securityPin;

  @NonNull
  public final ImageView viewDetailImage;

  @NonNull
  public final TextView userAliasView;

  public AccountSettingsViewModel mViewModel;

  public ActivityAccountSettingsBinding(Object _bindingComponent, View _root,
      ImageView accountBack, TextView securityPin, ImageView viewDetailImage,
      TextView userAliasView) {
    // Twelve local observable slots. Registration ids must lie between 0 and 11.
    super(_bindingComponent, _root, 12);
    this.accountBack = accountBack;
    this.securityPin = securityPin;
    this.viewDetailImage = viewDetailImage;
    this.userAliasView = userAliasView;
  }

  public abstract void setViewModel(@Nullable AccountSettingsViewModel viewModel);
}
