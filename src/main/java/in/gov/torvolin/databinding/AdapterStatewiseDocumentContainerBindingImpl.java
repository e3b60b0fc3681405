/*
 * Concrete binding for a statewise document row with a static map of three view ids and a dirty
 * flag. invalidateAll, executeBindings and hasPendingBindings share that flag under this object's
 * lock.
 */
package in.gov.torvolin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.torvolin.android.R;
import com.google.android.material.circularreveal.CircularRevealLinearLayout;
import com.google.android.material.circularreveal.cardview.CircularRevealCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public class AdapterStatewiseDocumentContainerBindingImpl extends AdapterStatewiseDocumentContainerBinding  {


    public static final SparseIntArray idToIndex;
    static {
        idToIndex = new SparseIntArray();
        // The card view, image and text ids map to 1, 2 and 3; an unmapped id returns 0.
        idToIndex.put(R.id.statewise_main_cardview, 1);
        idToIndex.put(R.id.statewise_imageview, 2);
        idToIndex.put(R.id.statewise_textview, 3);
    }
    public long dirtyFlags;

    public AdapterStatewiseDocumentContainerBindingImpl(View root, CircularRevealLinearLayout container, CircularRevealCardView cardView, ShapeableImageView imageView, MaterialTextView textView, Object bindingComponent) {
        // Forwards in the base constructor's order: root, container, cardView, imageView,
        // textView, bindingComponent.
        super(root, container, cardView, imageView, textView, bindingComponent);
    }

    @Override
    public final boolean onFieldChange(int localizeFieldId, Object localizeFieldsDialog, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // The flag is the only state here, so clearing it finishes the binding pass.
            dirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                // Set under the lock before requestRebind, so a concurrent hasPendingBindings
                // already sees 1.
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
        // No variable is accepted, whatever its id.
        return false;
    }
}
