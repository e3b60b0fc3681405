package app.support;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** The binding made for activity_forgot_pin (mapper row). */
public class ForgotPinBindingImpl extends ForgotPinBinding {
    public ForgotPinBindingImpl(@Nullable DataBindingComponent component, View root) {
        super(component, root);
    }
}
