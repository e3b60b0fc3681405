/*
 * Concrete binding for the user profile dialog that keeps one dirty bit. invalidateAll() sets the
 * bit and requests a rebind, executeBindings() clears it, and hasPendingBindings() checks it. No
 * variable or observed field is handled, so nothing but invalidateAll() makes a rebind pending.
 */
package in.gov.torvolin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.torvolin.android.R;

public class UserProfileDialogBindingImpl extends UserProfileDialogBinding {

    /**
     * Maps ten child view IDs to indices 1 through 10, filled once when the class loads.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.profile_image, 1);
        sViewsWithIds.put(R.id.username_profile, 2);
        sViewsWithIds.put(R.id.dob_txt, 3);
        sViewsWithIds.put(R.id.gender_txt, 4);
        sViewsWithIds.put(R.id.signbylocker, 5);
        sViewsWithIds.put(R.id.cancel_image, 6);
        sViewsWithIds.put(R.id.force_update_message_tv, 7);
        sViewsWithIds.put(R.id.cancel_button, 8);
        sViewsWithIds.put(R.id.ok_delete_holder, 9);
        sViewsWithIds.put(R.id.textOK, 10);
    }
    /**
     * Zero when no rebind is pending and 0x1 after invalidateAll(); no other value is assigned
     * here.
     */
    public long mDirtyFlags;


    public UserProfileDialogBindingImpl(Object bindingComponent,
                                        View root, int localFieldCount) {
        // The local field count comes from the caller rather than being fixed at zero as in the
        // other bindings.
        super(bindingComponent, root, localFieldCount
        );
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
        // Always false, so no observed field change leads to a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable ID is reported as not handled.
        return false;
    }
}
