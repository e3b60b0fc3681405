/*
 * Base for a data-binding class: it keeps typed references to the views of one welcome layout, an
 * included AppToolbarWithImagesBinding and a WelcomeViewModel slot. Subclasses supply every view
 * through the constructor, which passes 5 to the ViewDataBinding superclass.
 */
package app.support;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.circularreveal.CircularRevealLinearLayout;
import com.google.android.material.textview.MaterialTextView;

import in.gov.torvolin.databinding.AppToolbarWithImagesBinding;
import in.gov.torvolin.utils.viewobjects.CircularImageView;
import in.gov.torvolin.views.welcome.viewmodel.WelcomeViewModel;

public abstract class WelcomeBindingBase extends androidx.databinding.ViewDataBinding {
    /**
     * LAYOUT_VERSION is a compile-time constant 0, so any class that reads it gets the value
     * inlined.
     */
    public static final int LAYOUT_VERSION = 0;

    public final AppToolbarWithImagesBinding itemBinding;
    public final ConstraintLayout rootLayout;
    public final CircularRevealLinearLayout contentLayout;
    public final MaterialTextView titleText;
    public final CardView card;
    public final AppBarLayout appBar;
    public final CircularImageView avatarView;
    public final TextView nameText;
    public final TextView detailText;
    /**
     * viewModel is the only field that is not final, and it starts null; the view references are
     * fixed once construction finishes.
     */
    public WelcomeViewModel viewModel;

    /**
     * Arguments are stored by position in an order that differs from the field declarations: for
     * example, the seventh argument, a ConstraintLayout, becomes rootLayout, and stateModel
     * becomes itemBinding.
     */
    public WelcomeBindingBase(DataBindingComponent dataBindingComponent, View view,
                              AppBarLayout appBarLayout, CardView cardView, MaterialTextView materialTextView,
                              CircularRevealLinearLayout circularRevealLinearLayout, ConstraintLayout constraintLayout,
                              AppToolbarWithImagesBinding stateModel, CircularImageView circularImageView, TextView textView,
                              TextView textView2) {
        super(dataBindingComponent, view, 5);
        this.appBar = appBarLayout;
        this.card = cardView;
        this.titleText = materialTextView;
        this.contentLayout = circularRevealLinearLayout;
        this.rootLayout = constraintLayout;
        this.itemBinding = stateModel;
        this.avatarView = circularImageView;
        this.nameText = textView;
        this.detailText = textView2;
    }
}
