package app.support;

import android.view.View;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.torvolin.android.R;

/** adapter_select_login_profile's views by id (a profile row of the select-profile and switch-account lists). */
public class CardItemBindingImpl extends CardItemBinding {
    public CardItemBindingImpl(@Nullable DataBindingComponent component, View root) {
        super(component, root, root.findViewById(R.id.select_profile_card), root.findViewById(R.id.select_profile_verified),
                root.findViewById(R.id.select_profile_container), root.findViewById(R.id.select_profile_name),
                root.findViewById(R.id.select_profile_initials), root.findViewById(R.id.select_profile_status));
        root.setTag(null);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
