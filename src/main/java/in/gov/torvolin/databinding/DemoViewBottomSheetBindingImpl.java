/*
 * Concrete data binding that tracks only whether a rebind is pending. invalidateAll sets the dirty
 * flag and requests a rebind, and executeBindings clears the flag without touching any view.
 * hasPendingBindings reports whether the flag is non-zero. All three read or write the flag under
 * the instance lock.
 */
package in.gov.torvolin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.torvolin.android.R;

public class DemoViewBottomSheetBindingImpl extends DemoViewBottomSheetBinding {

    // Binding index of each view that has an id
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Six ids, mapped to indices 1 through 6.
        sViewsWithIds.put(R.id.dismiss_sheet, 1);
        sViewsWithIds.put(R.id.bottom_sheet_image_view, 2);
        sViewsWithIds.put(R.id.bottom_sheet_title_text, 3);
        sViewsWithIds.put(R.id.bottom_sheet_sub_title_text, 4);
        sViewsWithIds.put(R.id.bottom_sheet_consent_checkbox, 5);
        sViewsWithIds.put(R.id.bottom_sheet_verify_button, 6);
    }

    // Non-zero while bindings are pending
    public long mDirtyFlags;

    public DemoViewBottomSheetBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole binding step; no view is updated.
            mDirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // The flag is read under the lock, but the true result is returned after leaving it.
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // The flag is set inside the lock and requestRebind runs after the lock is released,
            // so the lock is not held while the rebind is scheduled.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is handled here, so every change is reported as ignored.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is accepted, so every call returns false.
        return false;
    }
}
