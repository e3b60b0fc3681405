package aobf;

import android.view.View;

import androidx.databinding.DataBindingComponent;


/** Binds nothing of its own: its screen sets the views itself. */
public class ActivityPullIssuedDocumentBindingImpl extends ActivityPullIssuedDocumentBinding {

  /** The screen's view model and the dirty bits its screen sets before asking for a rebind. */
  public androidx.lifecycle.ViewModel mViewModel;
  public long mDirtyFlags;

  public ActivityPullIssuedDocumentBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    setRootTag(root);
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
    return false;
  }
}
