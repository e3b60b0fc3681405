/*
 * Concrete binding for a search list row with a static map of three view ids and a lock-guarded
 * dirty flag. It binds no data itself and rejects every variable and field change.
 */
package in.gov.torvolin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.torvolin.android.R;
import com.google.android.material.circularreveal.cardview.CircularRevealCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public class AdapterSearchListContainerBindingImpl extends AdapterSearchListContainerBinding  {


    public static final SparseIntArray idToIndex;
    static {
        idToIndex = new SparseIntArray();
        // The image, text and subtext ids map to 1, 2 and 3 in that order, leaving 0 free as the
        // not-found result.
        idToIndex.put(R.id.adapter_tab_data_container_imageview, 1);
        idToIndex.put(R.id.adapter_tab_data_container_textview, 2);
        idToIndex.put(R.id.adapter_tab_data_container_subtextview, 3);
    }
    public long dirtyFlags;

    public AdapterSearchListContainerBindingImpl(View root, CircularRevealCardView cardView, ShapeableImageView imageView, MaterialTextView textView, MaterialTextView subTextView, Object bindingComponent) {
        // Keeps the base class's parameter order: root first and bindingComponent last.
        super(root, cardView, imageView, textView, subTextView, bindingComponent);
    }

    @Override
    public final boolean onFieldChange(int localizeFieldId, Object localizeFieldsDialog, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clears the flag without touching any view, so a scheduled rebind changes nothing but
            // this flag.
            dirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x1L;
        }
        // Scheduling happens outside the lock, after the flag is already 1, so any check made
        // during scheduling already sees the pending state.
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
