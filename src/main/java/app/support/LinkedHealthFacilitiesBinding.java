/*
 * Data-binding class for a 12-slot layout whose slot 4 holds an included toolbar binding. It
 * copies two observable strings from LoginAbhaViewModel: the facilities section text goes into
 * sectionView and the new-facility label into titleView. Only views whose bits are set in
 * mDirtyFlags are refreshed. Bits 1 and 4 follow the two observables, and bit 16 marks a full
 * refresh. Pending, invalidate and lifecycle calls are passed on to the toolbar binding.
 */
package app.support;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.torvolin.android.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.circularreveal.CircularRevealLinearLayout;

import in.gov.torvolin.views.abha.viewmodel.LoginAbhaViewModel;

public final class LinkedHealthFacilitiesBinding extends BaseLinkedBinding {
    public static final WorkDaoImpl includedLayouts;
    public static final SparseIntArray viewsWithIds;
    public long mDirtyFlags;
    public final TextView titleView;

    static {
        // Slot 4 receives the included app_toolbar binding, which the private constructor casts to
        // ToolbarBinding.
        WorkDaoImpl workDaoImpl = new WorkDaoImpl(12);
        includedLayouts = workDaoImpl;
        workDaoImpl.setRows(1, new String[]{"app_toolbar"}, new int[]{4}, new int[]{R.layout.app_toolbar});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        // These ids send views without binding expressions into slots 5 to 11 of the array that
        // mapBindings builds.
        sparseIntArray.put(R.id.linked_health_facilities_title_layout, 5);
        viewsWithIds.put(R.id.linked_health_facilities_abha_address, 6);
        viewsWithIds.put(R.id.linked_health_facilities_abha_image_container, 7);
        viewsWithIds.put(R.id.linked_health_facilities_abha_image, 8);
        viewsWithIds.put(R.id.linked_health_facilities_recycler_view_container, 9);
        viewsWithIds.put(R.id.linked_health_facilities_recycler_view, 10);
        viewsWithIds.put(R.id.linked_health_facilities_button_layout, 11);
    }

    @Override
    public final void executeBindings() {
        long j;
        String str;
        String str2;
        synchronized (this) {
            // Reading and clearing the flags under the lock means a change that arrives during
            // binding sets new bits for the next pass instead of being lost.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        LoginAbhaViewModel loginAbhaViewModel = this.viewModel;
        // 29 is 1+4+8+16. 25 leaves out bit 4 and 28 leaves out bit 1, so each text is read only
        // when its own observable changed or bit 8 or 16 is set.
        if ((29 & j) != 0) {
            if ((j & 25) != 0) {
                ObservableString observableString = loginAbhaViewModel != null ? loginAbhaViewModel.linkedFacilitiesSection : null;
                // Registering the observable as local field 0 routes its later changes to
                // onFieldChange, which sets bit 1.
                updateRegistration(0, observableString);
                str = observableString != null ? (String) observableString.getValue() : null;
            } else {
                str = null;
            }
            if ((j & 28) != 0) {
                ObservableString observableString2 = loginAbhaViewModel != null ? loginAbhaViewModel.linkNewFacilityLabel : null;
                updateRegistration(2, observableString2);
                str2 = observableString2 != null ? (String) observableString2.getValue() : null;
            } else {
                str2 = null;
            }
        } else {
            str = null;
            str2 = null;
        }
        if ((j & 25) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sectionView, str);
        }
        if ((j & 28) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, str2);
        }
        // The included toolbar binding runs its own pending work as part of this pass.
        this.toolbarLayout.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending only in the toolbar binding also counts as pending here.
        return this.toolbarLayout.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 16 is part of both masks 25 and 28, so the next pass rewrites both texts.
            this.mDirtyFlags = 16L;
        }
        this.toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids map to bits: 0 to 1, 1 to 2, and 2 to 4. A nonzero fieldId, or any other
        // local id, returns false and marks nothing.
        if (localFieldId != 0) {
            if (localFieldId == 1) {
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            }
            if (localFieldId != 2 || fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        this.toolbarLayout.setLifecycleOwner(owner);
    }

    public LinkedHealthFacilitiesBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 12, includedLayouts, viewsWithIds));
    }

    private LinkedHealthFacilitiesBinding(DataBindingComponent component, View view, Object[] objArr) {
        super(component, view, (TextView) objArr[6], (CircularRevealLinearLayout) objArr[7], (AppBarLayout) objArr[1], (MaterialButton) objArr[3], (RecyclerView) objArr[10], (CircularRevealLinearLayout) objArr[9], (ToolbarBinding) objArr[4], (ConstraintLayout) objArr[0]);
        // invalidateAll below replaces this value with 16 before any bind runs.
        this.mDirtyFlags = -1L;
        this.appBarLayout.setTag(null);
        this.sectionView.setTag(null);
        ViewDataBinding containedBinding = this.toolbarLayout;
        if (containedBinding != null) {
            // Marks this binding as the container of the toolbar binding.
            containedBinding.mContainingBinding = this;
        }
        this.linkedRecycler.setTag(null);
        TextView textView = (TextView) objArr[2];
        this.titleView = textView;
        textView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    /**
     * Every variable id is refused, so viewModel is never assigned through this method.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
