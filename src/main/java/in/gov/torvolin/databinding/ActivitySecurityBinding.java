/*
 * Holds fifteen views of a layout as final fields, among them radio buttons, labels and
 * descriptions named for PIN and password options and a switch named for biometrics. It reserves
 * no local field slots, so nothing in it is observed. It declares no variables and no inflate
 * helpers.
 */
package in.gov.torvolin.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Switch;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ActivitySecurityBinding extends ViewDataBinding {
  public final TextView headerText;

  public final ImageView avatarImage;

  public final LinearLayout pinLayout;

  /**
   * A framework android.widget.Switch, not a Material or AppCompat one.
   */
  public final Switch biometricSwitch;

  public final LinearLayout biometricLayout;

  public final LinearLayout passwordLayout;

  public final TextView passwordLabelText;

  public final TextView pinLabelText;

  public final RadioButton pinRadioButton;

  public final RadioButton passwordRadioButton;

  public final TextView pinDescriptionText;

  public final TextView passwordDescriptionText;

  public final TextView statusText;

  public final TextView bottomText;

  public final TextView footerText;

  public ActivitySecurityBinding(Object bindingComponent, View root,
      TextView headerText, ImageView avatarImage, LinearLayout pinLayout, Switch biometricSwitch,
      LinearLayout biometricLayout, LinearLayout passwordLayout, TextView passwordLabelText,
      TextView pinLabelText, RadioButton pinRadioButton, RadioButton passwordRadioButton,
      TextView pinDescriptionText, TextView passwordDescriptionText, TextView statusText,
      TextView bottomText, TextView footerText) {
    // With zero local fields, this binding observes nothing and only exposes the views it is
    // given.
    super(bindingComponent, root, 0);
    this.headerText = headerText;
    this.avatarImage = avatarImage;
    this.pinLayout = pinLayout;
    this.biometricSwitch = biometricSwitch;
    this.biometricLayout = biometricLayout;
    this.passwordLayout = passwordLayout;
    this.passwordLabelText = passwordLabelText;
    this.pinLabelText = pinLabelText;
    this.pinRadioButton = pinRadioButton;
    this.passwordRadioButton = passwordRadioButton;
    this.pinDescriptionText = pinDescriptionText;
    this.passwordDescriptionText = passwordDescriptionText;
    this.statusText = statusText;
    this.bottomText = bottomText;
    this.footerText = footerText;
  }
}
