/*
 * Keeps the views of an Aadhaar entry screen and its included app_toolbar in step with string
 * LiveData exposed by an AadhaarViewModel. Observers on the view model, on each LiveData and on
 * the toolbar binding arrive in onFieldChange, which only sets bits in mDirtyFlags under the
 * object lock; a true return leads the base class to request a rebind. executeBindings then takes
 * and clears those bits, re-reads just the LiveData whose bits are set, re-registers observers on
 * them and writes the values to views. setViewModel and invalidateAll feed the same bitmask, and
 * every pass ends by running the toolbar's own bindings.
 */
package in.gov.torvolin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.torvolin.android.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.circularreveal.CircularRevealLinearLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import in.gov.torvolin.views.aadhaar.viewmodel.AadhaarViewModel;

public class ActivityAadhaarBindingImpl extends ActivityAadhaarBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The single included layout, app_toolbar, sits inside the view at binding index 1 and
        // takes slot 10 of a 22-slot binding array.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(1, 
            new String[] {"app_toolbar"},
            new int[] {10},
            new int[] {R.layout.app_toolbar});
        // Views that carry an id but no bound expression are keyed here to fixed slots 11 through
        // 21 of that same array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.aadhaar_msg_container, 11);
        sViewsWithIds.put(R.id.aadhaar_number_container, 12);
        sViewsWithIds.put(R.id.aadhaar_number_edit_text, 13);
        sViewsWithIds.put(R.id.consent_aadhaar, 14);
        sViewsWithIds.put(R.id.speak_text_ll, 15);
        sViewsWithIds.put(R.id.aadhaar_otp_container, 16);
        sViewsWithIds.put(R.id.aadhaar_otp_edit_text, 17);
        sViewsWithIds.put(R.id.resend_otp_container, 18);
        sViewsWithIds.put(R.id.otp_and_wait_msg_container, 19);
        sViewsWithIds.put(R.id.bottom_bar_container, 20);
        sViewsWithIds.put(R.id.preloginhome_bottom_appbar, 21);
    }

    public ActivityAadhaarBindingImpl(Object bindingComponent, View root, ConstraintLayout rootLayout,
            MaterialTextView firstTextView, CircularRevealLinearLayout firstContainer,
            CircularRevealLinearLayout secondContainer, TextInputEditText firstEditText,
            TextInputLayout firstInputLayout, CircularRevealLinearLayout thirdContainer,
            TextInputEditText etOtp, TextInputLayout secondInputLayout, MaterialTextView secondTextView,
            LinearLayoutCompat consentLayout, CheckBox termsCheckBox, AppBarLayout appBarLayout,
            MaterialButton cancelButton, MaterialTextView messageView, CircularRevealLinearLayout fourthContainer,
            MaterialButton submitButton, CircularRevealLinearLayout fifthContainer, AppToolbarBinding toolbar) {
        // The already located views and the toolbar binding go straight to the superclass in the
        // order it declares them; nothing else is done in this constructor.
        super(bindingComponent, root, rootLayout, firstTextView, firstContainer, secondContainer, firstEditText,
                firstInputLayout, thirdContainer, etOtp, secondInputLayout, secondTextView, consentLayout,
                termsCheckBox, appBarLayout, cancelButton, messageView, fourthContainer, submitButton,
                fifthContainer, toolbar);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs because bit 10 alone is enough: every mask in
                // executeBindings includes 0x400, so all eight values are re-read and every view
                // is rewritten.
                mDirtyFlags = 0x400L;
        }
        // The toolbar is invalidated as well, so a full refresh also reaches the included layout's
        // views.
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work is pending if either this binding has dirty bits or the included toolbar binding
        // reports bits of its own.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(@Nullable AadhaarViewModel ViewModel) {
        // Registering under local field 9 routes the view model's property callbacks into
        // onChangeViewModel, and passing a new model moves that registration off the previous one.
        updateRegistration(9, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 9 is in every read mask, so a new or null view model re-reads all eight LiveData
            // on the next pass. With null, each LiveData local stays null and every bound view
            // receives a null text or hint.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(236);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar binding gets the same owner, so its LiveData observers follow the same
        // lifecycle as this binding's.
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    // fieldId 0 means that every property of the observed object changed
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local field id is the slot passed to updateRegistration or
        // updateLiveDataRegistration: 0 is the toolbar, 1 to 8 are the LiveData read in
        // executeBindings, and 9 is the view model. A true return means a bit was set; unknown
        // slots return false and cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarBinding((AppToolbarBinding) object, fieldId);
            case 1 :
                return onChangeViewModelVerifyMessage((LiveData<String>) object, fieldId);
            case 2 :
                return onChangeViewModelActionText((LiveData<String>) object, fieldId);
            case 3 :
                return onChangeViewModelHeaderText((LiveData<String>) object, fieldId);
            case 4 :
                return onChangeViewModelHelperText((LiveData<String>) object, fieldId);
            case 5 :
                return onChangeViewModelAadhaarHint((LiveData<String>) object, fieldId);
            case 6 :
                return onChangeViewModelConsentText((MutableLiveData<String>) object, fieldId);
            case 7 :
                return onChangeViewModelOtpHint((LiveData<String>) object, fieldId);
            case 8 :
                return onChangeViewModelTimerText((LiveData<String>) object, fieldId);
            case 9 :
                return onChangeViewModel((AadhaarViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarBinding(AppToolbarBinding ToolbarBinding, int fieldId) {
        // Bit 0 lies outside the 0x7fe read mask. A toolbar change therefore triggers a pass that
        // re-reads no view model value and only runs the toolbar bindings.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * This handler and the LiveData handlers after it act only on fieldId 0, which is how a
     * LiveData value change is reported. Each one sets the single bit that executeBindings tests
     * for its slot: slot n sets 1 << n.
     */
    private boolean onChangeViewModelVerifyMessage(LiveData<String> ViewModelVerifyMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else {
            return false;
        }
    }
    private boolean onChangeViewModelActionText(LiveData<String> ViewModelActionText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else {
            return false;
        }
    }
    private boolean onChangeViewModelHeaderText(LiveData<String> ViewModelHeaderText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else {
            return false;
        }
    }
    private boolean onChangeViewModelHelperText(LiveData<String> ViewModelHelperText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else {
            return false;
        }
    }
    private boolean onChangeViewModelAadhaarHint(LiveData<String> ViewModelAadhaarHint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else {
            return false;
        }
    }
    private boolean onChangeViewModelConsentText(MutableLiveData<String> ViewModelConsentText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else {
            return false;
        }
    }
    private boolean onChangeViewModelOtpHint(LiveData<String> ViewModelOtpHint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else {
            return false;
        }
    }
    private boolean onChangeViewModelTimerText(LiveData<String> ViewModelTimerText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else {
            return false;
        }
    }
    private boolean onChangeViewModel(AadhaarViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 53) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared in one locked step. A change that arrives while views
            // are being written sets fresh bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts null. A slot whose bit is not set keeps null here, but its view is
        // also skipped below, so nothing is overwritten with an unread value.
        String viewModelAadhaarHintGetValue = null;
        String viewModelHeaderTextGetValue = null;
        MutableLiveData<String> viewModelConsentText = null;
        MutableLiveData<String> viewModelVerifyMessage = null;
        String viewModelConsentTextGetValue = null;
        String viewModelHelperTextGetValue = null;
        MutableLiveData<String> viewModelHelperText = null;
        MutableLiveData<String> viewModelAadhaarHint = null;
        MutableLiveData<String> viewModelHeaderText = null;
        MutableLiveData<String> viewModelTimerText = null;
        String viewModelActionTextGetValue = null;
        MutableLiveData<String> viewModelActionText = null;
        String viewModelTimerTextGetValue = null;
        AadhaarViewModel viewModel = mViewModel;
        MutableLiveData<String> viewModelOtpHint = null;
        String viewModelOtpHintGetValue = null;
        String viewModelVerifyMessageGetValue = null;

        // 0x7fe covers bits 1 to 10: any LiveData, the view model, or a full invalidation. Each
        // inner test is one slot bit plus 0x600 (bits 9 and 10), so a new view model or
        // invalidateAll re-reads every slot. Example: a timer tick sets only 0x100; 0x100 & 0x700
        // is non-zero while the other seven masks give 0, so only getTimerText is read and only
        // tvTimer is written.
        if ((dirtyFlags & 0x7feL) != 0) {
            if ((dirtyFlags & 0x602L) != 0) {
                if (viewModel != null) {
                    // read viewModel.verifyMessage
                    viewModelVerifyMessage = viewModel.getMessage();
                }
                // Registration is redone on every read. The observer then follows whatever
                // LiveData the view model returns now, or is dropped when that is null, so slot 1
                // always watches the current object.
                updateLiveDataRegistration(1, viewModelVerifyMessage);
                if (viewModelVerifyMessage != null) {
                    // read viewModel.verifyMessage.getValue()
                    viewModelVerifyMessageGetValue = viewModelVerifyMessage.getValue();
                }
            }
            if ((dirtyFlags & 0x604L) != 0) {
                if (viewModel != null) {
                    // read viewModel.actionText
                    viewModelActionText = viewModel.getContinueText();
                }
                updateLiveDataRegistration(2, viewModelActionText);
                if (viewModelActionText != null) {
                    // read viewModel.actionText.getValue()
                    viewModelActionTextGetValue = viewModelActionText.getValue();
                }
            }
            if ((dirtyFlags & 0x608L) != 0) {
                if (viewModel != null) {
                    // read viewModel.headerText
                    viewModelHeaderText = viewModel.getAadhaarLabel();
                }
                updateLiveDataRegistration(3, viewModelHeaderText);
                if (viewModelHeaderText != null) {
                    // read viewModel.headerText.getValue()
                    viewModelHeaderTextGetValue = viewModelHeaderText.getValue();
                }
            }
            if ((dirtyFlags & 0x610L) != 0) {
                if (viewModel != null) {
                    // read viewModel.helperText
                    viewModelHelperText = viewModel.getTitle();
                }
                updateLiveDataRegistration(4, viewModelHelperText);
                if (viewModelHelperText != null) {
                    // read viewModel.helperText.getValue()
                    viewModelHelperTextGetValue = viewModelHelperText.getValue();
                }
            }
            if ((dirtyFlags & 0x620L) != 0) {
                if (viewModel != null) {
                    // read viewModel.aadhaarHint
                    viewModelAadhaarHint = viewModel.getOtpLabel();
                }
                updateLiveDataRegistration(5, viewModelAadhaarHint);
                if (viewModelAadhaarHint != null) {
                    // read viewModel.aadhaarHint.getValue()
                    viewModelAadhaarHintGetValue = viewModelAadhaarHint.getValue();
                }
            }
            if ((dirtyFlags & 0x640L) != 0) {
                if (viewModel != null) {
                    // read viewModel.consentText
                    viewModelConsentText = viewModel.getConsentLabel();
                }
                updateLiveDataRegistration(6, viewModelConsentText);
                if (viewModelConsentText != null) {
                    // read viewModel.consentText.getValue()
                    viewModelConsentTextGetValue = viewModelConsentText.getValue();
                }
            }
            if ((dirtyFlags & 0x680L) != 0) {
                if (viewModel != null) {
                    // read viewModel.otpHint
                    viewModelOtpHint = viewModel.getButtonLabel();
                }
                updateLiveDataRegistration(7, viewModelOtpHint);
                if (viewModelOtpHint != null) {
                    // read viewModel.otpHint.getValue()
                    viewModelOtpHintGetValue = viewModelOtpHint.getValue();
                }
            }
            if ((dirtyFlags & 0x700L) != 0) {
                if (viewModel != null) {
                    // read viewModel.timerText
                    viewModelTimerText = viewModel.getTimerText();
                }
                updateLiveDataRegistration(8, viewModelTimerText);
                if (viewModelTimerText != null) {
                    // read viewModel.timerText.getValue()
                    viewModelTimerTextGetValue = viewModelTimerText.getValue();
                }
            }
        }
        // Each write is guarded by the same mask as its read. The slots follow the getters, not
        // their labels: getAadhaarLabel goes to testToolbarTitle, getOtpLabel to the
        // aadhaarInputLayout hint, getButtonLabel to the nameInputLayout hint, getTitle to
        // btnHelper, getConsentLabel to cancelButton, getContinueText to continueInput,
        // getTimerText to tvTimer, and getMessage to tvVerifyMsg.
        if ((dirtyFlags & 0x608L) != 0) {
            TextViewBindingAdapter.setText(this.testToolbarTitle, viewModelHeaderTextGetValue);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            this.aadhaarInputLayout.setHint(viewModelAadhaarHintGetValue);
        }
        if ((dirtyFlags & 0x680L) != 0) {
            this.nameInputLayout.setHint(viewModelOtpHintGetValue);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            TextViewBindingAdapter.setText(this.btnHelper, viewModelHelperTextGetValue);
        }
        if ((dirtyFlags & 0x640L) != 0) {
            TextViewBindingAdapter.setText(this.cancelButton, viewModelConsentTextGetValue);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            // continueInput receives the action text as both its hint and its text.
            this.continueInput.setHint(viewModelActionTextGetValue);
            TextViewBindingAdapter.setText(this.continueInput, viewModelActionTextGetValue);
        }
        if ((dirtyFlags & 0x700L) != 0) {
            TextViewBindingAdapter.setText(this.tvTimer, viewModelTimerTextGetValue);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            TextViewBindingAdapter.setText(this.tvVerifyMsg, viewModelVerifyMessageGetValue);
        }
        // The included toolbar's pending bindings run after this layout's on every pass, including
        // passes caused only by bit 0.
        executeBindingsOn(toolbarBinding);
    }
    // dirty flag
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): toolbarBinding
        flag 1 (0x2L): viewModel.verifyMessage
        flag 2 (0x4L): viewModel.actionText
        flag 3 (0x8L): viewModel.headerText
        flag 4 (0x10L): viewModel.helperText
        flag 5 (0x20L): viewModel.aadhaarHint
        flag 6 (0x40L): viewModel.consentText
        flag 7 (0x80L): viewModel.otpHint
        flag 8 (0x100L): viewModel.timerText
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the viewModel variable belongs to this layout, and any other id returns false. A
        // non-null object of another type fails the cast with ClassCastException.
        if (com.torvolin.android.BR.viewModel == variableId) {
            setViewModel((AadhaarViewModel) variable);
            return true;
        }
        return false;
    }
}
