package in.gov.torvolin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.torvolin.android.R;
import com.google.android.material.appbar.MaterialToolbar;

public class AppToolbarWithImagesBindingImpl extends AppToolbarWithImagesBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Four views receive indexes 1 to 4; none of them is kept as a field, only the toolbar is.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_image_container_before, 1);
        sViewsWithIds.put(R.id.emblum, 2);
        sViewsWithIds.put(R.id.view, 3);
        sViewsWithIds.put(R.id.toolbar_image, 4);
    }

    public long dirtyFlags;

    public AppToolbarWithImagesBindingImpl(Object bindingComponent, View root, MaterialToolbar toolbar
    ) {
        super(bindingComponent, root, toolbar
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
     * Reports pending work whenever any dirty bit is set, under the same lock as d() and invalidateAll().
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
        // Called only after the lock is released.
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
