package app.support;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** The binding made for activity_verify_identity (mapper row). */
public class InputFormBindingImpl extends InputFormBinding {
    public InputFormBindingImpl(@Nullable DataBindingComponent component, View root) {
        super(component, root, true);
    }
}
