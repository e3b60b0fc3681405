package app.support;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import in.gov.torvolin.viewmodels.LoginViewModel;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvolin.android.R;

/** The binding of layout activity_enter_security_pin: the views its screen uses, found by id. */
public abstract class EnterPinBinding extends ViewDataBinding {
  public final ShapeableImageView backButton;
  public final MaterialButton biometricButton;
  public final CheckBox checkBox;
  public final MaterialCardView cvEnableBiometric;
  public final com.google.android.material.switchmaterial.SwitchMaterial switchBiometric;
  /** The same switch under the name the PIN result handler uses. */
  public final com.google.android.material.switchmaterial.SwitchMaterial biometricSwitch;
  public final MaterialButton forgotPinButton;
  public final ShapeableImageView hidePinButton;
  public final LinearLayout parent;
  public final TextInputEditText pinDigit1;
  public final TextInputEditText pinDigit2;
  public final TextInputEditText pinDigit3;
  public final TextInputEditText pinDigit4;
  public final TextInputEditText pinDigit5;
  public final TextInputEditText pinDigit6;
  public final TextInputEditText pinInput;
  public final LinearLayout pinLayout;
  public final ShapeableImageView showPinButton;
  public final MaterialButton submitButton;
  public final MaterialCardView userCard;
  public final MaterialTextView userInitials;
  public final MaterialTextView userName;
  public final MaterialTextView userStatus;
  public final ShapeableImageView verifiedBadge;

  protected EnterPinBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
    this.backButton = root.findViewById(R.id.back_button);
    this.biometricButton = root.findViewById(R.id.biometric_button);
    this.checkBox = root.findViewById(R.id.check_box);
    this.cvEnableBiometric = root.findViewById(R.id.cv_enable_biometric);
    this.switchBiometric = root.findViewById(R.id.switch_biometric);
    this.biometricSwitch = this.switchBiometric;
    this.forgotPinButton = root.findViewById(R.id.forgot_pin_button);
    this.hidePinButton = root.findViewById(R.id.hide_pin_button);
    this.parent = root.findViewById(R.id.parent);
    this.pinDigit1 = root.findViewById(R.id.pin_digit1);
    this.pinDigit2 = root.findViewById(R.id.pin_digit2);
    this.pinDigit3 = root.findViewById(R.id.pin_digit3);
    this.pinDigit4 = root.findViewById(R.id.pin_digit4);
    this.pinDigit5 = root.findViewById(R.id.pin_digit5);
    this.pinDigit6 = root.findViewById(R.id.pin_digit6);
    this.pinInput = root.findViewById(R.id.pin_input);
    this.pinLayout = root.findViewById(R.id.pin_layout);
    this.showPinButton = root.findViewById(R.id.show_pin_button);
    this.submitButton = root.findViewById(R.id.submit_button);
    this.userCard = root.findViewById(R.id.user_card);
    this.userInitials = root.findViewById(R.id.user_initials);
    this.userName = root.findViewById(R.id.user_name);
    this.userStatus = root.findViewById(R.id.user_status);
    this.verifiedBadge = root.findViewById(R.id.verified_badge);
  }

  protected LoginViewModel mViewModel;

  public abstract void setViewModel(LoginViewModel viewModel);

  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  public static EnterPinBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_enter_security_pin, root, attachToRoot);
  }

  public static EnterPinBinding inflate(LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_enter_security_pin, null, false);
  }
}
