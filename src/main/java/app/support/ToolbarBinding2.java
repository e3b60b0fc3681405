/*
 * Data binding for a toolbar layout that has no variables or observed fields. invalidateAll marks
 * work as pending and requests a rebind, executeBindings clears the mark, and hasPendingBindings
 * reports it. All three go through dirtyFlags under the instance lock.
 */
package app.support;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;

import com.torvolin.android.R;

public final class ToolbarBinding2 extends ToolbarBindingBase {
    public long dirtyFlags;

    /**
     * Filled once in the static block, mapping three layout ids to the indices 1 to 3.
     */
    public static final SparseIntArray VIEW_IDS;

    static {
        SparseIntArray viewIds = new SparseIntArray();
        viewIds.put(R.id.toolbar, 1);
        viewIds.put(R.id.title_text, 2);
        viewIds.put(R.id.driveFrameContainer, 3);
        VIEW_IDS = viewIds;
    }

    public ToolbarBinding2(
            final DataBindingComponent bindingComponent,
            final View root,
            final TextView textView2,
            final Toolbar toolbar1
    ) {
        super(
                bindingComponent,
                root,
                textView2,
                toolbar1
        );
    }

    // Clears the pending-binding flags.
    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    // Reports whether any binding is still pending.
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    // No observed fields, so a field change never triggers a rebind.
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // Marks everything dirty and requests a rebind.
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value counts as pending, so hasPendingBindings stays true until
            // executeBindings resets it.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    /**
     * Accepts no variable id, returning false for each.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
