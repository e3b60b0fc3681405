package app.support;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import in.gov.torvolin.viewmodels.LoginViewModel;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvolin.android.R;

/** The binding of layout activity_verify_add_mobile_signup: the views its screen uses, found by id. */
public abstract class VerifyAddMobileSignupBinding extends ViewDataBinding {
  public final TextInputEditText et1;
  public final TextInputEditText et2;
  public final TextInputEditText et3;
  public final TextInputEditText et4;
  public final TextInputEditText et5;
  public final TextInputEditText et6;
  public final ShapeableImageView eyeToggle;
  public final ShapeableImageView helpIcon;
  public final MaterialTextView hintLabel;
  public final MaterialTextView otpDigit1;
  public final MaterialTextView otpDigit2;
  public final MaterialTextView otpDigit3;
  public final MaterialTextView otpDigit4;
  public final MaterialTextView otpDigit5;
  public final MaterialTextView otpDigit6;
  public final LinearLayout parent;
  public final MaterialTextView resendLink;
  public final MaterialButton verifyButton;

  protected VerifyAddMobileSignupBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
    this.et1 = root.findViewById(R.id.et1);
    this.et2 = root.findViewById(R.id.et2);
    this.et3 = root.findViewById(R.id.et3);
    this.et4 = root.findViewById(R.id.et4);
    this.et5 = root.findViewById(R.id.et5);
    this.et6 = root.findViewById(R.id.et6);
    this.eyeToggle = root.findViewById(R.id.eye_toggle);
    this.helpIcon = root.findViewById(R.id.help_icon);
    this.hintLabel = root.findViewById(R.id.hint_label);
    this.otpDigit1 = root.findViewById(R.id.otp_digit1);
    this.otpDigit2 = root.findViewById(R.id.otp_digit2);
    this.otpDigit3 = root.findViewById(R.id.otp_digit3);
    this.otpDigit4 = root.findViewById(R.id.otp_digit4);
    this.otpDigit5 = root.findViewById(R.id.otp_digit5);
    this.otpDigit6 = root.findViewById(R.id.otp_digit6);
    this.parent = root.findViewById(R.id.parent);
    this.resendLink = root.findViewById(R.id.resend_link);
    this.verifyButton = root.findViewById(R.id.verify_button);
  }

  protected LoginViewModel mViewModel;

  public abstract void setViewModel(LoginViewModel viewModel);

  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  public static VerifyAddMobileSignupBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_verify_add_mobile_signup, root, attachToRoot);
  }

  public static VerifyAddMobileSignupBinding inflate(LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_verify_add_mobile_signup, null, false);
  }
}
