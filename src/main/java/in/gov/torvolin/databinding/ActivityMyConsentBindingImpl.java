package in.gov.torvolin.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.torvolin.android.R;

import in.gov.torvolin.viewmodels.MyConsentViewModel;

/**
 * Binding of activity_my_consent (MyConsentActivity): it looks its views up itself and only holds
 * the view model (nothing in the layout is bound to it).
 */
public class ActivityMyConsentBindingImpl extends ActivityMyConsentBinding {
    public long dirtyFlags;

    public ActivityMyConsentBindingImpl(DataBindingComponent component, View root) {
        super(component, root,
                root.findViewById(R.id.container_one), root.findViewById(R.id.description_text),
                root.findViewById(R.id.container_two), root.findViewById(R.id.container_three),
                root.findViewById(R.id.consent_list));
        setRootTag(root);
    }

    @Override
    public void setViewModel(MyConsentViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variable instanceof MyConsentViewModel) {
            setViewModel((MyConsentViewModel) variable);
            return true;
        }
        return false;
    }
}
