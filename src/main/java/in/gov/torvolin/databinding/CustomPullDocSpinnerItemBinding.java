package in.gov.torvolin.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.ViewDataBinding;

public abstract class CustomPullDocSpinnerItemBinding extends ViewDataBinding {
  public final AppCompatSpinner docSpinner;

  public final TextView docTypeDesc;

  public final TextView docTypeTitle;

  /**
   * docTypeDesc comes before docTypeTitle; both are TextViews, so a swapped call compiles
   * silently.
   */
  public CustomPullDocSpinnerItemBinding(Object _bindingComponent, View _root,
      AppCompatSpinner docSpinner, TextView docTypeDesc,
      TextView docTypeTitle) {
    super(_bindingComponent, _root, 0);
    this.docSpinner = docSpinner;
    this.docTypeDesc = docTypeDesc;
    this.docTypeTitle = docTypeTitle;
  }
}
