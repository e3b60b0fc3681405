/*
 * Data-binding class for a retry layout holding an error text and a retry button, with no bound
 * variables. A single dirty flag, guarded by the object's lock, records whether a rebind is
 * pending. markDirty sets it and asks for a rebind, and executeBindings clears it.
 */
package app.support;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.torvolin.android.R;

public final class RetryLayoutBinding extends CustomRetryItemBinding {
    // view ids bound by this layout, mapped to their binding index
    public static final SparseIntArray sViewsWithIds;
    /**
     * Zero means nothing is pending; this class writes only 0 and 1 to it.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.retryLay, 1);
        sViewsWithIds.put(R.id.error_txt, 2);
        sViewsWithIds.put(R.id.retry_txt, 3);
    }

    public RetryLayoutBinding(DataBindingComponent bindingComponent, View root, final TextView errorTxt, final Button retryTxt) {
        super(bindingComponent, root, errorTxt, retryTxt);
    }

    @Override
    public final void executeBindings() {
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

    /**
     * No observable fields are bound, so every change report is ignored.
     */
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
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
