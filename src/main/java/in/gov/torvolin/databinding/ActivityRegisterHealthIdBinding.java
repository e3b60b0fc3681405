/*
 * Declares the binding for a health ID registration screen. It is an abstract ViewDataBinding that
 * keeps one final reference to each view of its layout, a nested binding for the included toolbar
 * layout, and a HealthIDViewModel field that a concrete subclass fills through setViewModel. The
 * constructor only stores the views it receives, so whatever builds the binding decides which view
 * lands in which field. The view references never change after construction, while the view model
 * field can be replaced at any time.
 */
package in.gov.torvolin.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.circularreveal.CircularRevealLinearLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import in.gov.torvolin.viewmodels.HealthIDViewModel;

public abstract class ActivityRegisterHealthIdBinding extends ViewDataBinding {
  /**
   * Left public and non-final; nothing in this class assigns it, so it stays null until a concrete
   * subclass's setViewModel stores a value.
   */
  public HealthIDViewModel mViewModel;

  public final TextView headingText;

  public final TextInputEditText firstNameEdit;

  public final TextInputEditText middleNameEdit;

  public final TextInputLayout firstNameLayout;

  public final CheckBox consentCheckBox;

  public final LinearLayout formContainer;

  public final TextInputLayout lastNameLayout;

  public final TextInputEditText lastNameEdit;

  public final TextView helperText;

  public final TextView errorText;

  public final TextView infoText;

  public final MaterialButton submitButton;

  public final RelativeLayout toolbarContainer;

  public final TextView subtitleText;

  public final LinearLayout genderContainer;

  public final TextInputLayout dobLayout;

  public final TextInputEditText dobEdit;

  public final RadioGroup genderGroup;

  public final TextView genderLabel;

  public final LinearLayout createIdContainer;

  public final CircularRevealLinearLayout contentLayout;

  public final RadioButton maleRadio;

  public final RadioButton femaleRadio;

  public final CircularRevealLinearLayout successContainer;

  public final TextView successText;

  /**
   * A binding of an included layout, not a plain view, so the toolbar's views are reached through
   * this object's own fields rather than directly from this binding.
   */
  public final CustomToolbarBackImageBinding toolbarBinding;

  public final TextView footerText;

  /**
   * Arguments are stored by position. Several share a type, such as the three TextInputEditText
   * name fields, so a caller that passes them out of order swaps them with no error.
   */
  public ActivityRegisterHealthIdBinding(Object _bindingComponent, View _root,
      TextView headingText, TextInputEditText firstNameEdit, TextInputEditText middleNameEdit,
      TextInputLayout firstNameLayout, CheckBox consentCheckBox, LinearLayout formContainer,
      TextInputLayout lastNameLayout, TextInputEditText lastNameEdit, TextView helperText,
      TextView errorText, TextView infoText, MaterialButton submitButton,
      RelativeLayout toolbarContainer, TextView subtitleText, LinearLayout genderContainer,
      TextInputLayout dobLayout, TextInputEditText dobEdit, RadioGroup genderGroup,
      TextView genderLabel, LinearLayout createIdContainer,
      CircularRevealLinearLayout contentLayout, RadioButton maleRadio, RadioButton femaleRadio,
      CircularRevealLinearLayout successContainer, TextView successText,
      CustomToolbarBackImageBinding toolbarBinding, TextView footerText) {
    // The last argument tells ViewDataBinding how many observable local fields to track, three
    // here, which is the number of change registrations a concrete subclass can use.
    super(_bindingComponent, _root, 3);
    this.headingText = headingText;
    this.firstNameEdit = firstNameEdit;
    this.middleNameEdit = middleNameEdit;
    this.firstNameLayout = firstNameLayout;
    this.consentCheckBox = consentCheckBox;
    this.formContainer = formContainer;
    this.lastNameLayout = lastNameLayout;
    this.lastNameEdit = lastNameEdit;
    this.helperText = helperText;
    this.errorText = errorText;
    this.infoText = infoText;
    this.submitButton = submitButton;
    this.toolbarContainer = toolbarContainer;
    this.subtitleText = subtitleText;
    this.genderContainer = genderContainer;
    this.dobLayout = dobLayout;
    this.dobEdit = dobEdit;
    this.genderGroup = genderGroup;
    this.genderLabel = genderLabel;
    this.createIdContainer = createIdContainer;
    this.contentLayout = contentLayout;
    this.maleRadio = maleRadio;
    this.femaleRadio = femaleRadio;
    this.successContainer = successContainer;
    this.successText = successText;
    this.toolbarBinding = toolbarBinding;
    this.footerText = footerText;
  }

  /**
   * Has no body here; mViewModel is assigned only by whichever concrete subclass implements this.
   */
  public abstract void setViewModel(HealthIDViewModel viewModel);
}
