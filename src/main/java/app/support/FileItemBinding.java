/*
 * A data-binding class for a list item with three text views and no bound variables, so its whole
 * binding lifecycle is one dirty flag. invalidateAll sets the flag and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reads it, each under the instance lock. A
 * static table records the three view ids against the indices 1 to 3.
 */
package app.support;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.torvolin.android.R;

public final class FileItemBinding extends CrsFilesItemBinding {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    /**
     * Nonzero means bindings are pending; within this class only 0 (after executeBindings) and 1
     * (after invalidateAll) are ever written.
     */
    public long mDirtyFlags;

    static {
        FileItemBinding.VIEW_IDS.put(R.id.tv_title, 1);
        FileItemBinding.VIEW_IDS.put(R.id.tv_file_name, 2);
        FileItemBinding.VIEW_IDS.put(R.id.tv_view, 3);
    }

    // Clears the pending bindings; there are no variables to bind.
    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    // Reports whether bindings are still pending.
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    // Marks everything dirty and schedules a rebind.
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    // No observable fields are bound.
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public FileItemBinding(DataBindingComponent bindingComponent, View root, TextView tvTitle, TextView tvFileName, TextView tvView) {
        super(bindingComponent, root, tvTitle, tvFileName, tvView);
    }

    /**
     * Returns false for every variable id, so no variable is ever accepted and setting one never
     * marks the flag dirty.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
