/*
 * Abstract data binding for a welcome item layout that keeps final references to eight views: two
 * ShapeableImageViews, two CircularRevealLinearLayouts, two MaterialTextViews, one LinearLayout
 * and one CircularImageView. All of them are passed in through the constructor, alongside a view
 * model field that can be changed.
 */
package app.support;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.circularreveal.CircularRevealLinearLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import in.gov.torvolin.utils.viewobjects.CircularImageView;
import in.gov.torvolin.views.welcome.viewmodel.WelcomeViewModel;

public abstract class WelcomeItemBinding extends ViewDataBinding {

    /**
     * Always 0, assigned once in the static initializer rather than inline.
     */
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
    }

    public final ShapeableImageView avatarImage;

    public final CircularRevealLinearLayout headerLayout;

    public final MaterialTextView titleView;

    public final MaterialTextView subtitleView;

    public final LinearLayout bodyLayout;

    public final ShapeableImageView logoImage;

    public final CircularImageView profileImage;

    public final CircularRevealLinearLayout footerLayout;

    /**
     * The only non-final field; the constructor does not set it, so it is null until assigned.
     */
    public WelcomeViewModel viewModel;

    public WelcomeItemBinding(DataBindingComponent dataBindingComponent, View view,
                               ShapeableImageView avatarImage, CircularRevealLinearLayout headerLayout,
                               MaterialTextView titleView, MaterialTextView subtitleView,
                               LinearLayout bodyLayout, ShapeableImageView logoImage,
                               CircularImageView profileImage, CircularRevealLinearLayout footerLayout) {
        // The 4 is ViewDataBinding's local field count, the number of observable fields this
        // binding may track; the view references are stored only after the base class is built.
        super(dataBindingComponent, view, 4);
        this.avatarImage = avatarImage;
        this.headerLayout = headerLayout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.bodyLayout = bodyLayout;
        this.logoImage = logoImage;
        this.profileImage = profileImage;
        this.footerLayout = footerLayout;
    }
}
