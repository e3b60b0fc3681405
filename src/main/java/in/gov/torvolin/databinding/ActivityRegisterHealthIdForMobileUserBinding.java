/*
 * Declares the abstract binding for the mobile-user health ID registration form, holding final
 * references to its views and the HealthIDViewModel they display.
 * ActivityRegisterHealthIdForMobileUserBindingImpl below finds the views, passes them into this
 * constructor in parameter order, and implements setViewModel. That drives how eight LiveData
 * values in the view model reach the screen.
 */
package in.gov.torvolin.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import in.gov.torvolin.utils.viewobjects.CircularImageView;
import in.gov.torvolin.viewmodels.HealthIDViewModel;

public abstract class ActivityRegisterHealthIdForMobileUserBinding extends ViewDataBinding {
  /**
   * Null until setViewModel runs; the subclass copies it at the start of each binding pass, so a
   * new value shows only once a rebind has been requested.
   */
  public HealthIDViewModel mViewModel;

  public final ImageView backImage;

  public final ImageView dobPickerImage;

  public final TextInputEditText createIdEdit;

  public final TextView createIdSuffix;

  public final Spinner districtSpinner;

  public final RadioButton femaleRadio;

  public final TextInputEditText firstNameEdit;

  public final RadioGroup genderGroup;

  public final TextView issuedDocCallText;

  public final TextInputEditText lastNameEdit;

  public final LinearLayout mainLayout;

  public final RadioButton maleRadio;

  public final TextInputEditText middleNameEdit;

  public final RadioButton notToDiscloseRadio;

  public final RadioButton otherRadio;

  /**
   * A project view class rather than a platform ImageView; the subclass casts the mapped view to
   * this type, so the layout must use it at that slot.
   */
  public final CircularImageView profilePhoto;

  public final Spinner stateSpinner;

  public final MaterialButton submitButton;

  public final LinearLayout successContainer;

  public final RelativeLayout rootLayout;

  public final TextView titleText;

  public final TextInputEditText dobEdit;

  public final TextView headerText;

  public final TextView successMessage;

  /**
   * The subclass passes views from its mapped array strictly by position, for example slot 10 as
   * backImage and slot 21 as dobPickerImage, so adding or reordering parameters means changing
   * that call to match.
   */
  public ActivityRegisterHealthIdForMobileUserBinding(Object _bindingComponent, View _root,
      ImageView backImage, ImageView dobPickerImage,
      TextInputEditText createIdEdit, TextView createIdSuffix, Spinner districtSpinner,
      RadioButton femaleRadio, TextInputEditText firstNameEdit, RadioGroup genderGroup,
      TextView issuedDocCallText, TextInputEditText lastNameEdit, LinearLayout mainLayout,
      RadioButton maleRadio, TextInputEditText middleNameEdit, RadioButton notToDiscloseRadio,
      RadioButton otherRadio, CircularImageView profilePhoto, Spinner stateSpinner,
      MaterialButton submitButton, LinearLayout successContainer, RelativeLayout rootLayout,
      TextView titleText, TextInputEditText dobEdit, TextView headerText, TextView successMessage) {
    // Eight observable local fields, matching the LiveData registrations numbered 0 to 7 in the
    // subclass's executeBindings.
    super(_bindingComponent, _root, 8);
    this.backImage = backImage;
    this.dobPickerImage = dobPickerImage;
    this.createIdEdit = createIdEdit;
    this.createIdSuffix = createIdSuffix;
    this.districtSpinner = districtSpinner;
    this.femaleRadio = femaleRadio;
    this.firstNameEdit = firstNameEdit;
    this.genderGroup = genderGroup;
    this.issuedDocCallText = issuedDocCallText;
    this.lastNameEdit = lastNameEdit;
    this.mainLayout = mainLayout;
    this.maleRadio = maleRadio;
    this.middleNameEdit = middleNameEdit;
    this.notToDiscloseRadio = notToDiscloseRadio;
    this.otherRadio = otherRadio;
    this.profilePhoto = profilePhoto;
    this.stateSpinner = stateSpinner;
    this.submitButton = submitButton;
    this.successContainer = successContainer;
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.dobEdit = dobEdit;
    this.headerText = headerText;
    this.successMessage = successMessage;
  }

  /**
   * Implemented by the subclass, which stores the model, sets dirty bit 8 (0x100) and requests a
   * rebind.
   */
  public abstract void setViewModel(HealthIDViewModel viewModel);
}
