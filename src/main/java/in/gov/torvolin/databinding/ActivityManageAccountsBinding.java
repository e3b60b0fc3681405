/*
 * Base binding for the manage-accounts layout, exposing its container and list views and holding
 * the view model that the implementation's setViewModel assigns.
 */
package in.gov.torvolin.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import in.gov.torvolin.viewmodels.ManageAccountsViewModel;

public abstract class ActivityManageAccountsBinding extends ViewDataBinding {

  public final LinearLayout containerLayout;
  public final RecyclerView recyclerView;
  public ManageAccountsViewModel viewModel;

  public ActivityManageAccountsBinding(Object _bindingComponent, View _root,
      LinearLayout containerLayout, RecyclerView recyclerView) {
    // Three local observer slots are reserved, matching the three LiveData that the implementation
    // registers as slots 0 to 2.
    super(_bindingComponent, _root, 3);
    this.containerLayout = containerLayout;
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(ManageAccountsViewModel viewModel);
}
