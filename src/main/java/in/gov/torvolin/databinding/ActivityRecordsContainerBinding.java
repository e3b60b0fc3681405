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

/**
 * Base binding for the records container layout. The subclass supplies setViewModel and the change
 * handling.
 */
public abstract class ActivityRecordsContainerBinding extends ViewDataBinding {

    /**
     * Assigned only through setViewModel and may be null, in which case the hint binds as null.
     */
    public RecordsContainerViewModel mViewModel;
    public final CoordinatorLayout coordinatorLayout;
    public final MaterialButton recordDescTextview;
    public final RecyclerView recordRecyclerView;
    public final AppBarLayout appBarLayout;
    public final ConstraintLayout bottomBarContainer;
    public final SearchView recordsSearchView;
    public final CircularRevealLinearLayout recordsSearchViewContainer;
    /**
     * Binding of the included app_toolbar layout. The subclass forwards invalidation, pending
     * state and lifecycle owner to it.
     */
    public final AppToolbarBinding topBar;

    public ActivityRecordsContainerBinding(Object bindingComponent, View root, CoordinatorLayout coordinatorLayout,
            MaterialButton recordDescTextview, RecyclerView recordRecyclerView, AppBarLayout appBarLayout,
            ConstraintLayout bottomBarContainer, SearchView recordsSearchView,
            CircularRevealLinearLayout recordsSearchViewContainer, AppToolbarBinding topBar) {
        // Three observed local fields: 0 the hint LiveData, 1 the included toolbar, 2 the view
        // model. These match the ids handled in m of the subclass.
        super(bindingComponent, root, 3);
        this.coordinatorLayout = coordinatorLayout;
        this.recordDescTextview = recordDescTextview;
        this.recordRecyclerView = recordRecyclerView;
        this.appBarLayout = appBarLayout;
        this.bottomBarContainer = bottomBarContainer;
        this.recordsSearchView = recordsSearchView;
        this.recordsSearchViewContainer = recordsSearchViewContainer;
        this.topBar = topBar;
    }

    public abstract void setViewModel(RecordsContainerViewModel viewModel);
}
