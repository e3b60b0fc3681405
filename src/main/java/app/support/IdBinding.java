package app.support;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torvolin.android.BR;

import in.gov.torvolin.viewmodels.LoginViewModel;

/**
 * What the binding processor writes for the sign-in screens' layouts: the binding takes its views
 * by id from its root and holds the screen's view model (no view of these layouts binds to it).
 */
public abstract class IdBinding extends ViewDataBinding {
    @Nullable public LoginViewModel viewModel;

    protected IdBinding(@Nullable DataBindingComponent component, View root) {
        super(component, root, 0);
        setRootTag(root);
    }

    protected final <T extends View> T view(int id) {
        return getRoot().findViewById(id);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (variableId != BR.viewModel) {
            return false;
        }
        viewModel = (LoginViewModel) variable;
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
