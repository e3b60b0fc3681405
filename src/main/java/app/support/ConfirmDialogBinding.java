/*
 * Data-binding class for a confirm dialog layout with a title, a divider, message text, yes and no
 * buttons and a spacer. The layout binds no variables, so the class only tracks whether a rebind
 * is pending. It does this with one dirty flag, which markDirty sets and executeBindings clears,
 * both under the object's lock.
 */
package app.support;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.torvolin.android.R;

public final class ConfirmDialogBinding extends ConfirmBindingBase {

    // view ids bound by this layout, mapped to their binding index
    public static final SparseIntArray sViewsWithIds;
    /**
     * Within this class it is only ever set to 1 or 0; nonzero means a rebind is pending.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtTitle, 1);
        sViewsWithIds.put(R.id.divider, 2);
        sViewsWithIds.put(R.id.contentText, 3);
        sViewsWithIds.put(R.id.btnYes, 4);
        sViewsWithIds.put(R.id.space, 5);
        sViewsWithIds.put(R.id.btnNo, 6);
    }

    public ConfirmDialogBinding(DataBindingComponent bindingComponent, View root, final AppCompatButton btnNo, final AppCompatButton btnYes, final AppCompatTextView contentText, final View divider, final Space space, final AppCompatTextView txtTitle) {
        super(bindingComponent, root, btnNo, btnYes, contentText, divider, space, txtTitle);
    }

    @Override
    public final void executeBindings() {
        // With no variables to apply, running the bindings amounts to clearing the pending flag.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public final void markDirty() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        // The rebind is requested after the lock is released, once the flag is already set.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
