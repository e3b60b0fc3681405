package app.support;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import in.gov.torvolin.viewmodels.LoginViewModel;

/** Binds nothing of its own: its screen sets the views itself. */
public class LoginBindingImpl extends LoginBinding {

  public LoginBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
  }

  @Override
  public void setViewModel(LoginViewModel viewModel) {
    mViewModel = viewModel;
  }

  @Override
  protected void executeBindings() {
  }

  @Override
  public void invalidateAll() {
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (variableId == com.torvolin.android.BR.viewModel) {
      setViewModel((LoginViewModel) variable);
      return true;
    }
    return false;
  }
}
