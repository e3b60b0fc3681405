/*
 * Concrete binding for the two-button dialog layout. The six views come in through the
 * constructor, and sViewsWithIds gives their ids indexes 1 to 6. Binding state is one flag word
 * under the instance lock: invalidateAll marks it and requests a rebind, executeBindings clears
 * it, and hasPendingBindings tests it. Variables and field changes are always refused.
 */
package com.normevik.umangwebview.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import com.torvolin.android.R;

public class CustomDialogViewBindingImpl extends CustomDialogViewBinding   {

    /**
     * Filled once at class load, in layout order: title first, then divider, content, yes button,
     * spacer, no button.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtTitle, 1);
        sViewsWithIds.put(R.id.divider, 2);
        sViewsWithIds.put(R.id.contentText, 3);
        sViewsWithIds.put(R.id.btnYes, 4);
        sViewsWithIds.put(R.id.space, 5);
        sViewsWithIds.put(R.id.btnNo, 6);
    }
    /**
     * Pending-binding marker; only 0 (clean) and 1 (dirty) are ever stored.
     */
    public long mDirtyFlags;

    public CustomDialogViewBindingImpl(Object bindingComponent, View root, AppCompatButton btnYes, AppCompatButton btnNo, AppCompatTextView contentText, View divider, Space space, AppCompatTextView txtTitle) {
        super(bindingComponent, root, btnYes, btnNo, contentText, divider, space, txtTitle);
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
                // The write happens inside the lock that hasPendingBindings also takes, so the two
                // never race.
                mDirtyFlags = 1L;
        }
        // Called outside the synchronized block, so the lock is not held while the rebind is
        // scheduled.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero flag means invalidateAll ran after the last executeBindings.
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
