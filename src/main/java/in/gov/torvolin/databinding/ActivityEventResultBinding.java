package in.gov.torvolin.databinding;

import android.view.View;

import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Base of ActivityEventResultBindingImpl, as the data-binding build writes it: the bound views of its layout.
 */
public abstract class ActivityEventResultBinding extends ViewDataBinding {
  public final TextView labelDesc;
  public final TextView labelEndDate;
  public final TextView labelGeoLocation;
  public final TextView labelStartDate;
  public final TextView labelTitle;
  public final LinearLayout llActionBtn;
  public final TextView titleText;
  public final TextView tvActionBtn;
  public final TextView tvDesc;
  public final TextView tvEndDate;
  public final TextView tvGeoLocation;
  public final TextView tvStartDate;
  public final TextView tvTitle;

  protected ActivityEventResultBinding(Object bindingComponent, View root, TextView labelDesc, TextView labelEndDate, TextView labelGeoLocation, TextView labelStartDate, TextView labelTitle, LinearLayout llActionBtn, TextView titleText, TextView tvActionBtn, TextView tvDesc, TextView tvEndDate, TextView tvGeoLocation, TextView tvStartDate, TextView tvTitle) {
    super(bindingComponent, root, 0);
    this.labelDesc = labelDesc;
    this.labelEndDate = labelEndDate;
    this.labelGeoLocation = labelGeoLocation;
    this.labelStartDate = labelStartDate;
    this.labelTitle = labelTitle;
    this.llActionBtn = llActionBtn;
    this.titleText = titleText;
    this.tvActionBtn = tvActionBtn;
    this.tvDesc = tvDesc;
    this.tvEndDate = tvEndDate;
    this.tvGeoLocation = tvGeoLocation;
    this.tvStartDate = tvStartDate;
    this.tvTitle = tvTitle;
  }
}
