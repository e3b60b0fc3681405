/*
 * Binds no data for a folder row. It keeps only a three-entry view ID table and a dirty flag that
 * invalidateAll sets to 1 and executeBindings clears, both under the object's lock.
 */
package in.gov.torvolin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torvolin.android.R;

public class CustomFolderItemBindingImpl extends CustomFolderItemBinding  {

    /**
     * Indices 1 to 3 go to the thumbnail, name and arrow IDs in that order, which is not the
     * constructor's parameter order.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_thumb, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.iv_arrow, 3);
    }

    public long dirtyFlags;

    public CustomFolderItemBindingImpl(Object bindingComponent, View root, ImageView ivArrow, ImageView ivThumb, LinearLayout llItemContainer, TextView tvName
    ) {
        super(bindingComponent, root, ivArrow, ivThumb, llItemContainer, tvName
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
        requestRebind();
    }
    /**
     * Reports every field change as unhandled, whatever localFieldId is passed.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Refuses every variable id by returning false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
