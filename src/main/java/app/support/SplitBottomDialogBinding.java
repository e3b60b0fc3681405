/*
 * Data binding for the split-screen bottom dialog, which has no observable fields, so every field
 * change is ignored. Rebinding depends only on dirtyFlags, which invalidateAll sets to 1 and
 * clearDirtyFlags resets to 0. viewIndexById maps the dialog's view ids to indexes 1 through 15.
 */
package app.support;

import android.util.SparseIntArray;
import android.view.View;

import com.torvolin.android.R;

public final class SplitBottomDialogBinding
        extends BaseDataBinding {
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field id, since nothing is observed.
        switch (localFieldId) {
            default: {
                return false;
            }
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value means a rebind is pending. The check takes the same monitor that
            // the writes use.
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void clearDirtyFlags() {
        Object object = this;
        synchronized (object) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        Object object = this;
        synchronized (object) {
            // The flag is set before requestRebind, so hasPendingBindings reports true until
            // clearDirtyFlags resets it.
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    public SplitBottomDialogBinding(Object object, View view, int fieldCount) {
        super(object, view, fieldCount);
    }

    public static final SparseIntArray viewIndexById;
    public long dirtyFlags;

    static {
        viewIndexById = new SparseIntArray();
        // Indexes start at 1; no id here maps to 0.
        viewIndexById.put((int) R.id.split_bottom_dialog_title_container, 1);
        viewIndexById.put((int) R.id.split_bottom_dialog_title, 2);
        viewIndexById.put((int) R.id.split_bottom_dialog_close_icon, 3);
        viewIndexById.put((int) R.id.split_bottom_dialog_issued_doc_container, 4);
        viewIndexById.put((int) R.id.split_bottom_dialog_issued_doc_title_container, 5);
        viewIndexById.put((int) R.id.split_bottom_dialog_issued_doc_imageview, 6);
        viewIndexById.put((int) R.id.split_bottom_dialog_issued_doc_text, 7);
        viewIndexById.put((int) R.id.split_bottom_dialog_issued_doc_right_arrow, 8);
        viewIndexById.put((int) R.id.split_screen_bottom_dialog_issued_doc_list_view, 9);
        viewIndexById.put((int) R.id.split_bottom_dialog_drive_container, 10);
        viewIndexById.put((int) R.id.split_bottom_dialog_drive_title_container, 11);
        viewIndexById.put((int) R.id.split_bottom_dialog_drive_imageview, 12);
        viewIndexById.put((int) R.id.split_bottom_dialog_drive_text, 13);
        viewIndexById.put((int) R.id.split_bottom_dialog_drive_right_arrow, 14);
        viewIndexById.put((int) R.id.split_screen_bottom_dialog_drive_doc_list_view, 15);
    }
}
