/*
 * Keeps the Aadhaar OTP screen's text views in step with the string observables held by an
 * AadhaarViewModel and with an included toolbar binding. Each change callback sets one bit in
 * mDirtyFlags under the object lock. executeBindings later takes and clears those bits and
 * re-reads only the observables whose own bit, the whole-view-model bit or the invalidate-all bit
 * is set. It then pushes those values into the matching views. The toolbar binding is refreshed,
 * invalidated and given the lifecycle owner together with this binding.
 */
package app.support;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.torvolin.android.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.circularreveal.CircularRevealLinearLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import in.gov.torvolin.views.aadhaar.viewmodel.AadhaarViewModel;

public final class AadhaarOtpBinding extends AadhaarBinding {
    public static final LayoutIncludes sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Pending-change bit set, one bit per source as listed in the flag mapping below; it is read
     * and written only while holding the lock on this object.
     */
    public long mDirtyFlags;


    static {
        // The slot table holds 22 entries, slots 0 to 21. Slot 1 gets the app_toolbar include,
        // with index 10 for that include.
        LayoutIncludes includedLayouts = new LayoutIncludes(22);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(1, new String[]{"app_toolbar"}, new int[]{10}, new int[]{R.layout.app_toolbar});
        // Views with ids take slots 11 to 21, right after the include's index 10, so no two
        // entries share a slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.aadhaar_msg_container, 11);
        sViewsWithIds.put(R.id.aadhaar_number_container, 12);
        sViewsWithIds.put(R.id.aadhaar_number_edit_text, 13);
        sViewsWithIds.put(R.id.consent_aadhaar, 14);
        sViewsWithIds.put(R.id.speak_text_ll, 15);
        sViewsWithIds.put(R.id.aadhaar_otp_container, 16);
        sViewsWithIds.put(R.id.aadhaar_otp_input_layout, 17);
        sViewsWithIds.put(R.id.resend_otp_container, 18);
        sViewsWithIds.put(R.id.otp_and_wait_msg_container, 19);
        sViewsWithIds.put(R.id.bottom_bar_container, 20);
        sViewsWithIds.put(R.id.preloginhome_bottom_appbar, 21);
    }

    /**
     * No dirty bits are set here, so the views show nothing from the view model until
     * invalidateAll or a change callback marks bits and a rebind runs.
     */
    public AadhaarOtpBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout contentLayout, MaterialTextView title, CircularRevealLinearLayout aadhaarMsgContainer, CircularRevealLinearLayout aadhaarNumberContainer, TextInputEditText aadhaarNumberEditText, TextInputLayout aadhaarOtpInputLayout, CircularRevealLinearLayout aadhaarOtpContainer, TextInputEditText passwordEdittext, MaterialTextView subtitle, LinearLayoutCompat otpAndWaitMsgContainer, CheckBox termsCheckBox, AppBarLayout bottomAppBar, MaterialButton cancelButton, MaterialTextView messageView, CircularRevealLinearLayout resendOtpContainer, MaterialButton submitButton, CircularRevealLinearLayout bottomNavBar, ToolbarBinding statusView) {
        super(bindingComponent, root, contentLayout, title, aadhaarMsgContainer, aadhaarNumberContainer, aadhaarNumberEditText, aadhaarOtpInputLayout, aadhaarOtpContainer, passwordEdittext, subtitle, otpAndWaitMsgContainer, termsCheckBox, bottomAppBar, cancelButton, messageView, resendOtpContainer, submitButton, bottomNavBar, statusView);
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step, so a change that arrives while this
        // pass runs sets fresh bits and is handled by a later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Every local starts as null, so a missing view model or observable sends null into the
        // matching view rather than keeping an old value.
        ObservableString viewModelOtpTimerSection = null;
        java.lang.String viewModelOtpTimerSectionGet = null;
        java.lang.String viewModelContinueLabelGet = null;
        java.lang.String viewModelAadhaarNumberGet = null;
        java.lang.String viewModelAadhaarLabelGet = null;
        java.lang.String viewModelOtpLabelGet = null;
        java.lang.String viewModelHeaderTitleGet = null;
        java.lang.String viewModelOtpHintGet = null;
        ObservableString viewModelOtpTimerText = null;
        AadhaarViewModel viewModel = mViewModel;
        java.lang.String viewModelOtpTimerTextGet = null;
        ObservableString viewModelAadhaarLabel = null;
        ObservableString viewModelOtpLabel = null;
        ObservableString viewModelHeaderTitle = null;
        ObservableString viewModelOtpHint = null;
        ObservableString viewModelAadhaarNumber = null;
        ObservableString viewModelContinueLabel = null;

        // 0x7fe covers bits 1 to 10; bit 0, the toolbar, plays no part here and is handled only by
        // the executePendingBindings call at the end.
        if ((dirtyFlags & 0x7feL) != 0) {
            // Each block's mask is its own bit plus 0x200 (view model) and 0x400 (invalidate all).
            // For example, a continueLabel change sets only 0x4, so only the 0x604 block and its
            // matching write run, and every other view is left untouched.
            if ((dirtyFlags & 0x602L) != 0) {

                if (viewModel != null) {
                    // read viewModel.otpTimerSection
                    viewModelOtpTimerSection = viewModel.otpTimerSection;
                }
                // Ties local field 1 to the current observable, even when it is null, so a later
                // change to it comes back through onFieldChange as case 1.
                updateRegistration(1, viewModelOtpTimerSection);


                // The observable's get() is cast to String, so the view gets its current text, or
                // null when the observable itself is null.
                if (viewModelOtpTimerSection != null) {
                    // read viewModel.otpTimerSection.get()
                    viewModelOtpTimerSectionGet = (java.lang.String) viewModelOtpTimerSection.get();
                }
            }
            if ((dirtyFlags & 0x604L) != 0) {

                if (viewModel != null) {
                    // read viewModel.continueLabel
                    viewModelContinueLabel = viewModel.continueLabel;
                }
                updateRegistration(2, viewModelContinueLabel);


                if (viewModelContinueLabel != null) {
                    // read viewModel.continueLabel.get()
                    viewModelContinueLabelGet = (java.lang.String) viewModelContinueLabel.get();
                }
            }
            if ((dirtyFlags & 0x608L) != 0) {

                if (viewModel != null) {
                    // read viewModel.aadhaarNumber
                    viewModelAadhaarNumber = viewModel.aadhaarNumber;
                }
                updateRegistration(3, viewModelAadhaarNumber);


                if (viewModelAadhaarNumber != null) {
                    // read viewModel.aadhaarNumber.get()
                    viewModelAadhaarNumberGet = (java.lang.String) viewModelAadhaarNumber.get();
                }
            }
            if ((dirtyFlags & 0x610L) != 0) {

                if (viewModel != null) {
                    // read viewModel.aadhaarLabel
                    viewModelAadhaarLabel = viewModel.aadhaarLabel;
                }
                updateRegistration(4, viewModelAadhaarLabel);


                if (viewModelAadhaarLabel != null) {
                    // read viewModel.aadhaarLabel.get()
                    viewModelAadhaarLabelGet = (java.lang.String) viewModelAadhaarLabel.get();
                }
            }
            if ((dirtyFlags & 0x620L) != 0) {

                if (viewModel != null) {
                    // read viewModel.otpLabel
                    viewModelOtpLabel = viewModel.otpLabel;
                }
                updateRegistration(5, viewModelOtpLabel);


                if (viewModelOtpLabel != null) {
                    // read viewModel.otpLabel.get()
                    viewModelOtpLabelGet = (java.lang.String) viewModelOtpLabel.get();
                }
            }
            if ((dirtyFlags & 0x640L) != 0) {

                if (viewModel != null) {
                    // read viewModel.headerTitle
                    viewModelHeaderTitle = viewModel.headerTitle;
                }
                updateRegistration(6, viewModelHeaderTitle);


                if (viewModelHeaderTitle != null) {
                    // read viewModel.headerTitle.get()
                    viewModelHeaderTitleGet = (java.lang.String) viewModelHeaderTitle.get();
                }
            }
            if ((dirtyFlags & 0x680L) != 0) {

                if (viewModel != null) {
                    // read viewModel.otpHint
                    viewModelOtpHint = viewModel.otpHint;
                }
                updateRegistration(7, viewModelOtpHint);


                if (viewModelOtpHint != null) {
                    // read viewModel.otpHint.get()
                    viewModelOtpHintGet = (java.lang.String) viewModelOtpHint.get();
                }
            }
            if ((dirtyFlags & 0x700L) != 0) {

                if (viewModel != null) {
                    // read viewModel.otpTimerText
                    viewModelOtpTimerText = viewModel.otpTimerText;
                }
                updateRegistration(8, viewModelOtpTimerText);


                if (viewModelOtpTimerText != null) {
                    // read viewModel.otpTimerText.get()
                    viewModelOtpTimerTextGet = (java.lang.String) viewModelOtpTimerText.get();
                }
            }
        }
        // The writes use the same masks as the reads. A view is set only when its value was just
        // re-read, because an unread local is still null and would blank the view.
        if ((dirtyFlags & 0x608L) != 0) {

            TextViewUtils.setText(this.titleView, viewModelAadhaarNumberGet);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            this.aadhaarOtpInputLayout.setHint(viewModelOtpLabelGet);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            this.passwordEdittext.setHint(viewModelOtpHintGet);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            TextViewUtils.setText(this.subtitle, viewModelAadhaarLabelGet);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            TextViewUtils.setText(this.termsCheckBox, viewModelHeaderTitleGet);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            // The continue label is used as both the hint and the text of the submit button.
            this.submitButton.setHint(viewModelContinueLabelGet);
            TextViewUtils.setText(this.submitButton, viewModelContinueLabelGet);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            TextViewUtils.setText(this.messageView, viewModelOtpTimerTextGet);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            TextViewUtils.setText(this.cancelButton, viewModelOtpTimerSectionGet);
        }
        // The included toolbar is flushed on every pass, whichever bits were set.
        statusView.executePendingBindings();
    }

    @Override
    public boolean hasPendingBindings() {
        // The check is true when this binding has dirty bits or the included toolbar still has
        // work.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (statusView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // This assignment replaces any other bits. 0x400 alone matches every mask in
                // executeBindings, so all eight values are re-read and written on the next pass.
                mDirtyFlags = 0x400L;
        }
        // The toolbar is invalidated too, and requestRebind then schedules the pass that applies
        // the new flags.
        statusView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local id is the slot given to updateRegistration. The result is true only when a
        // dirty bit was set; ids outside 0 to 9 return false.
        switch (localFieldId) {
            case 0 :
                return onChangeStatusView((ToolbarBinding) object, fieldId);
            case 1 :
                return onChangeViewModelOtpTimerSection((BindableString) object, fieldId);
            case 2 :
                return onChangeViewModelContinueLabel((BindableString) object, fieldId);
            case 3 :
                return onChangeViewModelAadhaarNumber((BindableString) object, fieldId);
            case 4 :
                return onChangeViewModelAadhaarLabel((BindableString) object, fieldId);
            case 5 :
                return onChangeViewModelOtpLabel((BindableString) object, fieldId);
            case 6 :
                return onChangeViewModelHeaderTitle((ObservableString) object, fieldId);
            case 7 :
                return onChangeViewModelOtpHint((BindableString) object, fieldId);
            case 8 :
                return onChangeViewModelOtpTimerText((BindableString) object, fieldId);
            case 9 :
                return onChangeViewModel((AadhaarViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStatusView(ToolbarBinding StatusView, int fieldId) {
        // Only fieldId 0, a change to the whole object, marks it dirty; other property ids are
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOtpTimerSection(BindableString ViewModelOtpTimerSection, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContinueLabel(BindableString ViewModelContinueLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAadhaarNumber(BindableString ViewModelAadhaarNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAadhaarLabel(BindableString ViewModelAadhaarLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOtpLabel(BindableString ViewModelOtpLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHeaderTitle(ObservableString ViewModelHeaderTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOtpHint(BindableString ViewModelOtpHint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOtpTimerText(BindableString ViewModelOtpTimerText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(AadhaarViewModel ViewModel, int fieldId) {
        // 0x200 is part of every read mask, so replacing the whole view model re-reads and
        // rewrites all eight strings on the next pass.
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x200L;
            }
            return true;
        }
        // property 39 of the view model also refreshes the header title
        else if (fieldId == 39) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner LifecycleOwner) {
        super.setLifecycleOwner(LifecycleOwner);
        // The included toolbar gets the same lifecycle owner as this binding.
        statusView.setLifecycleOwner(LifecycleOwner);
    }
    /* flag mapping
        flag 0 (0x1L): statusView
        flag 1 (0x2L): viewModel.otpTimerSection
        flag 2 (0x4L): viewModel.continueLabel
        flag 3 (0x8L): viewModel.aadhaarNumber
        flag 4 (0x10L): viewModel.aadhaarLabel
        flag 5 (0x20L): viewModel.otpLabel
        flag 6 (0x40L): viewModel.headerTitle
        flag 7 (0x80L): viewModel.otpHint
        flag 8 (0x100L): viewModel.otpTimerText
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): invalidate all
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
