package in.gov.torvolin.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.torvolin.android.R;

/** adapter_consent_given's views by id (nothing bound): a permission's image, title and subject. */
public class AdapterConsentGivenBindingImpl extends AdapterConsentGivenBinding {

    public AdapterConsentGivenBindingImpl(@Nullable DataBindingComponent component, View root) {
        super(component, root, root.findViewById(R.id.consent_image), root.findViewById(R.id.consent_title),
                root.findViewById(R.id.tv_consent_subject));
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
