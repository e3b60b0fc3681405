package app.support;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import in.gov.torvolin.views.vcredentials.viewmodel.VCredentialsWalletViewModel;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvolin.android.R;

/** The binding of layout activity_selective_disclosure: the views its screen uses, found by id. */
public abstract class ActivitySelectiveDisclosureBinding extends ViewDataBinding {
  public final MaterialButton actionButton;
  public final LinearLayout itemContainer;
  public final MaterialToolbar toolbar;
  public final ImageView imageViewLogo;
  public final TextView textViewName;
  public final TextView textViewIssuer;
  public final TextView titleText;

  protected ActivitySelectiveDisclosureBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
    this.actionButton = root.findViewById(R.id.action_button);
    this.itemContainer = root.findViewById(R.id.item_container);
    this.toolbar = root.findViewById(R.id.toolbar);
    this.imageViewLogo = root.findViewById(R.id.image_view_logo);
    this.textViewName = root.findViewById(R.id.text_view_name);
    this.textViewIssuer = root.findViewById(R.id.text_view_issuer);
    this.titleText = root.findViewById(R.id.title_text);
  }

  protected VCredentialsWalletViewModel mViewModel;

  public abstract void setViewModel(VCredentialsWalletViewModel viewModel);

  public VCredentialsWalletViewModel getViewModel() {
    return mViewModel;
  }

  public static ActivitySelectiveDisclosureBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_selective_disclosure, root, attachToRoot);
  }

  public static ActivitySelectiveDisclosureBinding inflate(LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_selective_disclosure, null, false);
  }
}
