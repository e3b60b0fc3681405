package app.support;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** The binding made for activity_login_profile (mapper row). */
public class LoginProfileBindingImpl extends LoginProfileBinding {
    public LoginProfileBindingImpl(@Nullable DataBindingComponent component, View root) {
        super(component, root);
    }
}
