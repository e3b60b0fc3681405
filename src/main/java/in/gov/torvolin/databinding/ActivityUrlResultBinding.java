/*
 * Abstract binding that keeps final references to the title, link and action views of the URL
 * result layout and observes no fields.
 */
package in.gov.torvolin.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityUrlResultBinding extends ViewDataBinding {

    public final TextView actionButtonText;

    public final LinearLayout actionLayout;

    public final TextView labelLink;

    public final TextView linkText;

    public final TextView titleText;

    public ActivityUrlResultBinding(Object object, View view, TextView textView, LinearLayout linearLayout, TextView textView2, TextView textView3, TextView textView4) {

        // Passes 0 as the count of observed fields, since this layout binds no live data.
        super(object, view, 0);
        this.titleText = textView;
        this.actionLayout = linearLayout;
        this.labelLink = textView2;
        this.linkText = textView3;
        this.actionButtonText = textView4;
    }
}
