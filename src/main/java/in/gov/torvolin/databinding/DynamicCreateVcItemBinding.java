package in.gov.torvolin.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;

public abstract class DynamicCreateVcItemBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    static {
        // Assigned here rather than inline, so it is not a compile-time constant and callers read
        // it at run time.
        DEFAULT_VALUE = 0;
    }

    public DynamicCreateVcItemBinding(Object wxDataBindingComponent,
            View wxRoot, SwitchMaterial selectionSwitch, TextView labelText, TextView valueText) {
        // Zero local fields, so no observable values are tracked.
        super(wxDataBindingComponent, wxRoot, 0);
        this.selectionSwitch = selectionSwitch;
        this.labelText = labelText;
        this.valueText = valueText;
    }

    public final SwitchMaterial selectionSwitch;

    public final TextView labelText;

    public final TextView valueText;
}
