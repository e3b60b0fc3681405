/*
 * Abstract data-binding base for a form screen holding fifteen views: four containers, a title,
 * description and footer text, two text-input fields with their layouts, a form layout, a consent
 * checkbox, and primary and secondary buttons. It also holds a view-model variable. The
 * constructor stores each view in its matching final field and reserves nine observable-field
 * slots in ViewDataBinding. Subclasses must implement setViewModel.
 */
package in.gov.torvolin.databinding;

import android.view.View;
import android.widget.CheckBox;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.circularreveal.CircularRevealLinearLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import in.gov.torvolin.views.aadhaar.viewmodel.AadhaarViewModel;

public abstract class FragmentAadhaarBinding extends ViewDataBinding {

  /**
   * Zero, assigned once in the static initializer below.
   */
  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  public FragmentAadhaarBinding(
      final Object _bindingComponent,
      final View _root,
      final MaterialTextView titleText,
      final CircularRevealLinearLayout firstContainer,
      final CircularRevealLinearLayout secondContainer,
      final TextInputEditText inputField,
      final TextInputLayout inputLayout,
      final CircularRevealLinearLayout thirdContainer,
      final TextInputEditText secondInputField,
      final TextInputLayout secondInputLayout,
      final MaterialTextView descriptionText,
      final LinearLayoutCompat formLayout,
      final CheckBox consentCheckBox,
      final MaterialButton primaryButton,
      final MaterialTextView footerText,
      final CircularRevealLinearLayout fourthContainer,
      final MaterialButton secondaryButton) {
    // ViewDataBinding allocates nine observer slots from this count, so local field ids run from 0
    // to 8.
    super(_bindingComponent, _root, 9);
    // Arguments are positional, so swapping two views of the same type, such as inputField and
    // secondInputField, still compiles but wires the wrong view to each field.
    this.titleText = titleText;
    this.firstContainer = firstContainer;
    this.secondContainer = secondContainer;
    this.inputField = inputField;
    this.inputLayout = inputLayout;
    this.thirdContainer = thirdContainer;
    this.secondInputField = secondInputField;
    this.secondInputLayout = secondInputLayout;
    this.descriptionText = descriptionText;
    this.formLayout = formLayout;
    this.consentCheckBox = consentCheckBox;
    this.primaryButton = primaryButton;
    this.footerText = footerText;
    this.fourthContainer = fourthContainer;
    this.secondaryButton = secondaryButton;
  }

  public final com.google.android.material.textview.MaterialTextView titleText;

  public final com.google.android.material.circularreveal.CircularRevealLinearLayout firstContainer;

  public final com.google.android.material.circularreveal.CircularRevealLinearLayout secondContainer;

  public final com.google.android.material.textfield.TextInputEditText inputField;

  public final com.google.android.material.textfield.TextInputLayout inputLayout;

  public final com.google.android.material.circularreveal.CircularRevealLinearLayout thirdContainer;

  public final com.google.android.material.textfield.TextInputEditText secondInputField;

  public final com.google.android.material.textfield.TextInputLayout secondInputLayout;

  public final com.google.android.material.textview.MaterialTextView descriptionText;

  /**
   * Unlike the four containers, this is a LinearLayoutCompat, so code that expects a
   * CircularRevealLinearLayout cannot use it.
   */
  public final LinearLayoutCompat formLayout;

  public final android.widget.CheckBox consentCheckBox;

  public final com.google.android.material.button.MaterialButton primaryButton;

  public final com.google.android.material.textview.MaterialTextView footerText;

  public final com.google.android.material.circularreveal.CircularRevealLinearLayout fourthContainer;

  public final com.google.android.material.button.MaterialButton secondaryButton;

  /**
   * Starts null until a view model is supplied; it is public and not final, so any code can
   * reassign it.
   */
  public AadhaarViewModel mViewModel;

  /**
   * Abstract, so each concrete subclass decides how the view model is stored and what rebinding it
   * triggers.
   */
  public abstract void setViewModel(final AadhaarViewModel viewModel);
}
