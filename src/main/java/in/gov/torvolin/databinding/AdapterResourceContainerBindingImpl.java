/*
 * Concrete binding for a resource row: one view id mapped to index 1, and a single dirty flag
 * guarded by this object's lock that marks whether a rebind is pending.
 */
package in.gov.torvolin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.torvolin.android.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.circularreveal.CircularRevealLinearLayout;

public class AdapterResourceContainerBindingImpl extends AdapterResourceContainerBinding  {


    public static final SparseIntArray idToIndex;
    static {
        idToIndex = new SparseIntArray();
        // This is the only entry, so any other id looks up as 0.
        idToIndex.put(R.id.resource_adapter_button, 1);
    }
    public long dirtyFlags;

    public AdapterResourceContainerBindingImpl(Object bindingComponent, View root, MaterialButton name, CircularRevealLinearLayout container) {
        // Passes the name button and container straight through; this class adds no view fields of
        // its own.
        super(bindingComponent, root, name, container);
    }

    @Override
    public final boolean onFieldChange(int localizeFieldId, Object localizeFieldsDialog, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                // 1 is the only non-zero value used, so hasPendingBindings needs nothing more than
                // a test against zero.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Always false, so every attempt to set a variable is rejected.
        return false;
    }
}
