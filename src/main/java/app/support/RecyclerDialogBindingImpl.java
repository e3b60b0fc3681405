package app.support;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import com.torvolin.android.R;

/** The binding of adapter_update_consent (a permission row of the consent update): its views by id, no variables. */
public class RecyclerDialogBindingImpl extends RecyclerDialogBinding {

  public RecyclerDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, root.findViewById(R.id.consent_check_box), root.findViewById(R.id.consent_image),
        root.findViewById(R.id.consent_layout), root.findViewById(R.id.consent_nested_layout),
        root.findViewById(R.id.consent_nested_list), root.findViewById(R.id.consent_title));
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
