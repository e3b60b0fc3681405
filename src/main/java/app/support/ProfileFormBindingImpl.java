package app.support;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** The binding made for activity_set_security_pin (mapper row). */
public class ProfileFormBindingImpl extends ProfileFormBinding {
    public ProfileFormBindingImpl(@Nullable DataBindingComponent component, View root) {
        super(component, root, true);
    }
}
