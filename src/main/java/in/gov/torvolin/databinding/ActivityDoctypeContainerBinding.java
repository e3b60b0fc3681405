/*
 * Holds the document types screen's views, the binding of an included app toolbar and a
 * DocTypesViewModel slot filled through the abstract setViewModel. The 3 passed to the superclass
 * covers the observable slots the implementation registers: the toolbar, the view model's
 * started-text LiveData and the view model itself.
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
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.circularreveal.CircularRevealLinearLayout;
import com.google.android.material.textview.MaterialTextView;

import in.gov.torvolin.views.categories.viewmodel.DocTypesViewModel;

public abstract class ActivityDoctypeContainerBinding extends ViewDataBinding {

    /**
     * Stays null until setViewModel stores it; the implementation reads it on each binding pass.
     */
    public DocTypesViewModel viewModel;

    public final CoordinatorLayout coordinatorLayout;

    public final MaterialCardView contentCardView;

    public final MaterialTextView descriptionText;

    public final SearchView searchView;

    public final CircularRevealLinearLayout searchViewContainer;
    /** The search row under the name the document-types scroll listener uses. */
    public final CircularRevealLinearLayout doctypeSearchViewContainer;

    public final AppBarLayout bottomAppBar;

    public final ConstraintLayout bottomBarContainer;

    public final RecyclerView doctypesRecyclerView;

    /**
     * The implementation fills this button with the view model's started text, used as both hint
     * and text.
     */
    public final MaterialButton searchInput;

    /**
     * Binding of the included toolbar layout. The implementation forwards invalidation, pending
     * checks, the lifecycle owner and binding passes to it.
     */
    public final AppToolbarBinding appToolbar;

    public ActivityDoctypeContainerBinding(Object _bindingComponent, View _root,
            CoordinatorLayout coordinatorLayout, MaterialCardView contentCardView,
            MaterialTextView descriptionText, SearchView searchView,
            CircularRevealLinearLayout searchViewContainer, AppBarLayout bottomAppBar,
            ConstraintLayout bottomBarContainer, RecyclerView doctypesRecyclerView, MaterialButton searchInput,
            AppToolbarBinding appToolbar) {
        super(_bindingComponent, _root, 3);
        this.coordinatorLayout = coordinatorLayout;
        this.contentCardView = contentCardView;
        this.descriptionText = descriptionText;
        this.searchView = searchView;
        this.searchViewContainer = searchViewContainer;
        // Both fields receive the same argument, so they are two names for one view object.
        this.doctypeSearchViewContainer = searchViewContainer;
        this.bottomAppBar = bottomAppBar;
        this.bottomBarContainer = bottomBarContainer;
        this.doctypesRecyclerView = doctypesRecyclerView;
        this.searchInput = searchInput;
        this.appToolbar = appToolbar;
    }

    public abstract void setViewModel(
         DocTypesViewModel viewmodel);
}
