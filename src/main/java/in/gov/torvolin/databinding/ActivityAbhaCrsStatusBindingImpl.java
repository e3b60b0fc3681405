/*
 * Implements the CRS status binding. Changes from the view model or the toolbar set bits in
 * mDirtyFlags, requestRebind schedules a pass, and executeBindings consumes the bits to refresh
 * the action button text before running the toolbar binding. The view model is the only bound
 * variable, and its pull-record label is the only value written to a view. Every read and write of
 * the flags happens under the instance lock, so a change reported from another thread during a
 * pass is kept for the next one.
 */
package in.gov.torvolin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.circularreveal.CircularRevealLinearLayout;
import com.google.android.material.textview.MaterialTextView;

import in.gov.torvolin.views.abha.viewmodel.LoginAbhaViewModel;

public class ActivityAbhaCrsStatusBindingImpl extends ActivityAbhaCrsStatusBinding  {

    /**
     * Twelve view slots in total: the toolbar include lands in slot 3 inside the view at index 1,
     * and the views found by id fill slots 4 through 11.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(12);
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes.setIncludes(1,
            new String[] {"app_toolbar"},
            new int[] {3},
            new int[] {com.torvolin.android.R.layout.app_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.torvolin.android.R.id.abha_crs_status_title_layout, 4);
        sViewsWithIds.put(com.torvolin.android.R.id.abha_crs_status_title_tv, 5);
        sViewsWithIds.put(com.torvolin.android.R.id.abha_crs_status_hipid_tv, 6);
        sViewsWithIds.put(com.torvolin.android.R.id.abha_crs_status_image_and_message_container, 7);
        sViewsWithIds.put(com.torvolin.android.R.id.linked_health_facilities_abha_image, 8);
        sViewsWithIds.put(com.torvolin.android.R.id.abha_crs_status_message_tv, 9);
        sViewsWithIds.put(com.torvolin.android.R.id.abha_crs_status_recycler_view_container, 10);
        sViewsWithIds.put(com.torvolin.android.R.id.abha_crs_status_recycler_view, 11);
    }
    // Dirty bits: 0x1 toolbar, 0x2 view model, 0x4 button text, 0x8 invalidate all
    public long mDirtyFlags;

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copying and clearing the flags under the lock means a change arriving while binding sets
        // a fresh bit for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        LoginAbhaViewModel viewModel = mViewModel;
        // Mask 0xe covers the view-model, button-text and invalidate-all bits but not the toolbar
        // bit 0x1; for flags of 0x1 it gives 0, so the button keeps its text.
        long buttonTextFlags = dirtyFlags & 0xeL;
        // A null view model gives null text, which clears the button rather than skipping it.
        String viewModelButtonText = buttonTextFlags != 0L && viewModel != null ? viewModel.getPullRecordLabel() : null;
        if (buttonTextFlags != 0L) {
            TextViewBindingAdapter.setText(actionButton, viewModelButtonText);
        }
        // The toolbar binding runs its own pending bindings after the button is updated.
        executeBindingsOn(toolbarInclude);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Bit 8 falls inside the 0xe mask, so the next pass always rewrites the button text.
            mDirtyFlags = 8L;
        }
        toolbarInclude.invalidateAll();
        requestRebind();
    }

    /**
     * Local id 0 is the toolbar binding and 1 the view model. For the view model, field id 0 means
     * the whole object changed and 13 selects the button-label bit; returning false for anything
     * else tells the caller no rebind is needed.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            LoginAbhaViewModel viewModel = (LoginAbhaViewModel) object;
            if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags |= 2L;
                }
            } else {
                if (fieldId != 13) {
                    return changed;
                }
                synchronized(this) {
                    mDirtyFlags |= 4L;
                }
            }
            return true;
        }
        // A toolbar change marks bit 0x1 only for field id 0; any other field id leaves the flags
        // alone and returns false.
        AppToolbarBinding toolbar = (AppToolbarBinding) object;
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setViewModel(LoginAbhaViewModel viewModel) {
        // Registering under local id 1 replaces any listener on a previous view model, so only the
        // current one reaches onFieldChange.
        updateRegistration(1, viewModel);
        mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 2L;
        }
        // Announces the change under property id 236 before the rebind is scheduled.
        notifyPropertyChanged(236);
        requestRebind();
    }

    public ActivityAbhaCrsStatusBindingImpl(Object bindingComponent, View root,
            AppBarLayout abhaCrsStatusMessageAppBarLayout, TextView hipIdTitle,
            CircularRevealLinearLayout messageContainer,
            MaterialTextView messageText, MaterialButton actionButton,
            RecyclerView recyclerView,
            CircularRevealLinearLayout listContainer,
            TextView recordsTitle, AppToolbarBinding toolbarInclude,
            ConstraintLayout contentView) {
        super(bindingComponent, root, abhaCrsStatusMessageAppBarLayout, hipIdTitle,
                messageContainer, messageText, actionButton,
                recyclerView, listContainer, recordsTitle,
                toolbarInclude, contentView);
    }

    /**
     * Only the viewModel id is accepted. A value of another type throws ClassCastException at the
     * cast, and returning false for other ids tells the caller the variable was not taken.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (com.torvolin.android.BR.viewModel == variableId) {
            setViewModel((LoginAbhaViewModel) variable);
            return true;
        }
        return false;
    }
}
