package app.support;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** The binding made for activity_verify_add_mobile_signup (mapper row). */
public class VerifyAddMobileSignupBindingImpl extends VerifyAddMobileSignupBinding {
    public VerifyAddMobileSignupBindingImpl(@Nullable DataBindingComponent component, View root) {
        super(component, root);
    }
}
