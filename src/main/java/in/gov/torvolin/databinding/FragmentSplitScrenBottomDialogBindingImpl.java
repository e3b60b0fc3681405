/*
 * Binding for the split-screen bottom dialog. It has no variables or observed values, so it only
 * tracks whether a rebind is pending. invalidateAll sets the single bit and schedules a rebind,
 * executeBindings clears it, and hasPendingBindings reports it.
 */
package in.gov.torvolin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.torvolin.android.R;

public class FragmentSplitScrenBottomDialogBindingImpl extends FragmentSplitScrenBottomDialogBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Only bit 1 is used, and only invalidateAll sets it.
     */
    public long mDirtyFlags;

    // View ids mapped to their binding index
    static {
        // Fifteen ids at indices 1 to 15. None of these views is written by executeBindings.
        sViewsWithIds.put(R.id.split_bottom_dialog_title_container, 1);
        sViewsWithIds.put(R.id.split_bottom_dialog_title, 2);
        sViewsWithIds.put(R.id.split_bottom_dialog_close_icon, 3);
        sViewsWithIds.put(R.id.split_bottom_dialog_issued_doc_container, 4);
        sViewsWithIds.put(R.id.split_bottom_dialog_issued_doc_title_container, 5);
        sViewsWithIds.put(R.id.split_bottom_dialog_issued_doc_imageview, 6);
        sViewsWithIds.put(R.id.split_bottom_dialog_issued_doc_text, 7);
        sViewsWithIds.put(R.id.split_bottom_dialog_issued_doc_right_arrow, 8);
        sViewsWithIds.put(R.id.split_screen_bottom_dialog_issued_doc_list_view, 9);
        sViewsWithIds.put(R.id.split_bottom_dialog_drive_container, 10);
        sViewsWithIds.put(R.id.split_bottom_dialog_drive_title_container, 11);
        sViewsWithIds.put(R.id.split_bottom_dialog_drive_imageview, 12);
        sViewsWithIds.put(R.id.split_bottom_dialog_drive_text, 13);
        sViewsWithIds.put(R.id.split_bottom_dialog_drive_right_arrow, 14);
        sViewsWithIds.put(R.id.split_screen_bottom_dialog_drive_doc_list_view, 15);
    }

    @Override
    public final void executeBindings() {
        // There are no expressions to evaluate, so clearing the bit is the whole pass.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    /**
     * Sets the single flag, so hasPendingBindings() reports pending work until d() runs.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change ever marks the binding dirty.
        return false;
    }

    /**
     * The slot count comes from the caller unchanged.
     */
    public FragmentSplitScrenBottomDialogBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is refused.
        return false;
    }
}
