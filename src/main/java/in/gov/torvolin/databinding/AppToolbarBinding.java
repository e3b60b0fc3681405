/*
 * Exposes one MaterialToolbar through two fields, and both are set from the single constructor
 * argument.
 */
package in.gov.torvolin.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;

public abstract class AppToolbarBinding extends ViewDataBinding {
  public final MaterialToolbar applicationToolbar;

  /** The same toolbar, under the name the ABHA screens use. */
  public final MaterialToolbar toolbar;

  public AppToolbarBinding(Object _bindingComponent, View _root,
      MaterialToolbar applicationToolbar) {
    super(_bindingComponent, _root, 0);
    this.applicationToolbar = applicationToolbar;
    // Both fields refer to the same instance, so anything set through one shows through the other.
    this.toolbar = applicationToolbar;
  }
}
