/*
 * Concrete binding for a record row with a static map of two view ids and a dirty flag.
 * invalidateAll sets the flag, executeBindings clears it and hasPendingBindings reads it, each
 * under this object's lock.
 */
package in.gov.torvolin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.torvolin.android.R;
import com.google.android.material.circularreveal.cardview.CircularRevealCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public class AdapterRecordsContainerBindingImpl extends AdapterRecordsContainerBinding  {


    public static final SparseIntArray idToIndex;
    static {
        idToIndex = new SparseIntArray();
        // Indexes start at 1 (imageview 1, textview 2), so 0, the default returned for an unlisted
        // id, never matches an entry.
        idToIndex.put(R.id.record_container_imageview, 1);
        idToIndex.put(R.id.record_container_textview, 2);
    }
    public long dirtyFlags;

    public AdapterRecordsContainerBindingImpl(View root, CircularRevealCardView recordCard, ShapeableImageView recordLogo, MaterialTextView recordTitle, Object bindingComponent) {
        // Forwards the arguments in the base class's own order, with bindingComponent last.
        super(root, recordCard, recordLogo, recordTitle, bindingComponent);
    }

    @Override
    public final boolean onFieldChange(int localizeFieldId, Object localizeFieldsDialog, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No view is updated; resetting to 0 is all that ends a pending rebind.
            dirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any id, so no variable can be stored on this binding.
        return false;
    }
}
