/*
 * Holds the services list view and the binding of an included toolbar. It has no variables and
 * observes nothing, which is why it passes 0 to the superclass. The static inflate helpers build
 * it from the activity_dlservices layout.
 */
package in.gov.torvolin.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityDlservicesBinding extends ViewDataBinding {

    public final RecyclerView servicesRecyclerview;

    public final app.support.ToolbarBinding3 toolbarHolder;

    public ActivityDlservicesBinding(Object _bindingComponent, View _root, RecyclerView servicesRecyclerview,
            app.support.ToolbarBinding3 toolbarHolder) {
        super(_bindingComponent, _root, 0);
        this.servicesRecyclerview = servicesRecyclerview;
        this.toolbarHolder = toolbarHolder;
    }

  /**
   * When a parent is given, attachToRoot decides whether the inflated view is added to it; the
   * one-argument form passes no parent and does not attach.
   */
  public static ActivityDlservicesBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.torvolin.android.R.layout.activity_dlservices, root, attachToRoot);
  }

  public static ActivityDlservicesBinding inflate(android.view.LayoutInflater inflater) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.torvolin.android.R.layout.activity_dlservices, null, false);
  }
}
