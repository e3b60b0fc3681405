/*
 * Concrete data binding for a close dialog that tracks only whether a rebind is pending.
 * invalidateAll sets the dirty flag and requests a rebind, and executeBindings clears it without
 * touching any view. hasPendingBindings reports whether it is non-zero, reading it under the
 * instance lock.
 */
package in.gov.torvolin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.torvolin.android.R;

public class ForceCloseDialogBindingImpl extends ForceCloseDialogBinding {

    // Binding index of each view that has an id
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Two ids map to indices 1 and 2.
        sViewsWithIds.put(R.id.desc_of_operation, 1);
        sViewsWithIds.put(R.id.textOK, 2);
    }

    // Non-zero while bindings are pending
    public long mDirtyFlags;

    public ForceCloseDialogBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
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
