package app.support;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** The binding made for activity_verify_otp_login_signup (mapper row). */
public class ActivityVerifyOtpLoginSignupBindingImpl extends ActivityVerifyOtpLoginSignupBinding {
    public ActivityVerifyOtpLoginSignupBindingImpl(@Nullable DataBindingComponent component, View root) {
        super(component, root);
    }
}
