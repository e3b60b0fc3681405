/*
 * Declares no view fields and only forwards the binding component, the root and a caller-chosen
 * local field count to ViewDataBinding.
 */
package in.gov.torvolin.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ConsentRevokeDialogBinding extends ViewDataBinding {

  public ConsentRevokeDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
