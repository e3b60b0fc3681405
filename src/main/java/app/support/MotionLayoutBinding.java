/*
 * Holds the view references for a data-bound layout rooted at a MotionLayout, together with the
 * view model the layout binds to. A generated subclass supplies the views through the constructor,
 * and the fields are fixed once they are set there.
 */
package app.support;

import android.view.View;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.circularreveal.CircularRevealLinearLayout;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class MotionLayoutBinding extends ViewDataBinding {

    public final MaterialButton actionButton;
    public final ShapeableImageView avatarView;
    public final ShapeableImageView badgeView;
    public final ShapeableImageView iconView;

    public final ShapeableImageView photoView;
    public final ShapeableImageView thumbView;
    public final CircularRevealLinearLayout leftPanel;
    public final CircularRevealLinearLayout rightPanel;
    public final ShapeableImageView bannerView;
    public final MotionLayout motionRoot;

    /**
     * Not set by the constructor, so it stays null until a view model is assigned after the
     * binding is created.
     */
    public HomeActivityViewModel viewModel;

    /**
     * The parameters come in a different order from the field declarations (motionRoot, leftPanel,
     * rightPanel, avatarView, thumbView, actionButton, badgeView, photoView, iconView,
     * bannerView), so callers must pass views in this parameter order and not in field order.
     */
    public MotionLayoutBinding(DataBindingComponent dataBindingComponent, View view,
                               MotionLayout motionRoot,
                               CircularRevealLinearLayout leftPanel,
                               CircularRevealLinearLayout rightPanel,
                               ShapeableImageView avatarView,
                               ShapeableImageView thumbView,
                               MaterialButton actionButton,
                               ShapeableImageView badgeView,
                               ShapeableImageView photoView,
                               ShapeableImageView iconView,
                               ShapeableImageView bannerView) {
        // The 5 is the base class's count of local observable fields that the binding tracks.
        super(dataBindingComponent, view, 5);
        this.motionRoot = motionRoot;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.avatarView = avatarView;
        this.thumbView = thumbView;
        this.actionButton = actionButton;
        this.badgeView = badgeView;
        this.photoView = photoView;
        this.iconView = iconView;
        this.bannerView = bannerView;
    }
}
