/*
 * Concrete binding for the resource list screen; it has no bound expressions of its own and keeps
 * the included toolbar binding in step with itself. Rebinding, pending-state checks, invalidation
 * and the lifecycle owner are each passed on to toolbarBinding, while onFieldChange turns changes
 * in local fields 0 and 1 into dirty bits.
 */
package in.gov.torvolin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.torvolin.android.R;
import com.google.android.material.appbar.AppBarLayout;

import app.support.HomeActivityViewModel;

public class ActivityResourceListBindingImpl extends ActivityResourceListBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Describes an eight-slot layout: view slot 1 holds an include tagged app_toolbar that
        // binds into slot 2, and the views listed by id fill slots 3 to 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"app_toolbar"},
            new int[] {2},
            new int[] { R.layout.app_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_text, 3);
        sViewsWithIds.put(R.id.resource_list_view, 4);
        sViewsWithIds.put(R.id.bottom_appbar, 5);
        sViewsWithIds.put(R.id.preloginhome_bottom_appbar, 6);
        sViewsWithIds.put(R.id.preloginhome_login_button, 7);
    }

    public ActivityResourceListBindingImpl(Object bindingComponent, View root, ConstraintLayout rootLayout,
            AppBarLayout appBar, AppToolbarBinding toolbarBinding) {
        super(bindingComponent, root, rootLayout, appBar, toolbarBinding);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clears the flags without reading them, since every pass does the same work: running
            // the included toolbar's pending bindings now, so it updates within this pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarBinding);
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also true when only the toolbar has work, so anything waiting on this binding waits on
        // the toolbar too.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit; the toolbar is invalidated as well, so the next pass
                // refreshes both.
                mDirtyFlags = 0x4L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so that the toolbar's LiveData observers follow the same lifecycle owner as
        // this screen's.
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the toolbar binding and slot 1 a HomeActivityViewModel. A change with fieldId
        // 0 sets bit 0 or bit 1 respectively, and returning true makes the base class schedule a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return toolbarBinding((AppToolbarBinding) object, fieldId);
            case 1 :
                return viewModel((HomeActivityViewModel) object, fieldId);
        }
        return false;
    }
    private boolean toolbarBinding(AppToolbarBinding ToolbarBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean viewModel(HomeActivityViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    // bit 0: toolbar binding, bit 1: view model, bit 2: full rebind
    public long mDirtyFlags;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables can be bound here, so every id returns false and nothing is stored.
        return false;
    }
}
