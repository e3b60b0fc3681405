/*
 * Concrete binding for the select-document list item that tracks one dirty bit. invalidateAll()
 * sets the bit and schedules a rebind, executeBindings() clears it, and hasPendingBindings()
 * reports whether it is set. Variables and observable fields are never handled, so in this class
 * only invalidateAll() can mark the binding as pending.
 */
package in.gov.torvolin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.torvolin.android.R;
import com.google.android.material.circularreveal.CircularRevealLinearLayout;

public class SelectDocToCreateVcItemListLayoutBindingImpl extends SelectDocToCreateVcItemListLayoutBinding {

    /**
     * Maps each of seven child view IDs to its own index, 1 through 7, and is filled once when the
     * class loads.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vc_select_doc_data_container_layout, 1);
        sViewsWithIds.put(R.id.vc_select_doc_image_container, 2);
        sViewsWithIds.put(R.id.vc_select_doc_icon, 3);
        sViewsWithIds.put(R.id.vc_select_doc_text_container, 4);
        sViewsWithIds.put(R.id.vc_select_doc_title_text, 5);
        sViewsWithIds.put(R.id.vc_select_doc_sub_title_text, 6);
        sViewsWithIds.put(R.id.vc_select_doc_right_arrow_icon, 7);
    }
    /**
     * Zero means no rebind is pending; the only nonzero value assigned in this class is 0x1.
     */
    public long mDirtyFlags;


    public SelectDocToCreateVcItemListLayoutBindingImpl(Object bindingComponent, View root, CircularRevealLinearLayout rootLayout) {
        super(bindingComponent, root, rootLayout);
    }


    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The flag is set under the same lock that hasPendingBindings() and d() use. requestRebind() runs only after the
            // lock is released.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }


    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing every bit makes hasPendingBindings() return false until invalidateAll() runs again.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observed field change ever triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable ID is reported as not handled, whatever value is passed.
        return false;
    }
}
