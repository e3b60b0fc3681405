/*
 * Connects the views of an OTP verification screen to an AddressUpdateViewModel through five
 * string LiveData values. The constructor maps 17 view slots, passes typed views and the included
 * error layout binding to the parent, clears binding tags and requests a first pass. setViewModel
 * and the LiveData observers registered in executeBindings mark bits in mDirtyFlags;
 * executeBindings takes and clears them under the lock, re-reads only the sources whose own bit,
 * the view-model bit 0x20 or the full-invalidate bit 0x40 is set, and writes the title, message,
 * note, input hint and submit label.
 */
package in.gov.torvolin.databinding;

import android.view.View;

public class ActivityAddressUpdateVerifyOtpactivityBindingImpl extends ActivityAddressUpdateVerifyOtpactivityBinding {

    /**
     * Id-mapped views go to slots 7 to 16; slots 0 to 6 are the root and the tagged views the
     * constructor reads. The included toolbar is slot 7 and the included error layout slot 8.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torvolin.android.R.id.toolbar_layout, 7);
        sViewsWithIds.put(com.torvolin.android.R.id.error_layout, 8);
        sViewsWithIds.put(com.torvolin.android.R.id.nestedScollVerifyOTP, 9);
        sViewsWithIds.put(com.torvolin.android.R.id.update_mobile_holder, 10);
        sViewsWithIds.put(com.torvolin.android.R.id.headerVerifyOtp, 11);
        sViewsWithIds.put(com.torvolin.android.R.id.enter_otp_text_address_update, 12);
        sViewsWithIds.put(com.torvolin.android.R.id.enter_otp_address_update, 13);
        sViewsWithIds.put(com.torvolin.android.R.id.wait_for_otp_text, 14);
        sViewsWithIds.put(com.torvolin.android.R.id.successSubmitHolder, 15);
        sViewsWithIds.put(com.torvolin.android.R.id.imageviewSuccess, 16);
    }
    /**
     * Bound views with no field in the parent. Their names do not follow slot numbers: mboundView1
     * holds slot 2, while mboundView3, mboundView4 and mboundView5 hold slots 3, 4 and 5.
     */
    public final android.widget.TextView mboundView1;
    /**
     * A TextInputLayout, so it receives the OTP hint through setHint rather than as text.
     */
    public final com.google.android.material.textfield.TextInputLayout mboundView3;
    public final android.widget.TextView mboundView4;
    public final android.widget.TextView mboundView5;

    public ActivityAddressUpdateVerifyOtpactivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 17 is one more than the highest slot used, 16 for imageviewSuccess.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }
    private ActivityAddressUpdateVerifyOtpactivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 6 is the submit button and slot 8 the included error layout, wrapped in its own
        // binding and null when absent; slots 13, 11, 16, 9, 15 and 14 are cast straight to the
        // widget types the parent expects.
        super(bindingComponent, root
            , (com.google.android.material.textfield.TextInputEditText) bindings[13]
            , bindings[8] != null ? in.gov.torvolin.databinding.CustomErrorBinding.bind((View) bindings[8]) : null
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[16]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.Button) bindings[6]
            , (android.widget.TextView) bindings[14]
            );
        // binds the included toolbar layout; the result is not kept
        if (bindings[7] != null) {
            app.support.ToolbarBinding3.bind((View) bindings[7]);
        }
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[1]).setTag(null);
        // Slot 1, a ConstraintLayout, has its tag cleared but is not kept in a field; the text
        // view stored as mboundView1 comes from slot 2.
        this.mboundView1 = (android.widget.TextView) bindings[2];
        this.mboundView1.setTag(null);
        this.mboundView3 = (com.google.android.material.textfield.TextInputLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.submitButton.setTag(null);
        setRootTag(root);
        // 0x40 lies in every section mask, so the first pass reads and registers all five sources.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replacing rather than OR-ing is harmless because 0x40 alone matches masks 0x61,
                // 0x62, 0x64, 0x68 and 0x70.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids come from executeBindings: 0 getCautionText, 1 getSubmitLabel, 2
        // getOtpSentMessage, 3 getOtpHint, 4 getVerifyOtpTitle; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVerifyNote((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelVerifyButtonText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelVerifyMessage((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelOtpHint((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelVerifyTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelVerifyNote(androidx.lifecycle.LiveData<java.lang.String> ViewModelVerifyNote, int fieldId) {
        // Only fieldId 0, the id of a LiveData change, marks a bit; bit 0x1 redraws mboundView5
        // through the 0x61 section.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVerifyButtonText(androidx.lifecycle.LiveData<java.lang.String> ViewModelVerifyButtonText, int fieldId) {
        // Bit 0x2 drives the 0x62 section, which relabels submitButton.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVerifyMessage(androidx.lifecycle.LiveData<java.lang.String> ViewModelVerifyMessage, int fieldId) {
        // Bit 0x4 drives the 0x64 section, which updates mboundView4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOtpHint(androidx.lifecycle.LiveData<java.lang.String> ViewModelOtpHint, int fieldId) {
        // Bit 0x8 drives the 0x68 section, which resets the input layout hint.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVerifyTitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelVerifyTitle, int fieldId) {
        // Bit 0x10 drives the 0x70 section, which updates the title in mboundView1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(in.gov.torvolin.viewmodels.AddressUpdateViewModel ViewModel) {
        // Bit 0x20 is in every section mask, so a new view model, or null, makes the next pass
        // re-read all five sources and move each observer to the new LiveData; with null every
        // bound string becomes "null" except the submit label, which becomes null.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        // Copying and zeroing the flags together under the lock lets changes that arrive mid-pass
        // set new bits for another pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelVerifyNoteGetValue = null;
        java.lang.String viewModelVerifyButtonTextGetValue = null;
        java.lang.String viewModelVerifyMessageGetValue = null;
        java.lang.String viewModelOtpHintGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelVerifyNote = null;
        java.lang.String viewModelVerifyTitleGetValue = null;
        in.gov.torvolin.viewmodels.AddressUpdateViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelVerifyButtonText = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelVerifyMessage = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelOtpHint = null;
        java.lang.String viewModelVerifyTitleGetValueJavaLangString = null;
        java.lang.String viewModelVerifyNoteGetValueJavaLangString = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelVerifyTitle = null;
        java.lang.String viewModelOtpHintGetValueJavaLangString = null;
        java.lang.String viewModelVerifyMessageGetValueJavaLangString = null;

        // 0x7f covers all seven flags.
        if ((dirtyFlags & 0x7fL) != 0) {

            // Each section mask is one source bit plus 0x20 and 0x40. Example: after only the OTP
            // hint changed, dirtyFlags is 0x8; 0x8 & 0x68 is 8, so only that section and the
            // setHint write below run.
            if ((dirtyFlags & 0x61L) != 0) {

                if (viewModel != null) {
                    // read viewModel.verifyNote
                    viewModelVerifyNote = viewModel.getCautionText();
                }
                // Registering null when there is no view model drops the observer held for local
                // field 0.
                updateLiveDataRegistration(0, viewModelVerifyNote);

                if (viewModelVerifyNote != null) {
                    // read viewModel.verifyNote.getValue()
                    viewModelVerifyNoteGetValue = viewModelVerifyNote.getValue();
                }

                // read String.valueOf(viewModel.verifyNote.getValue())
                viewModelVerifyNoteGetValueJavaLangString = java.lang.String.valueOf(viewModelVerifyNoteGetValue);
            }
            if ((dirtyFlags & 0x62L) != 0) {

                if (viewModel != null) {
                    // read viewModel.verifyButtonText
                    viewModelVerifyButtonText = viewModel.getSubmitLabel();
                }
                updateLiveDataRegistration(1, viewModelVerifyButtonText);

                // This value skips String.valueOf, so a null label reaches the button as null and
                // shows empty text, not "null".
                if (viewModelVerifyButtonText != null) {
                    // read viewModel.verifyButtonText.getValue()
                    viewModelVerifyButtonTextGetValue = viewModelVerifyButtonText.getValue();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                if (viewModel != null) {
                    // read viewModel.verifyMessage
                    viewModelVerifyMessage = viewModel.getOtpSentMessage();
                }
                updateLiveDataRegistration(2, viewModelVerifyMessage);

                if (viewModelVerifyMessage != null) {
                    // read viewModel.verifyMessage.getValue()
                    viewModelVerifyMessageGetValue = viewModelVerifyMessage.getValue();
                }

                // read String.valueOf(viewModel.verifyMessage.getValue())
                viewModelVerifyMessageGetValueJavaLangString = java.lang.String.valueOf(viewModelVerifyMessageGetValue);
            }
            if ((dirtyFlags & 0x68L) != 0) {

                if (viewModel != null) {
                    // read viewModel.otpHint
                    viewModelOtpHint = viewModel.getOtpHint();
                }
                updateLiveDataRegistration(3, viewModelOtpHint);

                if (viewModelOtpHint != null) {
                    // read viewModel.otpHint.getValue()
                    viewModelOtpHintGetValue = viewModelOtpHint.getValue();
                }

                // read String.valueOf(viewModel.otpHint.getValue())
                viewModelOtpHintGetValueJavaLangString = java.lang.String.valueOf(viewModelOtpHintGetValue);
            }
            if ((dirtyFlags & 0x70L) != 0) {

                if (viewModel != null) {
                    // read viewModel.verifyTitle
                    viewModelVerifyTitle = viewModel.getVerifyOtpTitle();
                }
                updateLiveDataRegistration(4, viewModelVerifyTitle);

                if (viewModelVerifyTitle != null) {
                    // read viewModel.verifyTitle.getValue()
                    viewModelVerifyTitleGetValue = viewModelVerifyTitle.getValue();
                }

                // read String.valueOf(viewModel.verifyTitle.getValue())
                viewModelVerifyTitleGetValueJavaLangString = java.lang.String.valueOf(viewModelVerifyTitleGetValue);
            }
        }
        // Writes reuse the read masks, so a view is touched only when its own source, the view
        // model or a full invalidate is marked.
        if ((dirtyFlags & 0x61L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelVerifyNoteGetValueJavaLangString);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // The hint is set on the TextInputLayout in slot 3, not on inputField in slot 13.
            this.mboundView3.setHint(viewModelOtpHintGetValueJavaLangString);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelVerifyMessageGetValueJavaLangString);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelVerifyTitleGetValueJavaLangString);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.submitButton, viewModelVerifyButtonTextGetValue);
        }
    }
    /**
     * All bits are set at construction until the constructor's invalidateAll replaces them with
     * 0x40; bits 0x1 to 0x10 follow local field ids 0 to 4.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.verifyNote
        flag 1 (0x2L): viewModel.verifyButtonText
        flag 2 (0x4L): viewModel.verifyMessage
        flag 3 (0x8L): viewModel.otpHint
        flag 4 (0x10L): viewModel.verifyTitle
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the viewModel id is accepted; a wrong object type throws ClassCastException in the
        // cast, and other ids return false.
        if (com.torvolin.android.BR.viewModel == variableId) {
            setViewModel((in.gov.torvolin.viewmodels.AddressUpdateViewModel) variable);
            return true;
        }
        return false;
    }
}
