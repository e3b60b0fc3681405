/*
 * Binds the ABHA service screen to an AbhaServiceViewModel: six text views are filled from view
 * model getters, and the included app_toolbar binding is run on each pass. The constructor maps
 * the view tree into an 18-slot array, hands eleven views to the base class, keeps titleView and
 * haveAbhaView itself, clears binding tags and calls invalidateAll. Property changes set bits in
 * mDirtyFlags under the lock. executeBindings takes the bits and rewrites only the views whose
 * mask matches; each mask is the view's property bit plus the view model bit 0x1 and the
 * rebind-all bit 0x100. Local slot 0 is the view model and slot 1 the toolbar binding, the reverse
 * of the profile download binding.
 */
package in.gov.torvolin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvolin.android.R;

public class ActivityAbhaServiceBindingImpl extends ActivityAbhaServiceBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The app bar at slot 1 holds the included app_toolbar, and its binding goes to slot 8 of
        // the 18-entry array.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(
            1, new String[] {"app_toolbar"}, new int[] {8}, new int[] {R.layout.app_toolbar});
        // Views that have an id but no expression fill slots 9 to 17; slots 13, 14, 15 and 17
        // among them are passed to the base constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.abha_service_title_layout, 9);
        sViewsWithIds.put(R.id.abha_service_doc_desc_container, 10);
        sViewsWithIds.put(R.id.abha_service_data_container, 11);
        sViewsWithIds.put(R.id.abha_service_my_abha_list_title_container, 12);
        sViewsWithIds.put(R.id.abha_service_my_abha_list_container, 13);
        sViewsWithIds.put(R.id.abha_service_my_abha_list_recycler_view, 14);
        sViewsWithIds.put(R.id.abha_image_container_layout, 15);
        sViewsWithIds.put(R.id.abha_fetch_abha_card_container_layout, 16);
        sViewsWithIds.put(R.id.abha_service_register_abha_container, 17);
    }
    /**
     * titleView (slot 2) and haveAbhaView (slot 6) exist only in this class, and are filled from
     * getTitle() and getHaveAbhaLabel().
     */
    @NonNull
    public final android.widget.TextView titleView;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView haveAbhaView;

    public ActivityAbhaServiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The length 18 must exceed every slot index used below, the largest of which is 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityAbhaServiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must follow the base constructor's parameters. Slot 0, the root,
        // becomes contentView, and slot 5 is the button the base also exposes as refreshButton.
        super(bindingComponent, root, (com.google.android.material.circularreveal.CircularRevealLinearLayout) bindings[15]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.circularreveal.CircularRevealLinearLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.circularreveal.CircularRevealLinearLayout) bindings[17]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (in.gov.torvolin.databinding.AppToolbarBinding) bindings[8]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[0]
        );
        this.appBar.setTag(null);
        this.docDescView.setTag(null);
        this.fetchAbhaCardContainerButton.setTag(null);
        this.myAbhaListTitleContainerMaterialText.setTag(null);
        this.serviceTitleView.setTag(null);
        // The toolbar binding is registered as a child only if mapBindings produced it.
        ViewDataBinding containedBinding = this.toolbarLayout;
        if (containedBinding != null) {
            setContainedBinding(containedBinding);
        }
        this.contentView.setTag(null);
        this.titleView = (android.widget.TextView) bindings[2];
        this.titleView.setTag(null);
        this.haveAbhaView = (com.google.android.material.textview.MaterialTextView) bindings[6];
        this.haveAbhaView.setTag(null);
        // invalidateAll comes last, because it needs toolbarLayout assigned and it queues the
        // first full pass.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigning exactly 0x100 forces a full pass, since 0x100 appears in all six view masks; the
     * toolbar binding is invalidated as well.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true while this binding holds dirty bits or the toolbar binding has pending work.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * updateRegistration(0, ...) moves the property listener to the new view model, so its changes
     * come back as local field 0. Bit 0x1 is in every mask, so replacing the view model, even with
     * null, rewrites all six texts. With null no getter runs, and each view is handed null.
     */
    @Override
    public final void setViewModel(@Nullable in.gov.torvolin.views.abha.viewmodel.AbhaServiceViewModel ViewModel) {
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 236 is the generated BR id of the viewModel variable
        notifyPropertyChanged(236);
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * The slot numbers match setViewModel's updateRegistration(0, ...), with the toolbar binding
     * at slot 1.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((in.gov.torvolin.views.abha.viewmodel.AbhaServiceViewModel) object, fieldId);
            case 1 :
                return onChangeToolbarBinding((in.gov.torvolin.databinding.AppToolbarBinding) object, fieldId);
        }
        return false;
    }
    // fieldId values are the generated BR property ids
    private boolean onChangeViewModel(in.gov.torvolin.views.abha.viewmodel.AbhaServiceViewModel ViewModel, int fieldId) {
        // Each property id sets one bit: 33 sets 0x4 (titleView), 15 sets 0x8 (docDescView), 25
        // sets 0x10 (myAbhaListTitleContainerMaterialText), 92 sets 0x20 (the fetch card button),
        // 79 sets 0x40 (haveAbhaView) and 179 sets 0x80 (serviceTitleView). fieldId 0 sets 0x1 and
        // refreshes all six views. Other ids return false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 33) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 15) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 25) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 92) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 79) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 179) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only fieldId 0 counts. Bit 0x2 is in no view mask, so the pass it causes only forwards to
     * the toolbar binding.
     */
    private boolean onChangeToolbarBinding(in.gov.torvolin.databinding.AppToolbarBinding ToolbarBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and cleared under the lock, so any bit set during this pass is kept
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitle = null;
        java.lang.String viewModelHaveAbha = null;
        java.lang.String viewModelDescription = null;
        java.lang.String viewModelVerify = null;
        java.lang.String viewModelServiceName = null;
        java.lang.String viewModelServiceTitle = null;
        in.gov.torvolin.views.abha.viewmodel.AbhaServiceViewModel viewModel = mViewModel;

        // 0x1fd covers every flag bit except the toolbar bit 0x2.
        if ((dirtyFlags & 0x1fdL) != 0) {
            // For example, fieldId 92 sets 0x20 and only mask 0x121 matches, so
            // getFetchCardLabel() alone is read and written to fetchAbhaCardContainerButton. After
            // invalidateAll, 0x100 matches every mask and all six getters run.
            if ((dirtyFlags & 0x105L) != 0) {
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
            }
            if ((dirtyFlags & 0x141L) != 0) {
                if (viewModel != null) {
                    // read viewModel.haveAbha
                    viewModelHaveAbha = viewModel.getHaveAbhaLabel();
                }
            }
            if ((dirtyFlags & 0x109L) != 0) {
                if (viewModel != null) {
                    // read viewModel.description
                    viewModelDescription = viewModel.getDescription();
                }
            }
            if ((dirtyFlags & 0x121L) != 0) {
                if (viewModel != null) {
                    // read viewModel.verify
                    viewModelVerify = viewModel.getFetchCardLabel();
                }
            }
            if ((dirtyFlags & 0x111L) != 0) {
                if (viewModel != null) {
                    // read viewModel.serviceName
                    viewModelServiceName = viewModel.getAddressLabel();
                }
            }
            if ((dirtyFlags & 0x181L) != 0) {
                if (viewModel != null) {
                    // read viewModel.serviceTitle
                    viewModelServiceTitle = viewModel.getRegisterNowLabel();
                }
            }
        }
        // Each setText mask equals its read mask above, so a view is written only in a pass whose
        // read block ran. myAbhaListTitleContainerMaterialText gets getAddressLabel() and
        // serviceTitleView gets getRegisterNowLabel().
        if ((dirtyFlags & 0x109L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.docDescView, viewModelDescription);
        }
        if ((dirtyFlags & 0x121L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fetchAbhaCardContainerButton, viewModelVerify);
        }
        if ((dirtyFlags & 0x111L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.myAbhaListTitleContainerMaterialText, viewModelServiceName);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.serviceTitleView, viewModelServiceTitle);
        }
        if ((dirtyFlags & 0x105L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelTitle);
        }
        if ((dirtyFlags & 0x141L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.haveAbhaView, viewModelHaveAbha);
        }
        // The toolbar binding is executed on every pass, whatever bits were set.
        executeBindingsOn(toolbarLayout);
    }
    /**
     * The all-ones start value is overwritten with 0x100 by invalidateAll at the end of the
     * constructor.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): toolbarLayout
        flag 2 (0x4L): viewModel.title
        flag 3 (0x8L): viewModel.description
        flag 4 (0x10L): viewModel.serviceName
        flag 5 (0x20L): viewModel.verify
        flag 6 (0x40L): viewModel.haveAbha
        flag 7 (0x80L): viewModel.serviceTitle
        flag 8 (0x100L): rebind all
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.viewModel is handled, and other ids return false. A value of another type throws
        // ClassCastException at the cast.
        if (com.torvolin.android.BR.viewModel == variableId) {
            setViewModel((in.gov.torvolin.views.abha.viewmodel.AbhaServiceViewModel) variable);
            return true;
        }
        return false;
    }
}
