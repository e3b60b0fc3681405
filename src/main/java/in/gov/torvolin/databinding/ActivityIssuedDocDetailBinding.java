/*
 * Holds the views of a detail screen: final references to a linear layout, an icon, eight text
 * views and an included toolbar binding, plus a view model slot. A subclass supplies setViewModel
 * and the logic that writes model values into the views; callers reach the views through these
 * public fields.
 */
package in.gov.torvolin.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import in.gov.torvolin.viewmodels.IssuedDocDetailViewModel;

public abstract class ActivityIssuedDocDetailBinding extends ViewDataBinding {
  /**
   * Not final and not set here, so it stays null until setViewModel stores a model.
   */
  public IssuedDocDetailViewModel mViewModel;

  public final LinearLayout detailLayout;

  public final ImageView issuedDocIcon;

  public final TextView dateText;

  public final TextView agencyText;

  public final TextView nameText;

  public final TextView uriText;

  public final ToolbarWithAppColorBinding toolbar;

  public final TextView valueAgency;

  public final TextView valueDate;

  public final TextView valueName;

  public final TextView valueUri;

  public ActivityIssuedDocDetailBinding(Object _bindingComponent, View _root,
      LinearLayout detailLayout, ImageView issuedDocIcon, TextView dateText, TextView agencyText,
      TextView nameText, TextView uriText, ToolbarWithAppColorBinding toolbar,
      TextView valueAgency, TextView valueDate, TextView valueName, TextView valueUri) {
    // The 4 tells the base class to reserve four observable-field slots, which the subclass
    // addresses as local field ids 0 to 3 in onFieldChange and updateLiveDataRegistration.
    super(_bindingComponent, _root, 4);
    this.detailLayout = detailLayout;
    this.issuedDocIcon = issuedDocIcon;
    this.dateText = dateText;
    this.agencyText = agencyText;
    this.nameText = nameText;
    this.uriText = uriText;
    this.toolbar = toolbar;
    this.valueAgency = valueAgency;
    this.valueDate = valueDate;
    this.valueName = valueName;
    this.valueUri = valueUri;
  }

  /**
   * The subclass stores the model, marks it dirty and schedules a rebind; it does not register the
   * model itself as an observable.
   */
  public abstract void setViewModel(IssuedDocDetailViewModel viewModel);
}
