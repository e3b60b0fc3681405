/*
 * Abstract data-binding base for a layout with an image slider, a circular-reveal container and a
 * title text. It holds a HomeActivityViewModel set from outside, and exposes the slider under a
 * second field name.
 */
package app.support;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.circularreveal.CircularRevealLinearLayout;
import com.google.android.material.textview.MaterialTextView;

import in.gov.torvolin.viewobjects.NotificationImageSlider;

public abstract class NotificationImageSliderBinding extends ViewDataBinding {

    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
    }

    public HomeActivityViewModel viewModel;

    public final NotificationImageSlider imageSlider;

    public final CircularRevealLinearLayout revealLayout;

    public final MaterialTextView titleText;

    /** The slider under the name the notifications fragment uses. */
    public final NotificationImageSlider newNotificationImageSlider;

    public NotificationImageSliderBinding(DataBindingComponent bindingComponent, View root, NotificationImageSlider imageSlider, CircularRevealLinearLayout revealLayout, MaterialTextView titleText) {
        // The 2 is ViewDataBinding's count of local observable fields that this binding tracks.
        super(bindingComponent, root, 2);
        this.imageSlider = imageSlider;
        this.revealLayout = revealLayout;
        this.titleText = titleText;
        // Both slider fields point at the same view instance, so a change through either one
        // affects a single widget.
        this.newNotificationImageSlider = imageSlider;
    }
}
