package in.gov.torvolin.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the services list and the included toolbar; with zero observable slots, nothing here is
 * watched for changes.
 */
public abstract class ActivityDlservicesBinding extends ViewDataBinding {

    public final RecyclerView dlServicesRecyclerView;

    public final ToolbarBinding toolbarBinding;

    public ActivityDlservicesBinding(Object _bindingComponent, View _root, RecyclerView dlServicesRecyclerView,
            ToolbarBinding toolbarBinding) {
        super(_bindingComponent, _root, 0);
        this.dlServicesRecyclerView = dlServicesRecyclerView;
        this.toolbarBinding = toolbarBinding;
    }
}
