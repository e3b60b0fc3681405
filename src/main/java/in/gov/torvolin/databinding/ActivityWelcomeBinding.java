package in.gov.torvolin.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.circularreveal.CircularRevealLinearLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Holds the view references for the welcome screen layout.
 */
public abstract class ActivityWelcomeBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public ActivityWelcomeBinding(Object _bindingComponent, View _root
            , ShapeableImageView profileImage, MaterialTextView titleLabel, TextView welcomeLabel, ImageView welcomeLogo, CircularRevealLinearLayout welcomeTextContainer, BottomNavigationView welcomeViewBottomNavigation, RelativeLayout welcomeViewFragmentContainer) {
        // One observed slot, which is the WelcomeViewModel handled as variableId 0 in the Impl.
        super(_bindingComponent, _root, 1
                );
        this.profileImage = profileImage;
        this.titleLabel = titleLabel;
        this.welcomeLabel = welcomeLabel;
        this.welcomeLogo = welcomeLogo;
        this.welcomeTextContainer = welcomeTextContainer;
        this.welcomeViewBottomNavigation = welcomeViewBottomNavigation;
        this.welcomeViewFragmentContainer = welcomeViewFragmentContainer;
    }

    public final ShapeableImageView profileImage;
    public final MaterialTextView titleLabel;
    public final TextView welcomeLabel;
    public final ImageView welcomeLogo;
    public final CircularRevealLinearLayout welcomeTextContainer;
    public final BottomNavigationView welcomeViewBottomNavigation;
    public final RelativeLayout welcomeViewFragmentContainer;
}
