/*
 * Binds an error layout rooted in a LinearLayout. bind looks up the error_txt TextView under the
 * root and throws with the ID's resource name when that view is absent.
 */
package in.gov.torvolin.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvolin.android.R;

public final class CustomErrorBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final TextView errorTxt;

  public CustomErrorBinding(LinearLayout rootView, TextView errorTxt) {
    this.rootView = rootView;
    this.errorTxt = errorTxt;
  }

  public static CustomErrorBinding bind(View rootView) {
    // The cast runs before the lookup, so a root that is not a LinearLayout throws
    // ClassCastException first.
    LinearLayout layout = (LinearLayout) rootView;
    int id = R.id.error_txt;
    TextView errorTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
    if (errorTxt == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new CustomErrorBinding(layout, errorTxt);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
