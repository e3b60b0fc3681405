/*
 * Data binding for a switch row with a label, a value text and a switch. It declares no variables
 * and no observed fields, so a binding pass only clears a dirty flag. The static table maps the
 * three view ids to their binding indexes.
 */
package app.support;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.torvolin.android.R;
import com.google.android.material.switchmaterial.SwitchMaterial;

public final class SwitchItemBinding extends SwitchItemBindingBase {
    public static final SparseIntArray sViewsWithIds;
    /**
     * Nonzero means a rebind is pending: invalidateAll sets it to 1 and executeBindings sets it
     * back to 0.
     */
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.tv_label, 1);
        sparseIntArray.put(R.id.tv_value, 2);
        sparseIntArray.put(R.id.selection_switch, 3);
    }

    @Override
    public final void executeBindings() {
        // Every read and write of the dirty flag holds this object's lock.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // The rebind is requested after the lock is released.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public SwitchItemBinding(DataBindingComponent dataBindingComponent, View view, SwitchMaterial switchMaterial, TextView textView, TextView textView2) {
        super(dataBindingComponent, view, switchMaterial, textView, textView2);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Rejects every variable id.
        return false;
    }
}
