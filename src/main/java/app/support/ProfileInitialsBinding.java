/*
 * Data-binding class for a layout with initials and name views that binds no values.
 * executeBindings only clears the dirty flags, no variables are accepted, and field changes are
 * ignored. The static block gives tv_initials and tv_name view indices 1 and 2.
 */
package app.support;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.torvolin.android.R;

public final class ProfileInitialsBinding extends NominatorItemBinding {

    /**
     * Filled once in the static block and shared by every instance.
     */
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    public long dirtyFlags;

    public ProfileInitialsBinding(DataBindingComponent component, View root, LinearLayout containerLayout, TextView initialsText, TextView nameText) {
        super(component, root, containerLayout, initialsText, nameText);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0L) return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings report true until the next
            // executeBindings clears it.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, Object data, int status) {
        return false;
    }

    static {
        SparseIntArray map = viewIndexMap;
        int id1 = R.id.tv_initials;
        map.put(id1, 1);
        SparseIntArray map2 = viewIndexMap;
        int id2 = R.id.tv_name;
        map2.put(id2, 2);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
