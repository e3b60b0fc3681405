package in.gov.torvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import in.gov.torvolin.viewmodels.LoginViewModel;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvolin.android.R;

/** The binding of layout activity_aadhaar_face_auth_info: the views its screen uses, found by id. */
public abstract class ActivityAadhaarFaceAuthInfoBinding extends ViewDataBinding {
  public final MaterialButton continueButton;
  public final ViewPager2 faceAuthViewpager;
  public final LinearLayout installedContainer;
  public final LinearLayout notInstalledContainer;
  public final MaterialTextView notInstalledStep1Label;
  public final LinearLayout parent;
  public final MaterialButton retryButton;
  public final MaterialTextView step1Label;
  public final MaterialTextView step2Label;
  public final MaterialTextView step3Label;
  public final MaterialTextView step4Label;
  public final MaterialTextView step5Label;

  protected ActivityAadhaarFaceAuthInfoBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
    this.continueButton = root.findViewById(R.id.continue_button);
    this.faceAuthViewpager = root.findViewById(R.id.face_auth_viewpager);
    this.installedContainer = root.findViewById(R.id.installed_container);
    this.notInstalledContainer = root.findViewById(R.id.not_installed_container);
    this.notInstalledStep1Label = root.findViewById(R.id.not_installed_step1_label);
    this.parent = root.findViewById(R.id.parent);
    this.retryButton = root.findViewById(R.id.retry_button);
    this.step1Label = root.findViewById(R.id.step1_label);
    this.step2Label = root.findViewById(R.id.step2_label);
    this.step3Label = root.findViewById(R.id.step3_label);
    this.step4Label = root.findViewById(R.id.step4_label);
    this.step5Label = root.findViewById(R.id.step5_label);
  }

  protected LoginViewModel mViewModel;

  public abstract void setViewModel(LoginViewModel viewModel);

  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  public static ActivityAadhaarFaceAuthInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_aadhaar_face_auth_info, root, attachToRoot);
  }

  public static ActivityAadhaarFaceAuthInfoBinding inflate(LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_aadhaar_face_auth_info, null, false);
  }
}
