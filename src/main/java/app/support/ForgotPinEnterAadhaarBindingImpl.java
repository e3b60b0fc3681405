package app.support;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** The binding made for activity_forgot_pin_enter_aadhaar (mapper row). */
public class ForgotPinEnterAadhaarBindingImpl extends ForgotPinEnterAadhaarBinding {
    public ForgotPinEnterAadhaarBindingImpl(@Nullable DataBindingComponent component, View root) {
        super(component, root);
    }
}
