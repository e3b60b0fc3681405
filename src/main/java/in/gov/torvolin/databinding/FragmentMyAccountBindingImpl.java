package in.gov.torvolin.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.torvolin.android.R;

import in.gov.torvolin.views.welcome.viewmodel.WelcomeViewModel;

/**
 * Binding of the home's account tile (layout fragment_my_account, in no file): its views found by
 * id. The tile's entries are the list the fragment fills; no text of the layout is bound.
 */
public class FragmentMyAccountBindingImpl extends FragmentMyAccountBinding {

    public FragmentMyAccountBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(root, root.findViewById(R.id.recycler_view), root.findViewById(R.id.container_layout),
            root.findViewById(R.id.name_text), root.findViewById(R.id.email_text), bindingComponent);
        setRootTag(root);
    }

    @Override
    public void setViewModel(WelcomeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (com.torvolin.android.BR.viewModel == variableId) {
            setViewModel((WelcomeViewModel) variable);
            return true;
        }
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
