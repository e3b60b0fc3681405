/*
 * Declares the view fields and the view-model slot for the present-credential screen's binding,
 * leaving setViewModel and all binding logic to a subclass that passes the views in through the
 * constructor.
 */
package in.gov.torvolin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ActivityPresentVcBinding extends androidx.databinding.ViewDataBinding {
  public static final int DEFAULT_VALUE;
  @NonNull
  public final android.widget.ImageView imageLeft;
  @NonNull
  public final android.widget.ImageView imageRight;
  @NonNull
  public final android.widget.LinearLayout container;
  @NonNull
  public final android.widget.TextView titleText;
  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;
  @NonNull
  public final android.widget.TextView validityLabel;
  @NonNull
  public final android.widget.TextView subtitleText;
  @Nullable
  public in.gov.torvolin.views.vcredentials.viewmodel.VCredentialsWalletViewModel viewModel;

  static {
    DEFAULT_VALUE = 0;
  }

  public ActivityPresentVcBinding(Object bindingComponent,
      @NonNull View root, android.widget.ImageView imageLeft, android.widget.ImageView imageRight,
      android.widget.LinearLayout container, android.widget.TextView titleText,
      androidx.appcompat.widget.Toolbar toolbar, android.widget.TextView validityLabel,
      android.widget.TextView subtitleText) {
    // 5 is the number of observable slots the subclass may register, numbered 0 to 4.
    super(bindingComponent, root, 5);
    this.imageLeft = imageLeft;
    this.imageRight = imageRight;
    this.container = container;
    this.titleText = titleText;
    this.toolbar = toolbar;
    this.validityLabel = validityLabel;
    this.subtitleText = subtitleText;
  }
  public abstract void setViewModel(@Nullable in.gov.torvolin.views.vcredentials.viewmodel.VCredentialsWalletViewModel viewModel);
}
