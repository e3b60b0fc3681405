/*
 * Data binding for a layout with four identified views and no bound variables, so its single dirty
 * flag is its only state. invalidateAll sets the flag and asks for a rebind, executeBindings only
 * clears it, and hasPendingBindings reports it. Every flag access is synchronized on the binding
 * itself.
 */
package app.support;

import android.util.SparseIntArray;
import android.view.View;

import com.torvolin.android.R;

public final class BioDeviceBinding extends BaseBinding2 {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        // Maps each view's resource id to a number from 1 to 4. Nothing in this class reads the
        // map.
        SparseIntArray sViewsWithIds2 = new SparseIntArray();
        sViewsWithIds = sViewsWithIds2;
        sViewsWithIds2.put(R.id.bioDeviceLay, 1);
        sViewsWithIds2.put(R.id.bioDeviceImg, 2);
        sViewsWithIds2.put(R.id.bioDeviceTxt, 3);
        sViewsWithIds2.put(R.id.bioDeviceMakeTxt, 4);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The flag is set before requestRebind, so hasPendingBindings reports true until
            // executeBindings clears it.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object observable, int localFieldId) {
        // No observable fields are bound, so a field change never marks the binding dirty.
        return false;
    }

    /**
     * @param root   The root view that this binding is associated with
     */
    public BioDeviceBinding(final Object bindingComponent, final View root, final int fieldCount) {
        super(bindingComponent, root, fieldCount);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There are no variables, so every id is rejected with false.
        return false;
    }
}
