package app.support;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** The binding made for activity_select_login_profile (mapper row). */
public class CardListBindingImpl extends CardListBinding {
    public CardListBindingImpl(@Nullable DataBindingComponent component, View root) {
        super(component, root, true);
    }
}
