package app.support;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import com.google.android.material.textview.MaterialTextView;
import in.gov.torvolin.views.authenticator.viewmodel.AuthenticatorViewModel;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvolin.android.R;
import in.gov.torvolin.databinding.AppToolbarBinding;

/** The binding of layout activity_authenticator: the views its screen uses, found by id. */
public abstract class AuthenticatorScreenBinding extends ViewDataBinding {
  public final LinearLayout bottomSheetContentContainer;
  public final LinearLayout container;
  public final AppToolbarBinding contentLayout;
  public final MaterialTextView detailText;
  public final MaterialTextView footerText;
  public final MaterialTextView messageView;
  public final ProgressBar progressTimer;
  public final MaterialTextView statusText;

  protected AuthenticatorScreenBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
    this.bottomSheetContentContainer = root.findViewById(R.id.bottom_sheet_content_container);
    this.container = root.findViewById(R.id.container);
    this.contentLayout = DataBindingUtil.bind(root.findViewById(R.id.content_layout));
    this.detailText = root.findViewById(R.id.detail_text);
    this.footerText = root.findViewById(R.id.footer_text);
    this.messageView = root.findViewById(R.id.message_view);
    this.progressTimer = root.findViewById(R.id.progress_timer);
    this.statusText = root.findViewById(R.id.status_text);
  }

  protected AuthenticatorViewModel mViewModel;

  public abstract void setViewModel(AuthenticatorViewModel viewModel);

  public AuthenticatorViewModel getViewModel() {
    return mViewModel;
  }

  public static AuthenticatorScreenBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_authenticator, root, attachToRoot);
  }

  public static AuthenticatorScreenBinding inflate(LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_authenticator, null, false);
  }
}
