package app.support;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.torvolin.android.R;

/**
 * A spinner row of the pull-document form (layout custom_pull_doc_spinner_item): the spinner, its
 * title as the label and its description as the hint, found by id. Nothing is bound to a variable.
 */
public class SpinnerLayoutBindingImpl extends SpinnerLayoutBinding {

    public SpinnerLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, root.findViewById(R.id.doc_spinner), root.findViewById(R.id.doc_type_title),
                root.findViewById(R.id.doc_type_desc));
        setRootTag(root);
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
