/*
 * Holds typed references to the records screen's views and its view model, and offers inflate
 * helpers that build the binding through DataBindingUtil from the activity_records_container
 * layout. Most views come in through the constructor, one is looked up by id, and one view is
 * reachable under two field names. The three observed slots passed to the superclass are the ones
 * the Impl subclass watches in onFieldChange.
 */
package in.gov.torvolin.databinding;

import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.circularreveal.CircularRevealLinearLayout;

import in.gov.torvolin.views.categories.viewmodel.RecordsContainerViewModel;

public abstract class ActivityRecordsContainerBinding extends ViewDataBinding {
  /**
   * Looked up by id on the root rather than passed in, so it is null when the inflated layout has
   * no view with that id.
   */
  public final com.google.android.material.button.MaterialButton signInButton;

    /**
     * Null until setViewModel runs; the subclass reads it when it binds the hint.
     */
    public RecordsContainerViewModel mViewModel;
    public final CoordinatorLayout coordinatorLayout;
    public final MaterialButton recordDescTextview;
    public final RecyclerView recordsRecyclerView;
    public final AppBarLayout appBarLayout;
    public final ConstraintLayout signInLayout;
    public final SearchView recordsSearchView;
    public final CircularRevealLinearLayout searchLayout;
    /** The search row under the name the records list scroll listener uses. */
    public final CircularRevealLinearLayout recordsSearchViewContainer;
    public final AppToolbarBinding toolbarLayout;

    public ActivityRecordsContainerBinding(Object bindingComponent, View root, CoordinatorLayout coordinatorLayout,
            MaterialButton recordDescTextview, RecyclerView recordsRecyclerView, AppBarLayout appBarLayout,
            ConstraintLayout signInLayout, SearchView recordsSearchView,
            CircularRevealLinearLayout searchLayout, AppToolbarBinding toolbarLayout) {
        // Three observed slots: 0 for the hint LiveData, 1 for the included toolbar binding and 2
        // for the view model, matching the Impl's onFieldChange.
        super(bindingComponent, root, 3);
    this.signInButton = root.findViewById(com.torvolin.android.R.id.sign_in_button);
        this.coordinatorLayout = coordinatorLayout;
        this.recordDescTextview = recordDescTextview;
        this.recordsRecyclerView = recordsRecyclerView;
        this.appBarLayout = appBarLayout;
        this.signInLayout = signInLayout;
        this.recordsSearchView = recordsSearchView;
        this.searchLayout = searchLayout;
        // Both fields point at the one search row, so code using either name reaches the same
        // view.
        this.recordsSearchViewContainer = searchLayout;
        this.toolbarLayout = toolbarLayout;
    }

    /**
     * Implemented by the subclass, which moves its change listener to the new model before storing
     * it and marks the hint for rereading.
     */
    public abstract void setViewModel(RecordsContainerViewModel viewModel);

  public static ActivityRecordsContainerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil chooses the binding class for this layout, so the object returned is a
    // subclass instance.
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.torvolin.android.R.layout.activity_records_container, root, attachToRoot);
  }

  public static ActivityRecordsContainerBinding inflate(android.view.LayoutInflater inflater) {
    // With no parent and attachToRoot false, the caller must add the returned root view to a
    // hierarchy itself.
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.torvolin.android.R.layout.activity_records_container, null, false);
  }
}
