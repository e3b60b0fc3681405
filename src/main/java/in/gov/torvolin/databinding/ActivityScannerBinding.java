/*
 * Abstract data binding base that only forwards its binding component, root view and local field
 * count to ViewDataBinding.
 */
package in.gov.torvolin.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityScannerBinding extends ViewDataBinding {
  public ActivityScannerBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }
}
