package in.gov.torvolin.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import in.gov.torvolin.views.vcredentials.viewmodel.VCredentialsWalletViewModel;

/** The data binding's text view by its binding_1 tag; the view model is held, nothing is bound to it. */
public class FragmentVcDataBindingImpl extends FragmentVcDataBinding {

    public FragmentVcDataBindingImpl(DataBindingComponent bindingComponent, View root, TextView eText) {
        super(bindingComponent, root, eText);
    }

    @Override
    public void setViewModel(@Nullable VCredentialsWalletViewModel viewModel) {
        mViewModel = viewModel;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
