/*
 * Binding for the category item, which has no variables. The constructor passes its arguments
 * straight to the parent in the parent's order, and the flag methods only record and clear a
 * pending rebind.
 */
package in.gov.torvolin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.torvolin.android.R;
import com.google.android.material.circularreveal.CircularRevealLinearLayout;
import com.google.android.material.circularreveal.cardview.CircularRevealCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public class AdapterCategoryContainerBindingImpl extends AdapterCategoryContainerBinding  {

    /**
     * Maps the container, image and text view ids to slots 1 to 3.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.categories_container, 1);
        sViewsWithIds.put(R.id.categories_imageview, 2);
        sViewsWithIds.put(R.id.categories_textview, 3);
    }
    /**
     * Starts at 0. Only invalidateAll sets it, to 0x1, and executeBindings resets it to 0.
     */
    public long mDirtyFlags;

    public AdapterCategoryContainerBindingImpl(View root, CircularRevealLinearLayout categoryTextContainer,
            CircularRevealCardView categoryCard, ShapeableImageView categoryImage, MaterialTextView categoryTextview,
            Object bindingComponent) {
        super(root, categoryTextContainer, categoryCard, categoryImage, categoryTextview, bindingComponent);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int variableId, Object variable, int fieldId) {
        // No observables are registered, so change callbacks never request a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The item has no variables, so every id returns false.
        return false;
    }
}
