/*
 * A search document item's icon, container and title and subtitle texts, each assigned once in the
 * constructor to a final field.
 */
package in.gov.torvolin.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AdapterSearchDocItemBinding extends ViewDataBinding {

    public final ImageView icon;
    public final LinearLayout container;
    public final TextView titleText;
    public final TextView subtitleText;
    public static final int layoutId = 0;
    public AdapterSearchDocItemBinding(Object bindingComponent, View root, ImageView icon, LinearLayout container, TextView titleText, TextView subtitleText) {
        // The observable field count is 0, so the base class sets up no field listeners.
        super(bindingComponent, root, 0);
        this.icon = icon;
        this.container = container;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

}
