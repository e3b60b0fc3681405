/*
 * Concrete data binding for the switch row that tracks only whether a rebind is pending.
 * invalidateAll sets the dirty flag and requests a rebind, and executeBindings clears it without
 * touching any view. hasPendingBindings reports whether it is non-zero, reading the flag under the
 * instance lock.
 */
package in.gov.torvolin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.torvolin.android.R;
import com.google.android.material.switchmaterial.SwitchMaterial;

public class DynamicCreateVcItemBindingImpl extends DynamicCreateVcItemBinding {

    // Binding index of each view that has an id
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Three ids map to indices 1 to 3; this order differs from the constructor, where the
        // switch comes first.
        sViewsWithIds.put(R.id.tv_label, 1);
        sViewsWithIds.put(R.id.tv_value, 2);
        sViewsWithIds.put(R.id.selection_switch, 3);
    }

    // Non-zero while bindings are pending
    public long mDirtyFlags;

    public DynamicCreateVcItemBindingImpl(Object bindingComponent, View root, SwitchMaterial switchD,
            TextView docKey, TextView docValue) {
        // The three views pass straight through; the superclass fixes the field count at zero.
        super(bindingComponent, root, switchD, docKey, docValue);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole binding step; no view is updated.
            mDirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // The flag is set inside the lock and requestRebind runs after the lock is released.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is handled, so every change is reported as ignored.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is accepted, so every call returns false.
        return false;
    }
}
