/*
 * Declares the move-to screen's views and its UploadViewModel slot, and leaves setViewModel to the
 * subclass. Eight views arrive through the constructor. progressLayout and cancelButton are
 * instead looked up by id under the root.
 */
package in.gov.torvolin.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import in.gov.torvolin.viewmodels.UploadViewModel;

public abstract class ActivityMoveToBinding extends ViewDataBinding {
  public final android.widget.LinearLayout progressLayout;
  public final Button moveButton;
  public final Button cancelButton;

  public final LinearLayout contentLayout;

  public final LinearLayout secondaryLayout;

  public final RecyclerView breadcrumbRecyclerView;

  public final RecyclerView folderRecyclerView;

  public final TextView titleText;

  public final TextView errorText;

  public final TextView statusText;

  public UploadViewModel viewModel;

  public ActivityMoveToBinding(Object _bindingComponent, View _root,
      Button moveButton, LinearLayout contentLayout, LinearLayout secondaryLayout,
      RecyclerView breadcrumbRecyclerView, RecyclerView folderRecyclerView, TextView titleText,
      TextView errorText, TextView statusText) {
    // The 2 reserves two observer slots, which the subclass fills with the view model's
    // folder-title and same-path-label holders.
    super(_bindingComponent, _root, 2);
    // findViewById returns null when no view under the root has this id, so this field and
    // cancelButton can be null.
    this.progressLayout = _root.findViewById(com.torvolin.android.R.id.progress_layout);
    this.moveButton = moveButton;
    this.cancelButton = _root.findViewById(com.torvolin.android.R.id.cancel_button);
    this.contentLayout = contentLayout;
    this.secondaryLayout = secondaryLayout;
    this.breadcrumbRecyclerView = breadcrumbRecyclerView;
    this.folderRecyclerView = folderRecyclerView;
    this.titleText = titleText;
    this.errorText = errorText;
    this.statusText = statusText;
  }

  public abstract void setViewModel(UploadViewModel viewModel);

  /**
   * Both forms inflate activity_move_to through DataBindingUtil, which returns the concrete
   * binding. The one-argument form passes no parent and does not attach.
   */
  public static ActivityMoveToBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.torvolin.android.R.layout.activity_move_to, root, attachToRoot);
  }

  public static ActivityMoveToBinding inflate(android.view.LayoutInflater inflater) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.torvolin.android.R.layout.activity_move_to, null, false);
  }
}
