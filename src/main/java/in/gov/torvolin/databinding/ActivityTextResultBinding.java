/*
 * Holds a text result screen's title, content text and action button text with its container.
 * Nothing is observed, since the superclass gets 0 slots.
 */
package in.gov.torvolin.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityTextResultBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final TextView actionButtonText;
    @androidx.annotation.NonNull
    public final LinearLayout actionButtonLayout;
    @androidx.annotation.NonNull
    public final TextView contentText;
    @androidx.annotation.NonNull
    public final TextView titleText;

    /**
     * Parameters are not in field order. linearlayout0 is the container, then textview0 is the
     * title, textview1 the content and textview2 the button text.
     */
    public ActivityTextResultBinding(Object _bindingComponent, View _root, LinearLayout linearlayout0, TextView textview0, TextView textview1, TextView textview2) {
        super(_bindingComponent, _root, 0);
        this.actionButtonText = textview2;
        this.actionButtonLayout = linearlayout0;
        this.contentText = textview1;
        this.titleText = textview0;
    }
}
