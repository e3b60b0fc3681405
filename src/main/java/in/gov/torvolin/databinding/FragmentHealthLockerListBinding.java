/*
 * Abstract base for the health locker list binding; it only passes the binding component, root and
 * observable slot count on to ViewDataBinding.
 */
package in.gov.torvolin.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentHealthLockerListBinding extends ViewDataBinding {
  public FragmentHealthLockerListBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
