/*
 * Holds the preview-credential screen's views and view-model slot, adds vm-named accessors over
 * the same field, and inflates the activity_preview_vc layout through DataBindingUtil. The
 * subclass passes in every view except photoHolder, which is looked up by id on the root during
 * construction and so exists only if the inflated layout has that id. Setting a model always goes
 * through the abstract setViewModel, so the subclass's rebind logic runs whichever setter is used.
 */
package in.gov.torvolin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ActivityPreviewVcBinding extends androidx.databinding.ViewDataBinding {
  public final com.google.android.material.imageview.ShapeableImageView photoHolder;
  public static final int DEFAULT_VALUE;
  @NonNull
  public final com.google.android.material.button.MaterialButton accept;
  @NonNull
  public final com.google.android.material.button.MaterialButton reject;
  @NonNull
  public final android.widget.LinearLayout headerBox;
  @NonNull
  public final android.widget.LinearLayout valueContainer;
  @NonNull
  public final android.widget.ImageView issuerLogo;
  @NonNull
  public final android.widget.ImageView holderPhoto;
  @NonNull
  public final com.google.android.material.card.MaterialCardView cardView;
  @NonNull
  public final android.widget.LinearLayout thirdContainer;
  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;
  @NonNull
  public final android.widget.TextView docTitleTxt;
  @NonNull
  public final android.widget.TextView issuerTxt;
  @Nullable
  public in.gov.torvolin.views.vcredentials.viewmodel.VCredentialsWalletViewModel viewModel;

  static {
    DEFAULT_VALUE = 0;
  }

  public ActivityPreviewVcBinding(Object bindingComponent,
      @NonNull View root, com.google.android.material.button.MaterialButton accept,
      com.google.android.material.button.MaterialButton reject,
      android.widget.LinearLayout headerBox, android.widget.LinearLayout valueContainer,
      android.widget.ImageView issuerLogo, android.widget.ImageView holderPhoto,
      com.google.android.material.card.MaterialCardView cardView,
      android.widget.LinearLayout thirdContainer, androidx.appcompat.widget.Toolbar toolbar,
      android.widget.TextView docTitleTxt, android.widget.TextView issuerTxt) {
    // Reserves 5 observable slots, numbered 0 to 4, for the subclass's registrations.
    super(bindingComponent, root, 5);
    this.photoHolder = root.findViewById(com.torvolin.android.R.id.photo_holder);
    this.accept = accept;
    this.reject = reject;
    this.headerBox = headerBox;
    this.valueContainer = valueContainer;
    this.issuerLogo = issuerLogo;
    this.holderPhoto = holderPhoto;
    this.cardView = cardView;
    this.thirdContainer = thirdContainer;
    this.toolbar = toolbar;
    this.docTitleTxt = docTitleTxt;
    this.issuerTxt = issuerTxt;
  }
  public abstract void setViewModel(@Nullable in.gov.torvolin.views.vcredentials.viewmodel.VCredentialsWalletViewModel viewModel);

  /**
   * Alias that delegates to setViewModel, so the subclass's registration and dirty-flag handling
   * still run.
   */
  public void setVm(in.gov.torvolin.views.vcredentials.viewmodel.VCredentialsWalletViewModel vm) {
    setViewModel(vm);
  }

  /**
   * Returns the field as last set, or null before any model has been set.
   */
  public in.gov.torvolin.views.vcredentials.viewmodel.VCredentialsWalletViewModel getVm() {
    return viewModel;
  }

  /**
   * The return type comes from DataBindingUtil's generic inflate; attachToRoot decides whether the
   * inflated view is added to root.
   */
  public static ActivityPreviewVcBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.torvolin.android.R.layout.activity_preview_vc, root, attachToRoot);
  }

  /**
   * Inflates with no parent and no attach, so the caller must place the returned root view itself.
   */
  public static ActivityPreviewVcBinding inflate(android.view.LayoutInflater inflater) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.torvolin.android.R.layout.activity_preview_vc, null, false);
  }
}
