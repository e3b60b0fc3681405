package in.gov.torvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvolin.android.R;

import in.gov.torvolin.views.welcome.viewmodel.WelcomeViewModel;

/**
 * Base of FragmentMenuNewBindingImpl: the views of fragment_menu_new that have ids, in the order the
 * Impl hands them over, and the names the menu screen uses for them.
 */
public abstract class FragmentMenuNewBinding extends ViewDataBinding {
  public final LinearLayout aboutContainer;
  public final LinearLayout activityContainer;
  public final TextView appVersion;
  public final LinearLayout helpContainer;
  public final ImageView ivVerified;
  public final LinearLayout logoutContainer;
  public final LinearLayout menuDrive;
  public final LinearLayout myaccountContainer;
  public final LinearLayout nomineeContainer;
  public final LinearLayout profileContainer;
  public final ImageView profileImage;
  public final LinearLayout qrcodeContainer;
  public final LinearLayout settingContainer;
  public final TextView tvUserName;
  public final TextView tvVerified;
  public final LinearLayout menuItem0;
  public final LinearLayout menuItem1;
  public final LinearLayout menuItem2;
  public final LinearLayout menuItem3;
  public final LinearLayout menuItem4;
  public final LinearLayout menuItem5;
  public final LinearLayout menuItem6;
  public final LinearLayout menuItem7;
  public final LinearLayout helpButton;
  public final LinearLayout processButton;
  public final ImageView avatarImage;
  public final ImageView verifiedIcon;
  public final TextView verificationStatus;
  public final TextView fullNameText;
  public final TextView appVersionText;
  public final LinearLayout networkButton;

  protected WelcomeViewModel viewModel;

  protected FragmentMenuNewBinding(Object bindingComponent, View root, LinearLayout aboutContainer, LinearLayout activityContainer, TextView appVersion, LinearLayout helpContainer, ImageView ivVerified, LinearLayout logoutContainer, LinearLayout menuDrive, LinearLayout myaccountContainer, LinearLayout nomineeContainer, LinearLayout profileContainer, ImageView profileImage, LinearLayout qrcodeContainer, LinearLayout settingContainer, TextView tvUserName, TextView tvVerified) {
    super(bindingComponent, root, 10);
    this.aboutContainer = aboutContainer;
    this.activityContainer = activityContainer;
    this.appVersion = appVersion;
    this.helpContainer = helpContainer;
    this.ivVerified = ivVerified;
    this.logoutContainer = logoutContainer;
    this.menuDrive = menuDrive;
    this.myaccountContainer = myaccountContainer;
    this.nomineeContainer = nomineeContainer;
    this.profileContainer = profileContainer;
    this.profileImage = profileImage;
    this.qrcodeContainer = qrcodeContainer;
    this.settingContainer = settingContainer;
    this.tvUserName = tvUserName;
    this.tvVerified = tvVerified;
    this.menuItem0 = menuDrive;
    this.menuItem1 = profileContainer;
    this.menuItem2 = myaccountContainer;
    this.menuItem3 = nomineeContainer;
    this.menuItem4 = qrcodeContainer;
    this.menuItem5 = activityContainer;
    this.menuItem6 = settingContainer;
    this.menuItem7 = root.findViewById(R.id.switch_account_container);
    this.helpButton = helpContainer;
    this.processButton = logoutContainer;
    this.avatarImage = profileImage;
    this.verifiedIcon = ivVerified;
    this.verificationStatus = tvVerified;
    this.fullNameText = tvUserName;
    this.appVersionText = appVersion;
    this.networkButton = aboutContainer;
  }

  public abstract void setViewModel(WelcomeViewModel viewModel);

  public WelcomeViewModel getViewModel() {
    return viewModel;
  }

  public static FragmentMenuNewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_menu_new, root, attachToRoot);
  }

  public static FragmentMenuNewBinding inflate(LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_menu_new, null, false);
  }
}
