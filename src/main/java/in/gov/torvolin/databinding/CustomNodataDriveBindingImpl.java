/*
 * Binds no data for a layout with five recorded view IDs. Its one dirty flag, guarded by the
 * object's lock, is set by invalidateAll, cleared by executeBindings and tested by
 * hasPendingBindings, and the binding refuses every variable and field change.
 */
package in.gov.torvolin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torvolin.android.R;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public class CustomNodataDriveBindingImpl extends CustomNodataDriveBinding  {

    /**
     * Indices 1 to 5 follow the image, text, message, floating button and button IDs in that
     * order.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.no_data_imageview, 1);
        sViewsWithIds.put(R.id.no_data_drive_text, 2);
        sViewsWithIds.put(R.id.add_doc_msg, 3);
        sViewsWithIds.put(R.id.fab_upload_button_no_file, 4);
        sViewsWithIds.put(R.id.add_more_file_button, 5);
    }

    public long dirtyFlags;

    public CustomNodataDriveBindingImpl(Object bindingComponent, View root, TextView description, Button actionButton, ExtendedFloatingActionButton fabUploadNoFile, LinearLayout container, TextView subtitle, ImageView imageView
    ) {
        super(bindingComponent, root, description, actionButton, fabUploadNoFile, container, subtitle, imageView
        );
    }

    // Nothing to bind; only clears the dirty flags.
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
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
            // Uses 2 rather than the 1 that the other bindings set. Any nonzero value makes
            // hasPendingBindings return true, and executeBindings resets it to 0 either way.
            dirtyFlags = 2;
        }
        requestRebind();
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Returns false for every id, because this binding takes no layout variables.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
