/*
 * Concrete binding for the device item layout. It holds no view references, and the caller chooses
 * the local field count. Pending state is one flag under the instance lock: invalidateAll sets it
 * and requests a rebind, and executeBindings clears it. setVariable and onFieldChange always
 * return false.
 */
package com.normevik.umangwebview.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.torvolin.android.R;

public class JpDeviceItemViewBindingImpl extends JpDeviceItemViewBinding   {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Indexes 1 to 4 for the device container, image, name text and make text ids.
        sViewsWithIds.put(R.id.bioDeviceLay, 1);
        sViewsWithIds.put(R.id.bioDeviceImg, 2);
        sViewsWithIds.put(R.id.bioDeviceTxt, 3);
        sViewsWithIds.put(R.id.bioDeviceMakeTxt, 4);
    }
    /**
     * 0 when clean, 1 after invalidateAll; guarded by the instance lock.
     */
    public long mDirtyFlags;

    public JpDeviceItemViewBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        // The rebind runs later and only resets the flag, since there are no expressions to
        // evaluate.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // The layout has no observable fields, so no change is ever handled.
    @Override
    public final boolean onFieldChange(int localFieldId, Object bindingComponent, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
