/*
 * Binding for activity_search_new that binds no expressions. It keeps dirty flags for a
 * SearchViewModel slot, but executeBindings only clears them and setVariable accepts no ID. State
 * changes therefore only affect hasPendingBindings.
 */
package in.gov.torvolin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.torvolin.android.R;

import in.gov.torvolin.views.search.viewmodel.SearchViewModel;

public class ActivitySearchNewBindingImpl extends ActivitySearchNewBinding  {

    /**
     * Maps three layout IDs to bound-view slots 1 to 3.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // dirty flag bits: 0x1 view model, 0x2 invalidate all
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.back_image, 1);
        sViewsWithIds.put(R.id.search_view, 2);
        sViewsWithIds.put(R.id.rv_search, 3);
    }

    @Override
    public final void executeBindings() {
        // Clearing the flags is the whole pass, since no view depends on the view model here.
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 0x2 replaces any earlier bits, so hasPendingBindings is true until the next
            // executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    // Marks the dirty bit that belongs to the changed local field.
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                SearchViewModel changedViewModel = (SearchViewModel) object;
                // Only a whole-object change (field ID 0) sets 0x1; other field IDs are ignored.
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    public ActivitySearchNewBindingImpl(Object bindingComponent, View root, ImageView backButton,
            LinearLayout parent, RecyclerView docsRecyclerView, SearchView searchView) {
        super(bindingComponent, root, backButton, parent, docsRecyclerView, searchView);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every ID, so the view model slot cannot be set through here.
        return false;
    }
}
