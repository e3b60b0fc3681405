package app.support;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import in.gov.torvolin.viewmodels.LoginViewModel;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvolin.android.R;

/** The binding of layout activity_forgot_pin_enter_aadhaar: the views its screen uses, found by id. */
public abstract class ForgotPinEnterAadhaarBinding extends ViewDataBinding {
  public final TextInputEditText aadhaarField;
  public final TextInputEditText inputField;
  public final MaterialButton nextButton;
  public final LinearLayout parent;
  public final MaterialButton submitButton;
  public final ShapeableImageView toggleIcon;

  protected ForgotPinEnterAadhaarBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
    this.aadhaarField = root.findViewById(R.id.aadhaar_field);
    this.inputField = root.findViewById(R.id.input_field);
    this.nextButton = root.findViewById(R.id.next_button);
    this.parent = root.findViewById(R.id.parent);
    this.submitButton = root.findViewById(R.id.submit_button);
    this.toggleIcon = root.findViewById(R.id.toggle_icon);
  }

  protected LoginViewModel mViewModel;

  public abstract void setViewModel(LoginViewModel viewModel);

  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  public static ForgotPinEnterAadhaarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_forgot_pin_enter_aadhaar, root, attachToRoot);
  }

  public static ForgotPinEnterAadhaarBinding inflate(LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_forgot_pin_enter_aadhaar, null, false);
  }
}
