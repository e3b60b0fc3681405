/*
 * Holds the single MaterialToolbar of a toolbar layout on top of ViewDataBinding and passes zero
 * observed local fields to the superclass.
 */
package in.gov.torvolin.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;

public abstract class AppToolbarWithImagesBinding extends ViewDataBinding {
  public final MaterialToolbar toolbar;

  public AppToolbarWithImagesBinding(Object _bindingComponent, View _root,
      MaterialToolbar toolbar) {
    super(_bindingComponent, _root, 0);
    this.toolbar = toolbar;
  }
}
