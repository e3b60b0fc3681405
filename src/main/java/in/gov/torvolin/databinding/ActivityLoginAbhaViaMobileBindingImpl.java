/*
 * Binds a LoginAbhaViewModel to the mobile-number login screen. It copies eleven of the view
 * model's text properties into text views, input hints and buttons, and runs the included toolbar
 * binding along with it. Changes arrive through onFieldChange, which turns each view-model
 * property id into one bit of dirtyFlags, and requestRebind then schedules executeBindings. That
 * method snapshots and clears the bits, calls only the getters whose bits are set, and writes each
 * result to its one view. Until setViewModel supplies a view model, every getter is skipped and
 * the dirty views are given null.
 */
package in.gov.torvolin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.torvolin.android.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.circularreveal.CircularRevealLinearLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import in.gov.torvolin.views.abha.viewmodel.LoginAbhaViewModel;

public class ActivityLoginAbhaViaMobileBindingImpl extends ActivityLoginAbhaViaMobileBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The mapped view tree has 28 slots, 0 to 27, and this count must match the 28 passed to
        // mapBindings in the constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(28);
        // The view in slot 1, passed up as the app bar, holds an included app_toolbar layout whose
        // binding lands in slot 13.
        sIncludes.setIncludes(1, new String[]{"app_toolbar"}, new int[]{13}, new int[]{R.layout.app_toolbar});
        // Views found by resource id rather than by binding tag fill slots 14 to 27; the
        // constructor passes several of them up, such as the radio group from slot 26.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.abha_mobile_number_login_title_layout, 14);
        sViewsWithIds.put(R.id.abha_mobile_number_login_all_data_container, 15);
        sViewsWithIds.put(R.id.abha_mobile_number_login_sub_title_container, 16);
        sViewsWithIds.put(R.id.create_abha_nested_input_data_container, 17);
        sViewsWithIds.put(R.id.abha_mobile_number_login_input_data_container, 18);
        sViewsWithIds.put(R.id.abha_mobile_number_edit_text, 19);
        sViewsWithIds.put(R.id.abha_mobile_number_consent_checkbox_container, 20);
        sViewsWithIds.put(R.id.abha_mobile_number_login_otp_container, 21);
        sViewsWithIds.put(R.id.abha_mobile_number_login_server_otp_message, 22);
        sViewsWithIds.put(R.id.abha_mobile_number_login_otp_edit_text, 23);
        sViewsWithIds.put(R.id.abha_mobile_number_login_resend_timer_text_view, 24);
        sViewsWithIds.put(R.id.abha_mobile_login_radio_group_container, 25);
        sViewsWithIds.put(R.id.abha_mobile_login_radio_group, 26);
        sViewsWithIds.put(R.id.abha_mobile_login_submit_button_container, 27);
    }

    // Pending changes: bit 0 the toolbar, bit 1 the view model, bits 2-12 its properties, bit 13 a full rebind
    public long dirtyFlags = -1L;

    /**
     * Slots 11 and 2 have no parameter in the superclass constructor, so this class keeps them
     * itself and fills them from getSelectAddressLabel and getTitle.
     */
    public final TextView subtitleView;
    public final MaterialTextView titleView;

    public ActivityLoginAbhaViaMobileBindingImpl(DataBindingComponent component, View view) {
        // mapBindings walks the inflated view tree once and returns the 28-slot array that the
        // private constructor unpacks by index.
        this(component, view, mapBindings(component, view, 28, sIncludes, sViewsWithIds));
    }

    private ActivityLoginAbhaViaMobileBindingImpl(DataBindingComponent component, View root,
                                                 Object[] bindings) {
        // Each cast must match the view type found at that slot, otherwise construction throws
        // ClassCastException.
        super(component, root, (RadioGroup) bindings[26], (CircularRevealLinearLayout)
                        bindings[25], (MaterialButton) bindings[12], (MaterialCheckBox) bindings[7],
                (CircularRevealLinearLayout) bindings[20], (TextInputEditText)
                        bindings[19], (MaterialTextView) bindings[5], (TextInputLayout) bindings[4],
                (AppBarLayout) bindings[1], (CircularRevealLinearLayout)
                        bindings[21], (TextInputEditText) bindings[23], (TextInputLayout)
                        bindings[8], (MaterialTextView) bindings[9], (MaterialButton) bindings[10],
                (MaterialTextView) bindings[24], (MaterialTextView) bindings[22],
                (MaterialTextView) bindings[3], (AppToolbarBinding) bindings[13],
                (MotionLayout) bindings[0], (MaterialTextView) bindings[6]);
        // Clearing the tags removes the markers that mapBindings used to locate the bound views.
        this.submitButton.setTag(null);
        this.consentCheckBox.setTag(null);
        this.mobileTitleText.setTag(null);
        this.mobileInputLayout.setTag(null);
        this.appBar.setTag(null);
        this.otpInputLayout.setTag(null);
        this.serverMessageText.setTag(null);
        this.verifyButton.setTag(null);
        this.subtitleText.setTag(null);
        // Links the included toolbar binding to this one, so a rebind the toolbar requests is
        // routed through this binding.
        setContainedBinding(this.toolbarBinding);
        this.motionLayout.setTag(null);
        this.footerText.setTag(null);
        this.titleView = (MaterialTextView) bindings[11];
        this.titleView.setTag(null);
        this.subtitleView = (TextView) bindings[2];
        this.subtitleView.setTag(null);
        setRootTag(root);
        // Schedules the first full pass; the initial dirtyFlags value of -1 is replaced here by
        // the single full-rebind bit.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs: bit 13 is part of every text-view mask in executeBindings,
            // so it alone forces all eleven views to refresh, and any earlier partial bits add
            // nothing.
            this.dirtyFlags = 0x2000L;
        }
        // The toolbar keeps its own dirty flags, so it has to be invalidated separately.
        this.toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar also counts, since executeBindings always runs the toolbar's
        // bindings too.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(LoginAbhaViewModel viewModel) {
        // Registers the view model as local field 1, so its property changes reach
        // onChangeViewModel.
        updateRegistration(1, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 1 is part of every text-view mask, so a new view model refreshes all eleven
            // views.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(236);
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // The included toolbar is given the same lifecycle owner as this binding.
        toolbarBinding.setLifecycleOwner(owner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot the changed object was registered under: 0 for the toolbar, 1
        // for the view model; any other slot returns false and triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarBinding((in.gov.torvolin.databinding.AppToolbarBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((in.gov.torvolin.views.abha.viewmodel.LoginAbhaViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarBinding(in.gov.torvolin.databinding.AppToolbarBinding ToolbarBinding, int fieldId) {
        // Bit 0 lies outside the 0x3ffe test in executeBindings, so a toolbar change calls no
        // view-model getter and only runs the toolbar's own pending bindings.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(in.gov.torvolin.views.abha.viewmodel.LoginAbhaViewModel ViewModel, int fieldId) {
        // fieldId 0 stands for the whole object changing and sets bit 1, which refreshes every
        // view; each other recognised id sets one bit that refreshes exactly one view.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 33) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 106) {
            synchronized(this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 142) {
            synchronized(this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 141) {
            synchronized(this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 22) {
            synchronized(this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 20) {
            synchronized(this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 157) {
            synchronized(this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 185) {
            synchronized(this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 184) {
            synchronized(this) {
                dirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 195) {
            synchronized(this) {
                dirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 103) {
            synchronized(this) {
                dirtyFlags |= 0x1000L;
            }
            return true;
        }
    // Unrecognised ids record nothing and return false, so they cause no rebind.
    return false;
    }

    @Override
    public final void executeBindings() {
        // The flags are copied and zeroed inside the lock, so a change that arrives during this
        // pass sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Each value stays null unless its getter runs, and it is written to a view only under
        // that same mask, so a null never reaches a view that was not dirty.
        java.lang.String viewModelFooterTextGetValue = null;
        java.lang.String viewModelTitleGetValue = null;
        java.lang.String viewModelSubtitle = null;
        java.lang.String viewModelSubtitleGetValue = null;
        java.lang.String viewModelOtpSubmitButtonTextGetValue = null;
        java.lang.String viewModelOtpSubmitButtonText = null;
        java.lang.String viewModelMobileInputTitle = null;
        java.lang.String viewModelOtpInputHint = null;
        java.lang.String viewModelConsentCheckBox = null;
        java.lang.String viewModelMobileHint = null;
        java.lang.String viewModelServerOTPMessage = null;
        // The field is read once, so the whole pass works on one instance even if setViewModel
        // runs meanwhile.
        in.gov.torvolin.views.abha.viewmodel.LoginAbhaViewModel viewModel = this.mViewModel;

        // 0x3ffe covers bits 1 to 13; when only the toolbar bit 0 is set, no getter is called.
        if ((dirtyFlags & 0x3ffeL) != 0) {
            // Every getter needs its own bit, bit 1 or bit 13, and a non-null view model; with a
            // null view model all values stay null and every dirty view is given null text or
            // hint.
            if ((dirtyFlags & 0x2042L) != 0 && viewModel != null) {
                viewModelFooterTextGetValue = viewModel.getMobileNote();
            }
            if ((dirtyFlags & 0x2006L) != 0 && viewModel != null) {
                viewModelSubtitleGetValue = viewModel.getTitle();
            }
            if ((dirtyFlags & 0x3002L) != 0 && viewModel != null) {
                viewModelOtpSubmitButtonTextGetValue = viewModel.getGetOtpLabel();
            }
            if ((dirtyFlags & 0x2802L) != 0 && viewModel != null) {
                viewModelTitleGetValue = viewModel.getSelectAddressLabel();
            }
            if ((dirtyFlags & 0x2022L) != 0 && viewModel != null) {
                viewModelMobileInputTitle = viewModel.getMobileExample();
            }
            if ((dirtyFlags & 0x2102L) != 0 && viewModel != null) {
                viewModelOtpInputHint = viewModel.getOtpLabel();
            }
            if ((dirtyFlags & 0x2082L) != 0 && viewModel != null) {
                viewModelConsentCheckBox = viewModel.getConsentCheckText();
            }
            if ((dirtyFlags & 0x2012L) != 0 && viewModel != null) {
                viewModelMobileHint = viewModel.getMobileLabel();
            }
            if ((dirtyFlags & 0x200aL) != 0 && viewModel != null) {
                viewModelSubtitle = viewModel.getCardSubtitle();
            }
            if ((dirtyFlags & 0x2402L) != 0 && viewModel != null) {
                viewModelOtpSubmitButtonText = viewModel.getResendOtpLabel();
            }
            if ((dirtyFlags & 0x2202L) != 0 && viewModel != null) {
                viewModelServerOTPMessage = viewModel.getOtpWaitText();
            }
        }
        // Writes start only after all reads, each under the mask of the getter that produced its
        // value.
        if ((dirtyFlags & 0x3002L) != 0) {
            TextViewBindingAdapter.setText(this.submitButton, viewModelOtpSubmitButtonTextGetValue);
        }
        if ((dirtyFlags & 0x2082L) != 0) {
            TextViewBindingAdapter.setText(this.consentCheckBox, viewModelConsentCheckBox);
        }
        if ((dirtyFlags & 0x2022L) != 0) {
            TextViewBindingAdapter.setText(this.mobileTitleText, viewModelMobileInputTitle);
        }
        if ((dirtyFlags & 0x2012L) != 0) {
            // Hints go to the TextInputLayout directly rather than through TextViewBindingAdapter.
            this.mobileInputLayout.setHint(viewModelMobileHint);
        }
        if ((dirtyFlags & 0x2102L) != 0) {
            this.otpInputLayout.setHint(viewModelOtpInputHint);
        }
        if ((dirtyFlags & 0x2202L) != 0) {
            TextViewBindingAdapter.setText(this.serverMessageText, viewModelServerOTPMessage);
        }
        if ((dirtyFlags & 0x2402L) != 0) {
            TextViewBindingAdapter.setText(this.verifyButton, viewModelOtpSubmitButtonText);
        }
        if ((dirtyFlags & 0x200aL) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, viewModelSubtitle);
        }
        if ((dirtyFlags & 0x2042L) != 0) {
            TextViewBindingAdapter.setText(this.footerText, viewModelFooterTextGetValue);
        }
        if ((dirtyFlags & 0x2802L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, viewModelTitleGetValue);
        }
        if ((dirtyFlags & 0x2006L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, viewModelSubtitleGetValue);
        }
        // Runs on every pass, so toolbar changes marked only by bit 0 still reach the toolbar
        // views.
        executeBindingsOn(toolbarBinding);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the viewModel variable id is accepted and any other id returns false; a value of
        // another type makes the cast throw ClassCastException.
        if (com.torvolin.android.BR.viewModel == variableId) {
            setViewModel((LoginAbhaViewModel) variable);
            return true;
        }
        return false;
    }
}
