package app.support;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import in.gov.torvolin.viewmodels.LoginViewModel;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvolin.android.R;

/** The binding of layout activity_switch_account: the views its screen uses, found by id. */
public abstract class SwitchAccountBinding extends ViewDataBinding {
  public final RecyclerView accountList;
  public final ProgressBar loader;
  public final LinearLayout parent;

  protected SwitchAccountBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
    this.accountList = root.findViewById(R.id.account_list);
    this.loader = root.findViewById(R.id.loader);
    this.parent = root.findViewById(R.id.parent);
  }

  protected LoginViewModel mViewModel;

  public abstract void setViewModel(LoginViewModel viewModel);

  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  public static SwitchAccountBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_switch_account, root, attachToRoot);
  }

  public static SwitchAccountBinding inflate(LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_switch_account, null, false);
  }
}
