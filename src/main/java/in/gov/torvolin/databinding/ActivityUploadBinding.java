package in.gov.torvolin.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of ActivityUploadBindingImpl, as the data-binding build writes it: the bound views of its layout.
 */
public abstract class ActivityUploadBinding extends ViewDataBinding {

  protected ActivityUploadBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }
}
