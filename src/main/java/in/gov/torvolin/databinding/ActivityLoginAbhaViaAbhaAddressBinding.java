/*
 * Holds references to the views of a screen with two input sections, each made of a container, a
 * label, a text-input layout and its edit field. Alongside them are a check box, two buttons,
 * three other text views, a radio group, a motion layout, an app bar, an included toolbar binding
 * and a root container. A subclass receives these views through the constructor, implements
 * setViewModel and writes model values into them. The base class is told to reserve two observable
 * slots.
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import in.gov.torvolin.views.abha.viewmodel.LoginAbhaViewModel;

public abstract class ActivityLoginAbhaViaAbhaAddressBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  /**
   * Not final and null until setViewModel stores a model.
   */
  public LoginAbhaViewModel mViewModel;

  public final MaterialCheckBox checkBox;

  public final CircularRevealLinearLayout abhaAddressLayout;

  public final TextInputEditText abhaAddressInput;

  public final MaterialTextView abhaAddressLabel;

  public final TextInputLayout abhaAddressInputLayout;

  public final AppBarLayout appBar;

  public final CircularRevealLinearLayout mobileLayout;

  public final TextInputEditText mobileInput;

  public final TextInputLayout mobileInputLayout;

  public final MaterialTextView mobileLabel;

  public final MaterialButton loginButton;

  public final MaterialTextView titleText;

  public final MaterialTextView subtitleText;

  public final MaterialTextView loginHintText;

  public final MaterialButton nextButton;

  public final AppToolbarBinding toolbar;

  public final MotionLayout motionLayout;

  public final RadioGroup loginModeGroup;

  public final CircularRevealLinearLayout rootLayout;

  static {
    DEFAULT_VALUE = 0;
  }

  public ActivityLoginAbhaViaAbhaAddressBinding(Object _bindingComponent, View _root,
      MaterialCheckBox checkBox, CircularRevealLinearLayout abhaAddressLayout,
      TextInputEditText abhaAddressInput, MaterialTextView abhaAddressLabel,
      TextInputLayout abhaAddressInputLayout, AppBarLayout appBar,
      CircularRevealLinearLayout mobileLayout, TextInputEditText mobileInput,
      TextInputLayout mobileInputLayout, MaterialTextView mobileLabel, MaterialButton loginButton,
      MaterialTextView titleText, MaterialTextView subtitleText, MaterialTextView loginHintText,
      MaterialButton nextButton, AppToolbarBinding toolbar, MotionLayout motionLayout,
      RadioGroup loginModeGroup, CircularRevealLinearLayout rootLayout) {
    // Reserves two observable slots, used as local field ids 0 and 1 by the subclass.
    super(_bindingComponent, _root, 2);
    this.checkBox = checkBox;
    this.abhaAddressLayout = abhaAddressLayout;
    this.abhaAddressInput = abhaAddressInput;
    this.abhaAddressLabel = abhaAddressLabel;
    this.abhaAddressInputLayout = abhaAddressInputLayout;
    this.appBar = appBar;
    this.mobileLayout = mobileLayout;
    this.mobileInput = mobileInput;
    this.mobileInputLayout = mobileInputLayout;
    this.mobileLabel = mobileLabel;
    this.loginButton = loginButton;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.loginHintText = loginHintText;
    this.nextButton = nextButton;
    this.toolbar = toolbar;
    this.motionLayout = motionLayout;
    this.loginModeGroup = loginModeGroup;
    this.rootLayout = rootLayout;
  }

  /**
   * The subclass stores the model, marks it dirty and requests a rebind.
   */
  public abstract void setViewModel(LoginAbhaViewModel viewModel);
}
