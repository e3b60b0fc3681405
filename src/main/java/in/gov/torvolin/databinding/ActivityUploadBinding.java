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

  public static ActivityUploadBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.torvolin.android.R.layout.activity_upload, root, attachToRoot);
  }

  public static ActivityUploadBinding inflate(android.view.LayoutInflater inflater) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.torvolin.android.R.layout.activity_upload, null, false);
  }
}
