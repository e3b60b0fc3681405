/*
 * Declares handles for the fragment_demo_auth form and a WelcomeViewModel slot. The handles cover
 * three aadhaar text edits, the dobPicker image view, a radio group with three buttons, header and
 * subtitle texts, and a submit button. The concrete binding supplies setViewModel and resolves the
 * views. This class only stores them, offers the DataBindingUtil inflate methods, and returns the
 * stored view model from getViewModel.
 */
package in.gov.torvolin.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

import in.gov.torvolin.views.welcome.viewmodel.WelcomeViewModel;

public abstract class FragmentDemoAuthBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  /**
   * Null until setViewModel stores a model.
   */
  public WelcomeViewModel mViewModel;

  public final TextInputEditText aadhaarDobEdit;

  public final TextInputEditText aadhaarNameEdit;

  public final TextInputEditText aadhaarNumberEdit;

  public final MaterialTextView headerText;

  public final MaterialTextView subtitleText;

  public final ShapeableImageView dobPicker;

  public final RadioButton firstRadioButton;

  public final RadioGroup genderRadioGroup;

  public final RadioButton secondRadioButton;

  public final RadioButton thirdRadioButton;

  public final MaterialButton submitButton;

  static {
    DEFAULT_VALUE = 0;
  }

  public FragmentDemoAuthBinding(Object _bindingComponent, View _root,
      TextInputEditText aadhaarDobEdit, TextInputEditText aadhaarNameEdit,
      TextInputEditText aadhaarNumberEdit, MaterialTextView headerText, MaterialTextView subtitleText,
      ShapeableImageView dobPicker, RadioButton firstRadioButton, RadioGroup genderRadioGroup,
      RadioButton secondRadioButton, RadioButton thirdRadioButton, MaterialButton submitButton) {
    // There are 11 observable slots, numbered 0 to 10 in the subclass: ten LiveData values and the
    // view model itself.
    super(_bindingComponent, _root, 11);
    this.aadhaarDobEdit = aadhaarDobEdit;
    this.aadhaarNameEdit = aadhaarNameEdit;
    this.aadhaarNumberEdit = aadhaarNumberEdit;
    this.headerText = headerText;
    this.subtitleText = subtitleText;
    this.dobPicker = dobPicker;
    this.firstRadioButton = firstRadioButton;
    this.genderRadioGroup = genderRadioGroup;
    this.secondRadioButton = secondRadioButton;
    this.thirdRadioButton = thirdRadioButton;
    this.submitButton = submitButton;
  }

  public abstract void setViewModel(WelcomeViewModel viewModel);

  public static FragmentDemoAuthBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.torvolin.android.R.layout.fragment_demo_auth, root, attachToRoot);
  }

  public static FragmentDemoAuthBinding inflate(android.view.LayoutInflater inflater) {
    // Inflates unparented and unattached, so the caller places the root view.
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.torvolin.android.R.layout.fragment_demo_auth, null, false);
  }

  public WelcomeViewModel getViewModel() {
    return mViewModel;
  }
}
