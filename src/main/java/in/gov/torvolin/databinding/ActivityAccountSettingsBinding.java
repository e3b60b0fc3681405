package in.gov.torvolin.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import in.gov.torvolin.viewmodels.AccountSettingsViewModel;

/**
 * Base binding holding two icon and label pairs. mViewModel is set through setViewModel.
 */
public abstract class ActivityAccountSettingsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final TextView leftLabel;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final TextView rightLabel;

  public AccountSettingsViewModel mViewModel;

  public ActivityAccountSettingsBinding(Object _bindingComponent, View _root,
      ImageView leftIcon, TextView leftLabel, ImageView rightIcon,
      TextView rightLabel) {
    // Twelve local observable slots. Registration ids must lie between 0 and 11.
    super(_bindingComponent, _root, 12);
    this.leftIcon = leftIcon;
    this.leftLabel = leftLabel;
    this.rightIcon = rightIcon;
    this.rightLabel = rightLabel;
  }

  public abstract void setViewModel(@Nullable AccountSettingsViewModel viewModel);
}
