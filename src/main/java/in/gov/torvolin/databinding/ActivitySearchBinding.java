package in.gov.torvolin.databinding;

import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.appbar.MaterialToolbar;
import androidx.databinding.ViewDataBinding;

/**
 * Base of ActivitySearchBindingImpl, as the data-binding build writes it: the bound views of its layout.
 */
public abstract class ActivitySearchBinding extends ViewDataBinding {
  public final MaterialToolbar applicationToolbar;
  public final RecyclerView categoryTabContentRecyclerView;
  public final RecyclerView categoryTabsRecyclerView;
  public final SearchView searchView;

  protected ActivitySearchBinding(Object bindingComponent, View root, MaterialToolbar applicationToolbar, RecyclerView categoryTabContentRecyclerView, RecyclerView categoryTabsRecyclerView, SearchView searchView) {
    super(bindingComponent, root, 1);
    this.applicationToolbar = applicationToolbar;
    this.categoryTabContentRecyclerView = categoryTabContentRecyclerView;
    this.categoryTabsRecyclerView = categoryTabsRecyclerView;
    this.searchView = searchView;
  }
}
