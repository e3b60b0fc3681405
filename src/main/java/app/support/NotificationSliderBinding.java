/*
 * Data binding holder for the fragment_vc_banner layout, keeping the slider view and its
 * CircularRevealLinearLayout container. The static inflate method creates it through
 * DataBindingUtil.
 */
package app.support;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.circularreveal.CircularRevealLinearLayout;

import in.gov.torvolin.viewobjects.NotificationImageSlider;

public abstract class NotificationSliderBinding extends ViewDataBinding {
    public static final int DEFAULT_DIRTY_FLAGS = 0;

    public static NotificationSliderBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // Returns the binding DataBindingUtil creates for that layout, typed by generic inference;
        // attachToParent decides whether the root is added to parent.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.torvolin.android.R.layout.fragment_vc_banner, parent, attachToParent);
    }
    public final CircularRevealLinearLayout container;
    public final NotificationImageSlider slider;

    public NotificationSliderBinding(DataBindingComponent dataBindingComponent, View view, NotificationImageSlider notificationImageSlider, CircularRevealLinearLayout circularRevealLinearLayout) {
        // The third argument, 0, is ViewDataBinding's local field count, so no observable fields
        // are tracked.
        super(dataBindingComponent, view, 0);
        this.slider = notificationImageSlider;
        this.container = circularRevealLinearLayout;
    }
}
