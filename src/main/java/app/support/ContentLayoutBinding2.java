/*
 * Holds direct references to the views of one data-bound screen layout, plus the binding of an
 * included toolbar and a view model slot. The constructor only stores the views it is handed.
 * Callers must pass them in the parameter order shown, which differs from the field order.
 */
package app.support;

import android.view.View;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.circularreveal.CircularRevealLinearLayout;
import com.google.android.material.textview.MaterialTextView;

import in.gov.torvolin.databinding.AppToolbarWithImagesBinding;

public abstract class ContentLayoutBinding2 extends androidx.databinding.ViewDataBinding {
    public final AppBarLayout appBarLayout;
    public final MaterialButton actionButton;
    public final CoordinatorLayout coordinatorLayout;
    public final MotionLayout motionLayout;
    public final CircularRevealLinearLayout revealLayout;
    public final NestedScrollView scrollView;
    public final MaterialTextView subtitleView;
    public final MaterialTextView titleView;
    /**
     * Binding of the included toolbar layout, kept alongside the view fields and set once in the
     * constructor.
     */
    public final AppToolbarWithImagesBinding stateModel;
    /**
     * Non-final and not set in the constructor, so it stays null until code outside this class
     * assigns it.
     */
    public DashboardViewModel viewModel;

    public ContentLayoutBinding2(DataBindingComponent dataBindingComponent, View view, CoordinatorLayout coordinatorLayout, AppBarLayout appBarLayout, MaterialTextView materialTextView, MotionLayout motionLayout, CircularRevealLinearLayout circularRevealLinearLayout, MaterialButton materialButton, NestedScrollView nestedScrollView, MaterialTextView materialTextView2, AppToolbarWithImagesBinding stateModel) {
        // The 5 is the local field count passed to ViewDataBinding: the number of observable
        // fields it reserves tracking slots for.
        super(dataBindingComponent, view, 5);
        this.coordinatorLayout = coordinatorLayout;
        this.appBarLayout = appBarLayout;
        // The first text view argument becomes the title and materialTextView2 becomes the
        // subtitle, so swapping them at a call site swaps the two labels.
        this.titleView = materialTextView;
        this.motionLayout = motionLayout;
        this.revealLayout = circularRevealLinearLayout;
        this.actionButton = materialButton;
        this.scrollView = nestedScrollView;
        this.subtitleView = materialTextView2;
        this.stateModel = stateModel;
    }
}
