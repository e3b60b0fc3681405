/*
 * Holds the four views of the activity_search_new layout and offers two inflate helpers; it
 * reserves one local field slot and declares no variables.
 */
package in.gov.torvolin.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SearchView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivitySearchNewBinding extends ViewDataBinding {
  public final ImageView backButton;

  public final LinearLayout parent;

  public final RecyclerView docsRecyclerView;

  public final SearchView searchView;

  public ActivitySearchNewBinding(Object bindingComponent, View root, ImageView backButton,
      LinearLayout parent, RecyclerView docsRecyclerView, SearchView searchView) {
    // One local field slot, matching the single case handled in the subclass's onFieldChange.
    super(bindingComponent, root, 1);
    this.backButton = backButton;
    this.parent = parent;
    this.docsRecyclerView = docsRecyclerView;
    this.searchView = searchView;
  }

  /**
   * DataBindingUtil returns the generated subclass for this layout; attachToRoot controls whether
   * its root joins the parent.
   */
  public static ActivitySearchNewBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.torvolin.android.R.layout.activity_search_new, root, attachToRoot);
  }

  /**
   * Inflates without a parent, so the caller must add the root view itself.
   */
  public static ActivitySearchNewBinding inflate(android.view.LayoutInflater inflater) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.torvolin.android.R.layout.activity_search_new, null, false);
  }
}
