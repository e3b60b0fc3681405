package in.gov.torvolin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Abstract binding for the credential preview screen. It holds the buttons, containers, images,
 * card, toolbar and text views, plus the view model the subclass binds.
 */
public abstract class ActivityPreviewVcBinding extends androidx.databinding.ViewDataBinding {
  public static final int DEFAULT_VALUE;
  @NonNull
  public final com.google.android.material.button.MaterialButton firstButton;
  @NonNull
  public final com.google.android.material.button.MaterialButton secondButton;
  @NonNull
  public final android.widget.LinearLayout firstContainer;
  @NonNull
  public final android.widget.LinearLayout secondContainer;
  @NonNull
  public final android.widget.ImageView firstImage;
  @NonNull
  public final android.widget.ImageView secondImage;
  @NonNull
  public final com.google.android.material.card.MaterialCardView cardView;
  @NonNull
  public final android.widget.LinearLayout thirdContainer;
  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;
  @NonNull
  public final android.widget.TextView firstText;
  @NonNull
  public final android.widget.TextView secondText;
  @Nullable
  public in.gov.torvolin.views.vcredentials.viewmodel.VCredentialsWalletViewModel viewModel;

  static {
    DEFAULT_VALUE = 0;
  }

  public ActivityPreviewVcBinding(Object bindingComponent,
      @NonNull View root, com.google.android.material.button.MaterialButton firstButton,
      com.google.android.material.button.MaterialButton secondButton,
      android.widget.LinearLayout firstContainer, android.widget.LinearLayout secondContainer,
      android.widget.ImageView firstImage, android.widget.ImageView secondImage,
      com.google.android.material.card.MaterialCardView cardView,
      android.widget.LinearLayout thirdContainer, androidx.appcompat.widget.Toolbar toolbar,
      android.widget.TextView firstText, android.widget.TextView secondText) {
    // Reserves five observable slots; the subclass decides which view model fields use them.
    super(bindingComponent, root, 5);
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.firstContainer = firstContainer;
    this.secondContainer = secondContainer;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.cardView = cardView;
    this.thirdContainer = thirdContainer;
    this.toolbar = toolbar;
    this.firstText = firstText;
    this.secondText = secondText;
  }
  /**
   * Implemented by the generated subclass; null is allowed.
   */
  public abstract void setViewModel(@Nullable in.gov.torvolin.views.vcredentials.viewmodel.VCredentialsWalletViewModel viewModel);
}
