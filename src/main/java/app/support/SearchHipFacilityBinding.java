/*
 * Holds typed references to the views of one data-bound layout. The constructor receives every
 * view and stores it in a public final field that callers read directly. The only mutable state is
 * mViewModel, a LoginAbhaViewModel that starts null and is assigned after construction.
 * toolbarBinding is itself a binding object rather than a view.
 */
package app.support;

import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.circularreveal.CircularRevealLinearLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import in.gov.torvolin.views.abha.viewmodel.LoginAbhaViewModel;

public abstract class SearchHipFacilityBinding extends ViewDataBinding {
    /**
     * Set to 0 by the static block below, and being final it cannot be reassigned.
     */
    public static final int DEFAULT_VALUE;
    /**
     * It is not final and the constructor never sets it, so it stays null until assigned. Any
     * binding expression that reads it must tolerate null.
     */
    public LoginAbhaViewModel mViewModel;
    public final CircularRevealLinearLayout container;
    public final MaterialTextView titleText;
    public final CircularRevealLinearLayout bottomPanel;
    public final CircularRevealLinearLayout footerLayout;
    public final TextInputEditText inputField;
    public final TextInputLayout inputLayout;
    public final CircularRevealLinearLayout contentLayout;
    public final MaterialTextView messageText;
    public final MaterialButton actionButton;
    public final MaterialTextView subtitleText;
    public final MaterialTextView captionText;
    public final MaterialButton secondaryButton;
    public final AppBarLayout appBar;
    public final RecyclerView recyclerView;
    public final ToolbarBinding toolbarBinding;
    public final ConstraintLayout rootLayout;
    public final SearchView searchView;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Each argument is stored unchanged into the field of the same name. The final fields are
     * written only here, so callers must pass views already resolved from _root.
     */
    public SearchHipFacilityBinding(DataBindingComponent _bindingComponent, View _root,
                                    CircularRevealLinearLayout container, MaterialTextView titleText,
                                    CircularRevealLinearLayout bottomPanel, CircularRevealLinearLayout footerLayout,
                                    TextInputEditText inputField, TextInputLayout inputLayout,
                                    CircularRevealLinearLayout contentLayout, MaterialTextView messageText,
                                    MaterialButton actionButton, MaterialTextView subtitleText,
                                    MaterialTextView captionText, MaterialButton secondaryButton,
                                    AppBarLayout appBar, RecyclerView recyclerView, ToolbarBinding toolbarBinding,
                                    ConstraintLayout rootLayout, SearchView searchView) {
        // The third argument is the local field count that ViewDataBinding uses to size its
        // observer slots. It must match the number of observable fields this binding tracks.
        super(_bindingComponent, _root, 5);
        this.container = container;
        this.titleText = titleText;
        this.bottomPanel = bottomPanel;
        this.footerLayout = footerLayout;
        this.inputField = inputField;
        this.inputLayout = inputLayout;
        this.contentLayout = contentLayout;
        this.messageText = messageText;
        this.actionButton = actionButton;
        this.subtitleText = subtitleText;
        this.captionText = captionText;
        this.secondaryButton = secondaryButton;
        this.appBar = appBar;
        this.recyclerView = recyclerView;
        this.toolbarBinding = toolbarBinding;
        this.rootLayout = rootLayout;
        this.searchView = searchView;
    }
}
