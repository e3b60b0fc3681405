/*
 * Abstract binding for a resource list screen that stores its root ConstraintLayout, its app bar
 * and the binding of the included app toolbar. It has no view model field, and its constructor
 * only stores what it is given while reserving two observable local fields.
 */
package in.gov.torvolin.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public abstract class ActivityResourceListBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public final AppBarLayout appBar;

  public final AppToolbarBinding toolbarBinding;

  public ActivityResourceListBinding(Object _bindingComponent, View _root,
      ConstraintLayout rootLayout, AppBarLayout appBar, AppToolbarBinding toolbarBinding) {
    super(_bindingComponent, _root, 2);
    this.rootLayout = rootLayout;
    this.appBar = appBar;
    this.toolbarBinding = toolbarBinding;
  }
}
