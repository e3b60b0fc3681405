package in.gov.torvolin.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import in.gov.torvolin.viewmodels.LoginViewModel;

/**
 * Binds the view model's Face RD texts (the steps' heading, the ready note, then the six steps) to
 * the views tagged binding_1 to binding_8; its screen sets the step numbers and the button itself.
 */
public class ActivityAadhaarFaceAuthInfoBindingImpl extends ActivityAadhaarFaceAuthInfoBinding {
  private final TextView[] mboundViews = new TextView[8];

  public ActivityAadhaarFaceAuthInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    for (int i = 0; i < mboundViews.length; i++) {
      mboundViews[i] = root.findViewWithTag("binding_" + (i + 1));
    }
  }

  @Override
  public void setViewModel(LoginViewModel viewModel) {
    mViewModel = viewModel;
    executeBindings();
  }

  @Override
  protected void executeBindings() {
    LoginViewModel viewModel = mViewModel;
    if (viewModel == null) {
      return;
    }
    String[] texts = {viewModel.faceRdStepsHeader.get(), viewModel.faceRdReadyMessage.get(),
        viewModel.faceRdDownloadNote.get(), viewModel.faceRdEssentialNote.get(), viewModel.faceRdProceedNote.get(),
        viewModel.faceScanGuidance.get(), viewModel.faceScanCompletion.get(), viewModel.faceAuthHeading.get()};
    for (int i = 0; i < texts.length; i++) {
      mboundViews[i].setText(texts[i]);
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
