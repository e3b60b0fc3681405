/*
 * Base binding for the mobile-number edit layout. It holds the layout's input layouts, edit texts,
 * label and resend texts, submit button, an included error layout binding, and the view model set
 * through the abstract setViewModel. An implementation supplies each view from the inflated
 * layout.
 */
package in.gov.torvolin.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import in.gov.torvolin.viewmodels.ProfileMobileUpdateViewodel;

public abstract class ActivityMobileEditBinding extends ViewDataBinding {

  public final LinearLayout containerLayout;
  public final TextView resendText;
  public final TextView labelView;
  public final Button submitButton;
  /**
   * Binding of the included error layout, so its views are reached through this binding rather
   * than by lookup.
   */
  public final CustomErrorBinding errorBinding;
  public final TextInputEditText otpEditText;
  public final TextInputEditText currentMobileInput;
  public final TextInputEditText mobileEditText;
  public final TextInputLayout inputLayout;
  public final TextInputLayout mobileInputLayout;
  public ProfileMobileUpdateViewodel viewModel;

  public ActivityMobileEditBinding(Object _bindingComponent, View _root,
      TextInputLayout inputLayout, LinearLayout containerLayout, TextInputLayout mobileInputLayout,
      TextInputEditText otpEditText, TextView labelView,
      CustomErrorBinding errorBinding, TextInputEditText currentMobileInput,
      TextInputEditText mobileEditText, Button submitButton,
      TextView resendText) {
    // Six local observer slots are reserved for the observable values an implementation registers;
    // this constructor only stores the views it is given.
    super(_bindingComponent, _root, 6);
    this.inputLayout = inputLayout;
    this.containerLayout = containerLayout;
    this.mobileInputLayout = mobileInputLayout;
    this.otpEditText = otpEditText;
    this.labelView = labelView;
    this.errorBinding = errorBinding;
    this.currentMobileInput = currentMobileInput;
    this.mobileEditText = mobileEditText;
    this.submitButton = submitButton;
    this.resendText = resendText;
  }

  public abstract void setViewModel(ProfileMobileUpdateViewodel viewModel);
}
