package in.gov.torvolin.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import in.gov.torvolin.viewmodels.MyConsentViewModel;

/**
 * Exposes this layout's containers, description text and consent list, plus the MyConsentViewModel
 * they bind to.
 */
public abstract class ActivityMyConsentBinding extends ViewDataBinding {
  public final LinearLayout containerOne;

  public final TextView descriptionText;

  public final LinearLayout containerTwo;

  public final LinearLayout containerThree;

  public final RecyclerView consentList;

  public MyConsentViewModel viewModel;

  public ActivityMyConsentBinding(Object _bindingComponent, View _root,
      LinearLayout containerOne, TextView descriptionText, LinearLayout containerTwo,
      LinearLayout containerThree, RecyclerView consentList) {
    // 2 observed LiveData slots; only ids 0 and 1 are valid for registration.
    super(_bindingComponent, _root, 2);
    this.containerOne = containerOne;
    this.descriptionText = descriptionText;
    this.containerTwo = containerTwo;
    this.containerThree = containerThree;
    this.consentList = consentList;
  }

  public abstract void setViewModel(MyConsentViewModel viewModel);
}
