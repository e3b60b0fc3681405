/*
 * Binding for a toolbar layout that has no bound variables. Its only state is a dirty flag that
 * invalidateAll sets and executeBindings clears, with both guarded by the instance lock. It also
 * keeps a static map of four toolbar child ids.
 */
package app.support;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.torvolin.android.R;
import com.google.android.material.appbar.MaterialToolbar;

public final class ToolbarDataBinding extends StateModel {
    /**
     * Maps four toolbar child view ids to indexes 1 to 4.
     */
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    /**
     * Nonzero while a rebind is pending; only invalidateAll sets it to 1, and executeBindings
     * resets it without binding anything.
     */
    public long pendingFlags;

    static {
        viewIdToIndex.put(R.id.toolbar_image_container_before, 1);
        viewIdToIndex.put(R.id.emblum, 2);
        viewIdToIndex.put(R.id.view, 3);
        viewIdToIndex.put(R.id.toolbar_image, 4);
    }

    public ToolbarDataBinding(DataBindingComponent dataBindingComponent, View view, MaterialToolbar materialToolbar) {
        super(dataBindingComponent, view, materialToolbar);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.pendingFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.pendingFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.pendingFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // The binding observes no fields, so it reports no change, and setVariable rejects every
        // variable id.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
