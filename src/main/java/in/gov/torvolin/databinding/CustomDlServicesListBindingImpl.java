/*
 * Binds no data for a list row. A static table records three view IDs, and one dirty flag, read
 * and written under the object's lock, marks a pending rebind between invalidateAll and
 * executeBindings. Every variable and field change is refused.
 */
package in.gov.torvolin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torvolin.android.R;
import com.google.android.material.circularreveal.cardview.CircularRevealCardView;

public class CustomDlServicesListBindingImpl extends CustomDlServicesListBinding  {

    /**
     * Maps the card, image and title view IDs to indices 1, 2 and 3.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.record_container_card_view, 1);
        sViewsWithIds.put(R.id.dl_services_imageview, 2);
        sViewsWithIds.put(R.id.title, 3);
    }

    public long dirtyFlags;

    public CustomDlServicesListBindingImpl(Object bindingComponent, View root, ImageView dlServicesImageview, LinearLayout recordLayout, CircularRevealCardView recordParent, TextView recordTitle
    ) {
        super(bindingComponent, root, dlServicesImageview, recordLayout, recordParent, recordTitle
        );
    }

    // Nothing to bind; only clears the dirty flags.
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
    /**
     * Any nonzero flag counts as pending, and the check runs under the same lock as the writes in
     * invalidateAll and executeBindings.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    // Marks everything dirty and requests a rebind.
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Returns false for every id, so this binding declares no layout variables.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
