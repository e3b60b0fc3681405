/*
 * Base for a generated data binding whose layout holds a LinearLayout container and a TextView
 * label. It stores just those two views and tells ViewDataBinding there are zero observable local
 * fields.
 */
package app.support;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutBindingBase2 extends ViewDataBinding {

    public static final int DEFAULT_FLAGS = 0;

    public final LinearLayout container;
    public final TextView label;

    public LayoutBindingBase2(DataBindingComponent component, View root, LinearLayout container, TextView label) {
        super(component, root, 0);
        this.container = container;
        this.label = label;
    }
}
