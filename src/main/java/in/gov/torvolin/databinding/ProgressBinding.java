/*
 * Binds a layout whose root is a LinearLayout holding a ProgressBar with the id progress_bar. bind
 * looks the bar up among the root's children and returns a binding holding both views. If the bar
 * is absent, bind throws NullPointerException naming the missing resource.
 */
package in.gov.torvolin.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvolin.android.R;

public final class ProgressBinding implements ViewBinding {
  public final ProgressBar progressBar;

  public final LinearLayout rootView;

  public ProgressBinding(ProgressBar progressBar, LinearLayout rootView) {
    this.progressBar = progressBar;
    this.rootView = rootView;
  }

  public static ProgressBinding bind(View rootView) {
    int id;
    // The labelled block gives the lookup a single exit to the error path: a found view returns
    // from inside the block, so the code after it runs only when the view is missing.
    missingId: {
      id = R.id.progress_bar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other view type throws
      // ClassCastException here.
      return new ProgressBinding(progressBar, (LinearLayout) rootView);
    }
    // getResourceName returns the full package:type/entry name, which makes the message identify
    // exactly which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
