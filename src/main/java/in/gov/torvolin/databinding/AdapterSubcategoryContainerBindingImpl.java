/*
 * Binds no data for a card layout. A static table records two view IDs, and one dirty flag, read
 * and written under the object's lock, tracks whether a rebind is pending. invalidateAll sets the
 * flag and requests a rebind, executeBindings clears it, and hasPendingBindings reports it; every
 * variable and field change is refused.
 */
package in.gov.torvolin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.torvolin.android.R;
import com.google.android.material.circularreveal.cardview.CircularRevealCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public class AdapterSubcategoryContainerBindingImpl extends AdapterSubcategoryContainerBinding  {

    /**
     * Maps the image and text view IDs to indices 1 and 2.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        // The local variable and the static field hold the same array, so both puts fill one
        // table.
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.subcategories_imageview, 1);
        sViewsWithIds.put(R.id.subcategories_textview, 2);
    }

    public long dirtyFlags;

    /**
     * Takes the root first and the binding component last, and forwards them to the superclass in
     * that order.
     */
    public AdapterSubcategoryContainerBindingImpl(View root, CircularRevealCardView subCategoriesContainer, ShapeableImageView subCategoriesImageview, MaterialTextView subCategoriesTextview, Object bindingComponent
    ) {
        super(root, subCategoriesContainer, subCategoriesImageview, subCategoriesTextview, bindingComponent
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
            dirtyFlags = 1;
        }
        // The flag is written before the rebind is requested, so hasPendingBindings already
        // reports true when the request is made.
        requestRebind();
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
