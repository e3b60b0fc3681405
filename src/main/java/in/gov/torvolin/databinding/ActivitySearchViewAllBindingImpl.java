/*
 * Binds the search view-all layout, whose only dynamic part is the included toolbar. It tracks
 * dirty flags for the toolbar and a SearchViewModel slot, and executeBindings clears them and
 * flushes the toolbar binding. Invalidation and pending checks are forwarded to the toolbar, and
 * setVariable accepts no ID.
 */
package in.gov.torvolin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvolin.android.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import in.gov.torvolin.views.search.viewmodel.SearchViewModel;

public class ActivitySearchViewAllBindingImpl extends ActivitySearchViewAllBinding  {

    /**
     * Sized for six bound views, indices 0 to 5. The toolbar is included at index 2 inside index
     * 1, and the IDs take indices 3 to 5.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(6);
    public static final SparseIntArray sViewsWithIds;
    // dirty flag bits: 0x1 toolbar, 0x2 view model, 0x4 invalidate all
    public long mDirtyFlags;

    static {
        sIncludes.setIncludes(1,
            new String[] {"app_toolbar"},
            new int[] {2},
            new int[] {R.layout.app_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content_card_view, 3);
        sViewsWithIds.put(R.id.doctype_desc_textview, 4);
        sViewsWithIds.put(R.id.rv_search, 5);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // No view here holds an expression, so clearing the flags is all this binding does for
            // itself.
            mDirtyFlags = 0L;
        }
        // The toolbar is flushed on every pass, even when only this binding's flags were set.
        toolbarBinding.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // A dirty toolbar makes this binding report pending work even when its own flags are zero.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Sets 0x4 alone, then invalidates the toolbar too, so both report pending until the
            // next pass.
            mDirtyFlags = 0x4L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    // Marks the dirty bit that belongs to the changed local field.
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                AppToolbarBinding changedToolbarBinding = (AppToolbarBinding) object;
                // Case 0 is the toolbar and case 1 the view model; each reacts only to field ID 0.
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
            case 1: {
                SearchViewModel changedViewModel = (SearchViewModel) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    public ActivitySearchViewAllBindingImpl(Object bindingComponent, View root, MaterialCardView contentCardView,
            MaterialTextView doctypeDescText, AppBarLayout appBarLayout, RecyclerView recyclerView,
            AppToolbarBinding toolbarBinding) {
        super(bindingComponent, root, contentCardView, doctypeDescText, appBarLayout, recyclerView, toolbarBinding);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every ID, so the view model slot is never filled from here.
        return false;
    }
}
