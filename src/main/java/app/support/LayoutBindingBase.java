/*
 * Abstract data binding for a screen bound to a LoginAbhaViewModel. It keeps final references to
 * the views of one layout, including a nested child binding, plus a settable view model. Subclass
 * constructors supply every reference in a fixed order. The static inflate method hands the work
 * to LayoutBindingBaseImpl and returns its binding.
 */
package app.support;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import in.gov.torvolin.views.abha.viewmodel.LoginAbhaViewModel;

public abstract class LayoutBindingBase extends ViewDataBinding {

    /**
     * Always 0; it is assigned in the static initializer rather than inline, and nothing in this
     * class reads it.
     */
    public static final int DEFAULT_VALUE;
    /**
     * Never set by the constructor, so it is null until assigned from outside.
     */
    public LoginAbhaViewModel viewModel;
    public final TextView titleView;
    public final ConstraintLayout contentLayout;
    public final FloatingActionButton actionButton;
    public final MaterialTextView subtitleView;
    public final MaterialTextView detailView;
    public final MaterialTextView statusView;
    public final MaterialTextView footerView;
    public final AppBarLayout appBar;
    public final MaterialTextView labelView;
    public final MaterialTextView valueView;
    public final MaterialTextView hintView;
    public final MaterialTextView noteView;
    public final MaterialTextView errorView;
    public final MaterialTextView infoView;
    public final MaterialTextView captionView;
    public final MaterialTextView badgeView;
    public final ShapeableImageView avatarImage;
    public final ImageView iconImage;
    /**
     * A child binding object rather than a view, kept alongside the plain view references.
     */
    public final ToolbarBinding innerBinding;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Takes nineteen references by position; twelve of them share the MaterialTextView type, so
     * swapping two of those arguments still compiles and silently binds the wrong view to a field.
     */
    public LayoutBindingBase(DataBindingComponent component, View view, TextView titleView, ConstraintLayout contentLayout, FloatingActionButton actionButton, MaterialTextView subtitleView, MaterialTextView detailView, MaterialTextView statusView, MaterialTextView footerView, AppBarLayout appBar, MaterialTextView labelView, MaterialTextView valueView, MaterialTextView hintView, MaterialTextView noteView, MaterialTextView errorView, MaterialTextView infoView, MaterialTextView captionView, MaterialTextView badgeView, ShapeableImageView avatarImage, ImageView iconImage, ToolbarBinding innerBinding) {

        // 9 observable local fields are tracked by this binding
        super(component, view, 9);
        this.titleView = titleView;
        this.contentLayout = contentLayout;
        this.actionButton = actionButton;
        this.subtitleView = subtitleView;
        this.detailView = detailView;
        this.statusView = statusView;
        this.footerView = footerView;
        this.appBar = appBar;
        this.labelView = labelView;
        this.valueView = valueView;
        this.hintView = hintView;
        this.noteView = noteView;
        this.errorView = errorView;
        this.infoView = infoView;
        this.captionView = captionView;
        this.badgeView = badgeView;
        this.avatarImage = avatarImage;
        this.iconImage = iconImage;
        this.innerBinding = innerBinding;

    }

    /** The card screen's binding (see LayoutBindingBaseImpl). */
    public static LayoutBindingBase inflate(LayoutInflater inflater) {
        // Delegates to the three-argument overload with no parent container and attach set to
        // false.
        return LayoutBindingBaseImpl.inflate(inflater, null, false);
    }
}
