/*
 * Declares the view fields and the WelcomeViewModel variable of the Aadhaar user home layout
 * binding, leaving setViewModel to the implementation subclass. The constructor stores the eight
 * views it receives and points five further fields at the same view objects under other names.
 */
package in.gov.torvolin.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.circularreveal.CircularRevealLinearLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import in.gov.torvolin.utils.viewobjects.CircularImageView;
import in.gov.torvolin.views.welcome.viewmodel.WelcomeViewModel;

public abstract class FragmentAadhaarUserHomeBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAGS = 0;
    /**
     * Stored by the implementation's setViewModel and read by its executeBindings and inverse
     * listeners; setViewModel is the path that also registers an observer and schedules a rebind.
     */
    public WelcomeViewModel mViewModel;
    public final ShapeableImageView browseDocument;
    public final CircularRevealLinearLayout browseViewVerticalContainer;
    public final MaterialTextView firstTextView;
    public final MaterialTextView secondTextView;
    public final ConstraintLayout rootLayout;
    public final ShapeableImageView qrCodeScanner;
    public final CircularImageView profileImage;
    public final CircularRevealLinearLayout verticalContainer;
    /** The names the home fragment (app.support.AadhaarUserHomeFragment) uses for the same views. */
    public final ShapeableImageView avatarImage;
    public final CircularRevealLinearLayout headerLayout;
    public final MaterialTextView subtitleView;
    public final ShapeableImageView logoImage;
    public final CircularRevealLinearLayout footerLayout;

    public FragmentAadhaarUserHomeBinding(Object _bindingComponent, View _root
        , ShapeableImageView browseDocument
        , CircularRevealLinearLayout browseViewVerticalContainer
        , MaterialTextView firstTextView
        , MaterialTextView secondTextView
        , ConstraintLayout rootLayout
        , ShapeableImageView qrCodeScanner
        , CircularImageView profileImage
        , CircularRevealLinearLayout verticalContainer
    ) {
        // 4 is the number of observable slots, matching slots 0 to 3 handled by the
        // implementation's onFieldChange.
        super(_bindingComponent, _root, 4);
        this.browseDocument = browseDocument;
        this.browseViewVerticalContainer = browseViewVerticalContainer;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.rootLayout = rootLayout;
        this.qrCodeScanner = qrCodeScanner;
        this.profileImage = profileImage;
        this.verticalContainer = verticalContainer;
        // The aliases share the view objects, so a change made through avatarImage changes
        // browseDocument itself; firstTextView, rootLayout and profileImage have no alias.
        this.avatarImage = browseDocument;
        this.headerLayout = browseViewVerticalContainer;
        this.subtitleView = secondTextView;
        this.logoImage = qrCodeScanner;
        this.footerLayout = verticalContainer;
    }

    /**
     * Returns null until setViewModel has been called.
     */
    public WelcomeViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(WelcomeViewModel viewModel);
}
