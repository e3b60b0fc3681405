/*
 * Finds the services list screen's views, wraps the included toolbar in its own binding and stores
 * itself on the root. With no bound expressions, a binding pass only clears the dirty flags.
 */
package in.gov.torvolin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.torvolin.android.R;

public class ActivityDlservicesBindingImpl extends ActivityDlservicesBinding  {

    /**
     * These ids take array slots 1 and 2; slot 0 is the root layout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar_holder, 1);
        sViewsWithIds.put(R.id.dl_services_recyclerView, 2);
    }

    public ActivityDlservicesBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 3 is the array size for slots 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ActivityDlservicesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The included toolbar is bound only if its view was found; otherwise toolbarHolder is
        // null and callers must check.
        super(bindingComponent, root,
        (RecyclerView) bindings[2]
        , bindings[1] != null ? app.support.ToolbarBinding3.bind((View) bindings[1]) : null
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit used here; it just marks a pass as pending.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no change can mark this binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout has no variables, so every id is rejected.
        return false;
    }
}
