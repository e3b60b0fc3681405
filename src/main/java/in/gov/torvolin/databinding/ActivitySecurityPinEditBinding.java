/*
 * Holds the PIN and confirm-PIN inputs and the submit button of a layout, together with the
 * SecurityPinEditViewModel bound to it; subclasses supply setViewModel.
 */
package in.gov.torvolin.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import in.gov.torvolin.viewmodels.SecurityPinEditViewModel;

public abstract class ActivitySecurityPinEditBinding extends ViewDataBinding {
  /**
   * Starts null; nothing in this class writes it.
   */
  public SecurityPinEditViewModel mViewModel;

  public final Button submitButton;

  public final TextInputEditText confirmPinEditText;

  public final TextInputLayout confirmPinInputLayout;

  public final TextInputEditText pinEditText;

  public final TextInputLayout pinInputLayout;

  public ActivitySecurityPinEditBinding(Object bindingComponent, View root, Button submitButton,
      TextInputEditText confirmPinEditText, TextInputLayout confirmPinInputLayout,
      TextInputEditText pinEditText, TextInputLayout pinInputLayout) {
    // Reserves five local field slots for objects the subclass may observe.
    super(bindingComponent, root, 5);
    this.submitButton = submitButton;
    this.confirmPinEditText = confirmPinEditText;
    this.confirmPinInputLayout = confirmPinInputLayout;
    this.pinEditText = pinEditText;
    this.pinInputLayout = pinInputLayout;
  }

  public abstract void setViewModel(SecurityPinEditViewModel viewModel);
}
