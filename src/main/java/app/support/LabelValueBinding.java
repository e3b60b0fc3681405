/*
 * Data binding class for a layout with a label TextView and a value TextView, both passed to the
 * DisclosureItemBinding constructor. It binds no variables or observable fields, so its binding
 * work is just tracking dirtyFlags under this object's lock.
 */
package app.support;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.torvolin.android.R;

public final class LabelValueBinding extends DisclosureItemBinding {
    /**
     * Maps the label view id to index 1 and the value view id to index 2.
     */
    public static final SparseIntArray viewIdToIndex;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdToIndex = sparseIntArray;
        sparseIntArray.put(R.id.tv_label, 1);
        viewIdToIndex.put(R.id.tv_value, 2);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        // The flag is set inside the lock, but requestRebind is called after the lock is released.
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    public LabelValueBinding(DataBindingComponent dataBindingComponent, View view, TextView textView, TextView textView2) {
        super(dataBindingComponent, view, textView, textView2);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
