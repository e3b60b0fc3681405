/*
 * Holds the views of a list screen, including the included toolbar's own binding, and reserves two
 * local field slots. It has no variables or inflate helpers.
 */
package in.gov.torvolin.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public abstract class ActivitySearchViewAllBinding extends ViewDataBinding {
  public final MaterialCardView contentCardView;

  public final MaterialTextView doctypeDescText;

  public final AppBarLayout appBarLayout;

  public final RecyclerView recyclerView;

  public final AppToolbarBinding toolbarBinding;

  public ActivitySearchViewAllBinding(Object bindingComponent, View root,
      MaterialCardView contentCardView, MaterialTextView doctypeDescText,
      AppBarLayout appBarLayout, RecyclerView recyclerView, AppToolbarBinding toolbarBinding) {
    // The two slots match the toolbar and view model cases in the subclass's onFieldChange.
    super(bindingComponent, root, 2);
    this.contentCardView = contentCardView;
    this.doctypeDescText = doctypeDescText;
    this.appBarLayout = appBarLayout;
    this.recyclerView = recyclerView;
    this.toolbarBinding = toolbarBinding;
  }
}
