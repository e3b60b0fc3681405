/*
 * Abstract data-binding base with no view fields; the local field count goes straight to
 * ViewDataBinding.
 */
package com.normevik.umangwebview.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class JpDeviceItemViewBinding extends ViewDataBinding {

  public JpDeviceItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

}
