package in.gov.torvolin.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import in.gov.torvolin.viewmodels.UploadViewModel;

/**
 * Exposes the views of this layout and the UploadViewModel they bind to; the subclass performs the
 * binding.
 */
public abstract class ActivityMoveToBinding extends ViewDataBinding {
  public final Button actionButton;

  public final LinearLayout primaryLayout;

  public final LinearLayout secondaryLayout;

  public final RecyclerView breadcrumbList;

  public final RecyclerView folderList;

  public final TextView titleText;

  public final TextView samePathText;

  public final TextView statusText;

  /**
   * Assign this through setViewModel so the subclass flags a rebind.
   */
  public UploadViewModel viewModel;

  public ActivityMoveToBinding(Object _bindingComponent, View _root,
      Button actionButton, LinearLayout primaryLayout, LinearLayout secondaryLayout,
      RecyclerView breadcrumbList, RecyclerView folderList, TextView titleText,
      TextView samePathText, TextView statusText) {
    // 2 is the number of LiveData slots. The subclass registers ids 0 and 1, and any new id must
    // stay below this count.
    super(_bindingComponent, _root, 2);
    this.actionButton = actionButton;
    this.primaryLayout = primaryLayout;
    this.secondaryLayout = secondaryLayout;
    this.breadcrumbList = breadcrumbList;
    this.folderList = folderList;
    this.titleText = titleText;
    this.samePathText = samePathText;
    this.statusText = statusText;
  }

  public abstract void setViewModel(UploadViewModel viewModel);
}
