/*
 * Declares the views of a document-browsing screen binding, a nested toolbar binding and a
 * BrowseViewModel slot, leaving setViewModel to a subclass. The constructor stores each argument
 * in its matching final field, and passes 5 to the parent as the count of observable local fields
 * the subclass may register.
 */
package in.gov.torvolin.databinding;

import android.view.View;

public abstract class ActivityBrowseDocumentBinding extends androidx.databinding.ViewDataBinding {

    public final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;
    public final com.google.android.material.appbar.AppBarLayout appBarLayout;
    public final com.google.android.material.textview.MaterialTextView titleText;
    public final androidx.constraintlayout.motion.widget.MotionLayout motionLayout;
    public final com.google.android.material.circularreveal.CircularRevealLinearLayout revealLayout;
    public final com.google.android.material.button.MaterialButton actionButton;
    public final androidx.core.widget.NestedScrollView contentScrollView;
    public final com.google.android.material.textview.MaterialTextView subtitleText;
    /**
     * Unlike the final view fields, this is assigned after construction, through the subclass's
     * setViewModel.
     */
    public in.gov.torvolin.views.browse.viewmodel.BrowseViewModel mViewModel;
    /**
     * A binding object rather than a view, so the toolbar's inner views are reached through it.
     */
    public final in.gov.torvolin.databinding.AppToolbarWithImagesBinding toolbarBinding;

    public ActivityBrowseDocumentBinding(Object _bindingComponent, View _root
        , androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout
        , com.google.android.material.appbar.AppBarLayout appBarLayout
        , com.google.android.material.textview.MaterialTextView titleText
        , androidx.constraintlayout.motion.widget.MotionLayout motionLayout
        , com.google.android.material.circularreveal.CircularRevealLinearLayout revealLayout
        , com.google.android.material.button.MaterialButton actionButton
        , androidx.core.widget.NestedScrollView contentScrollView
        , com.google.android.material.textview.MaterialTextView subtitleText
        , in.gov.torvolin.databinding.AppToolbarWithImagesBinding toolbarBinding
    ) {
        super(_bindingComponent, _root, 5);
        this.rootLayout = rootLayout;
        this.appBarLayout = appBarLayout;
        this.titleText = titleText;
        this.motionLayout = motionLayout;
        this.revealLayout = revealLayout;
        this.actionButton = actionButton;
        this.contentScrollView = contentScrollView;
        this.subtitleText = subtitleText;
        this.toolbarBinding = toolbarBinding;
    }
    public abstract void setViewModel(in.gov.torvolin.views.browse.viewmodel.BrowseViewModel viewModel);
}
