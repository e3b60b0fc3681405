package app.support;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.torvolin.android.R;

import in.gov.torvolin.viewmodels.LoginViewModel;

/**
 * Base of RegistrationFormBinding (layout activity_enter_user_details): the views the user details
 * form binds, in the order the Impl hands them over, under the names the screen and its click
 * listener use.
 */
public abstract class BaseBinding extends ViewDataBinding {
  public final EditText faceIdInput;
  public final EditText dobInput;
  public final LinearLayout parent;
  public final MaterialRadioButton mobileView;
  public final RadioGroup genderGroup;
  public final MaterialRadioButton femaleView;
  public final MaterialRadioButton otherView;
  public final Spinner daySpinner;
  public final Spinner monthSpinner;
  public final Spinner yearSpinner;
  public final TextView otpView;
  public final EditText fullNameInput;
  public final EditText emailInput;
  public final Spinner dobStartSpinner;
  public final Spinner dobMiddleSpinner;
  public final Spinner dobEndSpinner;
  public final MaterialButton submitButton;

  public LoginViewModel viewModel;

  protected BaseBinding(Object bindingComponent, View root, EditText faceIdInput, EditText dobInput,
      LinearLayout parent, MaterialRadioButton mobileView, RadioGroup genderGroup, MaterialRadioButton femaleView,
      MaterialRadioButton otherView, Spinner daySpinner, Spinner monthSpinner, Spinner yearSpinner, TextView otpView) {
    super(bindingComponent, root, 10);
    this.faceIdInput = faceIdInput;
    this.dobInput = dobInput;
    this.parent = parent;
    this.mobileView = mobileView;
    this.genderGroup = genderGroup;
    this.femaleView = femaleView;
    this.otherView = otherView;
    this.daySpinner = daySpinner;
    this.monthSpinner = monthSpinner;
    this.yearSpinner = yearSpinner;
    this.otpView = otpView;
    this.fullNameInput = faceIdInput;
    this.emailInput = dobInput;
    this.dobStartSpinner = daySpinner;
    this.dobMiddleSpinner = monthSpinner;
    this.dobEndSpinner = yearSpinner;
    this.submitButton = root.findViewById(R.id.submit_button);
  }
}
