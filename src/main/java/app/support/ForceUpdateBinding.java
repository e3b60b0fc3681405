/*
 * Data binding for a force-update layout that declares no variables. setVariable and onFieldChange
 * always return false, and executeBindings only clears the dirty flag because nothing is bound.
 * invalidateAll sets the flag and requests a rebind, and hasPendingBindings reports true until
 * executeBindings next runs.
 */
package app.support;

import android.util.SparseIntArray;
import android.view.View;

import com.torvolin.android.R;

public final class ForceUpdateBinding extends BaseBinding2 {
    public static final SparseIntArray VIEW_IDS;
    /**
     * Read and written only while holding this object's lock. A non-zero value means a rebind is
     * pending.
     */
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        sparseIntArray.put(R.id.force_update_message_tv, 1);
        sparseIntArray.put(R.id.ok_delete_holder, 2);
        sparseIntArray.put(R.id.textOK, 3);
    }

    public ForceUpdateBinding(Object dataBindingComponent, View root, int mapBindings) {
        super(dataBindingComponent, root, mapBindings);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
