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

/** The binding of layout activity_verify_otp_login_signup: the views its screen uses, found by id. */
public abstract class ActivityVerifyOtpLoginSignupBinding extends ViewDataBinding {
  public final MaterialButton clearPinButton;
  public final TextInputEditText et1;
  public final TextInputEditText et2;
  public final TextInputEditText et3;
  public final TextInputEditText et4;
  public final TextInputEditText et5;
  public final TextInputEditText et6;
  public final MaterialTextView messageText;
  public final ShapeableImageView otpToggle;
  public final LinearLayout parent;
  public final TextInputEditText pinField;
  public final MaterialButton submitButton;
  public final ShapeableImageView togglePin;

  protected ActivityVerifyOtpLoginSignupBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
    this.clearPinButton = root.findViewById(R.id.clear_pin_button);
    this.et1 = root.findViewById(R.id.et1);
    this.et2 = root.findViewById(R.id.et2);
    this.et3 = root.findViewById(R.id.et3);
    this.et4 = root.findViewById(R.id.et4);
    this.et5 = root.findViewById(R.id.et5);
    this.et6 = root.findViewById(R.id.et6);
    this.messageText = root.findViewById(R.id.message_text);
    this.otpToggle = root.findViewById(R.id.otp_toggle);
    this.parent = root.findViewById(R.id.parent);
    this.pinField = root.findViewById(R.id.pin_field);
    this.submitButton = root.findViewById(R.id.submit_button);
    this.togglePin = root.findViewById(R.id.toggle_pin);
  }

  protected LoginViewModel mViewModel;

  public abstract void setViewModel(LoginViewModel viewModel);

  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  public static ActivityVerifyOtpLoginSignupBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_verify_otp_login_signup, root, attachToRoot);
  }

  public static ActivityVerifyOtpLoginSignupBinding inflate(LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_verify_otp_login_signup, null, false);
  }
}
