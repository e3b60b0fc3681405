/*
 * Holds an AppCompatSpinner and two TextViews for one layout and inflates that layout through
 * DataBindingUtil, with generic inference casting the result to this type.
 */
package in.gov.torvolin.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.ViewDataBinding;

public abstract class CustomPullDocSpinnerItemBinding extends ViewDataBinding {
  public final AppCompatSpinner spinner;

  public final TextView requiredIndicator;

  public final TextView labelText;

  /**
   * requiredIndicator comes before labelText; both are TextViews, so a swapped call compiles
   * silently.
   */
  public CustomPullDocSpinnerItemBinding(Object _bindingComponent, View _root,
      AppCompatSpinner spinner, TextView requiredIndicator,
      TextView labelText) {
    // Zero observed local fields are fixed here rather than passed in.
    super(_bindingComponent, _root, 0);
    this.spinner = spinner;
    this.requiredIndicator = requiredIndicator;
    this.labelText = labelText;
  }

  /**
   * attachToRoot decides whether the new view is added to root or root only lends it layout
   * params.
   */
  public static CustomPullDocSpinnerItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.torvolin.android.R.layout.custom_pull_doc_spinner_item, root, attachToRoot);
  }

  /**
   * Inflates the same layout with no parent and no attach, so the caller must add the returned
   * root to a container.
   */
  public static CustomPullDocSpinnerItemBinding inflate(android.view.LayoutInflater inflater) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.torvolin.android.R.layout.custom_pull_doc_spinner_item, null, false);
  }
}
