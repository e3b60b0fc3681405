/*
 * An org search item's name and secondary texts, set once by the constructor into final fields,
 * with no observable fields tracked.
 */
package in.gov.torvolin.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AdapterSearchOrgItemBinding extends ViewDataBinding {

    public final TextView nameText;
    public final TextView secondaryText;
    public static final int layoutId = 0;
    public AdapterSearchOrgItemBinding(Object bindingComponent, View root, TextView nameText, TextView secondaryText) {
        super(bindingComponent, root, 0);
        this.nameText = nameText;
        this.secondaryText = secondaryText;
    }

}
