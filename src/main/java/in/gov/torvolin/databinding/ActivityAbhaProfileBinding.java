/*
 * Declares the view handles for the ABHA profile screen and a slot for its view model, and leaves
 * the binding itself to a subclass that implements setViewModel. The inflate methods ask
 * DataBindingUtil for the binding of the activity_abha_profile layout; that builds the concrete
 * class, which passes each view into the constructor here. The constructor does nothing but store
 * them.
 */
package in.gov.torvolin.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.circularreveal.CircularRevealLinearLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import in.gov.torvolin.views.abha.viewmodel.LoginAbhaViewModel;

public abstract class ActivityAbhaProfileBinding extends ViewDataBinding {

  /**
   * Set to 0 in the static initializer, not at its declaration.
   */
  public static final int INITIAL_VALUE;

  /**
   * Filled by the subclass's setViewModel and read back by getViewModel; it stays null until then.
   */
  public LoginAbhaViewModel mViewModel;

  public final MaterialTextView abhaAddressTitleTv;

  public final MaterialTextView abhaProfileAbhaAddressTextview;

  public final MaterialTextView abhaNumberTitleTv;

  public final MaterialTextView abhaProfileAbhaNumberTextview;

  public final AppBarLayout appBarLayout;

  public final TextView incomingRecordsTitleTv;

  public final CircularRevealLinearLayout linkFacilityButton;

  public final MaterialTextView profileTitleTv;

  public final MaterialTextView profileSubtitleTv;

  public final MaterialTextView abhaProfileNameTextview;

  public final ShapeableImageView abhaProfilePhotoImageview;

  /**
   * The included toolbar's own binding; the subclass forwards invalidation, lifecycle owner and
   * pending work to it.
   */
  public final AppToolbarBinding toolbarInclude;

  public final ConstraintLayout rootLayout;

  public final TextView uploadedRecordsTitleTv;

  public final CircularRevealLinearLayout recordsButton;

  public final MaterialButton viewAbhaCardButton;

  public final ShapeableImageView profileQrImageview;

  static {
    INITIAL_VALUE = 0;
  }

  /**
   * Several MaterialTextView parameters sit side by side, so the compiler cannot catch two passed
   * in swapped order; the subclass must keep this exact sequence.
   */
  public ActivityAbhaProfileBinding(Object bindingComponent, View root,
      MaterialTextView abhaAddressTitleTv, MaterialTextView abhaProfileAbhaAddressTextview,
      MaterialTextView abhaNumberTitleTv, MaterialTextView abhaProfileAbhaNumberTextview,
      AppBarLayout appBarLayout, TextView incomingRecordsTitleTv,
      CircularRevealLinearLayout linkFacilityButton,
      MaterialTextView profileTitleTv, MaterialTextView profileSubtitleTv,
      MaterialTextView abhaProfileNameTextview, ShapeableImageView abhaProfilePhotoImageview,
      AppToolbarBinding toolbarInclude, ConstraintLayout rootLayout,
      TextView uploadedRecordsTitleTv,
      CircularRevealLinearLayout recordsButton,
      MaterialButton viewAbhaCardButton, ShapeableImageView profileQrImageview) {
    // Two observable local fields; the subclass's onFieldChange treats id 0 as the toolbar binding
    // and id 1 as the view model.
    super(bindingComponent, root, 2);
    this.abhaAddressTitleTv = abhaAddressTitleTv;
    this.abhaProfileAbhaAddressTextview = abhaProfileAbhaAddressTextview;
    this.abhaNumberTitleTv = abhaNumberTitleTv;
    this.abhaProfileAbhaNumberTextview = abhaProfileAbhaNumberTextview;
    this.appBarLayout = appBarLayout;
    this.incomingRecordsTitleTv = incomingRecordsTitleTv;
    this.linkFacilityButton = linkFacilityButton;
    this.profileTitleTv = profileTitleTv;
    this.profileSubtitleTv = profileSubtitleTv;
    this.abhaProfileNameTextview = abhaProfileNameTextview;
    this.abhaProfilePhotoImageview = abhaProfilePhotoImageview;
    this.toolbarInclude = toolbarInclude;
    this.rootLayout = rootLayout;
    this.uploadedRecordsTitleTv = uploadedRecordsTitleTv;
    this.recordsButton = recordsButton;
    this.viewAbhaCardButton = viewAbhaCardButton;
    this.profileQrImageview = profileQrImageview;
  }

  public abstract void setViewModel(LoginAbhaViewModel viewModel);

  public static ActivityAbhaProfileBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.torvolin.android.R.layout.activity_abha_profile, root, attachToRoot);
  }

  /**
   * No parent and attachToRoot false, so the returned root is not yet part of any hierarchy.
   */
  public static ActivityAbhaProfileBinding inflate(android.view.LayoutInflater inflater) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.torvolin.android.R.layout.activity_abha_profile, null, false);
  }

  public LoginAbhaViewModel getViewModel() {
    return mViewModel;
  }
}
