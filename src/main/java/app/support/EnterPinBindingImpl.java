package app.support;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** The binding made for activity_enter_security_pin (mapper row). */
public class EnterPinBindingImpl extends EnterPinBinding {
    public EnterPinBindingImpl(@Nullable DataBindingComponent component, View root) {
        super(component, root);
    }
}
