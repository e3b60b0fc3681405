/*
 * Holds the views of a result screen: a title, contact and SMS content texts with their labels,
 * and an action button text inside its container. Nothing is observed, since the 0 passed to the
 * superclass reserves no observed field slots.
 */
package in.gov.torvolin.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ActivitySmsResultBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final TextView actionButtonText;
    @androidx.annotation.NonNull
    public final LinearLayout actionButtonLayout;
    @androidx.annotation.NonNull
    public final TextView smsContentText;
    @androidx.annotation.NonNull
    public final TextView labelContact;
    @androidx.annotation.NonNull
    public final TextView titleText;
    @androidx.annotation.NonNull
    public final TextView labelSmsContent;
    @androidx.annotation.NonNull
    public final TextView contactText;

    /**
     * Fields are filled by parameter position, not field order: textview0 becomes
     * actionButtonText, textview1 labelContact, textview2 titleText, textview3 labelSmsContent,
     * textview4 smsContentText and textview5 contactText.
     */
    public ActivitySmsResultBinding(Object _bindingComponent, View _root, TextView textview0, TextView textview1, LinearLayout linearlayout0, TextView textview2, TextView textview3, TextView textview4, TextView textview5) {
        super(_bindingComponent, _root, 0);
        this.actionButtonText = textview0;
        this.actionButtonLayout = linearlayout0;
        this.smsContentText = textview4;
        this.labelContact = textview1;
        this.titleText = textview2;
        this.labelSmsContent = textview3;
        this.contactText = textview5;
    }
}
