package app.support;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import in.gov.torvolin.viewmodels.LoginViewModel;

/** Hints the Aadhaar field with the view model's aadhaarNumberField; its screen sets the other views itself. */
public class ForgotPinEnterAadhaarBindingImpl extends ForgotPinEnterAadhaarBinding {

  public ForgotPinEnterAadhaarBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
  }

  @Override
  public void setViewModel(LoginViewModel viewModel) {
    mViewModel = viewModel;
    executeBindings();
  }

  @Override
  protected void executeBindings() {
    if (mViewModel != null) {
      inputField.setHint(mViewModel.aadhaarNumberField.get());
    }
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
