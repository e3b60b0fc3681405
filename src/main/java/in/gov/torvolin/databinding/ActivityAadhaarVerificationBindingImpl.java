/*
 * Binds the Aadhaar verification layout to an AadhaarViewModel. The public constructor lets
 * mapBindings collect views into a 21-slot array, and the private one casts those slots into the
 * superclass fields, binds two included layouts when present, clears tags and forces a first full
 * pass. After that, observers on the view model and its eight string LiveData only set bits in
 * mDirtyFlags. executeBindings takes and clears those bits, fetches just the affected values,
 * re-registers observers and writes the views.
 */
package in.gov.torvolin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.torvolin.android.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.circularreveal.CircularRevealLinearLayout;
import com.google.android.material.circularreveal.CircularRevealRelativeLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import in.gov.torvolin.views.aadhaar.viewmodel.AadhaarViewModel;

public class ActivityAadhaarVerificationBindingImpl extends ActivityAadhaarVerificationBinding {

    /**
     * Views with an id but no binding expression are keyed to fixed slots 10 and 12 to 20 of the
     * array built by mapBindings.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar_layout, 10);
        sViewsWithIds.put(R.id.demo_auth_image, 12);
        sViewsWithIds.put(R.id.aadhaar_number_edit_text, 13);
        sViewsWithIds.put(R.id.consent_aadhaar, 14);
        sViewsWithIds.put(R.id.speak_text_ll, 15);
        sViewsWithIds.put(R.id.aadhaar_msg_container, 16);
        sViewsWithIds.put(R.id.aadhaar_otp_container, 17);
        sViewsWithIds.put(R.id.aadhaar_otp_edit_text, 18);
        sViewsWithIds.put(R.id.resend_otp_container, 19);
        sViewsWithIds.put(R.id.otp_and_wait_msg_container, 20);
    }

    public ActivityAadhaarVerificationBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 21 is the size of the slot array, one more than the highest index used. Null means no
        // included layouts are described, so the included views are bound by hand in the private
        // constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, null, sViewsWithIds));
    }
    private ActivityAadhaarVerificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must match the superclass parameter order; for example, slot 6 is the header
        // text, slot 4 the Aadhaar number layout and slot 9 the submit button. A view of another
        // type in any slot throws ClassCastException.
        super(bindingComponent, root
            , (MaterialTextView) bindings[6]
            , (CircularRevealLinearLayout) bindings[16]
            , (TextInputEditText) bindings[13]
            , (TextInputLayout) bindings[4]
            , (CircularRevealLinearLayout) bindings[17]
            , (TextInputEditText) bindings[18]
            , (TextInputLayout) bindings[7]
            , (LinearLayoutCompat) bindings[14]
            , (CheckBox) bindings[5]
            , (MaterialTextView) bindings[3]
            , (MaterialTextView) bindings[2]
            , (MaterialTextView) bindings[8]
            , (CircularRevealLinearLayout) bindings[19]
            , (CircularRevealLinearLayout) bindings[15]
            , (MaterialButton) bindings[9]
            );
        // views that are only type-checked, not kept
        ShapeableImageView demoAuthImage = (ShapeableImageView) bindings[12];
        CircularRevealRelativeLayout otpAndWaitMsgContainer = (CircularRevealRelativeLayout) bindings[20];
        // The included toolbar and error views are bound once, only when present, and the
        // resulting bindings are not held by this object.
        if (bindings[10] != null) {
            ToolbarWithAppColorBinding.bind((View) bindings[10]);
        }
        // This clears the tags on the views this binding writes, as well as on the root container
        // and slot 1, before setRootTag ties the root view to this binding.
        this.aadhaarMsgHeaderText.setTag(null);
        this.aadhaarNumberLayout.setTag(null);
        this.otpLayout.setTag(null);
        this.consentCheckBox.setTag(null);
        this.otpLabel.setTag(null);
        this.messageText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((CircularRevealLinearLayout) bindings[1]).setTag(null);
        if (bindings[11] != null) {
            CustomErrorBinding.bind((View) bindings[11]);
        }
        this.demoAuthText.setTag(null);
        this.submitButton.setTag(null);
        setRootTag(root);
        // The all-ones start value of mDirtyFlags is replaced here by 0x200. That bit is in every
        // mask, so the first pass reads and writes all eight values.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Only bit 9 is kept by this assignment. Nothing is lost, because every mask in
                // executeBindings includes 0x200.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Only this object's flags count here; the included layouts' bindings are not consulted.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setViewModel(@Nullable AadhaarViewModel ViewModel) {
        // Slot 8 carries the view model, so its property callbacks arrive at onChangeViewModel,
        // and a replaced model loses its observer.
        updateRegistration(8, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 8 is part of every read mask, so a new or null model refreshes all eight values.
            // With null, every bound view is set to a null text or hint.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(237);
        super.requestRebind();
    }

    // fieldId 0 means that every property of the observed object changed
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slots are: 0 timerText, 1 subHeadingText, 2 otpHint, 3 aadhaarHint, 4 consentText, 5
        // actionText, 6 otpMessage, 7 headerText and 8 the view model. This order differs from
        // ActivityAadhaarBindingImpl, so flag values mean different things in the two classes.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTimerText((LiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelSubHeadingText((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeViewModelOtpHint((LiveData<String>) object, fieldId);
            case 3 :
                return onChangeViewModelAadhaarHint((LiveData<String>) object, fieldId);
            case 4 :
                return onChangeViewModelConsentText((MutableLiveData<String>) object, fieldId);
            case 5 :
                return onChangeViewModelActionText((LiveData<String>) object, fieldId);
            case 6 :
                return onChangeViewModelOtpMessage((MutableLiveData<String>) object, fieldId);
            case 7 :
                return onChangeViewModelHeaderText((LiveData<String>) object, fieldId);
            case 8 :
                return onChangeViewModel((AadhaarViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTimerText(LiveData<String> ViewModelTimerText, int fieldId) {
        // Each LiveData handler acts only on fieldId 0 and sets bit 1 << slot, here 0x1 for slot
        // 0, and it returns false otherwise.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else {
            return false;
        }
    }
    private boolean onChangeViewModelSubHeadingText(MutableLiveData<String> ViewModelSubHeadingText, int fieldId) {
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
    private boolean onChangeViewModelOtpHint(LiveData<String> ViewModelOtpHint, int fieldId) {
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
    private boolean onChangeViewModelAadhaarHint(LiveData<String> ViewModelAadhaarHint, int fieldId) {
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
    private boolean onChangeViewModelConsentText(MutableLiveData<String> ViewModelConsentText, int fieldId) {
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
    private boolean onChangeViewModelActionText(LiveData<String> ViewModelActionText, int fieldId) {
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
    private boolean onChangeViewModelOtpMessage(MutableLiveData<String> ViewModelOtpMessage, int fieldId) {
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
    private boolean onChangeViewModelHeaderText(LiveData<String> ViewModelHeaderText, int fieldId) {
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
    private boolean onChangeViewModel(AadhaarViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 70) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 53) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 69) {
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
            // Taking and clearing the flags under the lock means bits set during this pass
            // schedule another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelAadhaarHintGetValue = null;
        MutableLiveData<String> viewModelOtpMessage = null;
        MutableLiveData<String> viewModelHeaderText = null;
        String viewModelOtpHintGetValue = null;
        MutableLiveData<String> viewModelOtpHint = null;
        MutableLiveData<String> viewModelConsentText = null;
        MutableLiveData<String> viewModelAadhaarHint = null;
        MutableLiveData<String> viewModelTimerText = null;
        String viewModelTimerTextGetValue = null;
        String viewModelOtpMessageGetValue = null;
        String viewModelConsentTextGetValue = null;
        MutableLiveData<String> viewModelSubHeadingText = null;
        AadhaarViewModel viewModel = mViewModel;
        String viewModelSubHeadingTextGetValue = null;
        MutableLiveData<String> viewModelActionText = null;
        String viewModelActionTextGetValue = null;
        String viewModelHeaderTextGetValue = null;

        // 0x3ff covers bits 0 to 9. Each inner mask is one slot bit plus 0x300 (the view model and
        // full invalidation), so either of those re-reads every slot.
        if ((dirtyFlags & 0x3ffL) != 0) {
            if ((dirtyFlags & 0x301L) != 0) {
                if (viewModel != null) {
                    // read viewModel.timerText
                    viewModelTimerText = viewModel.getTimerText();
                }
                // Registration follows the LiveData object the getter returns now, and a null
                // return drops the observer for slot 0.
                updateLiveDataRegistration(0, viewModelTimerText);
                if (viewModelTimerText != null) {
                    // read viewModel.timerText.getValue()
                    viewModelTimerTextGetValue = viewModelTimerText.getValue();
                }
            }
            if ((dirtyFlags & 0x302L) != 0) {
                if (viewModel != null) {
                    // read viewModel.subHeadingText
                    viewModelSubHeadingText = viewModel.getSubtitle();
                }
                updateLiveDataRegistration(1, viewModelSubHeadingText);
                if (viewModelSubHeadingText != null) {
                    // read viewModel.subHeadingText.getValue()
                    viewModelSubHeadingTextGetValue = viewModelSubHeadingText.getValue();
                }
            }
            if ((dirtyFlags & 0x304L) != 0) {
                if (viewModel != null) {
                    // read viewModel.otpHint
                    viewModelOtpHint = viewModel.getButtonLabel();
                }
                updateLiveDataRegistration(2, viewModelOtpHint);
                if (viewModelOtpHint != null) {
                    // read viewModel.otpHint.getValue()
                    viewModelOtpHintGetValue = viewModelOtpHint.getValue();
                }
            }
            if ((dirtyFlags & 0x308L) != 0) {
                if (viewModel != null) {
                    // read viewModel.aadhaarHint
                    viewModelAadhaarHint = viewModel.getOtpLabel();
                }
                updateLiveDataRegistration(3, viewModelAadhaarHint);
                if (viewModelAadhaarHint != null) {
                    // read viewModel.aadhaarHint.getValue()
                    viewModelAadhaarHintGetValue = viewModelAadhaarHint.getValue();
                }
            }
            if ((dirtyFlags & 0x310L) != 0) {
                if (viewModel != null) {
                    // read viewModel.consentText
                    viewModelConsentText = viewModel.getTitle();
                }
                updateLiveDataRegistration(4, viewModelConsentText);
                if (viewModelConsentText != null) {
                    // read viewModel.consentText.getValue()
                    viewModelConsentTextGetValue = viewModelConsentText.getValue();
                }
            }
            if ((dirtyFlags & 0x320L) != 0) {
                if (viewModel != null) {
                    // read viewModel.actionText
                    viewModelActionText = viewModel.getContinueText();
                }
                updateLiveDataRegistration(5, viewModelActionText);
                if (viewModelActionText != null) {
                    // read viewModel.actionText.getValue()
                    viewModelActionTextGetValue = viewModelActionText.getValue();
                }
            }
            if ((dirtyFlags & 0x340L) != 0) {
                if (viewModel != null) {
                    // read viewModel.otpMessage
                    viewModelOtpMessage = viewModel.getConsentLabel();
                }
                updateLiveDataRegistration(6, viewModelOtpMessage);
                if (viewModelOtpMessage != null) {
                    // read viewModel.otpMessage.getValue()
                    viewModelOtpMessageGetValue = viewModelOtpMessage.getValue();
                }
            }
            if ((dirtyFlags & 0x380L) != 0) {
                if (viewModel != null) {
                    // read viewModel.headerText
                    viewModelHeaderText = viewModel.getAadhaarLabel();
                }
                updateLiveDataRegistration(7, viewModelHeaderText);
                if (viewModelHeaderText != null) {
                    // read viewModel.headerText.getValue()
                    viewModelHeaderTextGetValue = viewModelHeaderText.getValue();
                }
            }
        }
        // Writes use the same masks as reads, so a view is touched only when its value was fetched
        // in this pass. Slots follow the getters: getAadhaarLabel goes to the header text,
        // getOtpLabel to the Aadhaar number hint, getButtonLabel to the OTP hint, getTitle to the
        // consent check box, getConsentLabel to otpLabel, getSubtitle to messageText, and
        // getTimerText to demoAuthText.
        if ((dirtyFlags & 0x380L) != 0) {
            TextViewBindingAdapter.setText(this.aadhaarMsgHeaderText, viewModelHeaderTextGetValue);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            this.aadhaarNumberLayout.setHint(viewModelAadhaarHintGetValue);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            this.otpLayout.setHint(viewModelOtpHintGetValue);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            TextViewBindingAdapter.setText(this.consentCheckBox, viewModelConsentTextGetValue);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            TextViewBindingAdapter.setText(this.otpLabel, viewModelOtpMessageGetValue);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            TextViewBindingAdapter.setText(this.messageText, viewModelSubHeadingTextGetValue);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            TextViewBindingAdapter.setText(this.demoAuthText, viewModelTimerTextGetValue);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            // actionText is written as both the hint and the text of submitButton.
            this.submitButton.setHint(viewModelActionTextGetValue);
            TextViewBindingAdapter.setText(this.submitButton, viewModelActionTextGetValue);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.timerText
        flag 1 (0x2L): viewModel.subHeadingText
        flag 2 (0x4L): viewModel.otpHint
        flag 3 (0x8L): viewModel.aadhaarHint
        flag 4 (0x10L): viewModel.consentText
        flag 5 (0x20L): viewModel.actionText
        flag 6 (0x40L): viewModel.otpMessage
        flag 7 (0x80L): viewModel.headerText
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other variable id returns false, and a non-null object of another type fails the
        // cast.
        if (com.torvolin.android.BR.viewModel == variableId) {
            setViewModel((AadhaarViewModel) variable);
            return true;
        }
        return false;
    }
}
