package app.support;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.appbar.MaterialToolbar;
import com.torvolin.android.R;

/**
 * The binding of layout activity_plain_text_reader (PlainTextReaderActivity): its views found by id; the header
 * is the screen's toolbar. It binds no variables.
 */
public class SectionsBindingImpl extends SectionsBinding {
    private boolean dirty = true;

    public SectionsBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, root.findViewById(R.id.left_section), root.findViewById(R.id.center_section),
                root.findViewById(R.id.right_section), root.findViewById(R.id.plain_text_value),
                new ToolbarBinding(bindingComponent, root.findViewById(R.id.application_toolbar),
                        (MaterialToolbar) root.findViewById(R.id.application_toolbar)),
                root.findViewById(R.id.footer_section));
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirty = false;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirty;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirty = true;
        }
        requestRebind();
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
