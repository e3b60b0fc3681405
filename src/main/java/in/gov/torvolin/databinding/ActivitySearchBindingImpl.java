/*
 * Binds a search screen layout whose views are all looked up by ID. It tracks dirty flags for one
 * SearchViewModel local field, but executeBindings writes nothing to views and setVariable rejects
 * every variable. The flags therefore only drive hasPendingBindings.
 */
package in.gov.torvolin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.torvolin.android.R;
import com.google.android.material.appbar.MaterialToolbar;

import in.gov.torvolin.views.search.viewmodel.SearchViewModel;

public class ActivitySearchBindingImpl extends ActivitySearchBinding  {

    /**
     * Maps five layout IDs to bound-view slots 1 to 5.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // dirty flag bits: 0x1 view model, 0x2 invalidate all
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.application_toolbar, 1);
        sViewsWithIds.put(R.id.back_button, 2);
        sViewsWithIds.put(R.id.search_view, 3);
        sViewsWithIds.put(R.id.category_tabs_recycler_view, 4);
        sViewsWithIds.put(R.id.category_tab_content_recycler_view, 5);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Only clears the flags; no view holds an expression, so nothing else needs
            // refreshing.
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
            // Replaces any earlier bits with 0x2 and asks for a rebind.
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
                // Only field ID 0 marks the binding dirty; any other field change returns false
                // and is ignored.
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

    public ActivitySearchBindingImpl(Object bindingComponent, View root, MaterialToolbar applicationToolbar,
            RecyclerView categoryTabContentRecyclerView, RecyclerView categoryTabsRecyclerView, SearchView searchView) {
        // The views arrive already found; this constructor only hands them to the base class.
        super(bindingComponent, root, applicationToolbar, categoryTabContentRecyclerView, categoryTabsRecyclerView,
                searchView);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable ID is accepted, so the SearchViewModel slot is never filled through
        // setVariable.
        return false;
    }
}
