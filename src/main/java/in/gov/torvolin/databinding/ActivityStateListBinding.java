/*
 * Declares the state list screen binding: a search button and search view, an app bar, a recycler
 * view, a bottom container, an included toolbar binding and a nullable view model set through
 * setViewModel. The 3 passed to the superclass reserves three observed slots, which the concrete
 * class uses for the toolbar, the view model and its hint text.
 */
package in.gov.torvolin.databinding;

import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.circularreveal.CircularRevealLinearLayout;

import in.gov.torvolin.views.browse.viewmodel.StateListViewModel;

public abstract class ActivityStateListBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final ConstraintLayout stateSearchViewContainer;
    @androidx.annotation.NonNull
    public final MaterialButton searchButton;
    @androidx.annotation.NonNull
    public final SearchView searchView;
    @androidx.annotation.NonNull
    public final AppBarLayout appBarLayout;
    @androidx.annotation.NonNull
    public final RecyclerView stateRecyclerView;
    @androidx.annotation.NonNull
    public final CircularRevealLinearLayout bottomBarContainer;
    /**
     * Binding of the included toolbar layout. The concrete class forwards invalidation, pending
     * checks, binding passes and the lifecycle owner to it.
     */
    @androidx.annotation.NonNull
    public final AppToolbarBinding appToolbar;
    /**
     * Null until setViewModel is called. The concrete class reads the hint text from it on each
     * binding pass.
     */
    @androidx.annotation.Nullable
    public StateListViewModel mViewModel;

    /**
     * Parameter order differs from field order. The button comes first, and stateSearchViewContainer
     * receives constraintlayout0, the fourth view.
     */
    public ActivityStateListBinding(Object _bindingComponent, View _root
        , MaterialButton materialbutton0, SearchView searchview0, AppBarLayout appbarlayout0, ConstraintLayout constraintlayout0, RecyclerView recyclerview0, CircularRevealLinearLayout circularreveallinearlayout0, AppToolbarBinding appToolbarBinding) {
        super(_bindingComponent, _root, 3);
        this.stateSearchViewContainer = constraintlayout0;
        this.searchButton = materialbutton0;
        this.searchView = searchview0;
        this.appBarLayout = appbarlayout0;
        this.stateRecyclerView = recyclerview0;
        this.bottomBarContainer = circularreveallinearlayout0;
        this.appToolbar = appToolbarBinding;
    }
    public abstract void setViewModel(@androidx.annotation.Nullable StateListViewModel viewModel);
}
