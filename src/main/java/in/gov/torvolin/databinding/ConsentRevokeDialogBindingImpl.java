/*
 * Binds no data for a dialog layout. It records four view IDs in a static table, tracks one dirty
 * flag under the object's lock, and refuses every variable and field change.
 */
package in.gov.torvolin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.torvolin.android.R;

public class ConsentRevokeDialogBindingImpl extends ConsentRevokeDialogBinding  {

    /**
     * Maps the four layout view IDs to indices 1 through 4 in declaration order.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_msg, 1);
        sViewsWithIds.put(R.id.btn_cancel, 2);
        sViewsWithIds.put(R.id.ok_delete_holder, 3);
        sViewsWithIds.put(R.id.btn_revoke, 4);
    }

    public long dirtyFlags;

    /**
     * Unlike the other bindings here, the local field count comes from the caller instead of being
     * fixed at zero.
     */
    public ConsentRevokeDialogBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    // Nothing to bind; only clears the dirty flags.
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
    /**
     * Returns true from invalidateAll until the next executeBindings, because those two methods
     * write the flag under the same lock this read uses.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    // Marks everything dirty and requests a rebind.
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }
    /**
     * Reports every field change as unhandled, whatever localFieldId is passed.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Accepts no variable; returning false tells the caller the id was not recognized.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
