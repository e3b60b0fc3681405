package in.gov.torvolin.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SearchView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the back image, search container, list and search view of this search layout.
 */
public abstract class ActivitySearchNewBinding extends ViewDataBinding {
  public final ImageView backImage;

  public final LinearLayout searchContainer;

  public final RecyclerView recyclerView;

  public final SearchView searchView;

  public ActivitySearchNewBinding(Object bindingComponent, View root, ImageView backImage,
      LinearLayout searchContainer, RecyclerView recyclerView, SearchView searchView) {
    // One observed local field; the subclass handles only id 0, the search view model.
    super(bindingComponent, root, 1);
    this.backImage = backImage;
    this.searchContainer = searchContainer;
    this.recyclerView = recyclerView;
    this.searchView = searchView;
  }
}
