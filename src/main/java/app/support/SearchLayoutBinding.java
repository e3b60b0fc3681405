/*
 * Acts as the data binding for the search layout, tracking pending rebinds in a dirty-flag mask.
 * invalidateAll sets bit 2 and requests a rebind. A change in field 0 of the model observed in
 * slot 0 sets bit 1. executeBindings only clears the mask, because no view values are written, and
 * setVariable accepts no variables.
 */
package app.support;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.torvolin.android.R;

public final class SearchLayoutBinding extends SearchBindingBase {
    /**
     * Fixed map from three view ids to indices 1 to 3, filled once in the static block.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Nonzero means a rebind is pending; every read and write holds this object's lock.
     */
    public long mDirtyFlags;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int index, Object oj, int fieldId) {
        if (index != 0) {
            return false;
        }
        DocumentSearchModel documentSearchModel = (DocumentSearchModel) oj;
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    static {
        viewIdMap.put(R.id.back_image, 1);
        viewIdMap.put(R.id.search_view, 2);
        viewIdMap.put(R.id.rv_search, 3);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    public SearchLayoutBinding(DataBindingComponent bindingComponent, View root, ImageView backImage, LinearLayout linearLayout, RecyclerView rvSearch, SearchView searchView) {
        super(bindingComponent, root, backImage, linearLayout, rvSearch, searchView);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Rejects every variable id, so nothing can be bound through this method.
        return false;
    }
}
