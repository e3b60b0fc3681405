package app.support;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import in.gov.torvolin.viewmodels.LoginViewModel;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvolin.android.R;

/** The binding of layout activity_login_signup: the views its screen uses, found by id. */
public abstract class LoginBinding extends ViewDataBinding {
  public final LinearLayout alternateLoginLayout;
  public final MaterialButton faceLoginButton;
  public final MaterialButton forgotPasswordButton;
  public final ShapeableImageView headerImage;
  public final MaterialTextView instructionText;
  public final MaterialButton loginButton;
  public final LinearLayout mobileEntryLayout;
  public final TextInputEditText mobileInput;
  public final TextInputLayout mobileInputLayout;
  public final LinearLayout parent;
  public final android.widget.EditText passwordInput;
  public final LinearLayout passwordLayout;
  public final ShapeableImageView passwordToggle;
  public final MaterialButton scanDocumentButton;
  public final MaterialButton sendOtpButton;
  public final RecyclerView simList;

  protected LoginBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
    this.alternateLoginLayout = root.findViewById(R.id.alternate_login_layout);
    this.faceLoginButton = root.findViewById(R.id.face_login_button);
    this.forgotPasswordButton = root.findViewById(R.id.forgot_password_button);
    this.headerImage = root.findViewById(R.id.header_image);
    this.instructionText = root.findViewById(R.id.instruction_text);
    this.loginButton = root.findViewById(R.id.login_button);
    this.mobileEntryLayout = root.findViewById(R.id.mobile_entry_layout);
    this.mobileInput = root.findViewById(R.id.mobile_input);
    this.mobileInputLayout = root.findViewById(R.id.mobile_input_layout);
    this.parent = root.findViewById(R.id.parent);
    this.passwordInput = root.findViewById(R.id.password_input);
    this.passwordLayout = root.findViewById(R.id.password_layout);
    this.passwordToggle = root.findViewById(R.id.password_toggle);
    this.scanDocumentButton = root.findViewById(R.id.scan_document_button);
    this.sendOtpButton = root.findViewById(R.id.send_otp_button);
    this.simList = root.findViewById(R.id.sim_list);
  }

  protected LoginViewModel mViewModel;

  public abstract void setViewModel(LoginViewModel viewModel);

  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  public static LoginBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_login_signup, root, attachToRoot);
  }

  public static LoginBinding inflate(LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_login_signup, null, false);
  }
}
