/*
 * Binds an ABHA profile screen to a LoginAbhaViewModel: eight text views are filled from view
 * model getters, and the included app_toolbar binding is run on each pass. The constructor maps
 * the inflated tree into a 29-slot array, clears binding tags and calls invalidateAll to queue the
 * first pass. Setters and observable callbacks only set bits in mDirtyFlags under the object lock
 * and request a rebind. executeBindings then takes and clears those bits and rewrites only the
 * views whose mask matches. Each view's mask is its own property bit plus the view model bit 0x2
 * and the rebind-all bit 0x400.
 */
package in.gov.torvolin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvolin.android.R;

public class ActivityAbhaProfileDownloadBindingImpl extends ActivityAbhaProfileDownloadBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1, the app bar, holds the included app_toolbar layout, and its binding lands at
        // slot 10 of the 29-entry array that mapBindings fills.
        sIncludes = new ViewDataBinding.IncludedLayouts(29);
        sIncludes.setIncludes(
            1, new String[] {"app_toolbar"}, new int[] {10}, new int[] {R.layout.app_toolbar});
        // Views that have an id but no binding expression are found by id and placed at slots 11
        // to 28; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.health_card_title_layout, 11);
        sViewsWithIds.put(R.id.health_card_view, 12);
        sViewsWithIds.put(R.id.health_card_inner_container_layout, 13);
        sViewsWithIds.put(R.id.abha_profile_download_card_title_layout, 14);
        sViewsWithIds.put(R.id.abha_profile_download_top_icon, 15);
        sViewsWithIds.put(R.id.top_image, 16);
        sViewsWithIds.put(R.id.health_card_data_container_layout, 17);
        sViewsWithIds.put(R.id.health_card_profile_image, 18);
        sViewsWithIds.put(R.id.health_card_basic_info_container, 19);
        sViewsWithIds.put(R.id.health_card_name, 20);
        sViewsWithIds.put(R.id.health_card_abha_number, 21);
        sViewsWithIds.put(R.id.health_card_abha_address, 22);
        sViewsWithIds.put(R.id.health_card_qr_image, 23);
        sViewsWithIds.put(R.id.abha_card_horizontally_data_container, 24);
        sViewsWithIds.put(R.id.health_card_gender, 25);
        sViewsWithIds.put(R.id.health_card_dob, 26);
        sViewsWithIds.put(R.id.health_card_mobile_no, 27);
        sViewsWithIds.put(R.id.fab_abha_card_download, 28);
    }
    /**
     * titleView belongs only to this class; it is taken from slot 2 and receives getCardTitle() in
     * executeBindings.
     */
    @NonNull
    public final android.widget.TextView titleView;

    public ActivityAbhaProfileDownloadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 is the length of the array mapBindings returns, so every slot index cast below must
        // stay under it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast fixes a slot to a view type; if the layout puts a different type at a slot,
     * construction fails with ClassCastException.
     */
    private ActivityAbhaProfileDownloadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[28]
            , (com.google.android.material.textview.MaterialTextView) bindings[22]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[21]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[26]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[25]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[27]
            , (com.google.android.material.textview.MaterialTextView) bindings[20]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[18]
            , (android.widget.ImageView) bindings[23]
            , (in.gov.torvolin.databinding.AppToolbarBinding) bindings[10]
        );
        this.statusText.setTag(null);
        this.rootLayout.setTag(null);
        this.addressText.setTag(null);
        this.genderText.setTag(null);
        this.appBarLayout.setTag(null);
        this.titleText.setTag(null);
        this.mobileText.setTag(null);
        this.stateText.setTag(null);
        this.dobText.setTag(null);
        // The included toolbar binding is registered as a child of this one, but only if
        // mapBindings produced it.
        ViewDataBinding containedBinding = this.toolbarBinding;
        if (containedBinding != null) {
            setContainedBinding(containedBinding);
        }
        this.titleView = (android.widget.TextView) bindings[2];
        this.titleView.setTag(null);
        // invalidateAll must stay last, after every field is assigned, because it touches
        // toolbarBinding and queues the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigning 0x400 rather than OR-ing it forces a full pass, because 0x400 is part of every
     * view mask and so all eight texts are rewritten. The toolbar binding is invalidated here too.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Work is pending while this object has dirty bits or the toolbar binding reports pending
     * work; the flag check uses the same lock as the writers.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * updateRegistration at local id 1 moves the property listener from the old view model to the
     * new one, so later changes arrive in onFieldChange as case 1. Bit 0x2 is in every view mask,
     * so a new view model, or null, rewrites all eight texts. With null no getter runs, and each
     * view is given null.
     */
    @Override
    public final void setViewModel(@Nullable in.gov.torvolin.views.abha.viewmodel.LoginAbhaViewModel ViewModel) {
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // 236 is the generated BR id of the viewModel variable
        notifyPropertyChanged(236);
        requestRebind();
    }

    /**
     * The included binding gets the same lifecycle owner as this one.
     */
    @Override
    public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot used with updateRegistration: 0 is the toolbar binding and 1 the
     * view model. A true result makes the base class schedule a rebind; false drops the change.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarBinding((in.gov.torvolin.databinding.AppToolbarBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((in.gov.torvolin.views.abha.viewmodel.LoginAbhaViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets bit 0x1, and no view mask includes that bit, so the pass it causes does
     * nothing but forward to the toolbar binding.
     */
    private boolean onChangeToolbarBinding(in.gov.torvolin.databinding.AppToolbarBinding ToolbarBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    // fieldId values are the generated BR property ids
    private boolean onChangeViewModel(in.gov.torvolin.views.abha.viewmodel.LoginAbhaViewModel ViewModel, int fieldId) {
        // Each property id sets one bit and so refreshes one view. For example, fieldId 35 sets
        // 0x80, which matches only mask 0x482, so mobileText alone is rewritten from
        // getGenderLabel(). fieldId 0 sets 0x2 and refreshes every view. Unknown ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 11) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 16) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 26) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 28) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 10) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 35) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 14) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 142) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and zeroed under the lock, so any bit set while views are being
        // written survives for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitle = null;
        java.lang.String viewModelMobile = null;
        java.lang.String viewModelDob = null;
        java.lang.String viewModelAddress = null;
        java.lang.String viewModelTitleText = null;
        java.lang.String viewModelTxtGender = null;
        java.lang.String viewModelTxtState = null;
        java.lang.String viewModelHeaderText = null;
        // The view model is read once into a local, so one pass works on a single instance even if
        // setViewModel runs in the meantime.
        in.gov.torvolin.views.abha.viewmodel.LoginAbhaViewModel viewModel = this.mViewModel;

        // 0x7fe covers bits 0x2 through 0x400 but not the toolbar bit 0x1, so a toolbar-only
        // change skips every getter.
        if ((dirtyFlags & 0x7feL) != 0) {
            // Each read block uses the same mask as its setText below, so a getter runs only when
            // its view will be written. For example, fieldId 11 sets 0x4; 0x4 & 0x406 is nonzero,
            // so getCardTitle() is read and written to titleView.
            if ((dirtyFlags & 0x406L) != 0) {
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getCardTitle();
                }
            }
            if ((dirtyFlags & 0x482L) != 0) {
                if (viewModel != null) {
                    // read viewModel.mobile
                    viewModelMobile = viewModel.getGenderLabel();
                }
            }
            if ((dirtyFlags & 0x412L) != 0) {
                if (viewModel != null) {
                    // read viewModel.dob
                    viewModelDob = viewModel.getNameLabel();
                }
            }
            if ((dirtyFlags & 0x442L) != 0) {
                if (viewModel != null) {
                    // read viewModel.address
                    viewModelAddress = viewModel.getAbhaAddressLabel();
                }
            }
            if ((dirtyFlags & 0x502L) != 0) {
                if (viewModel != null) {
                    // read viewModel.titleText
                    viewModelTitleText = viewModel.getDobLabel();
                }
            }
            if ((dirtyFlags & 0x422L) != 0) {
                if (viewModel != null) {
                    // read viewModel.txtGender
                    viewModelTxtGender = viewModel.getAbhaNumberLabel();
                }
            }
            if ((dirtyFlags & 0x602L) != 0) {
                if (viewModel != null) {
                    // read viewModel.txtState
                    viewModelTxtState = viewModel.getMobileLabel();
                }
            }
            if ((dirtyFlags & 0x40aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.headerText
                    viewModelHeaderText = viewModel.getAbhaFullTitle();
                }
            }
        }
        // The targets are: dobText from getNameLabel, addressText from getAbhaAddressLabel,
        // titleText from getDobLabel, stateText from getMobileLabel, mobileText from
        // getGenderLabel, statusText from getAbhaFullTitle, genderText from getAbhaNumberLabel.
        if ((dirtyFlags & 0x412L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dobText, viewModelDob);
        }
        if ((dirtyFlags & 0x442L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressText, viewModelAddress);
        }
        if ((dirtyFlags & 0x502L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelTitleText);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stateText, viewModelTxtState);
        }
        if ((dirtyFlags & 0x482L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mobileText, viewModelMobile);
        }
        if ((dirtyFlags & 0x40aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, viewModelHeaderText);
        }
        if ((dirtyFlags & 0x422L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.genderText, viewModelTxtGender);
        }
        if ((dirtyFlags & 0x406L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelTitle);
        }
        // The toolbar binding runs on every pass, including passes that touched none of this
        // object's views.
        executeBindingsOn(toolbarBinding);
    }
    /**
     * The all-ones start value is replaced by 0x400 when the constructor calls invalidateAll, so
     * the first pass is a full rebind.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarBinding
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): viewModel.title
        flag 3 (0x8L): viewModel.headerText
        flag 4 (0x10L): viewModel.dob
        flag 5 (0x20L): viewModel.txtGender
        flag 6 (0x40L): viewModel.address
        flag 7 (0x80L): viewModel.mobile
        flag 8 (0x100L): viewModel.titleText
        flag 9 (0x200L): viewModel.txtState
        flag 10 (0x400L): rebind all
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.viewModel is handled; any other id returns false. A value that is not a
        // LoginAbhaViewModel fails the cast with ClassCastException.
        if (com.torvolin.android.BR.viewModel == variableId) {
            setViewModel((in.gov.torvolin.views.abha.viewmodel.LoginAbhaViewModel) variable);
            return true;
        }
        return false;
    }
}
