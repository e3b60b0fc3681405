package app.support;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** The binding made for activity_switch_account (mapper row). */
public class SwitchAccountBindingImpl extends SwitchAccountBinding {
    public SwitchAccountBindingImpl(@Nullable DataBindingComponent component, View root) {
        super(component, root);
    }
}
