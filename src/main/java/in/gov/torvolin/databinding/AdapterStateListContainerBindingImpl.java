/*
 * Concrete binding for a state list row: a static map of two view ids plus a lock-guarded dirty
 * flag, with no variables or observable fields.
 */
package in.gov.torvolin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.torvolin.android.R;
import com.google.android.material.circularreveal.cardview.CircularRevealCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public class AdapterStateListContainerBindingImpl extends AdapterStateListContainerBinding  {


    public static final SparseIntArray idToIndex;
    static {
        idToIndex = new SparseIntArray();
        // The imageview id maps to 1 and the textview id to 2. Each class has its own static map,
        // so the same ids used by another binding do not mix their indexes.
        idToIndex.put(R.id.record_container_imageview, 1);
        idToIndex.put(R.id.record_container_textview, 2);
    }
    public long dirtyFlags;

    public AdapterStateListContainerBindingImpl(View root, CircularRevealCardView cardView, ShapeableImageView image, MaterialTextView title, Object bindingComponent) {
        super(root, cardView, image, title, bindingComponent);
    }

    @Override
    public final boolean onFieldChange(int localizeFieldId, Object localizeFieldsDialog, int fieldId) {
        // Always returns false, since no field was registered.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                // Sets the single pending bit; hasPendingBindings then returns true until
                // executeBindings clears it.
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
        return false;
    }
}
