/*
 * Binds the ABHA-number login screen's views to a LoginAbhaViewModel. The static tables tell the
 * base class where each view and the included toolbar sit in the inflated hierarchy, and the
 * constructor casts the views it finds into fields. onFieldChange turns each property change the
 * view model reports into one dirty bit in mDirtyFlags, while setViewModel and invalidateAll set
 * broader bits. requestRebind then leads to executeBindings, which takes and clears the bits under
 * the lock. It reads only the getters whose masks match, pushes their strings into the views and
 * finishes with the toolbar's own bindings.
 */
package in.gov.torvolin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.torvolin.android.R;
import com.google.android.material.textview.MaterialTextView;

import in.gov.torvolin.views.abha.viewmodel.LoginAbhaViewModel;

public class ActivityLoginAbhaViaAbhaNumberBindingImpl extends ActivityLoginAbhaViaAbhaNumberBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1, the app bar, holds one included app_toolbar layout, and its binding lands at
        // index 15 of the 32-slot bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(32);
        sIncludes.setIncludes(1, new String[]{"app_toolbar"},
            new int[]{15}, new int[]{R.layout.app_toolbar});
        // Maps views that have ids but no expressions to fixed indexes 16 to 31 in the bindings
        // array, which the constructor casts from by the same numbers.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.abha_number_login_title_layout, 16);
        sViewsWithIds.put(R.id.abha_number_login_all_data_container, 17);
        sViewsWithIds.put(R.id.abha_number_login_sub_title_container, 18);
        sViewsWithIds.put(R.id.abha_number_nested_input_data_container, 19);
        sViewsWithIds.put(R.id.abha_number_login_input_data_container, 20);
        sViewsWithIds.put(R.id.abha_number_edit_text, 21);
        sViewsWithIds.put(R.id.abha_number_radio_group_container, 22);
        sViewsWithIds.put(R.id.abha_number_radio_group, 23);
        sViewsWithIds.put(R.id.abha_number_select_address_radio_group_container, 24);
        sViewsWithIds.put(R.id.abha_number_select_abha_address_radio_group, 25);
        sViewsWithIds.put(R.id.abha_number_consent_checkbox_container, 26);
        sViewsWithIds.put(R.id.abha_number_login_otp_container, 27);
        sViewsWithIds.put(R.id.abha_number_login_server_otp_message, 28);
        sViewsWithIds.put(R.id.abha_number_login_otp_edit_text, 29);
        sViewsWithIds.put(R.id.abha_number_login_resend_timer_text_view, 30);
        sViewsWithIds.put(R.id.abha_number_button_container, 31);
    }
    @NonNull
    public final TextView titleView;
    @NonNull
    public final MaterialTextView subtitleView;
    @NonNull
    public final MaterialTextView helperView;
    /**
     * Holds pending-update bits: one per observed property, plus 0x8000 for a full rebind. It
     * starts at -1, so every bit is set until the constructor's invalidateAll overwrites it. Reads
     * and writes are guarded by this object's monitor.
     */
    public long mDirtyFlags = -1L;
    public ActivityLoginAbhaViaAbhaNumberBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills a 32-element array using sIncludes and
        // sViewsWithIds, and the private constructor then takes views out of it by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private ActivityLoginAbhaViaAbhaNumberBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must match the layout and the id table; an index that points at a view of
        // another type throws ClassCastException during inflation.
        super(bindingComponent, root, (com.google.android.material.checkbox.MaterialCheckBox) bindings[10]
            , (com.google.android.material.circularreveal.CircularRevealLinearLayout) bindings[26]
            , (com.google.android.material.textfield.TextInputEditText) bindings[21]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.circularreveal.CircularRevealLinearLayout) bindings[27]
            , (com.google.android.material.textfield.TextInputEditText) bindings[29]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (com.google.android.material.button.MaterialButton) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[30]
            , (com.google.android.material.textview.MaterialTextView) bindings[28]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[14]
            , (in.gov.torvolin.databinding.AppToolbarBinding) bindings[15]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[0]
            , (android.widget.RadioGroup) bindings[23]
            , (com.google.android.material.circularreveal.CircularRevealLinearLayout) bindings[22]
            , (android.widget.RadioGroup) bindings[25]
            , (com.google.android.material.circularreveal.CircularRevealLinearLayout) bindings[24]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[8]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[7]
            );
        // Each view picked out of the bindings array has its tag reset to null.
        this.consentCheckBox.setTag(null);
        this.hintText.setTag(null);
        this.abhaNumberInputLayout.setTag(null);
        this.appBarLayout.setTag(null);
        this.otpInputLayout.setTag(null);
        this.resendTimerText.setTag(null);
        this.loginButton.setTag(null);
        this.titleText.setTag(null);
        this.secondaryButton.setTag(null);
        ViewDataBinding containedBinding = this.appToolbar;
        if (containedBinding != null) {
            // the included toolbar binding reports to this binding
            setContainedBinding(containedBinding);
        }
        this.rootMotionLayout.setTag(null);
        // These two radio buttons get fixed string tags, AADHAAR_OTP and MOBILE_OTP, instead of
        // null, so each choice carries its own tag.
        this.abhaNumberRadio.setTag("AADHAAR_OTP");
        this.abhaAddressRadio.setTag("MOBILE_OTP");
        this.titleView = (TextView) bindings[2];
        this.titleView.setTag(null);
        this.subtitleView = (com.google.android.material.textview.MaterialTextView) bindings[6];
        this.subtitleView.setTag(null);
        this.helperView = (com.google.android.material.textview.MaterialTextView) bindings[9];
        this.helperView.setTag(null);
        // invalidateAll comes after every field is assigned, because the rebind it requests reads
        // those fields.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR. 0x8000 is part of every view's mask in
                // executeBindings, so it already covers any bits it replaces.
                mDirtyFlags = 0x8000L;
        }
        // The toolbar binding keeps its own flags, so it has to be invalidated separately.
        this.appToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work counts if either this binding or the included toolbar still has dirty bits.
        if (appToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included toolbar, registered through setContainedBinding, and field
        // 1 is the view model, registered in setViewModel. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeAppToolbar((in.gov.torvolin.databinding.AppToolbarBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((in.gov.torvolin.views.abha.viewmodel.LoginAbhaViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppToolbar(in.gov.torvolin.databinding.AppToolbarBinding AppToolbar, int fieldId) {
        // Only the toolbar's field id 0 sets bit 0x1. executeBindings masks that bit out with
        // 0xfffe, so this sets no text here.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    // each changed view model property sets its own dirty bit
    private boolean onChangeViewModel(in.gov.torvolin.views.abha.viewmodel.LoginAbhaViewModel ViewModel, int fieldId) {
        // Field id 0 sets 0x2, the same bit setViewModel uses. 0x2 is in every mask, so every text
        // is recomputed.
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
        else if (fieldId == 28) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 27) {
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
        else if (fieldId == 23) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 8) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 195) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 20) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 157) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 185) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 184) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 103) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        // Unlisted field ids return false, which reports that nothing here needs rebinding.
        return false;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.appToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setViewModel(@Nullable LoginAbhaViewModel viewModel) {
        // updateRegistration moves the listener in slot 1 from the previous model to this one.
        // From then on, onFieldChange receives this model's changes.
        updateRegistration(1, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
                mDirtyFlags |= 0x2L;
        }
        // Observers of this binding are notified first, then requestRebind schedules
        // executeBindings.
        notifyPropertyChanged(236);
        requestRebind();
    }

    // bit 0x8000 is set by invalidateAll and rebinds every view
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String titleText = null;
        java.lang.String infoButtonText = null;
        java.lang.String hintText = null;
        java.lang.String helperText = null;
        java.lang.String radioButtonTwoText = null;
        java.lang.String inputHint = null;
        java.lang.String otpHint = null;
        java.lang.String consentText = null;
        java.lang.String radioButtonOneText = null;
        java.lang.String titleHeaderText = null;
        java.lang.String submitButtonText = null;
        java.lang.String otpInfoText = null;
        java.lang.String subtitleText = null;
        // The flags are copied and cleared under the lock. Changes reported during the rebind
        // therefore set fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LoginAbhaViewModel viewModel = mViewModel;
        // 0xfffe leaves out only the toolbar bit 0x1. Each getter below runs when its own property
        // bit, 0x2 (new model) or 0x8000 (full rebind) is set.
        if ((dirtyFlags & 0xfffeL) != 0) {
            if ((dirtyFlags & 0x8006L) != 0) {
                // With no view model, every string stays null, and the matching view text or hint
                // is set to null.
                titleText = ((viewModel != null) ? (viewModel.getTitle()) : (null));
            }
            if ((dirtyFlags & 0xc002L) != 0) {
                infoButtonText = ((viewModel != null) ? (viewModel.getGetOtpLabel()) : (null));
            }
            if ((dirtyFlags & 0x8022L) != 0) {
                hintText = ((viewModel != null) ? (viewModel.getAbhaNumberExample()) : (null));
            }
            if ((dirtyFlags & 0x8202L) != 0) {
                helperText = ((viewModel != null) ? (viewModel.getSelectAddressLabel()) : (null));
            }
            if ((dirtyFlags & 0x8082L) != 0) {
                radioButtonTwoText = ((viewModel != null) ? (viewModel.getMobileOtpLabel()) : (null));
            }
            if ((dirtyFlags & 0x8012L) != 0) {
                inputHint = ((viewModel != null) ? (viewModel.getAbhaNumberLabel()) : (null));
            }
            if ((dirtyFlags & 0x8802L) != 0) {
                otpHint = ((viewModel != null) ? (viewModel.getOtpLabel()) : (null));
            }
            if ((dirtyFlags & 0x8402L) != 0) {
                consentText = ((viewModel != null) ? (viewModel.getConsentCheckText()) : (null));
            }
            if ((dirtyFlags & 0x8102L) != 0) {
                radioButtonOneText = ((viewModel != null) ? (viewModel.getAadhaarOtpLabel()) : (null));
            }
            if ((dirtyFlags & 0x800aL) != 0) {
                titleHeaderText = ((viewModel != null) ? (viewModel.getCardSubtitle()) : (null));
            }
            if ((dirtyFlags & 0xa002L) != 0) {
                submitButtonText = ((viewModel != null) ? (viewModel.getResendOtpLabel()) : (null));
            }
            if ((dirtyFlags & 0x9002L) != 0) {
                otpInfoText = ((viewModel != null) ? (viewModel.getOtpWaitText()) : (null));
            }
            if ((dirtyFlags & 0x8042L) != 0) {
                subtitleText = ((viewModel != null) ? (viewModel.getValidateUsingLabel()) : (null));
            }
        }
        // Views are written under the same masks as their getters, so a view is touched only when
        // its string was recomputed; for example, bit 0x400 alone updates just consentCheckBox.
        if ((dirtyFlags & 0x8402L) != 0) {
            TextViewBindingAdapter.setText(this.consentCheckBox, consentText);
        }
        if ((dirtyFlags & 0x8022L) != 0) {
            TextViewBindingAdapter.setText(this.hintText, hintText);
        }
        if ((dirtyFlags & 0x8012L) != 0) {
            // The two input layouts take their string as a hint, not as text.
            this.abhaNumberInputLayout.setHint(inputHint);
        }
        if ((dirtyFlags & 0x8802L) != 0) {
            this.otpInputLayout.setHint(otpHint);
        }
        if ((dirtyFlags & 0x9002L) != 0) {
            TextViewBindingAdapter.setText(this.resendTimerText, otpInfoText);
        }
        if ((dirtyFlags & 0xa002L) != 0) {
            TextViewBindingAdapter.setText(this.loginButton, submitButtonText);
        }
        if ((dirtyFlags & 0x800aL) != 0) {
            TextViewBindingAdapter.setText(this.titleText, titleHeaderText);
        }
        if ((dirtyFlags & 0xc002L) != 0) {
            TextViewBindingAdapter.setText(this.secondaryButton, infoButtonText);
        }
        if ((dirtyFlags & 0x8102L) != 0) {
            TextViewBindingAdapter.setText(this.abhaNumberRadio, radioButtonOneText);
        }
        if ((dirtyFlags & 0x8082L) != 0) {
            TextViewBindingAdapter.setText(this.abhaAddressRadio, radioButtonTwoText);
        }
        if ((dirtyFlags & 0x8006L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, titleText);
        }
        if ((dirtyFlags & 0x8042L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, subtitleText);
        }
        if ((dirtyFlags & 0x8202L) != 0) {
            TextViewBindingAdapter.setText(this.helperView, helperText);
        }
        // The included toolbar gets its own rebind pass at the end of every run, whatever bits
        // were set here.
        executeBindingsOn(this.appToolbar);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the viewModel variable is accepted, and an object of another type throws
        // ClassCastException here. Any other id returns false, which tells the caller this layout
        // has no such variable.
        if (com.torvolin.android.BR.viewModel == variableId) {
            setViewModel((LoginAbhaViewModel) variable);
            return true;
        }
        return false;
    }
}
