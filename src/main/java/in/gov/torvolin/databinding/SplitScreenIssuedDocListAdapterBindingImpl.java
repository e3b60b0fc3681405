/*
 * Concrete split-screen list item binding that keeps a single dirty bit. invalidateAll() sets the
 * bit and requests a rebind, executeBindings() clears it, and hasPendingBindings() reads it. No
 * variable or field change in this class sets it, so a rebind is pending only after
 * invalidateAll().
 */
package in.gov.torvolin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.torvolin.android.R;
import com.google.android.material.circularreveal.CircularRevealLinearLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public class SplitScreenIssuedDocListAdapterBindingImpl extends SplitScreenIssuedDocListAdapterBinding {

    /**
     * Maps the thumbnail and title view IDs to indices 1 and 2, filled once when the class loads.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.split_screen_issued_doc_thumbnail, 1);
        sViewsWithIds.put(R.id.split_screen_issued_doc_title, 2);
    }
    /**
     * Holds 0 when nothing is pending and 0x1 after invalidateAll(); no other value is assigned
     * here.
     */
    public long mDirtyFlags;


    public SplitScreenIssuedDocListAdapterBindingImpl(Object bindingComponent, View root, CircularRevealLinearLayout rootLayout,
                                                      ShapeableImageView thumbnail, MaterialTextView title) {
        super(bindingComponent, root, rootLayout, thumbnail, title);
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
            // Set under the lock shared with hasPendingBindings() and d(). requestRebind() runs after the lock is released.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }


    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing all bits makes hasPendingBindings() false until invalidateAll() runs again.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so changes to observed fields never schedule a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Rejects every variable ID by returning false.
        return false;
    }
}
