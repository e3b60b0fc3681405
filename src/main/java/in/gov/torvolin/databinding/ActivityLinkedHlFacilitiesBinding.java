/*
 * Holds references to a title text view, a recycler view, a button and an included retry-layout
 * binding, plus a view model slot; two observable slots are reserved for the subclass that
 * implements setViewModel.
 */
package in.gov.torvolin.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import in.gov.torvolin.viewmodels.HlLinkedFacilitiesViewodel;

public abstract class ActivityLinkedHlFacilitiesBinding extends ViewDataBinding {
  /**
   * Null until setViewModel stores a model.
   */
  public HlLinkedFacilitiesViewodel mViewModel;

  public final TextView titleText;

  public final RecyclerView facilitiesRecyclerView;

  public final Button retryButton;

  public final CustomRetryHlBinding retryLayout;

  public ActivityLinkedHlFacilitiesBinding(Object _bindingComponent, View _root,
      TextView titleText, RecyclerView facilitiesRecyclerView, Button retryButton,
      CustomRetryHlBinding retryLayout) {
    super(_bindingComponent, _root, 2);
    this.titleText = titleText;
    this.facilitiesRecyclerView = facilitiesRecyclerView;
    this.retryButton = retryButton;
    this.retryLayout = retryLayout;
  }

  public abstract void setViewModel(HlLinkedFacilitiesViewodel viewModel);
}
