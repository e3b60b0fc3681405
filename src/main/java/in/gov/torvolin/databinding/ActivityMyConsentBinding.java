/*
 * Declares the consent screen's loading, content and error containers, its empty text and list,
 * plus the MyConsentViewModel slot whose setter the subclass provides.
 */
package in.gov.torvolin.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import in.gov.torvolin.viewmodels.MyConsentViewModel;

public abstract class ActivityMyConsentBinding extends ViewDataBinding {
  public final LinearLayout loadingView;

  public final TextView emptyText;

  public final LinearLayout contentView;

  public final LinearLayout errorView;

  public final RecyclerView consentList;

  public MyConsentViewModel viewModel;

  public ActivityMyConsentBinding(Object _bindingComponent, View _root,
      LinearLayout loadingView, TextView emptyText, LinearLayout contentView,
      LinearLayout errorView, RecyclerView consentList) {
    // Reserves two observer slots for the subclass's bound holders.
    super(_bindingComponent, _root, 2);
    this.loadingView = loadingView;
    this.emptyText = emptyText;
    this.contentView = contentView;
    this.errorView = errorView;
    this.consentList = consentList;
  }

  public abstract void setViewModel(MyConsentViewModel viewModel);
}
