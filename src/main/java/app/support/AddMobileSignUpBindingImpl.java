package app.support;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** The binding made for activity_add_mobile_signup (mapper row). */
public class AddMobileSignUpBindingImpl extends AddMobileSignUpBinding {
    public AddMobileSignUpBindingImpl(@Nullable DataBindingComponent component, View root) {
        super(component, root);
    }
}
