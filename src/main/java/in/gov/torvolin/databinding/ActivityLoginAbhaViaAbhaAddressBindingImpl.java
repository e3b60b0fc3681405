/*
 * Binds the ABHA-address login layout to a LoginAbhaViewModel by filling the texts and hints of
 * its views from the view model's getters. The constructor finds the 27 views with mapBindings,
 * passes them to the superclass and ends with invalidateAll, so the first pass sets every view.
 * Changes come in through setViewModel or onFieldChange; each ORs a bit into mDirtyFlags and asks
 * for a rebind. executeBindings later takes and clears those bits and updates only the views whose
 * mask matches. The included toolbar binding is invalidated, checked, given the lifecycle owner
 * and executed along with this one.
 */
package in.gov.torvolin.databinding;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.textview.MaterialTextView;

/**
 * The superclass holds the view fields and mViewModel that this class assigns; this class adds two
 * views of its own plus the dirty-flag logic that decides which views to refresh.
 */
public class ActivityLoginAbhaViaAbhaAddressBindingImpl extends ActivityLoginAbhaViaAbhaAddressBinding {

    /**
     * Slot table for mapBindings: the view in slot 1 contains an included app_toolbar layout, and
     * that layout's binding object is placed in slot 12.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 27 is the length of the bindings array and must equal the count passed to mapBindings in
        // the public constructor, or slot indexes would overrun.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(27);
        sIncludes.setIncludes(1, 
            new String[] {"app_toolbar"},
            new int[] {12},
            new int[] {com.torvolin.android.R.layout.app_toolbar});
        // Views that have ids but no binding expressions, each pinned to a fixed slot from 13 to
        // 26 so the private constructor can cast them by index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torvolin.android.R.id.abha_address_login_title_layout, 13);
        sViewsWithIds.put(com.torvolin.android.R.id.abha_address_login_all_data_container, 14);
        sViewsWithIds.put(com.torvolin.android.R.id.abha_address_login_sub_title_container, 15);
        sViewsWithIds.put(com.torvolin.android.R.id.abha_address_nested_data_container, 16);
        sViewsWithIds.put(com.torvolin.android.R.id.abha_address_login_input_data_container, 17);
        sViewsWithIds.put(com.torvolin.android.R.id.abha_address_edit_text, 18);
        sViewsWithIds.put(com.torvolin.android.R.id.abha_address_radio_group_container, 19);
        sViewsWithIds.put(com.torvolin.android.R.id.abha_address_radio_group, 20);
        sViewsWithIds.put(com.torvolin.android.R.id.abha_address_consent_checkbox_container, 21);
        sViewsWithIds.put(com.torvolin.android.R.id.abha_address_login_otp_container, 22);
        sViewsWithIds.put(com.torvolin.android.R.id.abha_address_login_server_otp_message, 23);
        sViewsWithIds.put(com.torvolin.android.R.id.abha_address_login_otp_edit_text, 24);
        sViewsWithIds.put(com.torvolin.android.R.id.abha_address_login_resend_timer_text_view, 25);
        sViewsWithIds.put(com.torvolin.android.R.id.abha_address_button_container, 26);
    }

    public final TextView textSubTitleTextView2;
    public final MaterialTextView textTitle;

    public ActivityLoginAbhaViaAbhaAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree once and returns an Object array indexed by slot, which
        // the private constructor then casts slot by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    /**
     * The cast order must follow the superclass constructor's parameter order; a slot holding a
     * different view type fails here with ClassCastException.
     */
    private ActivityLoginAbhaViaAbhaAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[7]
            , (com.google.android.material.circularreveal.CircularRevealLinearLayout) bindings[21]
            , (com.google.android.material.textfield.TextInputEditText) bindings[18]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.circularreveal.CircularRevealLinearLayout) bindings[22]
            , (com.google.android.material.textfield.TextInputEditText) bindings[24]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[25]
            , (com.google.android.material.textview.MaterialTextView) bindings[23]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (in.gov.torvolin.databinding.AppToolbarBinding) bindings[12]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[0]
            , (android.widget.RadioGroup) bindings[20]
            , (com.google.android.material.circularreveal.CircularRevealLinearLayout) bindings[19]
            );
        // Tags are cleared on each bound view once the slots have been filled.
        this.checkBox.setTag(null);
        this.abhaAddressLabel.setTag(null);
        this.abhaAddressInputLayout.setTag(null);
        this.appBar.setTag(null);
        this.mobileInputLayout.setTag(null);
        this.mobileLabel.setTag(null);
        this.loginButton.setTag(null);
        this.loginHintText.setTag(null);
        this.nextButton.setTag(null);
        // Links the included toolbar binding to this binding as its container.
        setContainedBinding(this.toolbar);
        this.motionLayout.setTag(null);
        // Slots 2 and 6 are kept in fields declared by this class rather than passed to the
        // superclass.
        this.textSubTitleTextView2 = (TextView) bindings[2];
        this.textSubTitleTextView2.setTag(null);
        this.textTitle = (MaterialTextView) bindings[6];
        this.textTitle.setTag(null);
        // invalidateAll has to come last because it calls toolbar.invalidateAll and schedules a
        // pass that reads the fields set above.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        // The toolbar keeps its own flags, so it is invalidated separately.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(in.gov.torvolin.views.abha.viewmodel.LoginAbhaViewModel ViewModel) {
        updateRegistration(1, ViewModel);
        this
        .mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(236);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAppToolbar((in.gov.torvolin.databinding.AppToolbarBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((in.gov.torvolin.views.abha.viewmodel.LoginAbhaViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0, a change of the whole toolbar object, is tracked; it sets bit 0.
     */
    private boolean onChangeAppToolbar(in.gov.torvolin.databinding.AppToolbarBinding AppToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Maps each watched property id to one dirty bit from 0x4 to 0x800; id 0, a change of the
     * whole object, sets 0x2, which every property mask contains. Unlisted ids return false and
     * trigger no rebind.
     */
    private boolean onChangeViewModel(in.gov.torvolin.views.abha.viewmodel.LoginAbhaViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 33) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 106) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 10) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 9) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 218) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 20) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 157) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 185) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 184) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 54) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Bits are copied and cleared under the lock, so a change arriving during this pass sets
        // fresh bits and is handled by a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every text starts as null, so when the view model is null each gated view is set to null
        // rather than keeping its old text.
        java.lang.String viewModelLblMobileNumber = null;
        in.gov.torvolin.views.abha.viewmodel.LoginAbhaViewModel viewModel = mViewModel;
        java.lang.String viewModelMessageConsentAbdm = null;
        java.lang.String viewModelInfoText1 = null;
        java.lang.String viewModelTextLoginAbha = null;
        java.lang.String viewModelInfoText = null;
        java.lang.String viewModelHintAbhaLoginAddress = null;
        java.lang.String viewModelHintMobileNumber = null;
        java.lang.String viewModelTextLoginbtn = null;
        java.lang.String viewModelHeaderText = null;
        java.lang.String viewModelTextLoginOTP = null;

        // 0x1ffe covers bits 1 to 12; when only bit 0 (toolbar) is set, no getter is called and no
        // view below is written.
        if ((dirtyFlags & 0x1ffeL) != 0) {
            if ((dirtyFlags & 0x1082L) != 0) {
                if (viewModel != null) {
                    // read viewModel.messageConsentAbdm
                    viewModelMessageConsentAbdm = viewModel.getConsentCheckText();
                }
            }
            if ((dirtyFlags & 0x1006L) != 0) {
                if (viewModel != null) {
                    // read viewModel.infoText1
                    viewModelInfoText1 = viewModel.getTitle();
                }
            }
            if ((dirtyFlags & 0x1022L) != 0) {
                if (viewModel != null) {
                    // read viewModel.textLoginAbha
                    viewModelTextLoginAbha = viewModel.getAbhaAddressExample();
                }
            }
            if ((dirtyFlags & 0x100aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.infoText
                    viewModelInfoText = viewModel.getCardSubtitle();
                }
            }
            if ((dirtyFlags & 0x1012L) != 0) {
                if (viewModel != null) {
                    // read viewModel.hintAbhaLoginAddress
                    viewModelHintAbhaLoginAddress = viewModel.getAbhaAddressLabel();
                }
            }
            if ((dirtyFlags & 0x1102L) != 0) {
                if (viewModel != null) {
                    // read viewModel.hintMobileNumber
                    viewModelHintMobileNumber = viewModel.getOtpLabel();
                }
            }
            if ((dirtyFlags & 0x1202L) != 0) {
                if (viewModel != null) {
                    // read viewModel.lblMobileNumber
                    viewModelLblMobileNumber = viewModel.getOtpWaitText();
                }
            }
            if ((dirtyFlags & 0x1402L) != 0) {
                if (viewModel != null) {
                    // read viewModel.textLoginbtn
                    viewModelTextLoginbtn = viewModel.getResendOtpLabel();
                }
            }
            if ((dirtyFlags & 0x1802L) != 0) {
                if (viewModel != null) {
                    // read viewModel.textLoginOTP
                    viewModelTextLoginOTP = viewModel.getContinueLabel();
                }
            }
            if ((dirtyFlags & 0x1042L) != 0) {
                if (viewModel != null) {
                    // read viewModel.headerText
                    viewModelHeaderText = viewModel.getValidateUsingLabel();
                }
            }
        }
        // Each write uses the same mask as its read, so a view is written only in a pass where its
        // string was just read.
        if ((dirtyFlags & 0x1082L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkBox, viewModelMessageConsentAbdm);
        }
        if ((dirtyFlags & 0x1022L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.abhaAddressLabel, viewModelTextLoginAbha);
        }
        if ((dirtyFlags & 0x1012L) != 0) {
            // The two input-layout hints are set with setHint directly, while the other texts go
            // through TextViewBindingAdapter.setText.
            this.abhaAddressInputLayout.setHint(viewModelHintAbhaLoginAddress);
        }
        if ((dirtyFlags & 0x1102L) != 0) {
            this.mobileInputLayout.setHint(viewModelHintMobileNumber);
        }
        if ((dirtyFlags & 0x1202L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mobileLabel, viewModelLblMobileNumber);
        }
        if ((dirtyFlags & 0x1402L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loginButton, viewModelTextLoginbtn);
        }
        if ((dirtyFlags & 0x100aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loginHintText, viewModelInfoText);
        }
        if ((dirtyFlags & 0x1802L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nextButton, viewModelTextLoginOTP);
        }
        if ((dirtyFlags & 0x1006L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(
                this.textSubTitleTextView2, viewModelInfoText1);
        }
        if ((dirtyFlags & 0x1042L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTitle, viewModelHeaderText);
        }
        // The toolbar's own pending bindings run after this layout's views are set.
        executeBindingsOn(toolbar);
    }
    // dirty flags: bit 0 appToolbar, bit 1 viewModel, bits 2-11 viewModel properties, bit 12 invalidate all
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (com.torvolin.android.BR.viewModel == variableId) {
            setViewModel((in.gov.torvolin.views.abha.viewmodel.LoginAbhaViewModel) variable);
            return true;
        }
        return false;
    }
}
