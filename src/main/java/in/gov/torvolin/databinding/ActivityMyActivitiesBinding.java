/*
 * Declares the activities screen's views and its MyActivitiesViewModel slot, with setViewModel
 * left to the subclass. noDataLayout and progressLayout are bindings of included layouts, not
 * plain views, so their own views are reached through them.
 */
package in.gov.torvolin.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import in.gov.torvolin.viewmodels.MyActivitiesViewModel;

public abstract class ActivityMyActivitiesBinding extends ViewDataBinding {
  public final ImageView emptyIcon;

  public final CustomNodataDriveBinding noDataLayout;

  public final NestedScrollView scrollContainer;

  public final RecyclerView activitiesList;

  public final ProgressBinding progressLayout;

  public final TextView headerText;

  public MyActivitiesViewModel viewModel;

  public ActivityMyActivitiesBinding(Object _bindingComponent, View _root,
      ImageView emptyIcon, CustomNodataDriveBinding noDataLayout, NestedScrollView scrollContainer,
      RecyclerView activitiesList, ProgressBinding progressLayout, TextView headerText) {
    // The 4 reserves four observer slots for the holders the subclass will bind.
    super(_bindingComponent, _root, 4);
    this.emptyIcon = emptyIcon;
    this.noDataLayout = noDataLayout;
    this.scrollContainer = scrollContainer;
    this.activitiesList = activitiesList;
    this.progressLayout = progressLayout;
    this.headerText = headerText;
  }

  public abstract void setViewModel(MyActivitiesViewModel viewModel);
}
