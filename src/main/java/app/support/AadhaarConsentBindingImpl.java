package app.support;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** The binding made for aadhaar_consent_dialog (mapper row). */
public class AadhaarConsentBindingImpl extends AadhaarConsentBinding {
    public AadhaarConsentBindingImpl(@Nullable DataBindingComponent component, View root) {
        super(component, root);
    }
}
