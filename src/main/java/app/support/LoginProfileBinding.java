package app.support;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import in.gov.torvolin.viewmodels.LoginViewModel;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvolin.android.R;

/** The binding of layout activity_login_profile: the views its screen uses, found by id. */
public abstract class LoginProfileBinding extends ViewDataBinding {
  public final MaterialButton addAccountButton;
  public final MaterialButton backButton;
  public final MaterialButton changeProfileButton;
  public final MaterialTextView fullNameText;
  public final ShapeableImageView headerImage;
  public final MaterialTextView initialsText;
  public final LinearLayout parent;
  public final MaterialTextView privacyText;
  public final MaterialButton removeAccountButton;
  public final MaterialTextView termsText;
  public final MaterialCardView verificationCard;
  public final ShapeableImageView verificationIcon;
  public final MaterialTextView verificationText;

  protected LoginProfileBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
    this.addAccountButton = root.findViewById(R.id.add_account_button);
    this.backButton = root.findViewById(R.id.back_button);
    this.changeProfileButton = root.findViewById(R.id.change_profile_button);
    this.fullNameText = root.findViewById(R.id.full_name_text);
    this.headerImage = root.findViewById(R.id.header_image);
    this.initialsText = root.findViewById(R.id.initials_text);
    this.parent = root.findViewById(R.id.parent);
    this.privacyText = root.findViewById(R.id.privacy_text);
    this.removeAccountButton = root.findViewById(R.id.remove_account_button);
    this.termsText = root.findViewById(R.id.terms_text);
    this.verificationCard = root.findViewById(R.id.verification_card);
    this.verificationIcon = root.findViewById(R.id.verification_icon);
    this.verificationText = root.findViewById(R.id.verification_text);
  }

  protected LoginViewModel mViewModel;

  public abstract void setViewModel(LoginViewModel viewModel);

  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  public static LoginProfileBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_login_profile, root, attachToRoot);
  }

  public static LoginProfileBinding inflate(LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_login_profile, null, false);
  }
}
