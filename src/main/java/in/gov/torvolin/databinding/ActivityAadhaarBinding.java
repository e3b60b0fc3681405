package in.gov.torvolin.databinding;

import android.view.View;

import in.gov.torvolin.views.aadhaar.viewmodel.AadhaarViewModel;
import android.widget.CheckBox;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.circularreveal.CircularRevealLinearLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Base of ActivityAadhaarBindingImpl, as the data-binding build writes it: the bound views of its layout.
 */
public abstract class ActivityAadhaarBinding extends ViewDataBinding {
  /** Second names over the same views, as the screens and handlers name them. */
  public final TextInputEditText aadhaarInput;
  public final MaterialButton actionButton;
  public final CircularRevealLinearLayout infoLayout;
  public final MaterialTextView resendOtpText;
  public final ConstraintLayout rootLayout;
  public final MaterialTextView firstTextView;
  public final CircularRevealLinearLayout firstContainer;
  public final CircularRevealLinearLayout secondContainer;
  public final TextInputEditText firstEditText;
  public final TextInputLayout firstInputLayout;
  public final CircularRevealLinearLayout thirdContainer;
  public final TextInputEditText etOtp;
  public final TextInputLayout secondInputLayout;
  public final MaterialTextView secondTextView;
  public final LinearLayoutCompat consentLayout;
  public final CheckBox termsCheckBox;
  public final AppBarLayout appBarLayout;
  public final MaterialButton cancelButton;
  public final MaterialTextView messageView;
  public final CircularRevealLinearLayout fourthContainer;
  public final MaterialButton submitButton;
  public final CircularRevealLinearLayout fifthContainer;
  public final AppToolbarBinding toolbar;
  /** The names ActivityAadhaarBindingImpl binds them by. */
  public final AppToolbarBinding toolbarBinding;
  public final MaterialTextView testToolbarTitle;
  public final TextInputLayout aadhaarInputLayout;
  public final TextInputLayout nameInputLayout;
  public final CheckBox btnHelper;
  public final MaterialButton continueInput;
  public final MaterialTextView tvTimer;
  public final MaterialTextView tvVerifyMsg;

  protected ActivityAadhaarBinding(Object bindingComponent, View root, ConstraintLayout rootLayout, MaterialTextView firstTextView, CircularRevealLinearLayout firstContainer, CircularRevealLinearLayout secondContainer, TextInputEditText firstEditText, TextInputLayout firstInputLayout, CircularRevealLinearLayout thirdContainer, TextInputEditText etOtp, TextInputLayout secondInputLayout, MaterialTextView secondTextView, LinearLayoutCompat consentLayout, CheckBox termsCheckBox, AppBarLayout appBarLayout, MaterialButton cancelButton, MaterialTextView messageView, CircularRevealLinearLayout fourthContainer, MaterialButton submitButton, CircularRevealLinearLayout fifthContainer, AppToolbarBinding toolbar) {
    super(bindingComponent, root, 10);
    this.rootLayout = rootLayout;
    this.firstTextView = firstTextView;
    this.firstContainer = firstContainer;
    this.secondContainer = secondContainer;
    this.firstEditText = firstEditText;
    this.firstInputLayout = firstInputLayout;
    this.thirdContainer = thirdContainer;
    this.etOtp = etOtp;
    this.secondInputLayout = secondInputLayout;
    this.secondTextView = secondTextView;
    this.consentLayout = consentLayout;
    this.termsCheckBox = termsCheckBox;
    this.appBarLayout = appBarLayout;
    this.cancelButton = cancelButton;
    this.messageView = messageView;
    this.fourthContainer = fourthContainer;
    this.submitButton = submitButton;
    this.fifthContainer = fifthContainer;
    this.toolbar = toolbar;
      this.aadhaarInput = this.firstEditText;
    this.actionButton = this.submitButton;
    this.infoLayout = this.firstContainer;
    this.resendOtpText = this.secondTextView;
    this.toolbarBinding = toolbar;
    this.testToolbarTitle = firstTextView;
    this.aadhaarInputLayout = firstInputLayout;
    this.nameInputLayout = secondInputLayout;
    this.btnHelper = termsCheckBox;
    this.continueInput = submitButton;
    this.tvTimer = messageView;
    this.tvVerifyMsg = secondTextView;
  }

  protected AadhaarViewModel mViewModel;

  public abstract void setViewModel(AadhaarViewModel viewModel);
}
