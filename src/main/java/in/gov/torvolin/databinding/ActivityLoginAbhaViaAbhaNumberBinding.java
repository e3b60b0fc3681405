/*
 * Declares the view references and view-model slot for the ABHA-number login layout and leaves
 * setViewModel to subclasses. The constructor receives every view already located, stores each one
 * in a public final field, and reserves two observer slots in ViewDataBinding. Callers reach the
 * views through these fields and bind data by passing a LoginAbhaViewModel to setViewModel.
 */
package in.gov.torvolin.databinding;

import android.view.View;
import android.widget.RadioGroup;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.circularreveal.CircularRevealLinearLayout;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import in.gov.torvolin.views.abha.viewmodel.LoginAbhaViewModel;

public abstract class ActivityLoginAbhaViaAbhaNumberBinding extends ViewDataBinding {
  /**
   * Constant fixed at 0 by the static block below.
   */
  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  public final AppBarLayout appBarLayout;

  /**
   * Holds the included toolbar layout's binding object rather than a view.
   */
  public final AppToolbarBinding appToolbar;

  public final MaterialTextView descriptionText;

  public final MaterialTextView hintText;

  public final MaterialCheckBox consentCheckBox;

  public final CircularRevealLinearLayout loginContainer;

  public final TextInputEditText abhaNumberEditText;

  public final TextInputLayout abhaNumberInputLayout;

  public final CircularRevealLinearLayout subTitleContainer;

  public final TextInputEditText otpEditText;

  public final TextInputLayout otpInputLayout;

  public final MaterialTextView resendTimerText;

  public final MaterialTextView serverOtpMessage;

  public final MaterialTextView titleText;

  public final MaterialButton loginButton;

  public final MaterialButton secondaryButton;

  public final MaterialRadioButton abhaNumberRadio;

  public final MaterialRadioButton abhaAddressRadio;

  public final MotionLayout rootMotionLayout;

  public final RadioGroup modeRadioGroup;

  public final RadioGroup radioGroup;

  public final CircularRevealLinearLayout modeContainer;

  public final CircularRevealLinearLayout radioGroupContainer;

  /**
   * Not set by this constructor, so it stays null until a subclass assigns it.
   */
  public LoginAbhaViewModel mViewModel;

  /**
   * The parameter order differs from the field order, so subclasses must pass views in this
   * parameter order; each argument is stored as given, without a null check.
   */
  public ActivityLoginAbhaViaAbhaNumberBinding(Object _bindingComponent, View _root,
      MaterialCheckBox consentCheckBox, CircularRevealLinearLayout loginContainer,
      TextInputEditText abhaNumberEditText, MaterialTextView descriptionText,
      TextInputLayout abhaNumberInputLayout, AppBarLayout appBarLayout,
      CircularRevealLinearLayout subTitleContainer, TextInputEditText otpEditText,
      TextInputLayout otpInputLayout, MaterialTextView hintText, MaterialButton loginButton,
      MaterialTextView resendTimerText, MaterialTextView serverOtpMessage,
      MaterialTextView titleText, MaterialButton secondaryButton, AppToolbarBinding appToolbar,
      MotionLayout rootMotionLayout, RadioGroup modeRadioGroup,
      CircularRevealLinearLayout modeContainer, RadioGroup radioGroup,
      CircularRevealLinearLayout radioGroupContainer, MaterialRadioButton abhaNumberRadio,
      MaterialRadioButton abhaAddressRadio) {
    // 2 is ViewDataBinding's local field count, so observables can be registered only under local
    // ids 0 and 1.
    super(_bindingComponent, _root, 2);
    this.appBarLayout = appBarLayout;
    this.appToolbar = appToolbar;
    this.descriptionText = descriptionText;
    this.hintText = hintText;
    this.consentCheckBox = consentCheckBox;
    this.loginContainer = loginContainer;
    this.abhaNumberEditText = abhaNumberEditText;
    this.abhaNumberInputLayout = abhaNumberInputLayout;
    this.subTitleContainer = subTitleContainer;
    this.otpEditText = otpEditText;
    this.otpInputLayout = otpInputLayout;
    this.resendTimerText = resendTimerText;
    this.serverOtpMessage = serverOtpMessage;
    this.titleText = titleText;
    this.loginButton = loginButton;
    this.secondaryButton = secondaryButton;
    this.abhaNumberRadio = abhaNumberRadio;
    this.abhaAddressRadio = abhaAddressRadio;
    this.rootMotionLayout = rootMotionLayout;
    this.modeRadioGroup = modeRadioGroup;
    this.radioGroup = radioGroup;
    this.modeContainer = modeContainer;
    this.radioGroupContainer = radioGroupContainer;
  }

  /**
   * Each concrete subclass decides how a new view model is stored and bound.
   */
  public abstract void setViewModel(LoginAbhaViewModel viewModel);
}
