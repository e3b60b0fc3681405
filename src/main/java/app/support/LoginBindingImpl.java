package app.support;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** The binding made for activity_login_signup (mapper row). */
public class LoginBindingImpl extends LoginBinding {
    public LoginBindingImpl(@Nullable DataBindingComponent component, View root) {
        super(component, root);
    }
}
