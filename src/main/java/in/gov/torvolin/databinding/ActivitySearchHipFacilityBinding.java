/*
 * Declares the views of the HIP facility search layout and the LoginAbhaViewModel it binds, and
 * gives several of those views a second public name. The constructor stores the views it is given
 * and finds four more by ID under the root. It then copies existing fields into the alias fields,
 * so each pair points at one view object. setViewModel is left to a subclass, and mViewModel is
 * the field getViewModel returns. The two inflate methods build the binding from the
 * activity_search_hip_facility layout.
 */
package in.gov.torvolin.databinding;

import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.circularreveal.CircularRevealLinearLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import in.gov.torvolin.views.abha.viewmodel.LoginAbhaViewModel;

public abstract class ActivitySearchHipFacilityBinding extends ViewDataBinding {
  /** Second names over the same views, as the screens and handlers name them. */
  public final MaterialButton actionButton;
  /**
   * Same object as abhaImageContainer, copied in the constructor; the fields below up to
   * hipSearchAbhaOtpInputLayout are likewise copies of other fields.
   */
  public final CircularRevealLinearLayout bottomPanel;
  public final CircularRevealLinearLayout footerLayout;
  public final CircularRevealLinearLayout container;
  public final CircularRevealLinearLayout contentLayout;
  public final MaterialTextView hipSearchAbhaResendMsgTextView;
  public final MaterialTextView hipSearchAbhaResendTimerTextView;
  public final MaterialButton secondaryButton;
  public final MaterialTextView titleText;
  public final TextInputEditText hipSearchAbhaOtpEditText;
  public final TextInputLayout hipSearchAbhaOtpInputLayout;
  /**
   * These four are found by ID in the constructor rather than passed in, so each is null when the
   * inflated layout has no view with that ID.
   */
  public final com.google.android.material.textfield.TextInputLayout etSearchRegAbhaNumber;
  public final com.google.android.material.imageview.ShapeableImageView ivSearch;
  public final com.google.android.material.textview.MaterialTextView tvError;
  public final com.google.android.material.textview.MaterialTextView tvSearchHint;
  /**
   * Starts null; nothing in this class writes it.
   */
  public LoginAbhaViewModel mViewModel;

  public final CircularRevealLinearLayout buttonLayout;

  public final MaterialTextView hipNameText;

  public final CircularRevealLinearLayout abhaImageContainer;

  public final CircularRevealLinearLayout otpContainer;

  public final TextInputEditText otpEditText;

  public final TextInputLayout otpInputLayout;

  public final CircularRevealLinearLayout abhaRecyclerContainer;

  public final MaterialTextView resendTimerText;

  public final MaterialButton verifyButton;

  public final MaterialTextView abhaInfoText;

  public final MaterialTextView abhaNumberText;

  public final MaterialButton retryButton;

  public final AppBarLayout appBarLayout;

  public final RecyclerView rvHip;

  /**
   * Binding of the included toolbar layout, not a plain view.
   */
  public final AppToolbarBinding tbHeader;

  public final ConstraintLayout constraintLayout;

  public final SearchView searchView;

  public ActivitySearchHipFacilityBinding(Object bindingComponent, View root,
      CircularRevealLinearLayout buttonLayout, MaterialTextView hipNameText,
      CircularRevealLinearLayout abhaImageContainer, CircularRevealLinearLayout otpContainer,
      TextInputEditText otpEditText, TextInputLayout otpInputLayout,
      CircularRevealLinearLayout abhaRecyclerContainer, MaterialTextView resendTimerText,
      MaterialButton verifyButton, MaterialTextView abhaInfoText, MaterialTextView abhaNumberText,
      MaterialButton retryButton, AppBarLayout appBarLayout, RecyclerView rvHip,
      AppToolbarBinding tbHeader, ConstraintLayout constraintLayout, SearchView searchView) {
    // Two local fields are reserved, matching the two cases handled in the subclass's
    // onFieldChange.
    super(bindingComponent, root, 2);
    // findViewById searches the whole tree under root, so these views are found however deeply
    // they are nested.
    this.etSearchRegAbhaNumber = root.findViewById(com.torvolin.android.R.id.et_search_reg_abha_number);
    this.ivSearch = root.findViewById(com.torvolin.android.R.id.iv_search);
    this.tvError = root.findViewById(com.torvolin.android.R.id.tv_error);
    this.tvSearchHint = root.findViewById(com.torvolin.android.R.id.tv_search_hint);
    this.buttonLayout = buttonLayout;
    this.hipNameText = hipNameText;
    this.abhaImageContainer = abhaImageContainer;
    this.otpContainer = otpContainer;
    this.otpEditText = otpEditText;
    this.otpInputLayout = otpInputLayout;
    this.abhaRecyclerContainer = abhaRecyclerContainer;
    this.resendTimerText = resendTimerText;
    this.verifyButton = verifyButton;
    this.abhaInfoText = abhaInfoText;
    this.abhaNumberText = abhaNumberText;
    this.retryButton = retryButton;
    this.appBarLayout = appBarLayout;
    this.rvHip = rvHip;
    this.tbHeader = tbHeader;
    this.constraintLayout = constraintLayout;
    this.searchView = searchView;
      // The aliases must follow the assignments above, since each copies a field's value at that
      // moment. For example, actionButton and verifyButton then name the same button, so text set
      // through one shows through the other.
      this.actionButton = this.verifyButton;
    this.bottomPanel = this.abhaImageContainer;
    this.footerLayout = this.buttonLayout;
    this.container = this.otpContainer;
    this.contentLayout = this.abhaRecyclerContainer;
    this.hipSearchAbhaResendMsgTextView = this.abhaInfoText;
    this.hipSearchAbhaResendTimerTextView = this.resendTimerText;
    this.secondaryButton = this.retryButton;
    this.titleText = this.hipNameText;
    this.hipSearchAbhaOtpEditText = this.otpEditText;
    this.hipSearchAbhaOtpInputLayout = this.otpInputLayout;
  }

  /**
   * Implemented by the subclass, which registers the model for change events, stores it and
   * requests a rebind.
   */
  public abstract void setViewModel(LoginAbhaViewModel viewModel);

  /**
   * Inflates through DataBindingUtil so the generated subclass is returned; attachToRoot decides
   * whether the root view is added to the given parent.
   */
  public static ActivitySearchHipFacilityBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.torvolin.android.R.layout.activity_search_hip_facility, root, attachToRoot);
  }

  /**
   * With no parent, no parent layout params are applied, and the caller must add the root view
   * itself.
   */
  public static ActivitySearchHipFacilityBinding inflate(android.view.LayoutInflater inflater) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.torvolin.android.R.layout.activity_search_hip_facility, null, false);
  }

  /**
   * Returns null until a view model has been set.
   */
  public LoginAbhaViewModel getViewModel() {
    return mViewModel;
  }
}
