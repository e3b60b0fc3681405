package app.support;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** The binding made for activity_enter_user_details (mapper row). */
public class BaseBindingImpl extends BaseBinding {
    public BaseBindingImpl(@Nullable DataBindingComponent component, View root) {
        super(component, root);
    }
}
