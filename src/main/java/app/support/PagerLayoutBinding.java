/*
 * Data binding holder for a pager screen: a ViewPager2, positive, negative and skip buttons, a
 * bottom bar and the layouts around them, plus a settable PagerViewModel. Every view field is
 * final and set once in the constructor; only viewModel can change afterwards.
 */
package app.support;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.circularreveal.CircularRevealLinearLayout;
import com.google.android.material.circularreveal.CircularRevealRelativeLayout;

public abstract class PagerLayoutBinding extends ViewDataBinding {
    public static final int DEFAULT_DIRTY_FLAGS = 0;
    public final MaterialButton negativeButton;
    public final MaterialButton positiveButton;
    public final MaterialButton skipButton;
    public final ViewPager2 pager;
    public final CircularRevealRelativeLayout bottomBar;
    public final ConstraintLayout layout;
    public final CircularRevealLinearLayout container;
    public final CircularRevealRelativeLayout root;
    /**
     * The constructor does not set it, so it stays null until assigned.
     */
    public PagerViewModel viewModel;

    public PagerLayoutBinding(DataBindingComponent dataBindingComponent, View view, CircularRevealRelativeLayout circularRevealRelativeLayout, CircularRevealLinearLayout circularRevealLinearLayout, ConstraintLayout constraintLayout, MaterialButton materialButton, MaterialButton materialButton2, ViewPager2 viewPager2, MaterialButton materialButton3, CircularRevealRelativeLayout circularRevealRelativeLayout2) {
        // The 4 is ViewDataBinding's local field count, the number of observable fields this
        // binding can track.
        super(dataBindingComponent, view, 4);
        // Arguments map to fields by position, not by type. The first CircularRevealRelativeLayout
        // is root and the last is bottomBar. The MaterialButtons go to positiveButton,
        // negativeButton and skipButton in that order.
        this.root = circularRevealRelativeLayout;
        this.container = circularRevealLinearLayout;
        this.layout = constraintLayout;
        this.positiveButton = materialButton;
        this.negativeButton = materialButton2;
        this.pager = viewPager2;
        this.skipButton = materialButton3;
        this.bottomBar = circularRevealRelativeLayout2;
    }
}
