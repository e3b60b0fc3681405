/*
 * Data binding for a layout with a title, a SIM list and an enter-manually view, registered in
 * sViewIds. It has no observable fields, so onFieldChange always returns false. Its only state is
 * dirtyFlags, which is guarded by the instance lock.
 */
package app.support;

import android.util.SparseIntArray;
import android.view.View;

import com.torvolin.android.R;

public final class SimSelectionBinding extends BaseBinding2 {

    public static final SparseIntArray sViewIds;

    public long dirtyFlags;

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Setting the flag makes hasPendingBindings true until the rebind runs.
            dirtyFlags = 1L;
        }
        // requestRebind is called after the lock is released, so the rebind is never scheduled
        // while the monitor is held.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.tv_title, 1);
        sViewIds.put(R.id.rv_sim, 2);
        sViewIds.put(R.id.tv_enter_manually, 3);
    }

    @Override
    public final void markDirty() {
        synchronized(this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public SimSelectionBinding(Object bindingComponent, View root, int mapBindings) {
        super(bindingComponent, root, mapBindings);
    }
}
