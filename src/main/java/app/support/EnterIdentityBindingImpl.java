package app.support;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** The binding made for activity_enter_identity (mapper row). */
public class EnterIdentityBindingImpl extends EnterIdentityBinding {
    public EnterIdentityBindingImpl(@Nullable DataBindingComponent component, View root) {
        super(component, root);
    }
}
