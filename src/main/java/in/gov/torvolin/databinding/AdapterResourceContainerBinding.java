/*
 * Gives a resource row's button and container as final fields. It inflates the
 * adapter_resource_container layout through DataBindingUtil, either under a parent or standalone.
 */
package in.gov.torvolin.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.circularreveal.CircularRevealLinearLayout;

/**
 * View references for one resource row: a name and its container, both fixed at construction.
 */
public abstract class AdapterResourceContainerBinding extends ViewDataBinding {

    public final MaterialButton name;
    public final CircularRevealLinearLayout container;
    public static final int layoutId = 0;
    /**
     * The 0 passed up means the base class tracks no observable fields.
     */
    public AdapterResourceContainerBinding(Object bindingComponent, View root, MaterialButton name, CircularRevealLinearLayout container) {
        super(bindingComponent, root, 0);
        this.name = name;
        this.container = container;
    }

  public static AdapterResourceContainerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new view is added to root right away; DataBindingUtil
    // returns the binding it builds for that layout.
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.torvolin.android.R.layout.adapter_resource_container, root, attachToRoot);
  }

  public static AdapterResourceContainerBinding inflate(android.view.LayoutInflater inflater) {
    // Inflates the same layout with no parent and no attachment.
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.torvolin.android.R.layout.adapter_resource_container, null, false);
  }
}
