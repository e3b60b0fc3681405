package app.support;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import in.gov.torvolin.views.vcredentials.viewmodel.VCredentialsWalletViewModel;

/** Binds nothing of its own: its screen sets the views itself. */
public class ActivitySelectiveDisclosureBindingImpl extends ActivitySelectiveDisclosureBinding {

  public ActivitySelectiveDisclosureBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
  }

  @Override
  public void setViewModel(VCredentialsWalletViewModel viewModel) {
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
      setViewModel((VCredentialsWalletViewModel) variable);
      return true;
    }
    return false;
  }
}
