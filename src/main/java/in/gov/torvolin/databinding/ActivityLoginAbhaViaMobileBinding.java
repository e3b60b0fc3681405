/*
 * Declares typed view references and a view-model slot for the mobile-number login layout, and
 * leaves the binding work to a subclass that implements setViewModel. The constructor receives
 * views already located by that subclass and stores them in short-named fields. It then exposes
 * most of them a second time under longer abha-prefixed names that point at the same objects.
 * Three further sections are looked up directly with findViewById. The static inflate methods are
 * the entry points, and they inflate the layout through DataBindingUtil.
 */
package in.gov.torvolin.databinding;

import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.circularreveal.CircularRevealLinearLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import in.gov.torvolin.views.abha.viewmodel.LoginAbhaViewModel;

public abstract class ActivityLoginAbhaViaMobileBinding extends ViewDataBinding {
  /**
   * These longer-named references are aliases, not separate views; the constructor fills each one
   * from an argument that also fills a short-named field.
   */
  public final MaterialCheckBox abhaMobileNumberConsentCheckbox;
  public final CircularRevealLinearLayout abhaMobileNumberConsentCheckboxContainer;
  public final TextInputEditText mobileNumberInput;
  public final RadioGroup abhaMobileNumberLoginAddressRadioGroup;
  public final CircularRevealLinearLayout abhaMobileNumberLoginMobileSection;
  public final CircularRevealLinearLayout abhaMobileNumberLoginOtpSection;
  public final TextInputEditText abhaMobileNumberLoginMobileInput;
  public final MaterialTextView abhaMobileNumberLoginMessageTextView;
  public final MaterialButton abhaMobileNumberLoginSubmitButton;
  public final TextInputLayout abhaMobileNumberLoginOtpInputLayout;
  public final MaterialTextView abhaMobileNumberLoginResendMsgTextView;
  public final MaterialButton abhaMobileNumberLoginResendOtpButton;
  public final MaterialTextView abhaMobileNumberLoginResendTimerTextView;
  /**
   * These three are not passed in. The constructor fills them with findViewById, which gives null
   * when no view with that id exists under the root.
   */
  public final com.google.android.material.textview.MaterialTextView profileNoticeText;
  public final android.widget.LinearLayout abhaMobileNumberLoginAddressSection;
  public final android.widget.LinearLayout abhaMobileNumberLoginInfoSection;
  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final CircularRevealLinearLayout loginContainer;

  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final MaterialCheckBox consentCheckBox;

  @NonNull
  public final CircularRevealLinearLayout consentContainer;

  @NonNull
  public final TextInputEditText mobileEditText;

  @NonNull
  public final MaterialTextView mobileTitleText;

  @NonNull
  public final TextInputLayout mobileInputLayout;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CircularRevealLinearLayout otpContainer;

  @NonNull
  public final TextInputEditText otpEditText;

  @NonNull
  public final TextInputLayout otpInputLayout;

  @NonNull
  public final MaterialTextView serverMessageText;

  @NonNull
  public final MaterialButton verifyButton;

  @NonNull
  public final MaterialTextView resendTimerText;

  @NonNull
  public final MaterialTextView helperText;

  @NonNull
  public final MaterialTextView subtitleText;

  @NonNull
  public final AppToolbarBinding toolbarBinding;

  @NonNull
  public final MotionLayout motionLayout;

  @NonNull
  public final MaterialTextView footerText;

  /**
   * Subclasses write this in setViewModel, and getViewModel reads it back. It stays null until a
   * model is set.
   */
  public LoginAbhaViewModel mViewModel;

  public ActivityLoginAbhaViaMobileBinding(Object _bindingComponent, View _root,
      RadioGroup radioGroup, CircularRevealLinearLayout loginContainer, MaterialButton submitButton,
      MaterialCheckBox consentCheckBox, CircularRevealLinearLayout consentContainer,
      TextInputEditText mobileEditText, MaterialTextView mobileTitleText,
      TextInputLayout mobileInputLayout, AppBarLayout appBar,
      CircularRevealLinearLayout otpContainer, TextInputEditText otpEditText,
      TextInputLayout otpInputLayout, MaterialTextView serverMessageText, MaterialButton verifyButton,
      MaterialTextView resendTimerText, MaterialTextView helperText, MaterialTextView subtitleText,
      AppToolbarBinding toolbarBinding, MotionLayout motionLayout, MaterialTextView footerText) {
    // The third argument tells ViewDataBinding how many observable local fields need listener
    // slots, here two.
    super(_bindingComponent, _root, 2);
    // The lookups search the subtree of _root, which is already inflated because its views are
    // passed in as arguments.
    this.profileNoticeText = _root.findViewById(com.torvolin.android.R.id.profile_notice_text);
    this.abhaMobileNumberLoginAddressSection = _root.findViewById(com.torvolin.android.R.id.abha_mobile_number_login_address_section);
    this.abhaMobileNumberLoginInfoSection = _root.findViewById(com.torvolin.android.R.id.abha_mobile_number_login_info_section);
    this.radioGroup = radioGroup;
    this.loginContainer = loginContainer;
    this.submitButton = submitButton;
    this.consentCheckBox = consentCheckBox;
    this.consentContainer = consentContainer;
    this.mobileEditText = mobileEditText;
    this.mobileTitleText = mobileTitleText;
    this.mobileInputLayout = mobileInputLayout;
    this.appBar = appBar;
    this.otpContainer = otpContainer;
    this.otpEditText = otpEditText;
    this.otpInputLayout = otpInputLayout;
    this.serverMessageText = serverMessageText;
    this.verifyButton = verifyButton;
    this.resendTimerText = resendTimerText;
    this.helperText = helperText;
    this.subtitleText = subtitleText;
    this.toolbarBinding = toolbarBinding;
    this.motionLayout = motionLayout;
    this.footerText = footerText;
    // Aliases are assigned after the primary fields. For example, mobileNumberInput and
    // abhaMobileNumberLoginMobileInput both hold mobileEditText,
    // abhaMobileNumberLoginResendOtpButton holds verifyButton, and
    // abhaMobileNumberLoginResendMsgTextView holds helperText.
    this.abhaMobileNumberConsentCheckbox = consentCheckBox;
    this.abhaMobileNumberConsentCheckboxContainer = consentContainer;
    this.mobileNumberInput = mobileEditText;
    this.abhaMobileNumberLoginAddressRadioGroup = radioGroup;
    this.abhaMobileNumberLoginMobileSection = loginContainer;
    this.abhaMobileNumberLoginOtpSection = otpContainer;
    this.abhaMobileNumberLoginMobileInput = mobileEditText;
    this.abhaMobileNumberLoginMessageTextView = serverMessageText;
    this.abhaMobileNumberLoginSubmitButton = submitButton;
    this.abhaMobileNumberLoginOtpInputLayout = otpInputLayout;
    this.abhaMobileNumberLoginResendMsgTextView = helperText;
    this.abhaMobileNumberLoginResendOtpButton = verifyButton;
    this.abhaMobileNumberLoginResendTimerTextView = resendTimerText;
  }

  /**
   * Subclasses must store the model in mViewModel, because getViewModel only returns that field.
   */
  public abstract void setViewModel(@Nullable LoginAbhaViewModel viewModel);

  public static ActivityLoginAbhaViaMobileBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root. With false, root is used only
    // for layout parameters, when it is non-null.
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.torvolin.android.R.layout.activity_login_abha_via_mobile, root, attachToRoot);
  }

  public static ActivityLoginAbhaViaMobileBinding inflate(android.view.LayoutInflater inflater) {
    // With no parent, the layout parameters of the root element are not resolved against a
    // container, and the tree is not attached anywhere.
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.torvolin.android.R.layout.activity_login_abha_via_mobile, null, false);
  }

  public LoginAbhaViewModel getViewModel() {
    return mViewModel;
  }
}
