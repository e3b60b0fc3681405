/*
 * Declares the PIN reset screen's submit button, PIN input and its enclosing layout, plus the
 * MPINResetViewModel slot whose setter the subclass supplies.
 */
package in.gov.torvolin.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import in.gov.torvolin.viewmodels.MPINResetViewModel;

public abstract class ActivityMpinResetBinding extends ViewDataBinding {
  public final Button submitButton;

  public final TextInputEditText pinEditText;

  public final TextInputLayout pinLayout;

  public MPINResetViewModel viewModel;

  public ActivityMpinResetBinding(Object _bindingComponent, View _root,
      Button submitButton, TextInputEditText pinEditText, TextInputLayout pinLayout) {
    // Reserves four observer slots, one for each LiveData holder the subclass binds.
    super(_bindingComponent, _root, 4);
    this.submitButton = submitButton;
    this.pinEditText = pinEditText;
    this.pinLayout = pinLayout;
  }

  public abstract void setViewModel(MPINResetViewModel viewModel);
}
