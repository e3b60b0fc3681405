/*
 * Binds the Aadhaar fragment's views to an AadhaarViewModel whose eight LiveData properties supply
 * the texts and hints of its text views, input layouts, check box and buttons. setViewModel and
 * each LiveData observer only set bits in mDirtyFlags and schedule a rebind. executeBindings later
 * takes those bits under the lock, re-reads only the properties whose bits are set, re-registers
 * their observers and writes the values into the views. The view model is observed in slot 8 and
 * its LiveData properties in slots 0 to 7, and onFieldChange maps each slot back to its bit, so
 * slot numbers, bit masks and the flag mapping must stay in step.
 */
package in.gov.torvolin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;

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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import in.gov.torvolin.views.aadhaar.viewmodel.AadhaarViewModel;

/**
 * All mutable state lives in mDirtyFlags and mViewModel, and every method here reads or writes
 * mDirtyFlags only while holding this object's monitor.
 */
public class FragmentAadhaarBindingImpl extends FragmentAadhaarBinding  {

    /**
     * Maps layout view ids to indices 9 to 21 of the bindings array, so mapBindings can place
     * views it finds by id rather than by binding tag; indices 0 to 8 are the tagged views whose
     * tags the constructor clears.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.aadhaar_appbar, 9);
        sViewsWithIds.put(R.id.emblum, 10);
        sViewsWithIds.put(R.id.view, 11);
        sViewsWithIds.put(R.id.toolbar_image, 12);
        sViewsWithIds.put(R.id.aadhaar_auth_scroll_view, 13);
        sViewsWithIds.put(R.id.aadhaar_msg_container, 14);
        sViewsWithIds.put(R.id.aadhaar_number_container, 15);
        sViewsWithIds.put(R.id.aadhaar_number_edit_text, 16);
        sViewsWithIds.put(R.id.consent_aadhaar, 17);
        sViewsWithIds.put(R.id.aadhaar_otp_container, 18);
        sViewsWithIds.put(R.id.aadhaar_otp_edit_text, 19);
        sViewsWithIds.put(R.id.resend_otp_container, 20);
        sViewsWithIds.put(R.id.otp_and_wait_msg_container, 21);
    }

    public FragmentAadhaarBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree under root and returns a 22-slot array, one slot per
        // tagged or id-listed view, which the private constructor casts into the base class
        // fields; the count and the indices must match the layout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, null, sViewsWithIds));
    }
    private FragmentAadhaarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast index must match the type of the view at that position in the layout, or
        // construction fails with a ClassCastException; the argument order follows the base class
        // constructor's parameters, not the index order.
        super(bindingComponent, root
            , (MaterialTextView) bindings[2]
            , (CircularRevealLinearLayout) bindings[14]
            , (CircularRevealLinearLayout) bindings[15]
            , (TextInputEditText) bindings[16]
            , (TextInputLayout) bindings[3]
            , (CircularRevealLinearLayout) bindings[18]
            , (TextInputEditText) bindings[19]
            , (TextInputLayout) bindings[5]
            , (MaterialTextView) bindings[1]
            , (LinearLayoutCompat) bindings[17]
            , (CheckBox) bindings[4]
            , (MaterialButton) bindings[8]
            , (MaterialTextView) bindings[7]
            , (CircularRevealLinearLayout) bindings[20]
            , (MaterialButton) bindings[6]
            );
        // Clears the binding tags that mapBindings used to locate these views, so they do not stay
        // on the views once the binding owns them.
        this.secondaryButton.setTag(null);
        this.consentCheckBox.setTag(null);
        this.descriptionText.setTag(null);
        this.footerText.setTag(null);
        this.inputLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.secondInputLayout.setTag(null);
        this.primaryButton.setTag(null);
        this.titleText.setTag(null);
        // Stores this binding on the root view, so the binding can later be looked up from the
        // root alone.
        setRootTag(root);
        // Schedules the first full pass; until it runs, the views show only what the layout
        // inflated.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x200 is the initial-binding bit and is part of every
                // mask that executeBindings tests, so the next pass re-reads and rewrites all
                // eight properties and any bits pending before are covered anyway.
                mDirtyFlags = 0x200L;
        }
        // requestRebind schedules executeBindings for later instead of running it here.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // True from any invalidateAll, setViewModel or observed change until executeBindings
            // clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setViewModel(AadhaarViewModel ViewModel) {
        // Registers on the new view model in slot 8, dropping the registration on any previous
        // one, before storing it, so its property notifications reach onFieldChange; passing null
        // only unregisters.
        updateRegistration(8, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x100 is in every property mask, so the next pass fetches all eight LiveData
            // objects again from the new view model; for example 0x100 & 0x301 is non-zero, so
            // consentLabel is re-read.
            mDirtyFlags |= 0x100L;
        }
        // Tells property listeners on this binding that its view model variable changed, using
        // binding property id 236.
        notifyPropertyChanged(236);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot: 0 to 7 are the LiveData properties registered in
        // executeBindings and 8 is the view model from setViewModel. The result tells the
        // framework whether a rebind is needed, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelConsentLabel((LiveData) object, fieldId);
            case 1 :
                return onChangeViewModelContinueText((LiveData) object, fieldId);
            case 2 :
                return onChangeViewModelMessage((LiveData) object, fieldId);
            case 3 :
                return onChangeViewModelAadhaarLabel((LiveData) object, fieldId);
            case 4 :
                return onChangeViewModelOtpLabel((LiveData) object, fieldId);
            case 5 :
                return onChangeViewModelTitle((MutableLiveData) object, fieldId);
            case 6 :
                return onChangeViewModelButtonLabel((LiveData) object, fieldId);
            case 7 :
                return onChangeViewModelTimerText((LiveData) object, fieldId);
            case 8 :
                return onChangeViewModel((AadhaarViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelConsentLabel(LiveData ViewModelConsentLabel, int fieldId) {
        // Field id 0 means the observed object itself changed, here a new LiveData value, so bit
        // 0x1 is set and the next pass re-reads consentLabel; the handlers below do the same for
        // bits 0x2 to 0x80.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContinueText(LiveData ViewModelContinueText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMessage(LiveData ViewModelMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAadhaarLabel(LiveData ViewModelAadhaarLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOtpLabel(LiveData ViewModelOtpLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(MutableLiveData ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelButtonLabel(LiveData ViewModelButtonLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTimerText(LiveData ViewModelTimerText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(AadhaarViewModel ViewModel, int fieldId) {
        // Field id 0 is a change of the whole view model; it sets 0x100, which makes every
        // property block run again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 53) {
            // Property id 53 notified by the view model refreshes only the title LiveData by
            // setting its bit 0x20, as if title itself had changed; any other property id returns
            // false and causes no rebind.
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copies and clears the flags under the same lock the setters use, so a change
            // arriving while the views are being written sets a fresh bit and schedules another
            // pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        MutableLiveData viewModelAadhaarLabel = null;
        MutableLiveData viewModelOtpLabel = null;
        String viewModelTimerTextGetValue = null;
        String viewModelContinueTextGetValue = null;
        MutableLiveData viewModelTimerText = null;
        String viewModelOtpLabelGetValue = null;
        String viewModelMessageGetValue = null;
        String viewModelButtonLabelGetValue = null;
        MutableLiveData viewModelConsentLabel = null;
        String viewModelConsentLabelGetValue = null;
        // Read once into a local, so a whole pass works with one view model reference.
        AadhaarViewModel viewModel = mViewModel;
        String viewModelAadhaarLabelGetValue = null;
        MutableLiveData viewModelMessage = null;
        MutableLiveData viewModelTitle = null;
        MutableLiveData viewModelContinueText = null;
        String viewModelTitleGetValue = null;
        MutableLiveData viewModelButtonLabel = null;

        // 0x3ff covers all ten flag bits; when none is set, nothing is read here and every view
        // write below is skipped too, since each of their masks lies inside 0x3ff.
        if ((dirtyFlags & 0x3ffL) != 0) {
            // Each block runs when its own bit, the view model bit 0x100 or the initial bit 0x200
            // is set: 0x301 = 0x200 | 0x100 | 0x1. For example, a lone timerText change leaves
            // dirtyFlags at 0x80, so only the 0x380 block and the footerText write run.
            if ((dirtyFlags & 0x301L) != 0) {
                if (viewModel != null) {
                    // read viewModel.consentLabel
                    viewModelConsentLabel = viewModel.getConsentLabel();
                }
                // Runs even when the view model or its LiveData is null: registering null in slot
                // 0 removes the observer on any earlier consentLabel object, while a non-null one
                // is observed so its changes come back through onFieldChange. The later blocks do
                // the same for slots 1 to 7.
                updateLiveDataRegistration(0, viewModelConsentLabel);
                // The value is cast to String, so the LiveData must hold a String or null; an
                // unset LiveData or a missing view model leaves the value null and the view
                // receives null.
                if (viewModelConsentLabel != null) {
                    // read viewModel.consentLabel.getValue()
                    viewModelConsentLabelGetValue = (String) viewModelConsentLabel.getValue();
                }
            }
            if ((dirtyFlags & 0x302L) != 0) {
                if (viewModel != null) {
                    // read viewModel.continueText
                    viewModelContinueText = viewModel.getContinueText();
                }
                updateLiveDataRegistration(1, viewModelContinueText);
                if (viewModelContinueText != null) {
                    // read viewModel.continueText.getValue()
                    viewModelContinueTextGetValue = (String) viewModelContinueText.getValue();
                }
            }
            if ((dirtyFlags & 0x304L) != 0) {
                if (viewModel != null) {
                    // read viewModel.message
                    viewModelMessage = viewModel.getMessage();
                }
                updateLiveDataRegistration(2, viewModelMessage);
                if (viewModelMessage != null) {
                    // read viewModel.message.getValue()
                    viewModelMessageGetValue = (String) viewModelMessage.getValue();
                }
            }
            if ((dirtyFlags & 0x308L) != 0) {
                if (viewModel != null) {
                    // read viewModel.aadhaarLabel
                    viewModelAadhaarLabel = viewModel.getAadhaarLabel();
                }
                updateLiveDataRegistration(3, viewModelAadhaarLabel);
                if (viewModelAadhaarLabel != null) {
                    // read viewModel.aadhaarLabel.getValue()
                    viewModelAadhaarLabelGetValue = (String) viewModelAadhaarLabel.getValue();
                }
            }
            if ((dirtyFlags & 0x310L) != 0) {
                if (viewModel != null) {
                    // read viewModel.otpLabel
                    viewModelOtpLabel = viewModel.getOtpLabel();
                }
                updateLiveDataRegistration(4, viewModelOtpLabel);
                if (viewModelOtpLabel != null) {
                    // read viewModel.otpLabel.getValue()
                    viewModelOtpLabelGetValue = (String) viewModelOtpLabel.getValue();
                }
            }
            if ((dirtyFlags & 0x320L) != 0) {
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
                updateLiveDataRegistration(5, viewModelTitle);
                if (viewModelTitle != null) {
                    // read viewModel.title.getValue()
                    viewModelTitleGetValue = (String) viewModelTitle.getValue();
                }
            }
            if ((dirtyFlags & 0x340L) != 0) {
                if (viewModel != null) {
                    // read viewModel.buttonLabel
                    viewModelButtonLabel = viewModel.getButtonLabel();
                }
                updateLiveDataRegistration(6, viewModelButtonLabel);
                if (viewModelButtonLabel != null) {
                    // read viewModel.buttonLabel.getValue()
                    viewModelButtonLabelGetValue = (String) viewModelButtonLabel.getValue();
                }
            }
            if ((dirtyFlags & 0x380L) != 0) {
                if (viewModel != null) {
                    // read viewModel.timerText
                    viewModelTimerText = viewModel.getTimerText();
                }
                updateLiveDataRegistration(7, viewModelTimerText);
                if (viewModelTimerText != null) {
                    // read viewModel.timerText.getValue()
                    viewModelTimerTextGetValue = (String) viewModelTimerText.getValue();
                }
            }
        }
        // Each write uses the value computed above under the same mask, so a view is touched only
        // when its own bit, 0x100 or 0x200 is set; TextViewBindingAdapter.setText also returns
        // early when the text has not changed.
        if ((dirtyFlags & 0x304L) != 0) {
            TextViewBindingAdapter.setText(this.descriptionText, viewModelMessageGetValue);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            this.inputLayout.setHint(viewModelOtpLabelGetValue);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            this.secondInputLayout.setHint(viewModelButtonLabelGetValue);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, viewModelAadhaarLabelGetValue);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            TextViewBindingAdapter.setText(this.consentCheckBox, viewModelTitleGetValue);
        }
        // continueText is set as both the hint and the text of secondaryButton.
        if ((dirtyFlags & 0x302L) != 0) {
            this.secondaryButton.setHint(viewModelContinueTextGetValue);
            TextViewBindingAdapter.setText(this.secondaryButton, viewModelContinueTextGetValue);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            TextViewBindingAdapter.setText(this.footerText, viewModelTimerTextGetValue);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            TextViewBindingAdapter.setText(this.primaryButton, viewModelConsentLabelGetValue);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.consentLabel
        flag 1 (0x2L): viewModel.continueText
        flag 2 (0x4L): viewModel.message
        flag 3 (0x8L): viewModel.aadhaarLabel
        flag 4 (0x10L): viewModel.otpLabel
        flag 5 (0x20L): viewModel.title
        flag 6 (0x40L): viewModel.buttonLabel
        flag 7 (0x80L): viewModel.timerText
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): initial binding
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Routes the generic variable setter to setViewModel for the viewModel binding id; a value
        // of another type throws ClassCastException, and any other id returns false to say the
        // variable is not declared here.
        if (com.torvolin.android.BR.viewModel == variableId) {
            setViewModel((AadhaarViewModel) variable);
            return true;
        }
        return false;
    }
}
