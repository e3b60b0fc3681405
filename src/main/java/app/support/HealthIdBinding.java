/*
 * Data binding for a health id screen that maps thirteen view ids to indices and tracks pending
 * rebinds in a flag word guarded by the object's lock; it accepts no binding variables.
 */
package app.support;

import android.util.SparseIntArray;
import android.view.View;

import com.torvolin.android.R;

public final class HealthIdBinding extends BaseDataBinding {
    public static final SparseIntArray idIndexMap;

    public long dirtyFlags;

    static {
        // Each view id maps to a distinct index from 1 to 13; the table is filled once when the
        // class loads.
        SparseIntArray map = new SparseIntArray();
        idIndexMap = map;
        map.put(R.id.linear_hlheader, 1);
        map.put(R.id.inst_text, 2);
        map.put(R.id.about_health, 3);
        map.put(R.id.linear_hledit, 4);
        map.put(R.id.validate_health_id_text, 5);
        map.put(R.id.enter_health_id, 6);
        map.put(R.id.health_id_edit, 7);
        map.put(R.id.linear_hlcheckbox, 8);
        map.put(R.id.checkbox_health_validate, 9);
        map.put(R.id.health_validate_consent, 10);
        map.put(R.id.linear_hlrequest, 11);
        map.put(R.id.send_requesthl, 12);
        map.put(R.id.create_health_id_holder, 13);
    }

    @Override
    public final void clearDirtyFlags() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingUpdates() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void requestRebind() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // The flag is set to 1 under the lock before scheduleRebind is called outside it, so
        // hasPendingUpdates already reports true by then.
        scheduleRebind();
    }

    public HealthIdBinding(Object binding, View root, int count) {
        super(binding, root, count);
    }

    @Override
    public final boolean setVariableInternal(int i, int i2, Object obj) {
        // Returns false for any input, so no variable is ever accepted.
        return false;
    }
}
